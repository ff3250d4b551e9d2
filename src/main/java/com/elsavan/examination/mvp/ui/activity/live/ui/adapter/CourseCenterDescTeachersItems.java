/*
 * Builds the lecturer row for a multi-type RecyclerView adapter and claims every
 * RoomDetailBean.LecturerListBean item. convert fills in name, tags, introduction, avatar, average
 * rating and certification badge, and always hides the level label.
 */
package com.elsavan.examination.mvp.ui.activity.live.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.elsavan.examination.R;
import com.elsavan.examination.mvp.ui.activity.live.model.RoomDetailBean;
import com.elsavan.examination.mvp.ui.widget.LabelsView;
import com.elsavan.examination.mvp.ui.widget.RatingBar;
import com.elsavan.examination.mvp.ui.widget.RoundImageView;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

// 课程中心-讲师列表item
public class CourseCenterDescTeachersItems implements ItemViewDelegate<Object> {
    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_live_detail_part2;
    }

    @Override
    public boolean isForViewType(Object item, int position) {
        return item instanceof RoomDetailBean.LecturerListBean;
    }

    @Override
    public void convert(ViewHolder holder, Object o, int position) {
        RoomDetailBean.LecturerListBean listBean = (RoomDetailBean.LecturerListBean) o;
        // 讲师等级不显示
        holder.setVisible(R.id.tvLevel, false);

        // The last lecturer hides its inner divider and shows pDivider; every other row does the
        // reverse.
        holder.getView(R.id.divider).setVisibility(listBean.isLast ? View.INVISIBLE : View.VISIBLE);
        holder.setVisible(R.id.pDivider,listBean.isLast);
        LabelsView labelsView = holder.getView(R.id.labelView);
        labelsView.setLabels(listBean.tags);
        // An empty or null profile shows a fixed placeholder text.
        holder.setText(R.id.tvIntroduce, TextUtils.isEmpty(listBean.profile) ? "这位讲师很低调，暂无简介~" : listBean.profile);
        holder.setText(R.id.tvLecturer, listBean.lectureName);
        String avatar = listBean.avatar;
        RoundImageView ivAvatar = holder.getView(R.id.ivAvatar);
        // The Glide request is tied to the row's view. A null URL shows the fallback image and a
        // failed load shows the error image, both the default user icon.
        Glide.with(holder.getConvertView())
                .load(avatar)
                .fallback(R.mipmap.nav_photo_user)
                .error(R.mipmap.nav_photo_user)
                .into(ivAvatar);
        // A null avgScore counts as 0. With 4.5 the bar shows 4.5 and the text reads "4.5分"; at 0
        // or below, the not-rated label replaces both.
        float score = listBean.avgScore == null ? 0 : listBean.avgScore;
        RatingBar rbHost = holder.getView(R.id.rbHost);
        rbHost.setStar(score);

        holder.setText(R.id.tvScore, score + "分");
        if (score <= 0) {
            holder.setVisible(R.id.tvNoRated, true);
            holder.setVisible(R.id.rbHost, false);
            holder.setVisible(R.id.tvScore, false);
        } else {
            holder.setVisible(R.id.tvNoRated, false);
            holder.setVisible(R.id.rbHost, true);
            holder.setVisible(R.id.tvScore, true);
        }

        // 已认证讲师显示vip标志
        holder.setVisible(R.id.ivVipTag,listBean.hasCertified == 1);
    }
}
