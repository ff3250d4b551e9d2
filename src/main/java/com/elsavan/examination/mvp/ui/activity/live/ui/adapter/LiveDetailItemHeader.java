/*
 * Builds the header row of a live detail page, claimed by position 0 alone rather than by item
 * type. convert loads the cover twice, sharp into ivCover and blurred into ivGsCover behind it. It
 * then fills in title, start time and credits, and hides the time and cover frame for a review.
 */
package com.elsavan.examination.mvp.ui.activity.live.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.elsavan.examination.R;
import com.elsavan.examination.mvp.model.entity.app.LiveDetailPageHeaderBean;
import com.elsavan.examination.mvp.ui.widget.BottomRoundImageView;
import com.elsavan.examination.mvp.ui.widget.GlideBlurTransformation;
import com.elsavan.examination.mvp.ui.widget.RoundImageView;
import com.elsavan.examination.mvp.ui.widget.htmltext.HtmlTextView;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

public class LiveDetailItemHeader implements ItemViewDelegate<Object> {
    private boolean isReview;
    private Context mContext;

    public LiveDetailItemHeader(Context context, boolean isReview) {
        // Keeps the application context, so the Glide loads follow the application lifecycle
        // instead of an activity's.
        this.mContext = context.getApplicationContext();
        this.isReview = isReview;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_live_detail_part_1;
    }

    @Override
    public boolean isForViewType(Object item, int position) {
        // Any item at position 0 is taken here and convert casts it, so the list must put a
        // LiveDetailPageHeaderBean first.
        return position == 0;
    }

    @Override
    public void convert(ViewHolder holder, Object o, int position) {
        LiveDetailPageHeaderBean dataBean = (LiveDetailPageHeaderBean) o;
        String cover = dataBean.getLiveBroadcastCover();
        BottomRoundImageView ivGsCover = holder.getView(R.id.ivGsCover);
        RoundImageView ivCover = holder.getView(R.id.ivCover);
        // Sharp cover; a null or failing URL shows the banner image.
        Glide.with(mContext)
                .load(dataBean.getLiveBroadcastCover())
                .fallback(R.mipmap.banner)
                .error(R.mipmap.banner)
                .into(ivCover);
        // The blurred copy uses a custom target so a failed load can set the banner directly, and
        // the ready drawable's getCurrent() is what gets shown.
        Glide.with(mContext)
                .load(cover)
                // 高斯模糊背景
                .apply(RequestOptions.bitmapTransform(new GlideBlurTransformation(mContext)))
                .into(new CustomViewTarget<ImageView, Drawable>(ivGsCover) {
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        ivGsCover.setImageResource(R.mipmap.banner);
                    }

                    @Override
                    protected void onResourceCleared(@Nullable Drawable placeholder) {
                    }

                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        Drawable current = resource.getCurrent();
                        ivGsCover.setImageDrawable(current);
                    }
                });

        //是否显示学分
        holder.setVisible(R.id.tvCredits, dataBean.getSkillId() == null);
        HtmlTextView tvStartTime = holder.getView(R.id.tvStartTime);
        HtmlTextView tvCredits = holder.getView(R.id.tvCredits);
        // The start time and credit strings are rendered as HTML, so any markup in them displays
        // formatted.
        tvStartTime.setHtml(dataBean.getCourseStartTime());
        tvCredits.setHtml(dataBean.getCredit());
        holder.setText(R.id.tvTitle, dataBean.getLiveBroadcastName());
        holder.setVisible(R.id.tvStartTime, !isReview);
        holder.setVisible(R.id.flCover, !isReview);
    }
}
