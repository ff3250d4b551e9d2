/*
 * Renders the "more" header rows of a multi-type list. isForViewType claims only LiveItemMore
 * items, and convert labels the row by its type and makes the more area open LiveListActivity.
 * Type 1 maps to the my-lives list (pageType 0) and type 2 to recommendations (pageType 1). Any
 * other type keeps the layout's label and starts the list with no pageType extra.
 */
package com.elsavan.examination.mvp.ui.activity.live.ui.adapter;

import android.content.Context;
import android.content.Intent;

import com.elsavan.examination.R;
import com.elsavan.examination.mvp.ui.activity.live.model.LiveItemMore;
import com.elsavan.examination.mvp.ui.activity.live.ui.LiveListActivity;
import com.elsavan.examination.utils.ViewUtils;
import com.jess.arms.utils.ArmsUtils;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

public class LiveMoreItemDelegate implements ItemViewDelegate<Object> {
    /**
     * Used only as the source context for the Intent; the activity itself is started through
     * ArmsUtils.
     */
    private Context mContext;

    public LiveMoreItemDelegate(Context context) {
        mContext = context;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_item_live_more;
    }

    @Override
    public boolean isForViewType(Object item, int position) {
        return item instanceof LiveItemMore;
    }

    @Override
    public void convert(ViewHolder holder, Object obj, int position) {
        // Kept in a local so the click handler below reuses the same type without casting again.
        int type = ((LiveItemMore) obj).getType();
        switch (type){
            case 1:
                holder.setText(R.id.tvType,"我的直播");
                break;
            case 2:
                holder.setText(R.id.tvType,"直播推荐");
                break;
        }
        holder.setOnClickListener(R.id.llMore,(v) ->{
            ViewUtils.disableViewForAWhile(v,1000);
            Intent intent = new Intent();
            intent.setClass(mContext,LiveListActivity.class);
            if (type == 1){
                intent.putExtra("pageType",0);
            }else if (type == 2){
                intent.putExtra("pageType",1);
            }
            ArmsUtils.startActivity(intent);
        });
    }
}
