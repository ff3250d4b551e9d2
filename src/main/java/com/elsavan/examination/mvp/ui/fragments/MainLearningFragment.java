/*
 * Shows the study tab by handing its refresh layout, list and empty label to StudyOverview, which
 * issues the requests through the injected CommonStudyListPresenter. The presenter answers through
 * this contract view, and the course, map and failure callbacks are passed on to overview. Every
 * onResume reloads, and initData makes no request itself.
 */
package com.elsavan.examination.mvp.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavan.examination.R;
import com.elsavan.examination.base.BaseSupportFragment;
import com.elsavan.examination.di.component.DaggerCommonStudyListComponent;
import com.elsavan.examination.di.module.CommonStudyListModule;
import com.elsavan.examination.mvp.contract.CommonStudyListContract;
import com.elsavan.examination.mvp.model.entity.responsebody.CourseTaskBean;
import com.elsavan.examination.mvp.model.entity.responsebody.PublicClassBean;
import com.elsavan.examination.mvp.model.entity.responsebody.StudyMapBean;
import com.elsavan.examination.mvp.presenter.CommonStudyListPresenter;
import com.elsavan.examination.mvp.ui.activity.study.StudyOverview;
import com.elsavan.examination.utils.CommonUtils;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * Study tab: the study overview (StudyOverview), the newest course tasks and learning maps.
 */
public class MainLearningFragment extends BaseSupportFragment<CommonStudyListPresenter> implements CommonStudyListContract.View {

    private View mBaseView;
    TextView tvTitle;
    SmartRefreshLayout refreshLayout;
    RecyclerView rvLearning;
    TextView tvEmpty;

    private StudyOverview overview;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Dagger injects mPresenter, with this fragment as the presenter's view.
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
        // StudyOverview gets this::requestData so it can start a reload itself, for example from
        // pull-to-refresh.
        overview = new StudyOverview(mContext, refreshLayout, rvLearning, tvEmpty, this::requestData);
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
        // StudyOverview decides which presenter calls to make; the results come back through the
        // callbacks below.
        overview.request(mPresenter);
    }

    @Override
    public void getCourseListSuccess(CourseTaskBean courseTaskBean, boolean isRefresh) {
        // isRefresh is not used; overview receives each reply as a whole.
        overview.showCourses(courseTaskBean);
    }

    @Override
    public void getMapListSuccess(List<StudyMapBean> studyMapBeanList, boolean isRefresh) {
        overview.showMaps(studyMapBeanList);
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
        // Passes the message to overview, whatever isRefresh is.
        overview.failed(msg);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }
}
