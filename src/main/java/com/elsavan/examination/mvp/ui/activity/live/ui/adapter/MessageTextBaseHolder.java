/*
 * Holds one chat message row. The constructor looks up the avatar, name, time, content and role
 * views once and reads the stored "nickName" preference. bind then fills those views from a
 * ZFIMMessage: it loads the avatar through Glide and picks a role badge from the message's
 * extension data.
 */
package com.elsavan.examination.mvp.ui.activity.live.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.elsavan.examination.R;
import com.elsavan.examination.mvp.ui.activity.live.model.ZFIMMessage;
import com.elsavan.examination.mvp.ui.widget.RoundImageView;
import com.elsavan.examination.utils.SpUtils;

public class MessageTextBaseHolder extends RecyclerView.ViewHolder {

    private Context mContext;
    private View rootView;
    private String mUserName;
    private RoundImageView ivAvatar;
    private TextView tvName;
    private TextView tvTime;
    private TextView tvMsgContent;
    private TextView tvRole;

    public MessageTextBaseHolder(@NonNull View itemView) {
        super(itemView);
        rootView = itemView;
        mContext = itemView.getContext();

        ivAvatar = itemView.findViewById(R.id.ivAvatar);
        tvName = itemView.findViewById(R.id.tvName);
        tvTime = itemView.findViewById(R.id.tvTime);
        tvMsgContent = itemView.findViewById(R.id.tvMsgContent);
        tvRole = itemView.findViewById(R.id.tvRole);
        mUserName = (String) SpUtils.get(mContext, "nickName", "");
    }

    public void bind(ZFIMMessage zfimMessage, int position) {
        // Starts empty so that a message without extension data falls into the branch that hides
        // the badge.
        String userRole = "";
        if (zfimMessage.getExt() != null) {
            userRole = zfimMessage.getExt().getRoomRole();
        }
        // Glide shows the placeholder while the image loads and the fallback when the face URL is
        // null, so the avatar view is never left blank.
        Glide.with(rootView).load(zfimMessage.getFaceUrl()).placeholder(R.mipmap.nav_photo_user).fallback(R.mipmap.nav_photo_user).into(ivAvatar);
        String name = zfimMessage.getName();
        String msgContent = zfimMessage.getMsgContent();
        tvName.setText(name);
        tvTime.setText(zfimMessage.getTimeStr());
        tvMsgContent.setText(msgContent);
        zfimMessage.isSelf();

        //显示角色
        if (TextUtils.isEmpty(userRole) || "9".equals(userRole) || "2".equals(userRole)) {
            // Empty, "9" and "2" hide the badge. Every branch sets visibility explicitly, so a
            // recycled row never keeps the badge of the message it showed before.
            tvRole.setVisibility(View.GONE);
        } else {
            // Only "1" (lecturer text) and "0" (host text) show a badge, each with its own colour
            // and background drawable. Any other value reaches the final else and hides it.
            if ("1".equals(userRole)) {
                tvRole.setVisibility(View.VISIBLE);
                tvRole.setText("讲师");
                tvRole.setTextColor(mContext.getResources().getColor(R.color._6CA5E7));
                tvRole.setBackground(mContext.getResources().getDrawable(R.drawable.teacher_role_bg));
            } else if ("0".equals(userRole)) {
                tvRole.setVisibility(View.VISIBLE);
                tvRole.setText("主持人");
                tvRole.setTextColor(mContext.getResources().getColor(R.color._FFC153));
                tvRole.setBackground(mContext.getResources().getDrawable(R.drawable.host_role_bg));
            } else {
                tvRole.setVisibility(View.GONE);
            }
        }
    }
}
