/*
 * Fills the member rows of a live room in a ListView-style adapter built on BaseAbstractAdapter,
 * reading its mListData and mLayoutInflater. Each row shows the member's name, avatar and
 * mic-status label, plus at most one role badge chosen from the member's user id and role.
 * setUserId must be called with the current user's id before binding for the "我" badge to appear;
 * while userId is null, no row matches it.
 */
package com.elsavan.examination.mvp.ui.activity.live.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.elsavan.examination.R;
import com.elsavan.examination.mvp.ui.activity.live.model.RoomMemberBean;
import com.elsavan.examination.mvp.ui.adapter.BaseAbstractAdapter;
import com.elsavan.examination.mvp.ui.widget.RoundImageView;

public class MemberListAdapter extends BaseAbstractAdapter<RoomMemberBean> {
    /**
     * Id of the viewing user, compared with each member's id to mark the viewer's own row.
     */
    private String userId;

    public MemberListAdapter(Context context) {
        super(context);
    }

    public void setUserId(String userId){
        this.userId = userId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Rows are recycled. A new row is inflated and its ViewHolder stored as the tag only once,
        // and reused rows read the holder back, so each bind must reset every view it changes.
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.layout_room_member_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        RoomMemberBean bean = mListData.get(position);
        String memberName = bean.getUserName();
        holder.tvName.setText(memberName);
        String imgUrl = bean.getFaceUrl();
        String role = bean.getRole();
        // Both branches set visibility, so a recycled row never keeps the previous member's mic
        // label.
        if (bean.isMikeStatus()){
            holder.tvMicStatus.setVisibility(View.VISIBLE);
        }else {
            holder.tvMicStatus.setVisibility(View.GONE);
        }
        // When the avatar URL is null, the default user photo is shown; the same image also shows
        // while loading.
        Glide.with(mContext)
                .load(imgUrl)
                .fallback(R.mipmap.nav_photo_user)
                .placeholder(R.mipmap.nav_photo_user)
                .into(holder.ivAvatar);
        String xgUserId = bean.getUserId();
        // Badge priority puts the viewer's own row ahead of any role; after that, role "1" gets
        // the lecturer badge and "2" the host badge. Every other role, including null, hides the
        // badge. A host looking at the list sees "我" on their own row, not "主持人".
        if (!TextUtils.isEmpty(xgUserId) && xgUserId.equals(userId)){
            holder.tvRole.setVisibility(View.VISIBLE);
            holder.tvRole.setText("我");
            holder.tvRole.setTextColor(mContext.getResources().getColor(R.color.main_green_color));
            holder.tvRole.setBackground(mContext.getResources().getDrawable(R.drawable.mine_role_bg));
        }else if("1".equals(role)){
            holder.tvRole.setVisibility(View.VISIBLE);
            holder.tvRole.setText("讲师");
            holder.tvRole.setTextColor(mContext.getResources().getColor(R.color._6CA5E7));
            holder.tvRole.setBackground(mContext.getResources().getDrawable(R.drawable.teacher_role_bg));
        }else if("2".equals(role)){
            holder.tvRole.setVisibility(View.VISIBLE);
            holder.tvRole.setText("主持人");
            holder.tvRole.setTextColor(mContext.getResources().getColor(R.color._FFC153));
            holder.tvRole.setBackground(mContext.getResources().getDrawable(R.drawable.host_role_bg));
        }else {
            holder.tvRole.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Fields are filled by ButterKnife through the matching binding class.
     */
    static class ViewHolder {
        @BindView(R.id.ivCamera)
        ImageView ivCamera;
        @BindView(R.id.ivVoice)
        ImageView ivVoice;
        @BindView(R.id.ivAvatar)
        RoundImageView ivAvatar;
        @BindView(R.id.tvRole)
        TextView tvRole; //角色
        @BindView(R.id.tvName)
        TextView tvName;  //名称
        @BindView(R.id.tvMicStatus)
        TextView tvMicStatus; //麦的状态

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
