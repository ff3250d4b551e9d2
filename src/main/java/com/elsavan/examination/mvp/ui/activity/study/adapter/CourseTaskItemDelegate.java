/*
 * Row delegate for CourseTaskBean.CourseTaskListRespDTOListBean items in the same multi-type list
 * as CategoryItemDelegate, using layout_course_task_item. It shows the cover, the study end date,
 * the title with the search keyword highlighted, and a status badge driven by studyStatus.
 * setSearchKey stores the keyword that later convert calls read. Tapping a row opens the task
 * detail through CourseDetailActivity, unless the task is expired, in which case only a toast
 * appears.
 */
package com.elsavan.examination.mvp.ui.activity.study.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.elsavan.examination.mvp.ui.activity.study.CourseDetailActivity;
import com.elsavan.examination.R;
import com.elsavan.examination.configs.applyOptions.AppLifecyclesImpl;
import com.elsavan.examination.mvp.model.entity.responsebody.CourseTaskBean;
import com.elsavan.examination.mvp.ui.widget.htmltext.HtmlTextView;
import com.elsavan.examination.utils.CommonUtils;
import com.elsavan.examination.utils.ViewUtils;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * 第二级，课程目录item显示
 */
public class CourseTaskItemDelegate implements ItemViewDelegate<Object> {


    /**
     * Used to launch the detail screen from a row tap.
     */
    private Context mContext;
    private String searchKey;


    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }


    public CourseTaskItemDelegate(Context context) {
        this.mContext = context;
    }

    @Override
    public boolean isForViewType(Object course, int position) {
        return course  instanceof CourseTaskBean.CourseTaskListRespDTOListBean;
    }

    @Override
    public void convert(ViewHolder holder, Object object, int position) {

        // Unchecked cast; it relies on isForViewType having accepted this item.
        CourseTaskBean.CourseTaskListRespDTOListBean courseTaskBean = (CourseTaskBean.CourseTaskListRespDTOListBean) object;

        /**背景显示*/
        String courseTaskCover = courseTaskBean.getCourseTaskCover();
        /**学习结束日期*/
        String studyEndTime = courseTaskBean.getStudyEndTime();
        /**标题*/
        String courseTaskName = courseTaskBean.getCourseTaskName();
        /**学习状态 1:未学习，2：学习中，3：已完成*/
        int studyStatus = courseTaskBean.getStudyStatus() != null ? courseTaskBean.getStudyStatus() : -1;
        /**任务是否过期 1：过期*/
        boolean isExpire =courseTaskBean.getIsExpire() != null && (courseTaskBean.getIsExpire() == 1);


        ImageView view = holder.getView(R.id.ivCover);

        // Glide is bound to the application context, so the load is not tied to the hosting
        // activity's lifecycle. The default cover covers both a null URL and a failed load.
        Glide.with(AppLifecyclesImpl.appContext)
                .load(courseTaskCover)
                .error(R.drawable.default_study_cover)
                .fallback(R.drawable.default_study_cover)
                .centerCrop()
                .into(view);


        holder.setText(R.id.tvDeadLine, studyEndTime);

        String matchResult;

        // Every occurrence of the keyword in the title is wrapped in a red span; when there is no
        // keyword or no match, the plain title is used.
        if (!TextUtils.isEmpty(searchKey)&&!TextUtils.isEmpty(courseTaskName)&&courseTaskName.contains(searchKey)){
            matchResult=courseTaskName.replace(searchKey, "<span style=\"color:#F4351B;\">" + searchKey+ "</span>");
        }else {
            matchResult=courseTaskName;
        }


        HtmlTextView textView = holder.getView(R.id.tvTaskTitle);

        String tem = "<body >" + matchResult + "</body>";

        // Only when a keyword is set does the body HTML go through CommonUtils.formatToHtml, with
        // colour BBBBBB for expired tasks and 323232 otherwise.
        if (!TextUtils.isEmpty(searchKey)){
            if (isExpire){
                tem = CommonUtils.formatToHtml(tem, "BBBBBB", searchKey);
            }else {
                tem = CommonUtils.formatToHtml(tem, "323232", searchKey);
            }
        }

        textView.setHtml(tem);



        // A missing status arrives as -1, and together with any value outside 1 to 3 it hits the
        // default branch. That branch clears the badge text and background so a recycled row shows
        // no stale status.
        switch (studyStatus) {
            case 1:
                holder.setText(R.id.tvTaskStage, "未学习");
                holder.setBackgroundRes(R.id.tvTaskStage, R.mipmap.img_qj);
                break;
            case 2:
                holder.setText(R.id.tvTaskStage, "学习中");
                holder.setBackgroundRes(R.id.tvTaskStage, R.mipmap.img_ing);
                break;
            case 3:
                holder.setText(R.id.tvTaskStage, "已完成");
                holder.setBackgroundRes(R.id.tvTaskStage, R.mipmap.img_pass);
                break;
            default:
                holder.setText(R.id.tvTaskStage, "");
                holder.setBackgroundRes(R.id.tvTaskStage, 0);
                break;
        }


        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs before the expiry check, so it applies to taps on expired tasks as well.
                ViewUtils.disableViewForAWhile(v, 1000);

                // An expired task only shows a toast and never opens the detail screen.
                if (isExpire) {
                    CommonUtils.toast("此课程任务已过期");
                    return;
                }

                CourseDetailActivity.intentToStudyTaskDetail(mContext, "", courseTaskBean.getCourseTaskId(), 1);
            }
        });



    }



    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_course_task_item;
    }
}
