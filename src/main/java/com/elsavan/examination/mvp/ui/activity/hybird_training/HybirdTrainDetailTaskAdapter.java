/*
 * Shows the tasks of a hybrid training as list rows (type 0 course, 1 exam, 2 live, 3
 * face-to-face, 4 homework) and opens the matching detail screen when a row is tapped. The owner
 * sets the training state, lock mode, training id and enrolment flag through the setters, and
 * calls getCurrentLockItemIndex with the task list. convert reads these shared fields on each bind
 * to pick the status text, icons, the connector lines above and below the row, and the click
 * action. The setters only assign fields, so the list has to be bound or refreshed after they
 * change.
 */
package com.elsavan.examination.mvp.ui.activity.hybird_training;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.elsavan.examination.R;
import com.elsavan.examination.mvp.model.HybirdTrainDetailTaskBean;
import com.elsavan.examination.mvp.model.entity.app.StateBean;
import com.elsavan.examination.mvp.ui.activity.exam.ExamDetailActivity;
import com.elsavan.examination.mvp.ui.activity.exam.FinalExamResultActivity;
import com.elsavan.examination.mvp.ui.activity.homework.HomeworkDetailActivity;
import com.elsavan.examination.mvp.ui.activity.live.ui.LiveDetailActivity;
import com.elsavan.examination.mvp.ui.activity.offline_edu.OfflineEduDetailActivity;
import com.elsavan.examination.mvp.ui.activity.study.CourseDetailActivity;
import com.elsavan.examination.utils.CommonUtils;
import com.elsavan.examination.utils.DateUtils;
import com.elsavan.examination.utils.StateUtils;
import com.jess.arms.utils.ArmsUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class HybirdTrainDetailTaskAdapter extends CommonAdapter<HybirdTrainDetailTaskBean> {

    /**
     * Non-zero lockMode, with more than one task, turns on the connector lines drawn in convert.
     */
    private int lockMode = 0;
    /**
     * Training-level state: 0 shows every row as -1, 1 shows locked rows as -2, and 2 blocks
     * opening courses and homework in state 5.
     */
    private int state = 0;
    /**
     * Count of tasks up to and including the first locked one (one-based), set by
     * getCurrentLockItemIndex; it stays 0 until that method runs.
     */
    private int currentLockItemIndex = 0;
    private String hyTrainId = "";
    /**
     * When false, status views and lines are hidden, icons show the selected variant and taps do
     * nothing.
     */
    private boolean isEnroll = true;
    public HybirdTrainDetailTaskAdapter(Context context, int layoutId, List<HybirdTrainDetailTaskBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, final HybirdTrainDetailTaskBean bean, int position) {
        // The divider is hidden only on the last row.
        holder.setVisible(R.id.itemDivider, position != mDatas.size() - 1);
        // Rows are kept out of recycling, so a bound row view is not reused for another position.
        holder.setIsRecyclable(false);
        //模块类型: 0-课程，1-考试，2-直播，3-面授，4-作业
        int type = bean.getType();
        if(bean.isTutor == 0){
            holder.setVisible(R.id.tvTutor, false);
        }else {
            holder.setVisible(R.id.tvTutor, true);
        }
        //0未学习(待学习) 1学习中 2 已学完(完成) -1未开始,-2已结束,6待评价
        int bizState = state == 0 ? -1: bean.getState();
        StateBean stateBean = new StateBean();
        boolean isLocked = bean.getIsLocked()!= 0;  // 锁定
        // Example: with state 1, a locked task becomes -2 whatever its own state; with any other
        // training state a locked task keeps its state.
        bizState = state == 1 && isLocked ? -2 : bizState;
        String statusStrId = "";
        // A type outside 0 to 4 keeps the blank StateBean and an empty type label.
        switch (type){
            case 0 : {
                statusStrId = "课程";
                stateBean = StateUtils.getCourseStatus(bizState);
                // Course, exam and homework icons use the selected variant only when the row state
                // is not -1 and the task is unlocked; live and face-to-face always use the
                // selected icon.
                if(bizState != -1 && !isLocked){
                    holder.setImageResource(R.id.iv_typeImg, R.mipmap.icon_kc_sel);
                }else {
                    holder.setImageResource(R.id.iv_typeImg, R.mipmap.icon_kc_nor);
                }
                // Without enrolment the selected icon is forced, regardless of state or lock.
                if(!isEnroll){
                    holder.setImageResource(R.id.iv_typeImg, R.mipmap.icon_kc_sel);
                }
                break;
            }
            case 1 : {
                statusStrId = "考试";
                stateBean = StateUtils.getExamStatus(bizState);
                if(bizState != -1 && !isLocked){
                    holder.setImageResource(R.id.iv_typeImg, R.mipmap.icon_ks_sel);
                }else {
                    holder.setImageResource(R.id.iv_typeImg, R.mipmap.icon_ks_nor);
                }
                if(!isEnroll){
                    holder.setImageResource(R.id.iv_typeImg, R.mipmap.icon_ks_sel);
                }
                break;
            }
            case 2 : {
                statusStrId = "直播";
                stateBean = StateUtils.getLiveStatus(bizState);
                holder.setImageResource(R.id.iv_typeImg, R.mipmap.icon_zb_sel);
                break;
            }
            case 3 : {
                statusStrId = "面授";
                stateBean = StateUtils.getTrainStatus(bizState);
                holder.setImageResource(R.id.iv_typeImg, R.mipmap.icon_ms_sel);
                break;
            }
            case 4 : {
                statusStrId = "作业";
                stateBean = StateUtils.getWorkStatus(bizState);
                if(bizState != -1 && !isLocked){
                    holder.setImageResource(R.id.iv_typeImg, R.mipmap.icon_works_sel);
                }else {
                    holder.setImageResource(R.id.iv_typeImg, R.mipmap.icon_works_nor);
                }
                if(!isEnroll){
                    holder.setImageResource(R.id.iv_typeImg, R.mipmap.icon_works_sel);
                }
                break;
            }
        }
        holder.setText(R.id.tvType, statusStrId);
        // Unenrolled rows hide status text, status icon and line, and show the name in the default
        // black; enrolled rows take text, drawable and color from stateBean.
        if (!isEnroll) {
            holder.setVisible(
                R.id.tvStatus, false);
            holder.setVisible(
                R.id.ivStatus, false);
            holder.setVisible(
                R.id.v_line, false);
            holder.setTextColor(
                R.id.tvItemName,
                mContext.getResources().getColor(R.color.main_black_color));
        }else{
            holder.setVisible(
                R.id.tvStatus, true);
            holder.setVisible(
                R.id.ivStatus, true);
            holder.setVisible(
                R.id.v_line, true);
            holder.setText(R.id.tvStatus, stateBean.getState());
            holder.setImageResource(R.id.ivStatus, stateBean.getDrawableId());
            holder.setTextColor(R.id.tvItemName, mContext.getResources().getColor(stateBean.getColorId()));
        }
        holder.setText(R.id.tvItemName, bean.getTaskName());
        if(isEnroll){
            // Lines are compared against currentLockItemIndex - 1, the zero-based index of the
            // first locked task. Example: 4 tasks, third locked gives index 3 and threshold 2: row
            // 0 gets style 2, row 1 style 6, row 2 style 7, row 3 style 3. With no locked task the
            // threshold is the last row, which gets style 4.
            if(lockMode != 0 && mDatas.size() > 1){
                //先将线还原
                setLineStyle(holder, 0);
                if(position < (currentLockItemIndex - 1)){ //重点考虑linearlayout 的第一个和最后一个
                    if(position == 0){
                        setLineStyle(holder, 2);
                    } else if(position == mDatas.size() - 1){
                        setLineStyle(holder, 4);
                    }  else{
                        setLineStyle(holder, 6);
                    }
                }else if(position == (currentLockItemIndex - 1)){
                    if(position == 0){
                        setLineStyle(holder, 1);
                    } else if(position == mDatas.size() - 1){
                        setLineStyle(holder, 4);
                    }  else{
                        setLineStyle(holder, 7);
                    }
                } else if(state == 0 || position > (currentLockItemIndex - 1)){
                    if(position == 0){
                        setLineStyle(holder, 1);
                    } else if(position == mDatas.size() - 1){
                        setLineStyle(holder, 3);
                    }  else{
                        setLineStyle(holder, 5);
                    }
                }
            }
        }else{
            //先将线还原
            setLineStyle(holder, 0);
        }
        // The tap checks only the task's isLocked flag, even for live and face-to-face tasks,
        // whose lock in getCurrentLockItemIndex comes from the unlock time.
        holder.getConvertView().setOnClickListener(v -> {
            if(!isEnroll){
                return;
            }
            if(bean.getIsLocked() == 0){
                Intent intent = new Intent();
                switch (type){
                    case 0:
                        // Once the training is in state 2, a course tap only shows a toast.
                        if(state == 2){
                            CommonUtils.toast("培训任务已结束，课程已过期");
                        }else {
                            CourseDetailActivity
                                .intentToHybirdCourseDetail(mContext, hyTrainId, bean.getTaskId());
                        }
                        break;
                    case 1:
                        // 8-阅卷完成（判断合格，如果不合格了显示重新学习按钮）
                        // 9-重新学习（表示重新考试，重新考试无次数限制） 点击按钮后，跳转考试介绍页面； 7-进入考试（表示成绩不合格，能进入考试，有次数限制）
                        // 6-考试中（考试中状态下再次进入考试介绍页面，不会出现重新学习按钮，点击教考试，按钮文字“继续考试”）
                        intent.putExtra("dataSource", 2);
                        intent.putExtra("examId", bean.getExamId());
                        // The exam's own state picks the screen: 4 and 5 open the result screen
                        // with an empty paperId; 0, 3, 6, 7, 8 and 9 open the exam detail; any
                        // other state opens nothing.
                        switch (bean.getState()){
                            case 3: //交卷完成，考试未结束，也可能已经结束了（出成绩）
                            case 6: //考试中
                                intent.setClass(mContext, ExamDetailActivity.class);
                                ArmsUtils.startActivity(intent);
                                break;
                            case 7: //进入考试（无锁定表示成绩不合格，能进入考试，有次数限制）
                            case 9: //重新学习（表示重新考试，无限制）
                                intent.setClass(mContext, ExamDetailActivity.class);
                                ArmsUtils.startActivity(intent);
                                break;
                            case 4: //满分通过
                            case 5: //不满分通过
                                intent.putExtra("paperId", "");
                                intent.setClass(mContext, FinalExamResultActivity.class);
                                ArmsUtils.startActivity(intent);
                                break;
                            case 0: //未开始
                            case 8: // 阅卷中，考试介绍
                                intent.setClass(mContext, ExamDetailActivity.class);
                                ArmsUtils.startActivity(intent);
                                break;
                        }
                        break;
                    case 2:
                        intent.setClass(mContext, LiveDetailActivity.class);
                        intent.putExtra("liveId", bean.getTaskId());
                        intent.putExtra("isRecommend", false);
                        mContext.startActivity(intent);
                        break;
                    case 3:
                        intent.setClass(mContext, OfflineEduDetailActivity.class);
                        intent.putExtra("faceTrainId", bean.getTaskId());
                        mContext.startActivity(intent);
                        break;
                    case 4:
                        // Inside the lambda, this is the adapter, so this.state is the same
                        // training-level field used above.
                        if(this.state == 2 && bean.getState() == 5){
                            CommonUtils.toast("培训任务已结束，作业未完成");
                        }else {
                            intent.setClass(mContext, HomeworkDetailActivity.class);
                            // Integer.valueOf throws NumberFormatException if the task id is not a
                            // decimal integer.
                            intent.putExtra("assignmentId", Integer.valueOf(bean.getTaskId()));
                            ArmsUtils.startActivity(intent);
                        }
                        break;
                }
            } else {
                // Locked live and face-to-face tasks ignore the tap without a toast.
                switch (type) {
                    case 0:
                        CommonUtils.toast("课程锁定中");
                        break;
                    case 1:
                        CommonUtils.toast("考试锁定中");
                        break;
                    case 2:
                        break;
                    case 3:
                        break;
                    case 4:
                        CommonUtils.toast("作业锁定中");
                        break;
                }
            }
        });
    }

    /**
     * Styles: 1 normal bottom, 2 selected bottom, 3 normal top, 4 selected top, 5 both normal, 6
     * both selected, 7 selected top with normal bottom, and 0 hides both. Style 0 uses INVISIBLE,
     * so the lines keep their layout space; an unknown code changes nothing.
     */
    private void setLineStyle(ViewHolder holder, int type){
        switch (type){
            case 1:
                holder.setVisible(R.id.iv_bottomLine,true);
                holder.setImageResource(R.id.iv_bottomLine, R.mipmap.img_line_nor_under);
                break;
            case 2:
                holder.setVisible(R.id.iv_bottomLine,true);
                holder.setImageResource(R.id.iv_bottomLine, R.mipmap.img_line_sel_under);
                break;
            case 3:
                holder.setVisible(R.id.iv_upLine,true);
                holder.setImageResource(R.id.iv_upLine, R.mipmap.img_line_nor_above);
                break;
            case 4:
                holder.setVisible(R.id.iv_upLine,true);
                holder.setImageResource(R.id.iv_upLine, R.mipmap.img_line_sel_above);
                break;
            case 5:
                holder.setVisible(R.id.iv_upLine,true);
                holder.setImageResource(R.id.iv_upLine, R.mipmap.img_line_nor_above);
                holder.setVisible(R.id.iv_bottomLine,true);
                holder.setImageResource(R.id.iv_bottomLine, R.mipmap.img_line_nor_under);
                break;
            case 6:
                holder.setVisible(R.id.iv_upLine,true);
                holder.setImageResource(R.id.iv_upLine, R.mipmap.img_line_sel_above);
                holder.setVisible(R.id.iv_bottomLine,true);
                holder.setImageResource(R.id.iv_bottomLine, R.mipmap.img_line_sel_under);
                break;
            case 7:
                holder.setVisible(R.id.iv_upLine,true);
                holder.setImageResource(R.id.iv_upLine, R.mipmap.img_line_sel_above);
                holder.setVisible(R.id.iv_bottomLine,true);
                holder.setImageResource(R.id.iv_bottomLine, R.mipmap.img_line_nor_under);
                break;
            case 0:
                holder.getView(R.id.iv_upLine).setVisibility(View.INVISIBLE);
                holder.getView(R.id.iv_bottomLine).setVisibility(View.INVISIBLE);
                break;
        }

    }

    /**
     * 计算第一个锁定节点之后的位置
     * @param : mDatas 任务节点集合
     */
    public void getCurrentLockItemIndex(List<HybirdTrainDetailTaskBean> mDatas){
        // Returns nothing and only stores the count: tasks up to and including the first locked
        // one, the full size when none is locked, and 0 for a null list.
        int i = 0;
        if(mDatas != null){
            for(HybirdTrainDetailTaskBean bean : mDatas){
                //课程、考试看锁定标记，直播、面授看解锁时间
                boolean isLocked = false;
                switch (bean.getType()) {
                    case 0:
                    case 1:
                        // Courses and exams use the server lock flag; homework (type 4) never
                        // counts as locked here.
                        isLocked =  bean.getIsLocked() != 0;
                        break;
                    case 2:
                    case 3: //需要考虑直播和面授的锁定时间该字段不存在的情况，也判断为未锁定。
                        // A live or face-to-face task with an empty unlock time counts as
                        // unlocked; otherwise DateUtils compares it with the current time in the
                        // same pattern.
                        if(!TextUtils.isEmpty(bean.getUnLockedTime())){
                            String curDateTime = DateUtils.getCurTime("yyyy-MM-dd HH:mm:ss");
                            isLocked = DateUtils.isLocked(bean.getUnLockedTime(), curDateTime, "yyyy-MM-dd HH:mm:ss");
                        }
                        break;
                    case 4:
                        break;
                }
                // The increment comes before the break, so the locked task itself is counted;
                // example: first lock at zero-based index 2 gives 3.
                i ++;
                if(isLocked){
                    break;
                }
            }
        }
        // convert reads this on its next bind, so call this before the rows are bound or
        // refreshed.
        this.currentLockItemIndex = i;
    }

    public void setLockMode(int lockMode){
        this.lockMode = lockMode;
    }

    public void setState(int state){
        this.state = state;
    }

    public void setHyTrainId(String hyTrainId){
        this.hyTrainId = hyTrainId;
    }

    public void setEnroll(boolean enroll) {
        isEnroll = enroll;
    }
}
