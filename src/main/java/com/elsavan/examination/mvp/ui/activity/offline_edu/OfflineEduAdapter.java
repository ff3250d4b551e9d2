/*
 * Binds training items to list rows. Each row shows the name as HTML with any search term
 * highlighted, the start time, a lecturer tag, a cover image and a status badge picked from the
 * item's state. A row click opens the detail screen with that training's id.
 */
package com.elsavan.examination.mvp.ui.activity.offline_edu;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.elsavan.examination.R;
import com.elsavan.examination.mvp.model.OfflineEduListItemBean;
import com.elsavan.examination.mvp.ui.widget.RoundImageView;
import com.elsavan.examination.mvp.ui.widget.htmltext.HtmlTextView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 面授培训适配器
 */
public class OfflineEduAdapter extends CommonAdapter<OfflineEduListItemBean> {
    /**
     * Set from outside; rows already shown keep their old highlighting until the adapter is
     * notified to rebind them.
     */
    private String searchContent;

    public OfflineEduAdapter(Context context, int layoutId, List<OfflineEduListItemBean> datas) {
        super(context, layoutId, datas);
    }

    public void setSearchContent(String searchContent) {
        this.searchContent = searchContent;
    }

    @Override
    protected void convert(ViewHolder viewHolder, OfflineEduListItemBean item, int p) {
        // The divider is hidden only on the last row; with 5 items, that is position 4.
        viewHolder.setVisible(R.id.itemDivider, p != mDatas.size() - 1);
        HtmlTextView tvName = viewHolder.getView(R.id.tvItemName);
        String faceTrainName = item.faceTrainName;
        if (!TextUtils.isEmpty(searchContent) && !TextUtils.isEmpty(faceTrainName)) {
            // Matching is case-sensitive, and replace marks every occurrence, so searching "ab" in
            // "ab-ab" wraps both.
            if (faceTrainName.contains(searchContent)) {
                faceTrainName = faceTrainName.replace(searchContent,
                        "<span style=\"color:#38BBA9;\">" + searchContent + "</span>");
            }
        }
        // The name is rendered as HTML, so the span tags become colored text.
        tvName.setHtml("<body >"+faceTrainName+"</body>");

        viewHolder.setText(R.id.tvSTime, item.beginTime + " 开始");
        viewHolder.setVisible(R.id.tvTag, item.isLecturer == 1);
        RoundImageView ivCover = viewHolder.getView(R.id.ivCover);
        // Glide shows the same placeholder when loading fails (error) and when the cover value is
        // null (fallback).
        Glide.with(mContext).load(item.faceTrainCover)
                .error(R.mipmap.img_zbmrt)
                .fallback(R.mipmap.img_zbmrt)
                .into(ivCover);
        int status;
        String statusStr;
        // Unknown states get the same badge and text as state 2.
        switch (item.state) {
            case 1:
                status = R.mipmap.img_pass;
                statusStr = "进行中";
                break;
            case 2:
                status = R.mipmap.img_qj;
                statusStr = "未开始";
                break;
            case 3:
                status = R.drawable.tag_end;
                statusStr = "已结束";
                break;
            case 4:
                status = R.mipmap.img_ing;
                statusStr = "待评价";
                break;
            default:
                status = R.mipmap.img_qj;
                statusStr = "未开始";
        }
        viewHolder.setBackgroundRes(R.id.tvStatus, status);
        viewHolder.setText(R.id.tvStatus, statusStr);
        viewHolder.getConvertView().setOnClickListener(v -> {
            Intent intent = new Intent(mContext, OfflineEduDetailActivity.class);
            // Only the id is passed to the detail screen, not the item object.
            intent.putExtra("faceTrainId", item.faceTrainId);
            mContext.startActivity(intent);
        });
    }
}
