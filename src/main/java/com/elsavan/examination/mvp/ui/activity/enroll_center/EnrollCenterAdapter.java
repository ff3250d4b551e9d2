/*
 * Binds each enrollment entry to a list row: it highlights the search term in the name as HTML,
 * shows the deadline, loads the cover with Glide, turns the numeric enrollment status into a
 * colored tag and labels the entry type. A click on a row opens the live detail screen for type 1
 * or the hybrid training screen for type 2, and does nothing for other types. setSearchContent
 * only affects later convert calls, because the adapter does not refresh itself.
 */
package com.elsavan.examination.mvp.ui.activity.enroll_center;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.elsavan.examination.R;
import com.elsavan.examination.mvp.model.entity.responsebody.EnrollCenterBean;
import com.elsavan.examination.mvp.ui.activity.hybird_training.HybirdTrainDetailActivity;
import com.elsavan.examination.mvp.ui.activity.live.ui.LiveDetailActivity;
import com.elsavan.examination.mvp.ui.widget.RoundImageView;
import com.elsavan.examination.mvp.ui.widget.htmltext.HtmlTextView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class EnrollCenterAdapter extends CommonAdapter<EnrollCenterBean> {
    private String searchContent;
    public EnrollCenterAdapter(Context context, int layoutId, List<EnrollCenterBean> datas) {
        super(context, layoutId, datas);
    }

    public void setSearchContent(String content){
        this.searchContent = content;
    }
    @Override
    protected void convert(ViewHolder holder, EnrollCenterBean item, int position) {
        // The divider is hidden only on the last row, so it appears between rows but not after the
        // final one.
        holder.setVisible(R.id.itemDivider, position==mDatas.size()-1?false:true);
        HtmlTextView tv_name = holder.getView(R.id.tvItemName);
        String name = item.name;
        // String.replace wraps every occurrence, so the name "安全培训安全" with the search "安全" gets
        // both occurrences colored; an empty search or empty name skips highlighting.
        if (!TextUtils.isEmpty(searchContent)&&!TextUtils.isEmpty(name)&&name.contains(searchContent)){
            name = name.replace(searchContent, "<span style=\"color:#38BBA9;\">" + searchContent + "</span>");
        }
        tv_name.setHtml("<body >"+name+"</body>");
        // A null end time shows "不限时间"; otherwise the time is followed by " 截止报名".
        holder.setText(R.id.tvSTime, item.enrollEndTime==null?"不限时间":item.enrollEndTime +" 截止报名");
        RoundImageView ivCover = holder.getView(R.id.ivCover);
        Glide.with(mContext)
                .load(item.coverUrl)
                .error(R.mipmap.img_zbmrt)
                .fallback(R.mipmap.img_zbmrt)
                .into(ivCover);
        int enrollStatus = item.enrollStatus;//报名状态  0-未报名 1-报名成功 2-报名失败 3-待审核
        // Defaults are a visible tag reading "未报名" on the green background: status 0 hides the
        // tag, status 1 keeps the green, and a value outside 0–3 shows the default text and color.
        holder.setVisible(R.id.tvStatus, true);
        String statusText = "未报名";
        int backgroundId = R.drawable.tag_success_green;
        switch (enrollStatus) {
            case 0:
                holder.setVisible(R.id.tvStatus, false);
                break;
            case 1:
                statusText = "报名成功";
                break;
            case 2:
                statusText = "报名失败";
                backgroundId = R.drawable.tag_fail_red;
                break;
            case 3:
                statusText = "待审核";
                backgroundId = R.drawable.tag_waiting_yellow;
                break;
        }
        holder.setBackgroundRes(R.id.tvStatus, backgroundId);
        holder.setText(R.id.tvStatus, statusText);
        int type = item.type;
        // Types other than 1 and 2 leave tvType untouched.
        switch (type) {
            case 1:
                holder.setText(R.id.tvType, "直播");
                break;
            case 2:
                holder.setText(R.id.tvType, "混合式培训");
                break;
        }

        // The listener is set again on each bind, so it always captures the item currently shown
        // in this recycled view.
        holder.getConvertView().setOnClickListener(v -> {
            int id = item.type;
            switch (id) {
                case 1:
                    Intent intent = new Intent(mContext, LiveDetailActivity.class);
                    intent.putExtra("isRecommend", true);
                    intent.putExtra("liveId", item.id);
                    mContext.startActivity(intent);
                    break;
                case 2:
                    HybirdTrainDetailActivity.startHybirdTrainActivity(mContext, item.id, 1);
                    break;
            }
        });

    }
}
