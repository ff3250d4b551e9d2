/*
 * Binds section-header rows: for a SearchCategoryItem, it writes the item's name into the category
 * label of the header layout in a multi-type search list.
 */
package com.elsavan.examination.mvp.ui.activity.study.adapter;

import com.elsavan.examination.R;
import com.elsavan.examination.mvp.model.entity.app.SearchCategoryItem;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

public class SearchItemDelegate implements ItemViewDelegate<Object> {

    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_study_task_search_category;
    }

    @Override
    public boolean isForViewType(Object item, int position) {
        return item instanceof SearchCategoryItem;
    }

    @Override
    public void convert(ViewHolder holder, Object o, int position) {
        // The cast relies on isForViewType having matched this item first.
        holder.setText(R.id.tvSearchCategory, ((SearchCategoryItem) o).getItemName());
    }
}
