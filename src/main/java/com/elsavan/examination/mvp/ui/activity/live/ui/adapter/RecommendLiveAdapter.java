/*
 * Binds recommended live classes into a grid. signUpSwitch, liveStatus and isSignUp together
 * decide whether a row shows the viewer count, the live tag or a sign-up button. Tapping the
 * button sends a sign-up request; on success it marks the item signed and posts SingUpClicked with
 * the position. The adapter does not notify itself, so the redraw is left to whoever handles that
 * event. Tapping the row opens LiveDetailActivity with isRecommend set to true.
 */
package com.elsavan.examination.mvp.ui.activity.live.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.elsavan.examination.R;
import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.base.EventBusTags;
import com.elsavan.examination.base.simple_request.RequestHelper;
import com.elsavan.examination.base.simple_request.ServerCallback;
import com.elsavan.examination.mvp.ui.activity.live.model.LiveItemBean;
import com.elsavan.examination.mvp.ui.activity.live.ui.LiveDetailActivity;
import com.elsavan.examination.mvp.ui.widget.CustomRoundAngleImageView;
import com.elsavan.examination.utils.CommonUtils;
import com.elsavan.examination.utils.ViewUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

public class RecommendLiveAdapter extends CommonAdapter<LiveItemBean> {

    public RecommendLiveAdapter(Context context, int layoutId, List<LiveItemBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, LiveItemBean item, int position) {
        // 设置封面
        CustomRoundAngleImageView ivCover = holder.getView(R.id.ivCover);
        String cover = item.getLiveBroadcastCover();
        Glide.with(mContext).load(cover).fallback(R.mipmap.img_zbmrt).placeholder(R.mipmap.img_zbmrt).into(ivCover);
        holder.setText(R.id.tvTitle, item.getLiveBroadcastName());
        holder.setText(R.id.tvStartTime, item.getCourseStartTime() + "开播");
        {
            final int viewers = item.getViewers();
            final int liveStatus = item.getLiveStatus();//直播状态 1直播中
            final int signUpSwitch = item.getSignUpSwitch();
            final int isSignUp = item.getIsSignUp();
            // Three cases. Switch 0 shows only the count. Switch on and status 1 shows the count
            // and the live tag. Switch on and not live shows only the button. Example: switch 1,
            // status 0, isSignUp 1 gives a disabled button with the signed-up text, the disabled
            // background and white text.
            if (signUpSwitch == 0) {
                holder.setVisible(R.id.tvViewCount, true);
                holder.setVisible(R.id.btnSign, false);
                holder.setVisible(R.id.llLivingTag, false);
                holder.setText(R.id.tvViewCount, "" + viewers);
            } else {
                if (liveStatus == 1) {
                    holder.setVisible(R.id.tvViewCount, true);
                    holder.setVisible(R.id.btnSign, false);
                    holder.setVisible(R.id.llLivingTag, true);
                    holder.setText(R.id.tvViewCount, "" + viewers);
                } else {
                    final boolean signedIn = isSignUp == 1;
                    holder.setVisible(R.id.tvViewCount, false);
                    holder.setVisible(R.id.btnSign, true);
                    holder.setVisible(R.id.llLivingTag, false);
                    holder.setText(R.id.tvViewCount, "" + viewers);
                    // The button is disabled once signed up, so a second request cannot be sent
                    // from this row.
                    holder.getView(R.id.btnSign).setEnabled(!signedIn);
                    int background = signedIn ? R.drawable.sign_btn_disabled : R.drawable.sign_btn_enabled;
                    holder.getView(R.id.btnSign).setBackgroundResource(background);
                    int textColor = signedIn ? R.color.white : R.color.main_green_color;
                    holder.setText(R.id.btnSign, signedIn ? "已报名" : "报名");
                    holder.setTextColor(R.id.btnSign, mContext.getResources().getColor(textColor));
                }
            }
        }
        // The lambda captures the position at bind time, and signUp uses it to index mDatas. The
        // tap therefore acts on whatever item sits at that index when it happens.
        holder.setOnClickListener(R.id.btnSign, v -> {
            signUp(position);
        });
        // disableViewForAWhile runs before the id check. An empty id opens nothing.
        holder.getConvertView().setOnClickListener(v -> {
            ViewUtils.disableViewForAWhile(v, 1000);
            String liveId = item.getLiveBroadcastId();
            if (TextUtils.isEmpty(liveId)) return;
            Intent intent = new Intent(mContext, LiveDetailActivity.class);
            intent.putExtra("liveId", liveId);
            intent.putExtra("isRecommend", true);
            mContext.startActivity(intent);
        });
    }

    /**
     * Sends the request with the item's live id. On success only the model is changed, so the
     * button keeps its old look until the SingUpClicked handler refreshes the list. On error the
     * item is left unchanged and the server message is shown as a toast.
     */
    private void signUp(final int position) {
        Map<String, Object> params = new HashMap<>();
        params.put("liveBroadcastId", mDatas.get(position).getLiveBroadcastId());
        RequestHelper.getInstance().signUp(params, new ServerCallback<BaseResponse>() {
            @Override
            public void onSuccess(Response<BaseResponse> response) {
                // Runs when the response arrives and indexes mDatas again with the captured
                // position.
                mDatas.get(position).setIsSignUp(1);
                EventBus.getDefault().post(new EventBusTags.SingUpClicked(position));
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                CommonUtils.toast(errorMsg);
            }
        });
    }
}
