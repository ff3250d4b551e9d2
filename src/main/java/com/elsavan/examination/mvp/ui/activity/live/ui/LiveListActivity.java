/*
 * Lists live classes in one of three modes chosen by the pageType extra: the user's own lives,
 * recommended lives in a two-column grid with a sign-up button, or replays with a search bar.
 * requestData asks the presenter for a page of 15. The presenter answers through
 * getLiveClassSuccess or getLiveClassFailed, which update curIndex, the shared liveClassList and
 * the refresh layout state. All rows are shown through an EmptyWrapper around the adapter, so
 * every view refresh goes through the wrapper. Signing up posts one id and marks that item locally
 * without reloading the list.
 */
package com.elsavan.examination.mvp.ui.activity.live.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.core.BGAQRCodeUtil;

import com.elsavan.examination.R;
import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.base.CustomNormalBaseActivity;
import com.elsavan.examination.base.simple_request.RequestHelper;
import com.elsavan.examination.base.simple_request.ServerCallback;
import com.elsavan.examination.di.component.DaggerLiveClassListComponent;
import com.elsavan.examination.di.module.LiveClassListModule;
import com.elsavan.examination.mvp.contract.LiveClassContract;
import com.elsavan.examination.mvp.presenter.LiveClassListPresenter;
import com.elsavan.examination.mvp.ui.activity.live.model.LiveItemBean;
import com.elsavan.examination.mvp.ui.activity.live.ui.adapter.LiveListAdapter;
import com.elsavan.examination.mvp.ui.activity.study.StudyTasksSearchActivity;
import com.elsavan.examination.utils.CommonUtils;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.adapter.recyclerview.wrapper.EmptyWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Response;

public class LiveListActivity extends CustomNormalBaseActivity<LiveClassListPresenter> implements LiveClassContract.View {

