/*
 * Shows the study overview on a screen of its own. The layout's refresh layout, list and empty
 * label go to a StudyOverview, which also gets this screen's requestData as its reload action.
 * Each resume asks the overview to send the requests through the injected presenter. The
 * presenter's answers come back through the CommonStudyListContract.View callbacks, which pass
 * course results, map results and general failures on to the overview. Public-class results and
 * the separate course and map failures are ignored here.
 */
package com.elsavan.examination.mvp.ui.activity.study;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavan.examination.R;
import com.elsavan.examination.base.CustomNormalBaseActivity;
import com.elsavan.examination.di.component.DaggerCommonStudyListComponent;
import com.elsavan.examination.di.module.CommonStudyListModule;
import com.elsavan.examination.mvp.contract.CommonStudyListContract;
import com.elsavan.examination.mvp.model.entity.responsebody.CourseTaskBean;
import com.elsavan.examination.mvp.model.entity.responsebody.PublicClassBean;
import com.elsavan.examination.mvp.model.entity.responsebody.StudyMapBean;
import com.elsavan.examination.mvp.presenter.CommonStudyListPresenter;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * 学习任务 as a screen of its own: the study overview (StudyOverview) that the study tab shows.
 */
public class StudyTasksActivity extends CustomNormalBaseActivity<CommonStudyListPresenter> implements CommonStudyListContract.View {

    SmartRefreshLayout refreshLayout;
    RecyclerView rvLearning;
    TextView tvEmpty;

    private StudyOverview overview;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Dagger builds the list presenter with this screen as its view and injects it into
        // mPresenter.
        DaggerCommonStudyListComponent
                .builder()
                .appComponent(appComponent)
                .commonStudyListModule(new CommonStudyListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_study_tasks;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The views are looked up first because StudyOverview takes them in its constructor.
        refreshLayout = findViewById(R.id.refreshLayout);
        rvLearning = findViewById(R.id.rvLearning);
        tvEmpty = findViewById(R.id.tvEmpty);
        initTitle();
        tvTitle.setText("学习任务");
        ivRight.setVisibility(View.GONE);
        // The overview gets requestData as a method reference, so it can start a reload itself.
        overview = new StudyOverview(mContext, refreshLayout, rvLearning, tvEmpty, this::requestData);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Progress and states change while studying, so the lists reload on every return.
        if (mPresenter != null) {
            requestData();
        }
    }

    /**
     * The overview sends the requests, and the presenter is passed in on each call.
     */
    private void requestData() {
        overview.request(mPresenter);
    }

    @Override
    public void getCourseListSuccess(CourseTaskBean courseTaskBean, boolean isRefresh) {
        // isRefresh is not passed on; the overview gets the whole course result each time.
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
        // Only this general failure reaches the overview; the course-specific and map-specific
        // failure callbacks above do nothing.
        overview.failed(msg);
    }

    @Override
    public void showMessage(@NonNull String message) {

    }
}
