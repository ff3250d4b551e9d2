/*
 * Builds the lecturer row for the live detail list and claims every
 * RoomDetailBean.LecturerListBean item. It fills in name, tags, introduction, avatar, rating and
 * certification badge. It shares its layout and binding with CourseCenterDescTeachersItems and
 * differs only in showing the level label at position 1.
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

public class LiveDetailItemTeachers implements ItemViewDelegate<Object> {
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
        // Position 1 is the first row after the position-0 header claimed by LiveDetailItemHeader.
        // Only that row shows the level label, and the label is set both ways because holders get
        // reused.
        if (position == 1) {
            // 讲师等级显示
            holder.setVisible(R.id.tvLevel, true);
        } else {
            holder.setVisible(R.id.tvLevel, false);
        }
        // The last lecturer hides its inner divider and shows pDivider; other rows do the reverse.
        holder.getView(R.id.divider).setVisibility(listBean.isLast ? View.INVISIBLE : View.VISIBLE);
        holder.setVisible(R.id.pDivider,listBean.isLast);
        LabelsView labelsView = holder.getView(R.id.labelView);
        labelsView.setLabels(listBean.tags);
        holder.setText(R.id.tvIntroduce, TextUtils.isEmpty(listBean.profile) ? "这位讲师很低调，暂无简介~" : listBean.profile);
        holder.setText(R.id.tvLecturer, listBean.lectureName);
        String avatar = listBean.avatar;
        RoundImageView ivAvatar = holder.getView(R.id.ivAvatar);
        // A null avatar URL shows the fallback image and a failed load shows the error image, both
        // the default user icon.
        Glide.with(holder.getConvertView())
                .load(avatar)
                .fallback(R.mipmap.nav_photo_user)
                .error(R.mipmap.nav_photo_user)
                .into(ivAvatar);
        // A null avgScore is treated as 0. For example, 3.5 yields "3.5分" beside the bar, while 0
        // or less shows the not-rated label and hides both bar and text.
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
