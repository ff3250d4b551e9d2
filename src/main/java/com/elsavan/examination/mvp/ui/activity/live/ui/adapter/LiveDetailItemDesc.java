/*
 * Builds the description row for a multi-type RecyclerView adapter: any String item is rendered as
 * HTML, with a placeholder when empty, and the bottom divider is hidden in review mode.
 */
package com.elsavan.examination.mvp.ui.activity.live.ui.adapter;

import android.text.TextUtils;

import com.elsavan.examination.R;
import com.elsavan.examination.mvp.ui.widget.htmltext.HtmlTextView;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

public class LiveDetailItemDesc implements ItemViewDelegate<Object> {
    private boolean isReview;
    public LiveDetailItemDesc(boolean isReview){
        this.isReview = isReview;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_live_detail_part_3;
    }

    @Override
    public boolean isForViewType(Object item, int position) {
        return item instanceof String;
    }

    @Override
    public void convert(ViewHolder holder, Object o, int position) {
        String content = o.toString();
        HtmlTextView htmlTextView = holder.getView(R.id.tvDesc);
        // An empty string shows the placeholder instead of blank HTML.
        htmlTextView.setHtml(TextUtils.isEmpty(content) ? "暂无简介" : content);
        holder.setVisible(R.id.pDivider,!isReview);
    }
}
