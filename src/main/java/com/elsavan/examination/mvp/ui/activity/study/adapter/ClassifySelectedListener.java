/*
 * Callback that CourseClassifyAdapter fires with the list position of a tapped category.
 */
package com.elsavan.examination.mvp.ui.activity.study.adapter;

/**
 * des:分类选择监听器
 */
public interface ClassifySelectedListener {
    void onClassifySelected(int position);
}
