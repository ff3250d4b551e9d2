/*
 * Drives a refreshable list with two sections, course tasks first and learning maps second.
 * request asks the presenter for the first SECTION_SIZE rows of each. showCourses and showMaps
 * each replace their own section and call refreshItems, which rebuilds the shared itemList the
 * adapter shows. The two results may arrive in either order, and each rebuild uses the latest copy
 * of both sections. failed ends the pull as failed and shows the message.
 */
package com.elsavan.examination.mvp.ui.activity.study;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavan.examination.mvp.model.entity.app.StudyTaskItemMore;
import com.elsavan.examination.mvp.model.entity.responsebody.CourseTaskBean;
import com.elsavan.examination.mvp.model.entity.responsebody.StudyMapBean;
import com.elsavan.examination.mvp.presenter.CommonStudyListPresenter;
import com.elsavan.examination.mvp.ui.activity.study.adapter.CourseTaskItemDelegate;
import com.elsavan.examination.mvp.ui.activity.study.adapter.StudyMapItemDelegate;
import com.elsavan.examination.mvp.ui.activity.study.adapter.StudyTaskMoreItemDelegate;
import com.elsavan.examination.utils.CommonUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The study overview of the study tab (MainLearningFragment) and the 学习任务 screen
 * (StudyTasksActivity): the newest course tasks and learning maps, each under a "more" row that
 * opens the full list (StudyTaskMoreItemDelegate). Rows open their task or map through their
 * delegates; a pull reloads both sections.
 */
public class StudyOverview {

    /**
     * How many rows of each section are shown.
     */
    private static final int SECTION_SIZE = 3;
    /**
     * -1 asks for every study status.
     */
    private static final int STATUS_ALL = -1;

    private final SmartRefreshLayout refreshLayout;
    private final TextView tvEmpty;
    /**
     * Rows in display order, mixing StudyTaskItemMore headers with course and map beans; only
     * refreshItems rebuilds it, from courseList and mapList.
     */
    private final List<Object> itemList = new ArrayList<>();
    private final List<CourseTaskBean.CourseTaskListRespDTOListBean> courseList = new ArrayList<>();
    private final List<StudyMapBean> mapList = new ArrayList<>();
    private final MultiItemTypeAdapter<Object> adapter;

    /**
     * onRefresh runs on each pull, and the owner decides what to reload. Load-more is switched
     * off, so only the first page of each section is ever listed.
     */
    public StudyOverview(Context context, SmartRefreshLayout refreshLayout, RecyclerView rvLearning, TextView tvEmpty, Runnable onRefresh) {
        this.refreshLayout = refreshLayout;
        this.tvEmpty = tvEmpty;
        rvLearning.setLayoutManager(new LinearLayoutManager(context));
        adapter = new MultiItemTypeAdapter<>(context, itemList);
        adapter.addItemViewDelegate(new StudyTaskMoreItemDelegate(context));
        adapter.addItemViewDelegate(new CourseTaskItemDelegate(context));
        adapter.addItemViewDelegate(new StudyMapItemDelegate(context));
        rvLearning.setAdapter(adapter);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(layout -> onRefresh.run());
    }

    public void request(CommonStudyListPresenter presenter) {
        // Asks for page 1 of size SECTION_SIZE with every status and an empty string, once for
        // each section.
        presenter.getCourseList(1, SECTION_SIZE, STATUS_ALL, "", true);
        presenter.getMapList(1, SECTION_SIZE, STATUS_ALL, "", true);
    }

    /**
     * Rebuilds the rows from both sections; an empty section gets no "more" row.
     */
    private void refreshItems() {
        itemList.clear();
        // Three courses and no maps, for example, give 4 rows: one 课程任务 header and then the
        // courses, with no 学习地图 header.
        if (!courseList.isEmpty()) {
            itemList.add(new StudyTaskItemMore("课程任务"));
            itemList.addAll(courseList);
        }
        if (!mapList.isEmpty()) {
            itemList.add(new StudyTaskItemMore("学习地图"));
            itemList.addAll(mapList);
        }
        adapter.notifyDataSetChanged();
        // The empty hint shows only when both sections are empty.
        tvEmpty.setVisibility(itemList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    public void showCourses(CourseTaskBean courseTaskBean) {
        // Each result ends the refresh animation, so with two requests in flight the first answer
        // already stops it.
        refreshLayout.finishRefresh(true);
        courseList.clear();
        // A null bean or an empty list clears the course section instead of keeping the old rows.
        if (courseTaskBean != null && CommonUtils.hasData(courseTaskBean.getCourseTaskListRespDTOList())) {
            courseList.addAll(courseTaskBean.getCourseTaskListRespDTOList());
        }
        refreshItems();
    }

    public void showMaps(List<StudyMapBean> studyMapBeanList) {
        refreshLayout.finishRefresh(true);
        mapList.clear();
        if (CommonUtils.hasData(studyMapBeanList)) {
            mapList.addAll(studyMapBeanList);
        }
        refreshItems();
    }

    public void failed(String msg) {
        // The refresh ends as failed, while both section lists keep their previous rows.
        refreshLayout.finishRefresh(false);
        CommonUtils.toast(msg);
    }
}
