/*
 * Fills course rows from the adapter's item list. getView reuses or inflates a row, then binds the
 * cover, name, publish time, view count and score, and wires two taps. The isFollow flag, set from
 * outside through setFollow, switches each row between showing the more-actions frame and showing
 * the publish time. Tapping a row opens the course detail screen and sends a view-counter request
 * through RequestHelper, whose result is only logged. Tapping the more icon hands the row index to
 * the cancel-follow listener, if one is set.
 */
package com.elsavan.examination.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.elsavan.examination.R;
import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.base.simple_request.RequestHelper;
import com.elsavan.examination.base.simple_request.ServerCallback;
import com.elsavan.examination.mvp.model.entity.responsebody.CourseItemBean;
import com.elsavan.examination.mvp.ui.activity.study.CourseDetailActivity;
import com.elsavan.examination.mvp.ui.activity.study.adapter.CourseCentreAdapter;
import com.elsavan.examination.mvp.ui.widget.RoundImageView;
import com.elsavan.examination.mvp.ui.widget.htmltext.HtmlTextView;
import com.elsavan.examination.utils.CommonUtils;
import com.elsavan.examination.utils.DateUtils;

import retrofit2.Response;

import timber.log.Timber;

public class CourseCentreAdapterNew extends BaseAbstractAdapter<CourseItemBean> {

    private CourseCentreAdapter.OnCancelFollowListener onCancelFollowListener;
    /**
     * Read on every getView, but setFollow does not redraw, so rows already on screen keep their
     * old look until they are bound again.
     */
    private boolean isFollow = false;

    public CourseCentreAdapterNew(Context context) {
        super(context);
    }

    public void setOnCancelFollowListener(CourseCentreAdapter.OnCancelFollowListener onCancelFollowListener) {
        this.onCancelFollowListener = onCancelFollowListener;
    }

    public void setFollow(boolean follow) {
        isFollow = follow;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        CourseCentreAdapterNew.ViewHolder holder;
        // The holder is kept as the row's tag, so a recycled view skips both inflation and the
        // view lookups.
        if (view == null) {
            view = mLayoutInflater.inflate(R.layout.course_center_item, null);
            holder = new CourseCentreAdapterNew.ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (CourseCentreAdapterNew.ViewHolder) view.getTag();
        }
        CourseItemBean itemBean = mListData.get(i);
        // In follow mode the time is made INVISIBLE rather than GONE, so it still holds its space
        // in the layout. Outside follow mode the more-actions frame is GONE.
        holder.llOpMore.setVisibility(isFollow ? View.VISIBLE : View.GONE);
        holder.tvCourseTime.setVisibility(isFollow ? View.INVISIBLE : View.VISIBLE);
        Glide.with(mContext).load(itemBean.courseCover)
                .fallback(R.mipmap.img_zbmrt)
                .placeholder(R.mipmap.img_zbmrt)
                .into(holder.ivCover);

        String courseName = itemBean.courseName;
        Long createTime = itemBean.publishTime;
        int viewCount = itemBean.browseCount;
        String viewCountStr;
        // Counts below 10000 show as digits, exactly 10000 shows as 1w, and anything larger shows
        // as 1w+. For example, 9999 gives "9999" and 25000 gives "1w+".
        if (viewCount < 10000) {
            viewCountStr = viewCount + "";
        } else if (viewCount == 10000) {
            viewCountStr = "1w";
        } else {
            viewCountStr = "1w+";
        }
        String score;
        // A score of exactly 0 shows the no-rating label. Other values are formatted by
        // CommonUtils and suffixed with the points unit. The star below is shown only for scores
        // above zero.
        if (itemBean.courseScore == 0) {
            score = "暂无评分";
        } else {
            score = CommonUtils.formatFloatNoneZero2(itemBean.courseScore) + "分";
        }
        holder.itemStar.setVisibility(itemBean.courseScore > 0 ? View.VISIBLE : View.GONE);

        holder.tvCourseName.setHtml(courseName);
        String creatTimeStr;
        // A missing publishTime falls back to the current time, so the row shows when it was drawn
        // rather than a blank.
        if (createTime == null) {
            creatTimeStr = DateUtils.timeStamp2Date(System.currentTimeMillis(), "yyyy-MM-dd HH:mm");
        } else {
            creatTimeStr = DateUtils.timeStamp2Date(createTime, "yyyy-MM-dd HH:mm");
        }
        holder.tvCourseTime.setText(creatTimeStr + " 发布");
        holder.tvViewCount.setText(viewCountStr);
        holder.tvScore.setText(score);
        // The last row hides its divider. With 5 items, only index 4 gets GONE.
        holder.divider.setVisibility(i == mListData.size() - 1 ? View.GONE : View.VISIBLE);

        // Listeners are set again on every bind because the row view is reused for other items.
        // Each lambda captures this bind's item and index.
        view.setOnClickListener(v -> {
            CourseDetailActivity.intentToCourseCentreDetail(mContext, itemBean.courseCenterUuid);
            addViewCount(itemBean.courseCenterUuid);
        });

        holder.ivMore.setOnClickListener(v -> {
            if (onCancelFollowListener != null) {
                onCancelFollowListener.onCancelFollow(i, v);
            }
        });

        return view;
    }

    /**
     * Both callbacks only log, so the row's displayed count does not change after a tap.
     */
    private void addViewCount(String uuid){
        RequestHelper.getInstance().viewCounter(uuid, new ServerCallback<BaseResponse>() {

            @Override
            public void onSuccess(Response<BaseResponse> response) {
                Timber.e("addViewCount === onSuccess");
            }

            @Override
            public void onError(int code, String errms) {
                Timber.e("addViewCount === onError");
            }
        });
    }

    @Override
    public boolean isEmpty() {
        // Always reports non-empty, so a host AdapterView never switches to its empty view, even
        // with zero items.
        return false;
    }

    /**
     * ButterKnife.bind fills these fields from the ids in the annotations when the holder is
     * constructed.
     */
    static class ViewHolder {

        @BindView(R.id.llOpMore)
        FrameLayout llOpMore;
        @BindView(R.id.tvCourseTime)
        TextView tvCourseTime;
        @BindView(R.id.ivCover)
        RoundImageView ivCover;
        @BindView(R.id.itemStar)
        ImageView itemStar;
        @BindView(R.id.tvCourseName)
        HtmlTextView tvCourseName;
        @BindView(R.id.tvViewCount)
        TextView tvViewCount;
        @BindView(R.id.tvScore)
        TextView tvScore;
        @BindView(R.id.divider)
        View divider;
        @BindView(R.id.ivMore)
        ImageView ivMore;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
