/*
 * Shows one tab of paged study tasks, required or optional as chosen at construction, in a
 * RecyclerView whose StudyTaskAdapter is wrapped in an EmptyWrapper. initData builds the adapter
 * and the refresh layout, then loads page 1. Pull-to-refresh reloads page 1, load-more asks for
 * the next page, and setData with a Message changes the status filter and reloads. Each request
 * sends page, size 15, study type and an optional status. The reply goes either to
 * onStudyTasksSuccess, which replaces or extends the shared studyTaskList, or to onRequestFailed,
 * which rolls back the page counter.
 */
package com.elsavan.examination.mvp.ui.activity.study.fragments;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.elsavan.examination.R;
import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.base.BaseSupportFragment;
import com.elsavan.examination.base.simple_request.RequestHelper;
import com.elsavan.examination.base.simple_request.ServerCallback;
import com.elsavan.examination.mvp.model.entity.app.StudyTaskBean;
import com.elsavan.examination.mvp.ui.activity.study.adapter.StudyTaskAdapter;
import com.elsavan.examination.mvp.ui.fragments.tabviewfrag.TabFragment;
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

/**
 * 学习任务列表Fragment
 */
public class StudyTasksFragment extends BaseSupportFragment implements TabFragment {

    //是否是选修课
    private boolean isOptional;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rvCourseTasks)
    RecyclerView rvCourseTasks;

    /**
     * Shared by reference with StudyTaskAdapter. It is changed in place and then the wrapper is
     * notified, so the field must never be reassigned.
     */
    private List<StudyTaskBean> studyTaskList = new ArrayList<>();
    private LinearLayoutManager layoutManager;
    private StudyTaskAdapter studyTaskAdapter;
    //筛选状态，0表示不筛选
    private int selectedStatus = 0;
    /**
     * 1-based number of the last requested page. It is raised before a load-more request and
     * lowered again if that request fails.
     */
    private int curPage = 1;
    private EmptyWrapper emptyWrapper;  //空数据项

    /**
     * Taken as a constructor argument rather than Bundle arguments. It picks both the tab title
     * and the studyType sent to the server, 2 for optional and 1 for required.
     */
    public StudyTasksFragment(boolean isOptional){
        this.isOptional = isOptional;
    }

    @Override
    public String getTitle() {
        return isOptional ? "选修课" : "必修课";
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                         @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_fragment_study_tasks, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initAdapter();
        initRefresher();
        requestData(true);
    }

    @Override
    public void setData(@Nullable Object data) {
        // Skips calls made before the views are bound, when refreshLayout is still null, and skips
        // any payload that is not a Message. arg1 becomes the new filter, with 0 meaning no
        // filter.
        if (refreshLayout != null && data != null && data instanceof Message) {
            Message message = (Message) data;
            selectedStatus = message.arg1;
            requestData(true);
        }
    }

    private void initAdapter() {
        layoutManager = new LinearLayoutManager(mContext);
        rvCourseTasks.setLayoutManager(layoutManager);
        // The adapter gets studyTaskList itself, so later clear and addAll calls show up after a
        // notify.
        studyTaskAdapter = new StudyTaskAdapter(mContext, R.layout.study_tasks_item, studyTaskList);

        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.layout_empty_default, rvCourseTasks, false);
        TextView defaultHint = emptyView.findViewById(R.id.defaultHint);
        defaultHint.setText("暂无数据");
        //设置空布局图片大小
        Drawable drawable = getResources().getDrawable(R.mipmap.img_zwwj);
        // setCompoundDrawables, unlike its WithIntrinsicBounds variant, draws nothing without
        // bounds, so the image is given 280×186 pixels here.
        drawable.setBounds(0, 0, 280, 186);
        defaultHint.setCompoundDrawables(null,drawable,null,null);

        // The wrapper shows emptyView while the inner adapter has no items. Changes must therefore
        // be announced to emptyWrapper, not to studyTaskAdapter.
        emptyWrapper = new EmptyWrapper(studyTaskAdapter);
        emptyWrapper.setEmptyView(emptyView);
        rvCourseTasks.setAdapter(emptyWrapper);
    }

    private void initRefresher() {
        // Load-more starts off and is turned on only after a full page has arrived.
        refreshLayout.setEnableLoadMore(false);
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
    }

    /**
     * Example: with pages 1 and 2 loaded, load-more makes curPage 3, and a failure puts it back to
     * 2. A refresh always restarts at 1 whatever curPage was.
     */
    public void requestData(boolean isRefresh) {
        if (isRefresh) {
            curPage = 1;
        } else {
            curPage++;
        }
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("pageNo", curPage);
        paramsMap.put("pageSize", 15);
        paramsMap.put("studyType", isOptional ? 2 : 1);
        // Status 0 leaves studyStatus out of the request entirely, so the server gets no status
        // filter.
        if (selectedStatus != 0) {
            paramsMap.put("studyStatus", selectedStatus);
        }
        // Every path out of the request, success or error, calls showProgress(false) to hide this
        // again.
        showProgress(true);
        RequestHelper.getInstance().getStudyTask(CommonUtils.generateRequestBody(paramsMap), new ServerCallback<BaseResponse<List<StudyTaskBean>>>() {
            @Override
            public void onSuccess(Response<BaseResponse<List<StudyTaskBean>>> response) {
                onStudyTasksSuccess(response.body().getData(), isRefresh);
            }

            @Override
            public void onError(int resultCode, String errorMsg) {
                onRequestFailed(errorMsg, isRefresh);
            }
        });
    }

    private void onStudyTasksSuccess(List<StudyTaskBean> tempList, boolean isRefresh) {
        showProgress(false);
        if (isRefresh) {
            refreshLayout.finishRefresh(true);
            // The old list is cleared only once a refresh succeeds, so a failed refresh keeps the
            // old rows on screen.
            studyTaskList.clear();
        } else {
            refreshLayout.finishLoadMore(true);
        }
        // An empty or missing page turns load-more off and returns. After a refresh,
        // this leaves the list cleared and the empty view showing.
        if (!CommonUtils.hasData(tempList)) {
            refreshLayout.setEnableLoadMore(false);
            emptyWrapper.notifyDataSetChanged();
            return;
        }
        // A page of exactly 15 items, the requested size, turns load-more on, and any shorter page
        // turns it off. If the total is an exact multiple of 15, the following load-more returns
        // an empty page and switches load-more off there.
        refreshLayout.setEnableLoadMore(tempList.size() == 15);

        studyTaskList.addAll(tempList);
        emptyWrapper.notifyDataSetChanged();
    }

    private void onRequestFailed(String errorMsg, boolean isRefresh) {
        showProgress(false);
        CommonUtils.toast(errorMsg);
        if (isRefresh) {
            refreshLayout.finishRefresh(false);
        } else {
            // Undoes the increment from requestData, so the next load-more asks for the same page
            // again.
            curPage -= 1;
            refreshLayout.finishLoadMore(false);
        }
    }


}