    @BindView(R.id.tvPageTitle)
    TextView tvPageTitle;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.llSearch)
    LinearLayout llSearch;
    @BindView(R.id.rvLiveClass)
    RecyclerView rvLiveClass;
    @BindView(R.id.divider)
    View divider;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private LiveListAdapter liveListAdapter;

    /**
     * Page number last asked for, starting at 1; it moves up before each load-more request and
     * back down if that request fails.
     */
    private int curIndex = 1;

    /**
     * One of the three LIVE_ constants below; the switch in initData creates the adapter only for
     * these, so any other value leaves liveListAdapter unset.
     */
    private int pageType = 0;


    /**
     * The same list object is handed to the adapter and is only cleared or appended in place,
     * never replaced.
     */
    private List<LiveItemBean> liveClassList = new ArrayList<>();
    // 指定页面类型
    public static final int LIVE_MINE_LIST = 0;// 我的直播
    public static final int LIVE_RECOMMEND_LIST = 1;// 直播推荐
    public static final int LIVE_RECORDS_LIST = 2;// 直播回放
    /**
     * Set on the RecyclerView in place of the adapter, so change notifications are sent to it.
     */
    private EmptyWrapper emptyWrapper;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLiveClassListComponent.builder()
                .appComponent(appComponent)
                .liveClassListModule(new LiveClassListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_live_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        pageType = getIntent().getIntExtra("pageType", 0);
        switch (pageType) {

            case LIVE_MINE_LIST:
                llSearch.setVisibility(View.GONE);
                tvPageTitle.setText("我的直播");
                tvRight.setText("直播回放");
                rvLiveClass.setLayoutManager(new LinearLayoutManager(mContext));
                liveListAdapter = new LiveListAdapter(mContext, R.layout.layout_my_live_class_item, liveClassList);
                break;
            case LIVE_RECOMMEND_LIST:
                llSearch.setVisibility(View.GONE);
                tvPageTitle.setText("直播推荐");
                // Grid mode pads the list by 9 dp at the sides and 14 dp at top and bottom,
                // converted to pixels for this screen's density.
                int leftRightPadding = BGAQRCodeUtil.dp2px(mContext, 9);
                int topBottomPadding = BGAQRCodeUtil.dp2px(mContext, 14);
                rvLiveClass.setPadding(leftRightPadding, topBottomPadding, leftRightPadding, topBottomPadding);
                rvLiveClass.setLayoutManager(new GridLayoutManager(mContext, 2));
                liveListAdapter = new LiveListAdapter(mContext, R.layout.layout_recommend_live_class_item, liveClassList);
                // Only the recommend list wires the sign-up button to signUp.
                liveListAdapter.setOnSignUpListener(position -> signUp(position));
                break;
            case LIVE_RECORDS_LIST:
                llSearch.setVisibility(View.VISIBLE);
                tvPageTitle.setText("直播回放");
                rvLiveClass.setLayoutManager(new LinearLayoutManager(mContext));
                liveListAdapter = new LiveListAdapter(mContext, R.layout.layout_my_live_class_item, liveClassList);
                // The divider is hidden only in replay mode.
                divider.setVisibility(View.GONE);
                break;
        }

        rvLiveClass.setHasFixedSize(true);
        liveListAdapter.setPageType(pageType);
        emptyWrapper = new EmptyWrapper<>(liveListAdapter);

         // Inflated with the list as parent but not attached, so it gets the list's layout params
         // while the wrapper decides where to show it.
         View emptyView = LayoutInflater.from(mContext).inflate(R.layout.layout_empty_page, rvLiveClass, false);
        ImageView emptyImage = emptyView.findViewById(R.id.emptyImage);
        TextView emptyText = emptyView.findViewById(R.id.emptyText);
        emptyImage.setImageResource(R.mipmap.img_zwzbk);
        emptyText.setText("暂无直播课");
        // The wrapper shows this view in place of rows when the list is empty.
        emptyWrapper.setEmptyView(emptyView);

        rvLiveClass.setAdapter(emptyWrapper);
        // Load more starts off and is turned on only after a full page of 15 arrives.
        refreshLayout.setEnableLoadMore(false);// 默认关闭上拉加载
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                requestData(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                requestData(true);
            }
        });
        // The first load runs as a refresh, so a successful reply resets the index and the list.
        requestData(true);
    }


    @OnClick({R.id.ivBack, R.id.tvRight, R.id.tvSearch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.tvRight:
                Intent intent = new Intent(mContext, LiveListActivity.class);
                // Opens another copy of this screen with 2, the LIVE_RECORDS_LIST value, so the
                // right-hand button leads to replays.
                intent.putExtra("pageType", 2);
                startActivity(intent);
                break;
            case R.id.tvSearch:
                // The current pageType is passed on with the search request.
                StudyTasksSearchActivity.intentSearchLivePage(mContext, 6, pageType);

                break;
        }
    }


    /**
     * A first-page request asks for page 1; the index and list are reset only when it succeeds.
     * Otherwise it asks for the next page. The page size of 15 must match the check in
     * getLiveClassSuccess.
     */
    private void requestData(boolean isFirstPage) {

        // The index is raised before the call; for example, with page 2 loaded, load more asks for
        // page 3.
        if (!isFirstPage) {
            curIndex++;
        }
        showProgress(true);
        if (mPresenter != null) {
            mPresenter.getLiveClassList(isFirstPage ? 1 : curIndex, 15, isFirstPage, pageType);
        }
    }

    @Override
    public void getLiveClassSuccess(List<LiveItemBean> data, boolean isRefresh, int pageNum) {
        showProgress(false);
        // The list is cleared only here, on a successful refresh, so a failed refresh leaves the
        // old rows in view.
        if (isRefresh) {
            refreshLayout.finishRefresh(true);// 刷新成功
            curIndex = 1;
            liveClassList.clear();
        } else {
            refreshLayout.finishLoadMore(true);// 加载成功
        }

        if (CommonUtils.hasData(data)) {
            // Exactly 15 items means more may follow, and fewer means the end. For example, pages
            // of 15 then 7 turn load more on, then off. If hasData is false, nothing is added and
            // load more turns off.
            if (data.size() == 15) {
                refreshLayout.setEnableLoadMore(true);
            } else if (data.size() < 15) {
                refreshLayout.setEnableLoadMore(false);
            }

            liveClassList.addAll(data);
        } else {
            refreshLayout.setEnableLoadMore(false);
        }

        // Notifies the wrapper rather than the inner adapter, so it can switch between rows and
        // the empty view.
        emptyWrapper.notifyDataSetChanged();

    }


    @Override
    public void getLiveClassFailed(String msg, boolean isRefresh) {
        showProgress(false);

        CommonUtils.toast(msg);

        if (isRefresh) {
            refreshLayout.finishRefresh(false);// 刷新失败
        } else {
            // Rolls back the raise from requestData; if page 3 fails, curIndex returns to 2 and
            // the next load more asks for page 3 again.
            curIndex--;
            refreshLayout.finishLoadMore(false);// 加载失败
        }
        emptyWrapper.notifyDataSetChanged();
    }


    // 报名直播
    private void signUp(final int position) {
        showProgress(true);
        Map<String, Object> request = new HashMap<>();
        // position indexes liveClassList as it stood when the button was tapped.
        request.put("liveBroadcastId", liveClassList.get(position).getLiveBroadcastId());
        RequestHelper.getInstance().signUp(request, new ServerCallback<BaseResponse>() {

            @Override
            public void onSuccess(Response<BaseResponse> response) {
                showProgress(false);
                // The item is updated and the views are notified on the UI thread, since
                // RecyclerView notifications must happen there.
                runOnUiThread(() -> {
                    // Marks the item as signed up locally, with 1, without reloading the page.
                    liveClassList.get(position).setIsSignUp(1);
                    emptyWrapper.notifyDataSetChanged();

                    emptyWrapper.notifyItemChanged(position);
                });
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                showProgress(false);
                CommonUtils.toast(errorMsg);
            }
        });
    }
}
