/*
 * Binds one AI answer row and sends taps on recommended resources to their detail screens. bind
 * switches between the retry state, the loading animation, and either plain text or a resource
 * list built from QABean.resourceList. A tap on a resource goes to gotoDetail, which picks the
 * target activity from resourceType. A tap on the retry icon is posted on the default EventBus
 * with the row position, so the AiMsgRetry handler decides what to resend.
 */
package com.elsavan.examination.mvp.ui.activity.live.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavan.examination.R;
import com.elsavan.examination.base.EventBusTags;
import com.elsavan.examination.demo.ise.result.entity.QABean;
import com.elsavan.examination.demo.ise.result.entity.QAResourceAnswerBean;
import com.elsavan.examination.mvp.ui.activity.exam.ExamDetailActivity;
import com.elsavan.examination.mvp.ui.activity.hybird_training.HybirdTrainDetailActivity;
import com.elsavan.examination.mvp.ui.activity.live.ui.LiveDetailActivity;
import com.elsavan.examination.mvp.ui.activity.offline_edu.OfflineEduDetailActivity;
import com.elsavan.examination.mvp.ui.activity.study.CourseDetailActivity;
import com.elsavan.examination.mvp.ui.activity.study.LearningMapActivity;
import com.elsavan.examination.mvp.ui.adapter.QuestionResourceAdapter;
import com.elsavan.examination.utils.CommonUtils;
import com.elsavan.examination.utils.SpUtils;
import com.jess.arms.utils.ArmsUtils;

import org.greenrobot.eventbus.EventBus;

public class AiRobotMessageHolder extends RecyclerView.ViewHolder {

    private Context mContext;

    private View rootView;

    private ImageView ivRetry;

    private TextView tvAnswer;

    private ImageView ivMsgLoading;

    // 正常内容
    private FrameLayout flNormalContent;
    // 资源回复
    private FrameLayout flResourceContent;
    // 资源回复列表
    private ListView lvResourceAnswer;

    public AiRobotMessageHolder(@NonNull View itemView) {
        super(itemView);
        rootView = itemView;
        mContext = itemView.getContext();

        ivRetry = rootView.findViewById(R.id.ivRetry);
        tvAnswer = rootView.findViewById(R.id.tvAnswer);
        ivMsgLoading = rootView.findViewById(R.id.ivMsgLoading);
        flNormalContent = rootView.findViewById(R.id.flNormalContent);
        flResourceContent = rootView.findViewById(R.id.flResourceContent);
        lvResourceAnswer = rootView.findViewById(R.id.lvResourceAnswer);
    }

    public void bind(QABean bean, int position) {
        ivRetry.setVisibility(bean.isRetry ? View.VISIBLE : View.GONE);

        // On retry, the fixed failure text replaces the content, whatever bean.content holds.
        String content = bean.isRetry ? "知否知否开小差了，答案获取失败" : bean.content;

        tvAnswer.setText(content);
        ivMsgLoading.setVisibility(bean.isLoading ? View.VISIBLE : View.GONE);
        // The layout must give ivMsgLoading an AnimationDrawable background, or this cast fails.
        // Stopping it when not loading lets a finished message stop animating on its next bind.
        AnimationDrawable animationDrawable = (AnimationDrawable) ivMsgLoading.getBackground();
        if (bean.isLoading) {
            animationDrawable.start();
        } else {
            animationDrawable.stop();
        }

        // The position is captured at bind time and the listener is replaced on each bind, so the
        // event carries the position from the latest bind.
        ivRetry.setOnClickListener(v -> {
            EventBus.getDefault().post(new EventBusTags.AiMsgRetry(position));
        });

        // 是否是资源回答
        if (bean.resourceList != null && bean.resourceList.size() > 0) {
            flNormalContent.setVisibility(View.GONE);
            flResourceContent.setVisibility(View.VISIBLE);

            // A fresh adapter is built on every bind.
            QuestionResourceAdapter resourceAdapter = new QuestionResourceAdapter(mContext);
            resourceAdapter.setListData(bean.resourceList);
            lvResourceAnswer.setAdapter(resourceAdapter);
            // Index i is applied to bean.resourceList, the same list given to the adapter, so row
            // i opens resource i.
            lvResourceAnswer.setOnItemClickListener((adapterView, view, i, l) -> {
                QAResourceAnswerBean resourceAnswerBean = bean.resourceList.get(i);
                gotoDetail(resourceAnswerBean);
            });

            // 重新计算ListView的高度
            CommonUtils.setListViewHeightBasedOnChildren(lvResourceAnswer);
        } else {
            flNormalContent.setVisibility(View.VISIBLE);
            flResourceContent.setVisibility(View.GONE);
        }
    }

    /**
     * Resource types 1 to 6 each open a different screen with answerBean.id, and any other type
     * does nothing. Type 1 splits on studyMethod: 2 stores the id as currentStudyId in business
     * data and opens the learning map with no extras, while any other value opens the study task
     * detail. The exam (3) starts through ArmsUtils.startActivity, while live (4) and offline
     * class (5) start from the item view's context.
     */
    private void gotoDetail(QAResourceAnswerBean answerBean) {
        Intent intent;
        switch (answerBean.resourceType) {
            // 学习任务
            case 1:
                if (answerBean.studyMethod == 2) {
                    // 学习地图
                    SpUtils.putBusinessData(mContext, "currentStudyId", answerBean.id);
                    ArmsUtils.startActivity(LearningMapActivity.class);
                } else {
                    CourseDetailActivity.intentToStudyTaskDetail(mContext, "", answerBean.id, 1);
                }
                break;
            // 课程中心
            case 2:
                CourseDetailActivity.intentToCourseCentreDetail(mContext, answerBean.id);
                break;
            // 考试
            case 3:
                intent = new Intent();
                intent.putExtra("examId", answerBean.id);
                intent.setClass(mContext, ExamDetailActivity.class);
                ArmsUtils.startActivity(intent);
                break;
            // 直播
            case 4:
                intent = new Intent(mContext, LiveDetailActivity.class);
                intent.putExtra("liveId", answerBean.id);
                intent.putExtra("isRecommend", false);
                mContext.startActivity(intent);
                break;
            // 线下班
            case 5:
                intent = new Intent(mContext, OfflineEduDetailActivity.class);
                intent.putExtra("faceTrainId", answerBean.id);
                mContext.startActivity(intent);
                break;
            // 混合培训
            case 6:
                HybirdTrainDetailActivity.startHybirdTrainActivity(mContext, answerBean.id, 0);
                break;
        }

    }
}
