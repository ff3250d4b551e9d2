/*
 * Renders the "more" row of a study task list as one view type of a multi-type RecyclerView
 * adapter. It claims every StudyTaskItemMore item. When the item's name is empty, it hides the
 * clickable row and shows only the divider. Otherwise it shows the name and opens the course or
 * map list screen on click.
 */
package com.elsavan.examination.mvp.ui.activity.study.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.elsavan.examination.R;
import com.elsavan.examination.mvp.model.entity.app.StudyTaskItemMore;
import com.elsavan.examination.mvp.ui.activity.study.StudyCommonListActivity;
import com.elsavan.examination.utils.ViewUtils;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * 学习任务列表中的“更多”项布局
 */
public class StudyTaskMoreItemDelegate implements ItemViewDelegate<Object> {
    /**
     * Context kept so the click listener can start the list screen long after convert has
     * returned.
     */
    private Context mContext;

    public StudyTaskMoreItemDelegate(Context context) {
        mContext = context;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_study_task_more;
    }

    @Override
    public boolean isForViewType(Object item, int position) {
        return item instanceof StudyTaskItemMore;
    }

    @Override
    public void convert(ViewHolder holder, Object item, int position) {
        StudyTaskItemMore studyTaskItemMore = (StudyTaskItemMore) item;

        final String itemName = studyTaskItemMore.getItemName();
        // TextUtils.isEmpty treats both null and "" as empty, so such an item acts only as a
        // separator with no text and no click.
        if (TextUtils.isEmpty(itemName)) {
            holder.setVisible(R.id.rlMore, false);
            holder.setVisible(R.id.divider_10, true);
        } else {

            holder.setVisible(R.id.rlMore, true);
            holder.setVisible(R.id.divider_10, false);

            holder.setText(R.id.tvItemName,itemName);

            // The listener is set again on each bind, so a recycled row always navigates by its
            // current item's name.
            holder.getView(R.id.llMore).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ViewUtils.disableViewForAWhile(v,1000);
                    // The name string itself chooses the target screen, and any other name makes
                    // the click do nothing beyond disabling the view.
                    if ("课程任务".equals(itemName)){
                        StudyCommonListActivity.intentToCourseList(mContext);
                    }else if ("学习地图".equals(itemName)){
                        StudyCommonListActivity.intentToMapList(mContext);
                    }
                }
            });
        }



    }
}
