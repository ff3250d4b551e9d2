/*
 * Binds one challenge record per list row. It highlights the search term inside the name as
 * colored HTML and formats the deadline. It maps the numeric status to a tag drawable and label,
 * fills a progress bar from passed and total levels, and opens the knowledge map for that
 * challenge on tap. The search term is read only while a row is being bound, so a new term shows
 * once rows are bound again.
 */
package com.elsavan.examination.mvp.ui.activity.ai_knowledge;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.elsavan.examination.R;
import com.elsavan.examination.mvp.model.AiKnowledgeListItemBean;
import com.elsavan.examination.mvp.ui.widget.RoundImageView;
import com.elsavan.examination.mvp.ui.widget.htmltext.HtmlTextView;
import com.elsavan.examination.utils.DateUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class AiKnowledgeAdapter extends CommonAdapter<AiKnowledgeListItemBean> {

    /**
     * Term to highlight in names; when it is null or empty, names are shown without highlighting.
     */
    private String searchContent;

    public AiKnowledgeAdapter(Context context, int layoutId, List<AiKnowledgeListItemBean> datas) {
        super(context, layoutId, datas);
    }

    public void setSearchContent(String searchContent) {
        this.searchContent = searchContent;
    }

    @Override
    protected void convert(ViewHolder holder, AiKnowledgeListItemBean bean, int position) {
        // Hides the divider under the last row only; with three items, positions 0 and 1 show it
        // and position 2 hides it.
        holder.setVisible(R.id.itemDivider, position != mDatas.size() - 1);
        HtmlTextView htmlTextView = holder.getView(R.id.tvItemName);
        String challengeName = bean.challengeName;
        if (!TextUtils.isEmpty(searchContent)
                && !TextUtils.isEmpty(challengeName)
                && challengeName.contains(searchContent)) {
            // String.replace swaps every occurrence, so a name containing the term twice gets two
            // colored spans.
            challengeName = challengeName.replace(searchContent, "<span style=\"color:#38BBA9;\">" + searchContent + "</span>");
        }
        htmlTextView.setHtml("<body >" + challengeName + "</body>");
        // A null endTime means no deadline and gets the fixed label; otherwise the timestamp is
        // shown as a yyyy-MM-dd date followed by a suffix.
        String timeStr = null == bean.endTime ? "不限时间" : DateUtils.timeStamp2Date( bean.endTime, "yyyy-MM-dd") +" 截止" ;
        holder.setText(R.id.tvSTime, timeStr);
        RoundImageView ivCover = holder.getView(R.id.ivCover);
        Glide.with(mContext)
                .load(bean.coverUrl)
                .error(R.mipmap.img_zbmrt)
                .fallback(R.mipmap.img_zbmrt)
                .into(ivCover);
        // Only statuses 1 and 3 change the tag; 2 and any unlisted value keep the in-progress
        // drawable and label set just below.
        int challengeStatus = bean.challengeStatus;
        int res = R.drawable.tag_ing_blue;
        String text = "闯关中";
        switch (challengeStatus) {
            case 1:
                res = R.mipmap.img_pass;
                text = "已通关";
                break;
            case 2:
                break;
            case 3:
                res = R.drawable.tag_fail_red;
                text = "未通关";
        }
        holder.setBackgroundRes(R.id.tvStatus, res);
        holder.setText(R.id.tvStatus, text);

        //进度设置
        ProgressBar pb = holder.getView(R.id.pb_progress);
        pb.setMax(bean.totalLevel);
        pb.setProgress(bean.passLevel);
        TextView textView = holder.getView(R.id.tv_progress);
        // Shows passed over total; e.g. passLevel 3 and totalLevel 10 give the text "3/10" and a
        // bar filled to three tenths.
        textView.setText(bean.passLevel +"/" + bean.totalLevel);


        // The listener is set again on every bind, so a recycled row opens the challenge it now
        // shows.
        holder.getConvertView().setOnClickListener(v -> {
            AiKnowledgeMapActivity.startKnowledgeMapActivity(mContext, bean.challengeId);
        });
    }
}
