/*
 * Binds training list rows for a RecyclerView: a name with optional search highlighting rendered
 * as HTML, a start time, a cover image, a status badge, and a tap that opens the detail screen.
 * The searchContent set through the setter is read on every bind, so it affects only rows bound
 * after it changes.
 */
package com.elsavan.examination.mvp.ui.activity.hybird_training;

import android.content.Context;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.elsavan.examination.R;
import com.elsavan.examination.mvp.model.HybirdTrainListItemBean;
import com.elsavan.examination.mvp.ui.widget.RoundImageView;
import com.elsavan.examination.mvp.ui.widget.htmltext.HtmlTextView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 综合型培训adapter
 */
public class HybirdTrainAdapter extends CommonAdapter<HybirdTrainListItemBean> {

    /**
     * When this is null or empty, no highlighting is applied.
     */
    private String searchContent; //搜索内容

    public HybirdTrainAdapter(Context context, int layoutId, List<HybirdTrainListItemBean> datas) {
        super(context, layoutId, datas);
    }

    /**
     * Rows already on screen keep their old markup until they are bound again.
     */
    public void setSearchContent(String searchContent) {
        this.searchContent = searchContent;
    }

    @Override
    protected void convert(ViewHolder holder, HybirdTrainListItemBean bean, int position) {
        // The divider is hidden only on the last row. With 3 items, positions 0 and 1 show it and
        // position 2 hides it.
        holder.setVisible(R.id.itemDivider, position != mDatas.size() - 1);
        HtmlTextView tvItemName = holder.getView(R.id.tvItemName);
        String trainName = bean.getName();
        // The match is case-sensitive, and replace wraps every occurrence. For example, the name
        // "安全培训安全" with search "安全" gets both "安全" spans colored.
        if (!TextUtils.isEmpty(searchContent) && !TextUtils.isEmpty(trainName) && trainName.contains(searchContent)) {
            //开始标签，高亮颜色 #38BBA9
            String addStart = "<span style=\"color:#38BBA9;\">";
            //追加结束标签
            String addEnd = "</span>";
            String hightlight = addStart + searchContent + addEnd;
            trainName = trainName.replace(searchContent, hightlight);
        }
        // The name is wrapped in a body element even when nothing is highlighted, so setHtml
        // always receives the same structure.
        trainName = "<body >" + trainName + "</body>";
        tvItemName.setHtml(trainName);
        holder.setText(R.id.tvSTime, bean.getStartTime() + " 开始");
        RoundImageView ivCover = holder.getView(R.id.ivCover);
        // The error image is used when loading fails, and the fallback image is used when the URL
        // is null.
        Glide.with(mContext).load(bean.getCoverUrl())
                .error(R.mipmap.img_zbmrt)
                .fallback(R.mipmap.img_zbmrt)
                .into(ivCover);
        //0未开始 1进行中 2已结束
        int icoResud = R.mipmap.img_qj;
        String statusName = "未开始";
        // A status outside 0 to 2 keeps the defaults, showing "未开始" with img_qj.
        switch (bean.getStatus()) {
            case 0:
                icoResud = R.mipmap.img_qj;
                statusName = "未开始";
                break;
            case 1:
                icoResud = R.mipmap.img_pass;
                statusName = "进行中";
                break;
            case 2:
                icoResud = R.drawable.tag_end;
                statusName = "已结束";
                break;
        }
        holder.setBackgroundRes(R.id.tvStatus, icoResud);
        holder.setText(R.id.tvStatus, statusName);
        // The listener is replaced on every bind, so a recycled row opens the detail for its
        // current bean, not a previous one.
        holder.getConvertView().setOnClickListener(v -> {
            //布局点击
            HybirdTrainDetailActivity.startHybirdTrainActivity(mContext, bean.getId(), 0);
        });
    }
}
