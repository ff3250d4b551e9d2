/*
 * Shows a popup where the user rates lecturers and sends the scores to the server. showRateWindow
 * builds the popup. In rated mode it shows saved scores read-only with one dismiss button.
 * Otherwise it zeroes the scores, lets each bar be set, and enables confirm once every item has a
 * score. Confirming hands a RatingPostBody to commitRating, which posts it through RequestHelper
 * and reports to an optional OnRatingCallbackListener.
 */
package com.elsavan.examination.mvp.ui.activity.live.ui.views;

import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.elsavan.examination.R;
import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.base.simple_request.RequestHelper;
import com.elsavan.examination.base.simple_request.ServerCallback;
import com.elsavan.examination.mvp.ui.activity.live.model.RatingPostBody;
import com.elsavan.examination.mvp.ui.adapter.BaseRecyclerAdapter;
import com.elsavan.examination.mvp.ui.holder.RecyclerViewHolder;
import com.elsavan.examination.mvp.ui.widget.MaxHeightRecyclerView;
import com.elsavan.examination.mvp.ui.widget.RatingBar;
import com.elsavan.examination.mvp.ui.widget.RoundImageView;
import com.elsavan.examination.utils.CommonUtils;
import com.elsavan.examination.utils.ViewUtils;
import com.jess.arms.widget.CustomPopupWindow;

import java.util.List;

import retrofit2.Response;

import timber.log.Timber;

/**
 * @FileDescription 评分工具类
 */
public class RatingUtils {


    /**
     * type is sent with the request and also picks the unrated title: 1 gives the end-of-live
     * prompt and 2 the general prompt. Any other value leaves the layout's title text. callBack
     * may be null.
     */
    public static void showRateWindow(ContextThemeWrapper context,
                                      boolean isRated,
                                      String teachingId,
                                      int type,
                                      List<RatingPostBody.RatingListBean> ratingList,
                                      final OnRatingCallbackListener callBack) {


        View contentView = CustomPopupWindow.inflateView(context, R.layout.live_rate_window);
        final CustomPopupWindow popupWindow = CustomPopupWindow.builder()
                .contentView(contentView)
                .customListener(v -> {

                })
                .build();
        final TextView btnRefuse = contentView.findViewById(R.id.btnRefuse);
        final TextView btnEnsure = contentView.findViewById(R.id.btnEnsure);
        final TextView btnGotIt = contentView.findViewById(R.id.btnGotIt);
        TextView tvWinTitle = contentView.findViewById(R.id.tvWinTitle);
        View topClickArea = contentView.findViewById(R.id.topClickArea);
        if (isRated) {
            btnGotIt.setVisibility(View.VISIBLE);
            btnRefuse.setVisibility(View.GONE);
            btnEnsure.setVisibility(View.GONE);
            tvWinTitle.setText("我的评分");
        } else {
            btnGotIt.setVisibility(View.GONE);
            btnRefuse.setVisibility(View.VISIBLE);
            btnEnsure.setVisibility(View.VISIBLE);
            if (type == 1) {
                tvWinTitle.setText("直播结束，请为讲师评分");
            } else if (type == 2) {
                tvWinTitle.setText("请为讲师评分 ");
            }
        }

        MaxHeightRecyclerView mRecyclerView = contentView.findViewById(R.id.rvTeacherRating);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        List<RatingPostBody.RatingListBean> listBeans = CommonUtils.deepCopy(ratingList);
        // Unrated items start at 0, so the confirm check below cannot pass until the user has set
        // every bar.
        if (!isRated) {
            // 把评分项都重置为0分
            for (int i = 0; i < listBeans.size(); i++) {
                listBeans.get(i).score = 0;
            }
        }
        BaseRecyclerAdapter adapter = new BaseRecyclerAdapter<RatingPostBody.RatingListBean>(context, R.layout.rating_item, listBeans) {
            @Override
            protected void convert(RecyclerViewHolder holder, RatingPostBody.RatingListBean bean, int position) {
                holder.setText(R.id.tvTeacherName, bean.lectureName);
                RoundImageView mIvAvatar = holder.getView(R.id.ivAvatar);
                Glide.with(context).load(bean.avatar).fallback(R.mipmap.nav_photo_user).error(R.mipmap.nav_photo_user).into(mIvAvatar);
                RatingBar ratingBar = holder.getView(R.id.rbHost);
                // Bars are clickable, and preset from bean.score, only in rated mode. Unrated bars
                // keep whatever star state the inflated or reused view already holds.
                ratingBar.setClickable(!isRated);
                if (isRated) {
                    ratingBar.setStar(bean.score);
                }
                ratingBar.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
                    @Override
                    public void onRatingChange(float score) {
                        // position is the one captured when this holder was bound. The scan
                        // enables confirm only if no item is at or below 0. For example, scores 4,
                        // 0, 5 stop at the second item and leave the button disabled, while 4, 3,
                        // 5 enable it.
                        mList.get(position).score = score;
                        boolean canCommit = true;
                        for (int i = 0; i < mList.size(); i++) {
                            if (mList.get(i).score <= 0) {
                                canCommit = false;
                                break;
                            }
                        }
                        btnEnsure.setEnabled(canCommit);
                    }
                });
                // The VIP tag shows only when hasCertified equals 1.
                holder.setVisible(R.id.ivVipTag, bean.hasCertified == 1);
            }
        };
        mRecyclerView.setAdapter(adapter);
        // Caching up to 20 off-screen item views lets RecyclerView reuse them for their own
        // positions without calling convert again, so bars the user already set are not rebound.
        mRecyclerView.setItemViewCacheSize(20);
        // Refuse, got-it and a tap on the area above the panel all just close the popup without
        // sending anything.
        btnRefuse.setOnClickListener(v -> {
            popupWindow.dismiss();
        });
        btnGotIt.setOnClickListener(v -> {
            popupWindow.dismiss();
        });
        topClickArea.setOnClickListener(v -> {
            popupWindow.dismiss();
        });
        // Submits listBeans, the same list given to the adapter, together with teachingId and
        // type.
        btnEnsure.setOnClickListener(v -> {
            ViewUtils.disableViewForAWhile(v, 1000);
            popupWindow.dismiss();
            RatingPostBody ratingPostBody = new RatingPostBody();
            ratingPostBody.teachingId = teachingId;
            ratingPostBody.type = type;
            ratingPostBody.ratingList = listBeans;
            RatingUtils.commitRating(ratingPostBody, callBack);
        });
        popupWindow.show();
    }

    /**
     * onStart runs before the request is made, then onSuccess or onFailure follows as the
     * ServerCallback reports. Each call is skipped when callBack is null.
     */
    public static void commitRating(RatingPostBody ratingPostBody, OnRatingCallbackListener callBack) {
        if (null != callBack) {
            callBack.onStart();
        }
        // Both outcomes are logged through Timber at error level. On failure, the message s is
        // passed on and the integer code is dropped.
        RequestHelper.getInstance().saveStars(CommonUtils.generateRequestBody(ratingPostBody, ""), new ServerCallback<BaseResponse>() {
            @Override
            public void onSuccess(Response<BaseResponse> response) {
                Timber.e("Rating onSuccess===" + response);
                if (null != callBack) {
                    callBack.onSuccess();
                }
            }

            @Override
            public void onError(int i, String s) {
                Timber.e("Rating onError===" + s);
                if (null != callBack) {
                    callBack.onFailure(s);
                }
            }
        });


    }

    // 评分回调接口
    public interface OnRatingCallbackListener {

        void onStart();

        void onSuccess();

        void onFailure(String error);

    }

}
