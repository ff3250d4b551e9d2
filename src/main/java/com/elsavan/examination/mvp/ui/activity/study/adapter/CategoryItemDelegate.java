/*
 * Row delegate for a multi-type RecyclerView adapter. It claims every CategoryBean and renders it
 * with layout_course_chapter_item, writing the chapter name into tvChapterName. Other item types
 * fall to other delegates, such as CourseTaskItemDelegate for task rows.
 */
package com.elsavan.examination.mvp.ui.activity.study.adapter;

import com.elsavan.examination.R;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * 一级目录显示
 */
public class CategoryItemDelegate implements ItemViewDelegate<Object> {


    public CategoryItemDelegate() {
    }

    @Override
    public boolean isForViewType(Object item, int position) {
        return item  instanceof CategoryBean;
    }

    @Override
    public void convert(ViewHolder holder, Object o, int position) {
        // Repeats the isForViewType test, so an item of another type is skipped rather than
        // causing a ClassCastException.
        if (o  instanceof CategoryBean){
            CategoryBean dataBean = (CategoryBean) o;
            holder.setText(R.id.tvChapterName, dataBean.getChapterName());

            dataBean.isSpread();
        }
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_course_chapter_item;
    }
}
