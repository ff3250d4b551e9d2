/*
 * Adapts a list of StudyTaskBean into course-task rows for a RecyclerView through CommonAdapter.
 * convert shows the deadline, cover, status badge, a title with the search text highlighted, the
 * study mode and the certification marker, then sets a click handler. The handler rejects expired
 * tasks. Map-mode tasks store the study id and open LearningMapActivity, and other modes open the
 * course detail screen. setSearchContent only affects rows bound after it is called.
 */
package com.elsavan.examination.mvp.ui.activity.study.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.elsavan.examination.R;
import com.elsavan.examination.mvp.model.entity.app.StudyTaskBean;
import com.elsavan.examination.mvp.ui.activity.study.CourseDetailActivity;
import com.elsavan.examination.mvp.ui.activity.study.LearningMapActivity;
import com.elsavan.examination.mvp.ui.widget.htmltext.HtmlTextView;
import com.elsavan.examination.utils.CommonUtils;
import com.elsavan.examination.utils.DateUtils;
import com.elsavan.examination.utils.SpUtils;
import com.elsavan.examination.utils.ViewUtils;
import com.jess.arms.utils.ArmsUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import timber.log.Timber;

public class StudyTaskAdapter extends CommonAdapter<StudyTaskBean> {
    /**
     * Null or empty turns off title highlighting.
     */
    private String searchContent;

    public void setSearchContent(String searchContent) {
        this.searchContent = searchContent;
    }

    public StudyTaskAdapter(Context context, int layoutId, List<StudyTaskBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, StudyTaskBean studyTaskBean, int position) {
        String coverUrl = studyTaskBean.getCourseCover();
        String name  = studyTaskBean.getCourseName();
        long validityEndTime = studyTaskBean.getValidityEndTime();
        // Only a HasValidity of 1 formats the end timestamp as a year-month-day date followed by
        // the deadline suffix; any other value shows the unlimited-time text.
        if (studyTaskBean.getHasValidity() ==1){
            String deadline = DateUtils.timeStamp2Date(validityEndTime, "yyyy-MM-dd");
            //1:有有效期
            holder.setText(R.id.tvDeadLine,deadline+"截止");
        }else {
            //0:无有效期
            holder.setText(R.id.tvDeadLine,"不限时间");
        }
        // Only 1 counts as expired; it greys the title and blocks the click.
        boolean isExpire = studyTaskBean.getIsExpire() ==1;
        int trainStage = studyTaskBean.getStudyStatus();
        ImageView ivCover = holder.getView(R.id.ivCover);

        Glide.with(mContext).load(coverUrl).error(R.drawable.default_study_cover)
                .fallback(R.drawable.default_study_cover)
                .centerCrop()
                .into(ivCover);

        // Stages outside 1–3 clear the badge, so a recycled row does not keep its previous one.
        switch (trainStage){
            case 1:
                //未学习
                holder.setText(R.id.tvTaskStage,"未学习");
                holder.setBackgroundRes(R.id.tvTaskStage,R.mipmap.img_qj);
                break;
            case 2:
                //学习中
                holder.setText(R.id.tvTaskStage,"学习中");
                holder.setBackgroundRes(R.id.tvTaskStage,R.mipmap.img_ing);
                break;
            case 3:
                //已完成
                holder.setText(R.id.tvTaskStage,"已完成");
                holder.setBackgroundRes(R.id.tvTaskStage,R.mipmap.img_pass);
                break;
            default:
                // Background 0 clears the resource, so a recycled row drops its previous badge
                // image.
                holder.setText(R.id.tvTaskStage,"");
                holder.setBackgroundRes(R.id.tvTaskStage,0);
                break;
        }
        HtmlTextView tvName = holder.getView(R.id.tvStudyTitle);
        if (!TextUtils.isEmpty(searchContent) && !TextUtils.isEmpty(name) && name.contains(searchContent)) {
            // Every occurrence is wrapped, and matching is case-sensitive. No formatToHtml pass
            // follows, so the base title color comes only from setTextColor below.
            name = name.replace(searchContent,"<span style=\"color:#38BBA9;\">"+searchContent+"</span>");
        }

        // Both branches set a color so a recycled row does not keep the previous row's title
        // color.
        if (isExpire){
            tvName.setTextColor(mContext.getResources().getColor(R.color.main_gray_color));
        }else {
            tvName.setTextColor(mContext.getResources().getColor(R.color.main_black_color));
        }
        tvName.setHtml("<body >"+name+"</body>");

        //1:单课模式 2:地图模式，
        int pattern = studyTaskBean.getStudyMethod();
        // Values other than 1 and 2 leave tvModel unchanged, so a recycled row can keep its
        // previous mode text.
        switch (pattern){
            case 1:
                holder.setText(R.id.tvModel, "单课模式");
                break;
            case 2:
                holder.setText(R.id.tvModel, "地图模式");
                break;
            default:
                break;
        }

        boolean skillFlag = studyTaskBean.isSkillFlag();
        Timber.e("skillFlag :"+skillFlag);
        // Visibility follows the flag on every bind, so a recycled row never keeps a stale marker.
        holder.setVisible(R.id.tvCertification,skillFlag);

        holder.getConvertView().setOnClickListener(view -> {
            // This runs before the expiry check, so taps on expired rows go through it too.
            ViewUtils.disableViewForAWhile(view,1000);
            if (isExpire){
                CommonUtils.toast("此课程任务已过期");
                return;
            }

            // Map mode passes studyUuid through the stored currentStudyId entry before starting
            // the activity. Other modes pass courseUuid and studyUuid directly and forward the
            // mode value unchanged.
            if (pattern == 2) {
                SpUtils.putBusinessData(mContext,"currentStudyId",studyTaskBean.getStudyUuid());
                ArmsUtils.startActivity(LearningMapActivity.class);
            }else {
                String courseId  = studyTaskBean.getCourseUuid();
                String taskId  = studyTaskBean.getStudyUuid();
                CourseDetailActivity.intentToStudyTaskDetail(mContext, courseId, taskId, pattern);
            }
        });
    }
}
