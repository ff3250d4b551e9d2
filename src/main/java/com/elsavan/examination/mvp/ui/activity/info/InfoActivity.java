/*
 * Shows paged news in a RecyclerView wrapped in an EmptyWrapper, which displays a placeholder view
 * when dataList is empty. onResume and pull-to-refresh request page 1, and load-more advances
 * curPageIndex and requests that page. The presenter replies through getInfoListSuccess or
 * requestFailed with the same isRefresh flag. curPageIndex is reset to 1 and dataList, which is
 * shared with InfoListAdapter, is cleared only when a refresh succeeds, so a failed refresh leaves
 * both rows and page as they were.
 */
package com.elsavan.examination.mvp.ui.activity.info;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavan.examination.R;
import com.elsavan.examination.base.CustomNormalBaseActivity;
import com.elsavan.examination.di.component.DaggerInfoListComponent;
import com.elsavan.examination.di.module.InfoListModule;
import com.elsavan.examination.mvp.contract.InfoListContract;
import com.elsavan.examination.mvp.model.entity.responsebody.InfoListBean;
import com.elsavan.examination.mvp.presenter.InfoListPresenter;
import com.elsavan.examination.mvp.ui.activity.study.StudyTasksSearchActivity;
import com.elsavan.examination.mvp.ui.adapter.InfoListAdapter;
import com.elsavan.examination.utils.CommonUtils;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhy.adapter.recyclerview.wrapper.EmptyWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * News list ("资讯"), fetched 15 per page through InfoListPresenter. A row opens InfoNewsActivity;
 * InfoListAdapter sets that click itself. The search box opens the global search for news (type 5).
 */
public class InfoActivity extends CustomNormalBaseActivity<InfoListPresenter> implements InfoListContract.View {

    private static final int PAGE_SIZE = 15;

    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;

    private List<InfoListBean.InfoNewDTOBean> dataList = new ArrayList<>();
    private InfoListAdapter infoListAdapter;
    private EmptyWrapper emptyWrapper;
    /**
     * The last page loaded by load-more; refresh requests page 1 directly without changing it
     * until the refresh succeeds.
     */
    private int curPageIndex = 1;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerInfoListComponent
                .builder()
                .appComponent(appComponent)
                .infoListModule(new InfoListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_info;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        recyclerView = findViewById(R.id.recyclerView);
        refreshLayout = findViewById(R.id.refreshLayout);
        initRefresher();
        initTitle();
        ivLeft.setImageResource(R.mipmap.icon_back);
        tvTitle.setText("资讯");
        ivRight.setVisibility(View.GONE);
        findViewById(R.id.tvSearch).setOnClickListener(v -> {
            StudyTasksSearchActivity.intentSearchPage(mContext, 5);
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        infoListAdapter = new InfoListAdapter(mContext, R.layout.layout_info_item, dataList);
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.layout_empty_default, recyclerView, false);
        TextView emptyTextView = emptyView.findViewById(R.id.defaultHint);
        Drawable topDrawable = ContextCompat.getDrawable(mContext, R.mipmap.img_zwwj);
        // setCompoundDrawables draws with the bounds already set on the drawable, so without this
        // call the icon would have no size; here it is 280 by 186 pixels.
        topDrawable.setBounds(0, 0, 280, 186);
        emptyTextView.setCompoundDrawables(null, topDrawable, null, null);
        emptyTextView.setText("暂无数据");
        emptyWrapper = new EmptyWrapper(infoListAdapter);
        emptyWrapper.setEmptyView(emptyView);
        // The RecyclerView holds the wrapper, so every change notice in this class goes to
        // emptyWrapper rather than infoListAdapter.
        recyclerView.setAdapter(emptyWrapper);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume reloads from the first page.
        requestData(true);
    }

    private void requestData(boolean isRefresh) {
        // Example: a refresh asks for page 1 whatever curPageIndex is, while load-more from page 2
        // raises it to 3 and asks for page 3.
        mPresenter.getInfoList(isRefresh ? 1 : curPageIndex, PAGE_SIZE, isRefresh);
    }

    private void initRefresher() {
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            requestData(true);
        });
        // Load-more starts off and is only switched on by a success with a full page.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Advanced before the request; requestFailed steps it back if loading fails.
            curPageIndex++;
            requestData(false);
        });
    }

    @Override
    public void getInfoListSuccess(InfoListBean infoListBean, boolean isRefresh) {
        if (isRefresh) {
            refreshLayout.finishRefresh(true);
            // The reset happens here, on success, so the page count stays valid for load-more
            // while a refresh is pending.
            curPageIndex = 1;
            dataList.clear();
        } else {
            refreshLayout.finishLoadMore(true);
        }
        // With a null bean or no rows, load-more is turned off; after a refresh the cleared list
        // shows the empty view, while after load-more the existing rows stay.
        if (infoListBean == null || !CommonUtils.hasData(infoListBean.getInfoNewDTO())) {
            refreshLayout.setEnableLoadMore(false);
            emptyWrapper.notifyDataSetChanged();
            return;
        }
        List<InfoListBean.InfoNewDTOBean> dataListTemp = infoListBean.getInfoNewDTO();
        // A full page means more may follow; fewer ends paging.
        refreshLayout.setEnableLoadMore(dataListTemp.size() == PAGE_SIZE);
        dataList.addAll(dataListTemp);
        emptyWrapper.notifyDataSetChanged();
    }

    @Override
    public void requestFailed(String msg, boolean isRefresh) {
        CommonUtils.toast(msg);
        if (isRefresh) {
            refreshLayout.finishRefresh(false);
        } else {
            // Example: load-more raised the page from 3 to 4; on failure it falls back to 3, so a
            // retry asks for page 4 again.
            curPageIndex--;
            refreshLayout.finishLoadMore(false);
        }
    }

    @Override
    public void showMessage(@NonNull String message) {

    }
}
