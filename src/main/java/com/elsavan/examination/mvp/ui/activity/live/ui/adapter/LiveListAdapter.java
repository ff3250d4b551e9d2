/*
 * Binds live-broadcast rows for a RecyclerView through the CommonAdapter base, which calls convert
 * for each visible row. A single adapter-wide pageType decides which status tag, view count and
 * sign-up button each row shows; the case comments name 0 as my lives, 1 as recommendations and 2
 * as recordings. An optional searchContent highlights matching parts of the title. Callers set
 * pageType and searchContent before the list binds, because convert reads both on every bind.
 * Tapping a row opens LiveDetailActivity, and in pageType 1 a tap on the sign-up button is passed
 * by position to the registered OnSignUpListener.
 */
package com.elsavan.examination.mvp.ui.activity.live.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.elsavan.examination.R;
import com.elsavan.examination.mvp.ui.activity.live.model.LiveItemBean;
import com.elsavan.examination.mvp.ui.activity.live.ui.LiveDetailActivity;
import com.elsavan.examination.mvp.ui.widget.CustomRoundAngleImageView;
import com.elsavan.examination.mvp.ui.widget.htmltext.HtmlTextView;
import com.elsavan.examination.utils.ViewUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class LiveListAdapter extends CommonAdapter<LiveItemBean> {
    /**
     * Defaults to 0, the my-lives layout, when setPageType is never called.
     */
    private int pageType = 0;
    /**
     * Null or empty turns title highlighting off.
     */
    private String searchContent;//搜索关键字

    public LiveListAdapter(Context context, int layoutId, List<LiveItemBean> datas) {
        super(context, layoutId, datas);
    }

    /**
     * Takes effect only on the next bind, so rows already on screen need a refresh to pick up the
     * new highlight.
     */
    public void setSearchContent(String searchContent) {
        this.searchContent = searchContent;
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    @Override
    protected void convert(ViewHolder holder, final LiveItemBean bean, final int position) {
        // Recommendation rows keep their divider as laid out. Other page types hide it on the
        // first row only, so dividers sit between rows.
        if (pageType != 1){
            holder.setVisible(R.id.divider, position == 0 ? false : true);
        }
        String cover = bean.getLiveBroadcastCover();
        Glide.with(mContext)
                .load(cover)
                .fallback(R.mipmap.img_zbmrt)
                .placeholder(R.mipmap.img_zbmrt)
                .into(((CustomRoundAngleImageView) holder.getView(R.id.ivCover)));

        // String.replace swaps every literal occurrence of the keyword, so the title "Java 入门
        // Java" with keyword "Java" gets both words wrapped in the green span. The span is added
        // only when both strings are non-empty and the title contains the keyword; otherwise the
        // plain title goes inside the body tags.
        String title = bean.getLiveBroadcastName();
        //设置标题html文本
        ((HtmlTextView) holder.getView(R.id.tvTitle)).setHtml("<body >" +
                (!TextUtils.isEmpty(searchContent) && !TextUtils.isEmpty(title) && title.contains(searchContent)
                        ? title.replace(searchContent, "<span style=\"color:#38BBA9;\">" + searchContent + "</span>") : title)
                + "</body>");

        String startTime = bean.getCourseStartTime();
        // Recordings show the raw start time, while live pages append the "开播" suffix, so "10:00"
        // becomes "10:00开播".
        holder.setText(R.id.tvStartTime, pageType == 2 ? startTime : startTime + "开播");
        int viewCount = bean.getViewers(); //浏览量
        int liveStatus = bean.getLiveStatus();  //直播状态 0:未开播 1：直播中
        int sign = bean.getSignUpSwitch(); //是否开启报名
        int signed = bean.getIsSignUp(); //是否报名
        switch (pageType) {
            case 1: //直播推荐
                holder.setVisible(R.id.llLivingTag, liveStatus == 1);
                holder.setBackgroundRes(R.id.llLivingTag, R.mipmap.img_bg_zbz);
                holder.setImageResource(R.id.ivStatus, R.mipmap.icon_live_tag);
                holder.setText(R.id.tvStatus, "直播中");
                // Each branch below sets the visibility of tvViewCount, btnSign and llLivingTag,
                // because a recycled holder keeps whatever the previous row left.
                if (sign == 0) {  //未开启报名
                    holder.setVisible(R.id.tvViewCount, true);
                    holder.setVisible(R.id.btnSign, liveStatus == 1 ? false : false);
                    holder.setVisible(R.id.llLivingTag, liveStatus == 1);
                    holder.setText(R.id.tvViewCount, "" + viewCount);
                } else {
                    // With sign-up switched on, a running live shows the view count and live tag
                    // instead of the button.
                    if (liveStatus == 1) {  //直播中
                        holder.setVisible(R.id.tvViewCount, true);
                        holder.setVisible(R.id.btnSign, false);
                        holder.setVisible(R.id.llLivingTag, true);
                        holder.setText(R.id.tvViewCount, "" + viewCount);
                    } else {  //未开播
                        // Before the live starts, the sign-up button stays visible. A signed-up
                        // user gets it disabled, with the disabled background, white text and
                        // "已报名"; others get the enabled background, green text and "报名".
                        boolean isSigned = signed == 1 ? true : false;
                        holder.setVisible(R.id.tvViewCount, isSigned ? false : false);
                        holder.setVisible(R.id.btnSign, isSigned ? true : true);
                        holder.setVisible(R.id.llLivingTag, isSigned ? false : false);
                        holder.setText(R.id.tvViewCount, viewCount + "");
                        holder.getView(R.id.btnSign).setEnabled(!isSigned);
                        int ivBg = isSigned ? R.drawable.sign_btn_disabled : R.drawable.sign_btn_enabled;
                        holder.getView(R.id.btnSign).setBackgroundResource(ivBg);
                        int textColor = isSigned ? R.color.white : R.color.main_green_color;
                        holder.setText(R.id.btnSign, isSigned ? "已报名" : "报名");
                        holder.setTextColor(R.id.btnSign, mContext.getResources().getColor(textColor));
                    }
                }
                // The listener receives the position captured at bind time, so the caller looks
                // the item up by that index. With no listener set, the tap only runs the ViewUtils
                // call.
                holder.setOnClickListener(R.id.btnSign, (v)->{
                    ViewUtils.disableViewForAWhile(v,1000);
                    if (onSignUpListener != null){
                        onSignUpListener.onSignUp(position);
                    }
                });
                break;
            case 0:  //我的直播
                // My-lives rows always show the view count, and show the live tag only while
                // liveStatus is 1.
                holder.setVisible(R.id.tvViewCount, true);
                holder.setText(R.id.tvViewCount, "" + viewCount);
                holder.setVisible(R.id.llLivingTag, liveStatus == 1);
                holder.setBackgroundRes(R.id.llLivingTag, R.mipmap.img_bg_zbz);
                holder.setImageResource(R.id.ivStatus, R.mipmap.icon_live_tag);
                holder.setText(R.id.tvStatus, "直播中");
                break;
            case 2: //录播
                holder.setVisible(R.id.tvViewCount, true);
                holder.setText(R.id.tvViewCount, "" + viewCount);
                // Recording rows always show the tag and use it for playback availability.
                // playbackSettings 1 picks the has-replay icon and text, and any other value picks
                // the no-replay pair.
                holder.setVisible(R.id.llLivingTag, true);
                holder.setBackgroundRes(R.id.llLivingTag, R.drawable.live_record_bg);
                int playbackStatus = bean.getPlaybackSettings();  //1开启回放
                bean.getPlaybackUrl();
                holder.setImageResource(R.id.ivStatus, playbackStatus == 1 ? R.mipmap.icon_yhf : R.mipmap.icon_whf);
                holder.setText(R.id.tvStatus, playbackStatus == 1 ? "有回放" : "无回放");
                break;
        }

        int skillStatus = bean.getSkillId();
        // A positive skill id shows the skill tag; recommendation rows leave it as laid out.
        if (pageType != 1){
            holder.setVisible(R.id.tvSkill, skillStatus > 0);
        }

        // The whole row opens the detail screen with the live id and an isRecommend flag, which is
        // true only for pageType 1.
        holder.getConvertView().setOnClickListener((v) -> {
            ViewUtils.disableViewForAWhile(v,1000);
            String liveId = bean.getLiveBroadcastId();
            Intent intent = new Intent(mContext, LiveDetailActivity.class);
            intent.putExtra("isRecommend", pageType == 1 ? true : false);
            intent.putExtra("liveId", liveId);
            mContext.startActivity(intent);
        });
    }

    /**
     * Optional; while it is null, sign-up taps do nothing beyond the ViewUtils call.
     */
    private OnSignUpListener onSignUpListener;

    public void setOnSignUpListener(OnSignUpListener onSignUpListener) {
        this.onSignUpListener = onSignUpListener;
    }

    /**
     * Implemented by the screen that owns the list, to run the sign-up for the item at the given
     * adapter position.
     */
    public interface OnSignUpListener {
        void onSignUp(int position);
    }
}
