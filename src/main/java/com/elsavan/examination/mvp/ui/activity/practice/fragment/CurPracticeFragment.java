/*
 * Shows the user's current practices (queryType 0) in a paged list with pull-to-refresh and
 * load-more. requestData moves the page counter itself: it resets to 1 on refresh and increments
 * on load-more. The success callback then fills curList, while the failure callback rolls the
 * counter back. curList is the same list the adapter reads, so changes appear after
 * notifyDataSetChanged. Each onResume reloads from page 1 once the views are bound, and tapping a
 * row opens either the rule screen or the detail screen.
 */
package com.elsavan.examination.mvp.ui.activity.practice.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.elsavan.examination.R;
import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.base.BaseSupportFragment;
import com.elsavan.examination.base.simple_request.RequestHelper;
import com.elsavan.examination.base.simple_request.ServerCallback;
import com.elsavan.examination.mvp.model.entity.responsebody.MinePracticeBean;
import com.elsavan.examination.mvp.ui.activity.practice.PracticeDetailActivity;
import com.elsavan.examination.mvp.ui.activity.practice.PracticeRuleActivity;
import com.elsavan.examination.mvp.ui.activity.practice.adapter.PracticeListAdapter;
import com.elsavan.examination.mvp.ui.fragments.tabviewfrag.TabFragment;
import com.elsavan.examination.utils.ViewUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import retrofit2.Response;

public class CurPracticeFragment extends BaseSupportFragment implements TabFragment {
    @BindView(R.id.lvPractice)
    ListView lvPractice;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private View mBaseView;
    private String title;
    private PracticeListAdapter practiceListAdapter;
    /**
     * The 1-based page last requested; lastPageIndex keeps its value from before a refresh so that
     * a failed refresh can restore it.
     */
    private int curPageIndex = 1;
    private int lastPageIndex = 1;
    /**
     * This instance is handed to the adapter, so it is changed in place with clear and addAll and
     * never reassigned.
     */
    private List<MinePracticeBean> curList = new ArrayList<>();

    public CurPracticeFragment() {
    }

    @Override
    public View initView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle savedInstanceState) {
        mBaseView = layoutInflater.inflate(R.layout.layout_fragment_curpractice, viewGroup, false);
        return mBaseView;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initRefresher();
        initListView();
    }

    private void initListView() {
        practiceListAdapter = new PracticeListAdapter(mContext, false);
        practiceListAdapter.setListData(curList);
        lvPractice.setAdapter(practiceListAdapter);
        tvEmpty.setText("暂无练习");
        // With an empty view set, the list shows tvEmpty whenever the adapter reports zero items.
        lvPractice.setEmptyView(tvEmpty);
        lvPractice.setOnItemClickListener((adapterView, view, position, id) -> {
            ViewUtils.disableViewForAWhile(adapterView, 1000);
            onExamClicked(position);
        });
    }


    /**
     * 处理练习列表项点击，id 为 -1 时进入练习规则页
     *
     * @param pos
     */
    private void onExamClicked(int pos) {
        // pos is used directly as the curList index.
        MinePracticeBean item = curList.get(pos);
        Intent intent = new Intent();
        intent.putExtra("practiceId", curList.get(pos).id);
        // A row whose id is -1 opens the rule screen with 0 and -1. The practiceId extra built
        // above is only used by the detail branch.
        if (item.id == -1) {
            PracticeRuleActivity.startPracticeRuleActivity(getActivity(), 0, -1);
        } else {
            intent.setClass(mContext, PracticeDetailActivity.class);
            ArmsUtils.startActivity(intent);
        }

    }

    private void requestData(boolean isRefresh) {
        if (isRefresh) {
            // Example: after pages 1 to 3 have loaded, curPageIndex is 3. A refresh saves 3 and
            // requests page 1. If the refresh fails, the counter returns to 3 and the next
            // load-more asks for page 4.
            lastPageIndex = curPageIndex;
            curPageIndex = 1;
        } else {
            // Advanced before the request; getPracticeFailed undoes it if the request fails.
            curPageIndex++;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("queryType", 0);
        map.put("pageNo", curPageIndex);
        // This page size must match the 15 used in getPracticeSuccess to decide whether more pages
        // exist.
        map.put("pageSize", 15);
        RequestHelper.getInstance().getPracticeList(map, new ServerCallback<BaseResponse<List<MinePracticeBean>>>() {
            @Override
            public void onSuccess(Response<BaseResponse<List<MinePracticeBean>>> response) {
                // isRefresh is captured from this call, so each response is handled as the kind of
                // request that produced it.
                List<MinePracticeBean> dataList = response.body().getData();
                getPracticeSuccess(dataList, isRefresh);
            }

            @Override
            public void onError(int errorCode, String msg) {
                getPracticeFailed(msg, isRefresh);
            }
        });
    }

    private void initRefresher() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NotNull RefreshLayout refreshLayout) {
                requestData(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                requestData(false);
            }
        });
    }

    @Override
    public void setData(@Nullable Object o) {

    }

    @Override
    public String getTitle() {
        return title;
    }

    public void getPracticeSuccess(List<MinePracticeBean> dataList, boolean isRefresh) {
        // Drops the result when refreshLayout is null, which is the case when the fragment's views
        // are not bound.
        if (refreshLayout == null) {
            return;
        }
        if (isRefresh) {
            refreshLayout.finishRefresh(true);
            // A refresh replaces the list's contents; load-more only appends.
            curList.clear();
        } else {
            refreshLayout.finishLoadMore(true);
        }
        // A null data list adds nothing and leaves the load-more setting as it was; after a
        // refresh the list is then empty.
        if (dataList != null) {
            curList.addAll(dataList);
            // A full page of 15 keeps load-more on. A short page, for example 7 rows, turns it off
            // because no further page is expected.
            if (dataList.size() >= 15) {
                refreshLayout.setEnableLoadMore(true);
            } else if (dataList.size() < 15) {
                refreshLayout.setEnableLoadMore(false);
            }
        }

        // Called even when dataList is null, so a list cleared by refresh is redrawn as empty.
        practiceListAdapter.notifyDataSetChanged();
    }

    public void getPracticeFailed(String msg, boolean isRefresh) {
        if (refreshLayout == null) {
            return;
        }
        if (isRefresh) {
            // Restores the page saved before the refresh; curList was not cleared, so the old rows
            // stay on screen.
            curPageIndex = lastPageIndex;
            refreshLayout.finishRefresh(false);
        } else {
            // Undoes the increment from requestData so that the next load-more asks for the same
            // page again.
            curPageIndex--;
            refreshLayout.finishLoadMore(false);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        if (lvPractice != null) {
            // Every resume with bound views reloads from page 1, which picks up changes made on
            // the screens opened from this list.
            requestData(true);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }


}
