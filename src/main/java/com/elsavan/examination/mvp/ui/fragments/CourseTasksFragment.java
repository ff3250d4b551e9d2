/*
 * A tab page for course tasks that inflates a list layout with a pull-to-refresh container and
 * keeps a page counter for it. Pull-to-refresh resets the counter to the first page, and each
 * load-more gesture moves it one page forward. Its tab title is a fixed string.
 */
package com.elsavan.examination.mvp.ui.fragments;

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
import com.elsavan.examination.base.BaseSupportFragment;
import com.elsavan.examination.mvp.ui.fragments.tabviewfrag.TabFragment;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.jetbrains.annotations.NotNull;

/**
 * describe 课程任务
 */
public class CourseTasksFragment extends BaseSupportFragment implements TabFragment {

    private View mBaseView;
    @BindView(R.id.lvMyTask)
    ListView lvStudyMap;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;

    /**
     * A 1-based page number, so the first page is 1 and not 0.
     */
    private int curPageIndex = 1;


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public View initView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        mBaseView = layoutInflater.inflate(R.layout.layout_fragment_task, viewGroup, false);
        return mBaseView;
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        // The refresh and load-more listeners are attached once, when the fragment's data is set
        // up.
        initRefresher();

    }

    /**
     * Passing true starts again from page 1; passing false moves to the next page, so three
     * load-more gestures after a refresh give page 4.
     */
    private void requestData(boolean isRefreshAction){
        if (isRefreshAction){
            curPageIndex = 1;
        }else {
            curPageIndex += 1;
        }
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
    public String getTitle() {
        // A fixed tab title, unlike the exam tab whose title comes from its constructor.
        return "课程任务";
    }

    @Override
    public void setData(@Nullable Object data) {

    }
}
