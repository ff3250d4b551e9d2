/*
 * Draws a course unit row for a multi-type RecyclerView adapter. It claims UnitBean items, shows
 * the unit name, and picks a passed or not-passed icon from the pass flag.
 */
package com.elsavan.examination.mvp.ui.activity.study.adapter;

import com.elsavan.examination.R;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

public class UnitItemDelegate implements ItemViewDelegate<Object> {
    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_course_unit_item;
    }

    @Override
    public boolean isForViewType(Object item, int position) {
        return item instanceof UnitBean;
    }

    @Override
    public void convert(ViewHolder holder, Object o, int position) {
        // This repeats isForViewType's check, so any other item leaves the holder's views as they
        // were.
        if(o instanceof UnitBean){
            UnitBean unit =(UnitBean)o;
            holder.setText(R.id.tvUnitName,unit.getUnitName());
            // Both branches set the icon, so a recycled holder never keeps the previous unit's
            // state.
            if (unit.isPassed()){
                holder.setImageResource(R.id.ivStage,R.mipmap.icon_pass);
            }else {
                holder.setImageResource(R.id.ivStage,R.mipmap.icon_pass_nor);
            }
        }
    }
}
