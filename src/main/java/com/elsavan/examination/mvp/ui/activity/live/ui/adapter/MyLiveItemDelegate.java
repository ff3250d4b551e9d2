/*
 * Item delegate for a multi-type list. It claims LiveItemBean entries whose recommend flag is
 * false and binds them into the "my live class" layout. RecommendLiveItemDelegate claims the
 * flagged entries, so each LiveItemBean matches exactly one of the two. Tapping a row opens
 * LiveDetailActivity with the live id and isRecommend set to false.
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
import com.elsavan.examination.utils.ViewUtils;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

public class MyLiveItemDelegate implements ItemViewDelegate<Object> {

    private Context mContext;

    public MyLiveItemDelegate(Context context) {
        mContext = context;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_my_live_class_item;
    }

    @Override
    public boolean isForViewType(Object item, int position) {
        return item instanceof LiveItemBean && !((LiveItemBean) item).isRecommend();
    }

    @Override
    public void convert(ViewHolder holder, Object obj, int position) {
        // Only position 1 hides the divider; every other row shows it.
        holder.setVisible(R.id.divider, position != 1);
        final LiveItemBean item = (LiveItemBean) obj;

        holder.setText(R.id.tvTitle, item.getLiveBroadcastName());
        holder.setText(R.id.tvStartTime, item.getCourseStartTime() + "开播");
        // toString is called directly on the boxed count, so getViewers must return non-null here.
        Integer viewers = item.getViewers();
        holder.setVisible(R.id.tvViewCount, true);
        holder.setText(R.id.tvViewCount, viewers.toString());
        // Only a status of 1 shows the live tag. Its background, icon and text are set to the same
        // values on every bind; only its visibility varies.
        boolean isLiving = item.getLiveStatus() == 1;
        holder.setVisible(R.id.llLivingTag, isLiving);
        holder.setBackgroundRes(R.id.llLivingTag, R.mipmap.img_bg_zbz);
        holder.setImageResource(R.id.ivStatus, R.mipmap.icon_live_tag);
        holder.setText(R.id.tvStatus, "直播中");

        // ViewUtils.disableViewForAWhile runs before the id check, so it applies even when no
        // screen ends up opening.
        holder.getConvertView().setOnClickListener(v -> {
            ViewUtils.disableViewForAWhile(v, 1000);
            String liveId = item.getLiveBroadcastId();
            // A null or empty id makes the tap do nothing.
            if (TextUtils.isEmpty(liveId)) return;
            Intent intent = new Intent(mContext, LiveDetailActivity.class);
            intent.putExtra("liveId", liveId);
            intent.putExtra("isRecommend", false);
            mContext.startActivity(intent);
        });

        // 设置封面
        CustomRoundAngleImageView ivCover = holder.getView(R.id.ivCover);
        String cover = item.getLiveBroadcastCover();
        Glide.with(mContext).load(cover).fallback(R.mipmap.img_zbmrt).placeholder(R.mipmap.img_zbmrt).into(ivCover);
        // The skill label appears only for a positive skill id.
        holder.setVisible(R.id.tvSkill, item.getSkillId() > 0);
    }
}
