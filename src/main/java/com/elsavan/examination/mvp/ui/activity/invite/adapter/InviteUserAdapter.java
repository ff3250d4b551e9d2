/*
 * Binds each InviteUserBean in the list to one row of the given layout by writing three of its
 * string fields into three text views.
 */
package com.elsavan.examination.mvp.ui.activity.invite.adapter;

import android.content.Context;

import com.elsavan.examination.R;
import com.elsavan.examination.mvp.model.entity.responsebody.InviteUserBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * Users who joined with my invitation code: name, phone number and the time they joined.
 */
public class InviteUserAdapter extends CommonAdapter<InviteUserBean> {

    public InviteUserAdapter(Context context, int layoutId, List<InviteUserBean> datas) {
        super(context, layoutId, datas);
    }

    /**
     * Runs for each row as it is bound; the bean's strings are shown unchanged, so the join time
     * appears exactly as the server formatted it.
     */
    @Override
    protected void convert(ViewHolder holder, InviteUserBean item, int position) {
        holder.setText(R.id.tvUserName, item.getFullName());
        holder.setText(R.id.tvPhone, item.getPhoneNum());
        holder.setText(R.id.tvInviteTime, item.getCreateTime());
    }
}
