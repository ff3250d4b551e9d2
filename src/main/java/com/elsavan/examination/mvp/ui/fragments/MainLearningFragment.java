package com.elsavan.examination.mvp.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavan.examination.R;
import com.elsavan.examination.base.BaseSupportFragment;
import com.elsavan.examination.di.component.DaggerCommonStudyListComponent;
import com.elsavan.examination.di.module.CommonStudyListModule;
import com.elsavan.examination.mvp.contract.CommonStudyListContract;
import com.elsavan.examination.mvp.model.entity.app.StudyTaskItemMore;
import com.elsavan.examination.mvp.model.entity.responsebody.CourseTaskBean;
import com.elsavan.examination.mvp.model.entity.responsebody.PublicClassBean;
import com.elsavan.examination.mvp.model.entity.responsebody.StudyMapBean;
import com.elsavan.examination.mvp.presenter.CommonStudyListPresenter;
import com.elsavan.examination.mvp.ui.activity.study.adapter.CourseTaskItemDelegate;
import com.elsavan.examination.mvp.ui.activity.study.adapter.StudyMapItemDelegate;
import com.elsavan.examination.mvp.ui.activity.study.adapter.StudyTaskMoreItemDelegate;
import com.elsavan.examination.utils.CommonUtils;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Study tab: the newest course tasks and learning maps, each under a "more" row that opens the full
 * list (StudyTaskMoreItemDelegate). Rows open their task or map through their delegates.
 */
public class MainLearningFragment extends BaseSupportFragment<CommonStudyListPresenter> implements CommonStudyListContract.View {

    /**
     * How many rows of each section the tab shows.
     */
    private static final int SECTION_SIZE = 3;
    /**
     * -1 asks for every study status.
     */
    private static final int STATUS_ALL = -1;

    private View mBaseView;
    TextView tvTitle;
    SmartRefreshLayout refreshLayout;
    RecyclerView rvLearning;
    TextView tvEmpty;

    private final List<Object> itemList = new ArrayList<>();
    private final List<CourseTaskBean.CourseTaskListRespDTOListBean> courseList = new ArrayList<>();
    private final List<StudyMapBean> mapList = new ArrayList<>();
    private MultiItemTypeAdapter<Object> adapter;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerCommonStudyListComponent
                .builder()
                .appComponent(appComponent)
                .commonStudyListModule(new CommonStudyListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBaseView = inflater.inflate(R.layout.layout_fragment_main_learning, container, false);
        return mBaseView;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle = mBaseView.findViewById(R.id.tvTitle);
        refreshLayout = mBaseView.findViewById(R.id.refreshLayout);
        rvLearning = mBaseView.findViewById(R.id.rvLearning);
        tvEmpty = mBaseView.findViewById(R.id.tvEmpty);
        tvTitle.setText(CommonUtils.getTitle("study", "学习"));
        rvLearning.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new MultiItemTypeAdapter<>(mContext, itemList);
        adapter.addItemViewDelegate(new StudyTaskMoreItemDelegate(mContext));
        adapter.addItemViewDelegate(new CourseTaskItemDelegate(mContext));
        adapter.addItemViewDelegate(new StudyMapItemDelegate(mContext));
        rvLearning.setAdapter(adapter);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(layout -> requestData());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Progress and states change while studying, so the lists reload on every return.
        if (mPresenter != null) {
            requestData();
        }
    }

    private void requestData() {
        mPresenter.getCourseList(1, SECTION_SIZE, STATUS_ALL, "", true);
        mPresenter.getMapList(1, SECTION_SIZE, STATUS_ALL, "", true);
    }

    /**
     * Rebuilds the rows from both sections; an empty section gets no "more" row.
     */
    private void refreshItems() {
        itemList.clear();
        if (!courseList.isEmpty()) {
            itemList.add(new StudyTaskItemMore("课程任务"));
            itemList.addAll(courseList);
        }
        if (!mapList.isEmpty()) {
            itemList.add(new StudyTaskItemMore("学习地图"));
            itemList.addAll(mapList);
        }
        adapter.notifyDataSetChanged();
        tvEmpty.setVisibility(itemList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void getCourseListSuccess(CourseTaskBean courseTaskBean, boolean isRefresh) {
        refreshLayout.finishRefresh(true);
        courseList.clear();
        if (courseTaskBean != null && CommonUtils.hasData(courseTaskBean.getCourseTaskListRespDTOList())) {
            courseList.addAll(courseTaskBean.getCourseTaskListRespDTOList());
        }
        refreshItems();
    }

    @Override
    public void getMapListSuccess(List<StudyMapBean> studyMapBeanList, boolean isRefresh) {
        refreshLayout.finishRefresh(true);
        mapList.clear();
        if (CommonUtils.hasData(studyMapBeanList)) {
            mapList.addAll(studyMapBeanList);
        }
        refreshItems();
    }

    @Override
    public void getPublicClassList(List<PublicClassBean> publicClassBeanList, boolean isRefresh) {

    }

    @Override
    public void getMapListFailed(String msg) {

    }

    @Override
    public void getCourseListFailed(String msg) {

    }

    @Override
    public void requestFailed(String msg, boolean isRefresh) {
        refreshLayout.finishRefresh(false);
        CommonUtils.toast(msg);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }
}
