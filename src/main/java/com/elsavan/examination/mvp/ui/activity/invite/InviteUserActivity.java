/*
 * Lists the users this account has invited, in pages of 15, with pull-to-refresh and load-more.
 * getInviteUser keeps curIndex as the page to request. A refresh resets it to 1 and replaces the
 * rows on success, load-more advances it and appends, and a failure puts it back. The adapter
 * shares inviteUserList, and an observer registered on it calls checkIfEmpty after each change, so
 * the empty view and the list swap visibility. Load-more stays enabled only while the last page
 * came back full.
 */
package com.elsavan.examination.mvp.ui.activity.invite;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elsavan.examination.R;
import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.base.CustomNormalBaseActivity;
import com.elsavan.examination.base.simple_request.RequestHelper;
import com.elsavan.examination.base.simple_request.ServerCallback;
import com.elsavan.examination.mvp.model.entity.responsebody.InviteUserBean;
import com.elsavan.examination.mvp.ui.activity.invite.adapter.InviteUserAdapter;
import com.elsavan.examination.utils.CommonUtils;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Response;

public class InviteUserActivity extends CustomNormalBaseActivity {
    /**
     * A page with exactly this many rows is taken to mean more pages may follow.
     */
    private static final int PAGE_SIZE = 15;

    @BindView(R.id.tvUserNum)
    TextView tvUserNum;
    @BindView(R.id.rvInvite)
    RecyclerView rvInvite;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.emptyView)
    TextView emptyView;

    /**
     * 1-based index of the page last requested; it is changed before the request goes out and
     * restored in onError.
     */
    private int curIndex = 1;
    /**
     * Handed to the adapter, so changes to this list are what the adapter shows after
     * notifyDataSetChanged.
     */
    private List<InviteUserBean> inviteUserList = new ArrayList<>();
    private InviteUserAdapter inviteUserAdapter;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_invite_user;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mImmersionBar.fitsSystemWindows(false).transparentStatusBar().statusBarDarkFont(false).init();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvInvite.setLayoutManager(layoutManager);
        inviteUserAdapter = new InviteUserAdapter(this, R.layout.item_invite_user, inviteUserList);
        // Registered before the first request so every notify call updates the empty view.
        inviteUserAdapter.registerAdapterDataObserver(mObserver);
        rvInvite.setAdapter(inviteUserAdapter);
        // Runs once up front: the list is still empty, so the empty view shows until data arrives.
        checkIfEmpty();
        initRefresher();
        getInviteUser(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.ivBack)
    public void onClick() {
        finish();
    }

    private void initRefresher() {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        // Pulling down reloads from page 1; pulling up at the bottom fetches the next page.
        refreshLayout.setOnRefreshListener(refreshLayout -> getInviteUser(true));
        refreshLayout.setOnLoadMoreListener(refreshLayout -> getInviteUser(false));
    }

    /**
     * 获取已邀请用户列表
     */
    private void getInviteUser(boolean isRefresh) {
        // Saved so a failed refresh can restore the page the list actually shows, e.g. with pages
        // 1 to 3 loaded, a failed refresh returns curIndex to 3 rather than leaving it at 1.
        int prevIndex = curIndex;
        if (isRefresh) {
            curIndex = 1;
        } else {
            curIndex++;
        }

        Map<String, Object> bodyParams = new HashMap<>();
        bodyParams.put("pageNo", curIndex);
        bodyParams.put("pageSize", PAGE_SIZE);
        showProgress(true);
        RequestHelper.getInstance().getInviteUser(bodyParams, new ServerCallback<BaseResponse<List<InviteUserBean>>>() {
            @Override
            public void onSuccess(Response<BaseResponse<List<InviteUserBean>>> response) {
                showProgress(false);
                if (refreshLayout != null) {
                    // Old rows are cleared only once the new data arrives, so a failed refresh
                    // keeps the current list on screen.
                    if (isRefresh) {
                        refreshLayout.finishRefresh(true);
                        inviteUserList.clear();
                    } else {
                        refreshLayout.finishLoadMore(true);
                    }

                    List<InviteUserBean> records = response.body().getData();
                    // An empty page still notifies the adapter. After a refresh this shows the
                    // empty view; after load-more the rows stay. Load-more is turned off in both
                    // cases.
                    if (!CommonUtils.hasData(records)) {
                        refreshLayout.setEnableLoadMore(false);
                        inviteUserAdapter.notifyDataSetChanged();
                        return;
                    }
                    // A short page ends paging: 15 rows keep load-more on, while 9 rows mark the
                    // last page and turn it off.
                    refreshLayout.setEnableLoadMore(records.size() == PAGE_SIZE);
                    // On refresh the list was cleared above, so a refresh replaces the rows and
                    // load-more extends them.
                    inviteUserList.addAll(records);
                    inviteUserAdapter.notifyDataSetChanged();
                    // The count text changes only when a non-empty page arrives.
                    tvUserNum.setText("已邀请用户：" + response.body().getCount() + "人");
                }
            }

            @Override
            public void onError(int code, String message) {
                showProgress(false);
                CommonUtils.toast(message);
                if (refreshLayout != null) {
                    if (isRefresh) {
                        curIndex = prevIndex;
                        refreshLayout.finishRefresh(false);
                    } else {
                        // Undoes the increment so the next load-more asks for the same page again,
                        // e.g. a failed request for page 4 leaves curIndex at 3.
                        curIndex--;
                        refreshLayout.finishLoadMore(false);
                    }
                }
            }
        });
    }

    /**
     * 检查列表是否为空，显示不同的提示
     */
    private void checkIfEmpty() {
        // Guards against calls after unbind has nulled the views.
        if (emptyView == null || inviteUserList == null)
            return;
        boolean isEmpty = inviteUserList.size() == 0;
        emptyView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        rvInvite.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
    }

    /*监听recyclerview数据的变化，动态改变空视图*/
    private RecyclerView.AdapterDataObserver mObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            checkIfEmpty();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            checkIfEmpty();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            checkIfEmpty();
        }
    };
}
