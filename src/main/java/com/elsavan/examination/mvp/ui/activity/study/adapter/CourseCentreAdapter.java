/*
 * Binds CourseItemBean rows for the course-centre list: a Glide cover, the name with the search
 * keyword highlighted as HTML, the publish time, the view count, the score and a divider.
 * setFollow switches rows into followed mode, which shows the more-options area and hides the
 * time; setSearchContent sets the keyword. Neither setter notifies the adapter, so visible rows
 * change only when they are rebound. Tapping a row opens the course detail and sends a view-count
 * request; tapping ivMore goes to OnCancelFollowListener.
 */
package com.elsavan.examination.mvp.ui.activity.study.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.elsavan.examination.R;
import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.base.simple_request.RequestHelper;
import com.elsavan.examination.base.simple_request.ServerCallback;
import com.elsavan.examination.mvp.model.entity.responsebody.CourseItemBean;
import com.elsavan.examination.mvp.ui.activity.study.CourseDetailActivity;
import com.elsavan.examination.mvp.ui.widget.RoundImageView;
import com.elsavan.examination.mvp.ui.widget.htmltext.HtmlTextView;
import com.elsavan.examination.utils.CommonUtils;
import com.elsavan.examination.utils.DateUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import retrofit2.Response;

import timber.log.Timber;

/**
 * 课程中心展示页面
 */
public class CourseCentreAdapter extends CommonAdapter<CourseItemBean> {

    /**
     * Optional; while it is null, taps on ivMore do nothing.
     */
    private OnCancelFollowListener onCancelFollowListener;

    /**是否关注*/
    private boolean isFollow = false;

    /**关键字*/
    private String searchContent;

    public CourseCentreAdapter(Context context, int layoutID, List<CourseItemBean> datas) {
        super(context, layoutID, datas);
    }

    public void setSearchContent(String searchContent) {
        this.searchContent = searchContent;
    }

    public void setFollow(boolean isFollow) {
        this.isFollow = isFollow;
    }

    @Override
    protected void convert(ViewHolder holder, CourseItemBean o, int position) {

        // In follow mode the time is made INVISIBLE rather than GONE, so it keeps its space and
        // the row layout does not shift.
        holder.setVisible(R.id.llOpMore,isFollow);
        if (isFollow) {
            holder.getView(R.id.tvCourseTime).setVisibility(View.INVISIBLE);
        } else {
            holder.getView(R.id.tvCourseTime).setVisibility(View.VISIBLE);
        }

        // fallback is shown when courseCover is null, and placeholder is shown while the image
        // loads.
        Glide.with(mContext)
                .load(o.courseCover)
                .fallback(R.mipmap.img_zbmrt)
                .placeholder(R.mipmap.img_zbmrt)
                .into((RoundImageView) holder.getView(R.id.ivCover));

        String mCourseName = o.courseName;

        // Boxed, so a missing publish time arrives as null and is handled in the time branch
        // below.
        Long mPublishTime = o.publishTime;

        int mViewCount = o.browseCount;

        String mViewCountStr;

        // Counts are capped for display: 9999 shows "9999", exactly 10000 shows "1w", and 10001 or
        // more all show "1w+".
        if (mViewCount < 10000) {
            mViewCountStr = "" + o.browseCount;
        } else if (mViewCount == 10000) {
            mViewCountStr = "1w";
        } else {
            mViewCountStr = "1w+";
        }

        String mScoreStr;

        // A score of exactly 0 reads as unrated text; the star below is shown only for scores
        // above 0, so it is also hidden for negative values.
        if (o.courseScore == 0) {
            mScoreStr = "暂无评分";
        } else {
            mScoreStr = CommonUtils.formatFloatNoneZero2(o.courseScore) + "分";
        }

        holder.setVisible(R.id.itemStar,o.courseScore > 0);



        HtmlTextView matchTextview = holder.getView(R.id.tvCourseName);

        String matchResult;

        // Matching is a case-sensitive literal substring test, and replace wraps every occurrence.
        // For example, "Java 入门 Java" with keyword "Java" gets both words wrapped in the green
        // span.
        if (!TextUtils.isEmpty(searchContent) && !TextUtils.isEmpty(mCourseName) && mCourseName.contains(searchContent)) {

            matchResult = mCourseName.replace(searchContent, "<span style=\"color:#38BBA9;\">" + searchContent + "</span>");

        } else {
            matchResult = mCourseName;
        }



        String s = matchResult;


        //html 内容需包裹在 body 中
        matchTextview.setHtml("<body >"+s+"</body>");

        // 设置时间
        if (mPublishTime == null) {
            // With no publish time the row shows the current time, so it reads as just published.
            String currTime = DateUtils.timeStamp2Date(System.currentTimeMillis(), "yyyy-MM-dd HH:mm");
            holder.setText(R.id.tvCourseTime, currTime + " 发布");
        } else {
            String dataTime = DateUtils.timeStamp2Date(mPublishTime.longValue(), "yyyy-MM-dd HH:mm");
            holder.setText(R.id.tvCourseTime, dataTime + " 发布");
        }

        holder.setText(R.id.tvViewCount, mViewCountStr);

        holder.setText(R.id.tvScore, mScoreStr);

        // Only the last row hides its divider; the else branch restores it on holders recycled
        // from that position.
        if (position==mDatas.size()-1){
            holder.setVisible(R.id.divider,false);
        }else {
            holder.setVisible(R.id.divider,true);
        }

        // The listener is set again on every bind, so it captures this row's item rather than an
        // earlier one.
        holder.getConvertView().setOnClickListener(v -> {
            CourseDetailActivity.intentToCourseCentreDetail(mContext,o.courseCenterUuid);
            addViewCount(o.courseCenterUuid);
        });

        holder.getView(R.id.ivMore).setOnClickListener(v -> {
            if(onCancelFollowListener != null){
                // Passes the position at bind time and the ivMore view that was tapped.
                onCancelFollowListener.onCancelFollow(position,v);
            }
        });

    }

    /**
     * Sends the request and forgets it: success and failure are only logged, and nothing in the
     * list is updated.
     */
    private void addViewCount(String courseCenterId) {
        // 课程中心课程浏览次数+1
        RequestHelper.getInstance().viewCounter(courseCenterId, new ServerCallback<BaseResponse>() {
            @Override
            public void onSuccess(Response<BaseResponse> response) {
                Timber.e("addViewCount === onSuccess");
            }

            @Override
            public void onError(int code, String error) {
                Timber.e("addViewCount === onError");
            }
        });
    }


    public interface OnCancelFollowListener{
        void onCancelFollow(int position, View view);
    }

    public void setOnCancelFollowListener(OnCancelFollowListener onCancelFollowListener) {
        this.onCancelFollowListener = onCancelFollowListener;
    }
}
