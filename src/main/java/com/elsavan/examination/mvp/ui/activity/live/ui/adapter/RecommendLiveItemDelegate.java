/*
 * Item delegate that claims LiveItemBean entries with the recommend flag set. It renders their
 * recommendList as a nested two-column grid backed by a fresh RecommendLiveAdapter.
 */
package com.elsavan.examination.mvp.ui.activity.live.ui.adapter;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavan.examination.R;
import com.elsavan.examination.mvp.ui.activity.live.model.LiveItemBean;
import com.elsavan.examination.utils.CommonUtils;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

public class RecommendLiveItemDelegate implements ItemViewDelegate<Object> {

    private Context mContext;

    public RecommendLiveItemDelegate(Context context) {
        mContext = context;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_recommend_live_item;
    }

    @Override
    public boolean isForViewType(Object item, int position) {
        // The exact complement of MyLiveItemDelegate's test, so the two delegates never both claim
        // the same item.
        return item instanceof LiveItemBean && ((LiveItemBean) item).isRecommend();
    }

    @Override
    public void convert(ViewHolder holder, Object obj, int position) {
        LiveItemBean item = (LiveItemBean) obj;
        // A new layout manager and adapter are set on every bind. With no data, the nested list
        // is cleared.
        RecyclerView recommendRv = holder.getView(R.id.rvRecommend);
        // Only a list that CommonUtils.hasData accepts gets a grid. Otherwise the adapter is set
        // to null so a recycled row shows no stale recommendations.
        if (CommonUtils.hasData(item.getRecommendList())) {
            recommendRv.setLayoutManager(new GridLayoutManager(mContext, 2));
            RecommendLiveAdapter adapter = new RecommendLiveAdapter(mContext, R.layout.layout_recommend_live_class_item, item.getRecommendList());
            recommendRv.setAdapter(adapter);
        } else {
            recommendRv.setAdapter(null);
        }
    }
}
