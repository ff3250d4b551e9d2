/*
 * Binds the "more" rows of a search list for SearchItemMore items, choosing the label from the
 * item's type. Types 1, 2 and 3 give the course-task, learning-map and public-class texts.
 */
package com.elsavan.examination.mvp.ui.activity.study.adapter;

import android.content.Context;

import com.elsavan.examination.R;
import com.elsavan.examination.mvp.model.entity.app.SearchItemMore;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

public class SearchMoreItemDelegate implements ItemViewDelegate<Object> {
    private Context mContext;

    public SearchMoreItemDelegate(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_study_task_search_more;
    }

    @Override
    public boolean isForViewType(Object item, int position) {
        return item instanceof SearchItemMore;
    }

    @Override
    public void convert(ViewHolder holder, Object o, int position) {
        int type = ((SearchItemMore) o).getType();
        switch (type) {
            case 1:
                //更多课程任务
                holder.setText(R.id.tvSearchMore, "更多课程任务");
                break;
            case 2:
                //更多学习地图
                holder.setText(R.id.tvSearchMore, "更多学习地图");
                break;
            case 3:
                //更多公开课
                holder.setText(R.id.tvSearchMore, "更多公开课");
                break;
            // Any other type leaves the label untouched, so a recycled view keeps the text it
            // showed before or the layout's default text.
            default:
                break;
        }
    }
}
