/*
 * Renders and handles taps on a certification item row in a multi-type RecyclerView list, claiming
 * every MyCertifyDetailVOListBean. convert reads the item's relation type and execution result and
 * asks getStage for the icon, color and status label. It binds these values, then installs a click
 * listener that opens a different screen for each relation type. getStage picks the label from
 * both values but the color from the result alone, and SkillStage carries the three values back to
 * convert.
 */
package com.elsavan.examination.mvp.ui.activity.skills_certification.delegate;

import android.content.Context;
import android.content.Intent;

import com.elsavan.examination.R;
import com.elsavan.examination.mvp.model.entity.responsebody.CertificationDetailBean;
import com.elsavan.examination.mvp.ui.activity.exam.ExamDetailActivity;
import com.elsavan.examination.mvp.ui.activity.exam.FinalExamResultActivity;
import com.elsavan.examination.mvp.ui.activity.live.ui.LiveDetailActivity;
import com.elsavan.examination.mvp.ui.activity.skills_certification.OfflineCertificationDetailActivity;
import com.elsavan.examination.mvp.ui.activity.study.CourseDetailActivity;
import com.elsavan.examination.mvp.ui.activity.study.LearningMapActivity;
import com.elsavan.examination.utils.SpUtils;
import com.jess.arms.utils.ArmsUtils;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

public class SkillsItemDelegate implements ItemViewDelegate<Object> {

    /**
     * The context passed at construction, used both to start activities and to store the current
     * study id.
     */
    private Context mContext;

    public SkillsItemDelegate(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.skill_status_item;
    }

    @Override
    public boolean isForViewType(Object item, int position) {
        if (item instanceof CertificationDetailBean.MyCertifyDetailVOListBean) {
            return true;
        }
        return false;
    }

    @Override
    public void convert(ViewHolder holder, Object o, int position) {
        CertificationDetailBean.MyCertifyDetailVOListBean myCertifyDetailVOListBean = (CertificationDetailBean.MyCertifyDetailVOListBean) o;
        int relationType = myCertifyDetailVOListBean.getRelationType();
        int executeResult = myCertifyDetailVOListBean.getExecuteResult();
        SkillStage skillStage = getStage(relationType, executeResult);
        holder.setText(R.id.tvSkillName, myCertifyDetailVOListBean.getRelationName());
        holder.setImageResource(R.id.ivSkillTag, skillStage.getImgResId());
        holder.setTextColorRes(R.id.tvStage, skillStage.getStageColor());
        holder.setText(R.id.tvStage, skillStage.getStageName() + " >");
        // Each bind replaces the row's listener. The lambda captures relationType and
        // executeResult as read above, so the target screen follows the values at bind time.
        holder.getConvertView().setOnClickListener(view -> {
            // A fresh Intent is made on every tap. Cases 1 to 3 fill it, while case 0 launches its
            // screens through other helpers.
            Intent intent = new Intent();
            String relationId = myCertifyDetailVOListBean.getRelationId();
            switch (relationType) {
                case 0:
                    int studyMethod = myCertifyDetailVOListBean.getStudyMethod();
                    // Study method 2 goes to the learning map and 1 to the course detail. Any
                    // other value makes the tap do nothing.
                    if (studyMethod == 2) {
                        // 存储当前学习id
                        SpUtils.putBusinessData(mContext, "currentStudyId", relationId);
                        // The activity is started here without extras, so relationId reaches it
                        // only through the value stored on the line above, which must come first.
                        ArmsUtils.startActivity(LearningMapActivity.class);
                    } else if (studyMethod == 1) {
                        String courseId = myCertifyDetailVOListBean.getCourseId();
                        CourseDetailActivity.intentToStudyTaskDetail(mContext, courseId, relationId, studyMethod);
                    }
                    break;
                case 1:
                    intent.setClass(mContext, LiveDetailActivity.class);
                    intent.putExtra("liveId", relationId);
                    mContext.startActivity(intent);
                    break;
                case 2:
                    // Results -1 and 1 both open the result screen with dataSource 1. Result 0 or
                    // any other value opens the exam detail. Both paths pass the id under the key
                    // examId.
                    if (executeResult == -1 || executeResult == 1) {
                        intent.setClass(mContext, FinalExamResultActivity.class);
                        intent.putExtra("dataSource", 1);
                    } else {
                        intent.setClass(mContext, ExamDetailActivity.class);
                    }
                    intent.putExtra("examId", relationId);
                    mContext.startActivity(intent);
                    break;
                case 3:
                    intent.putExtra("relationId", relationId);
                    intent.setClass(mContext, OfflineCertificationDetailActivity.class);
                    mContext.startActivity(intent);
                    break;
            }
        });
    }

    /**
     * Builds the icon, color and label for a row. For example, relationType 2 with executeResult
     * -1 gives the failed label, icon_zxks and red_hint_color. relationType 1 with result 0 gives
     * the pending-attendance label, icon_xspx and the default _F9B946.
     */
    private SkillStage getStage(int relationType, int executeResult) {
        // Type 0 with a result other than -1 or 1, and any relation type outside 0 to 3, keep this
        // label and the icon_zxxx icon.
        String skillTypeName = "待学习";
        int imgResId = R.mipmap.icon_zxxx;
        switch (relationType) {
            case 0:
                if (executeResult == -1) {
                    skillTypeName = "未学完";
                } else if (executeResult == 1) {
                    skillTypeName = "已学完";
                }
                imgResId = R.mipmap.icon_zxxx;
                break;
            case 1:
                // Only result 1 counts as attended; -1, 0 or any other value gives the pending
                // label.
                skillTypeName = executeResult == 1 ? "已参加" : "待参加";
                imgResId = R.mipmap.icon_xspx;
                break;
            case 2:
                if (executeResult == -1) {
                    skillTypeName = "未通过";
                } else if (executeResult == 1) {
                    skillTypeName = "已通过";
                } else
                    skillTypeName = "待考试";
                imgResId = R.mipmap.icon_zxks;
                break;
            case 3:
                if (executeResult == -1) {
                    skillTypeName = "未通过";
                } else if (executeResult == 1) {
                    skillTypeName = "已通过";
                } else
                    skillTypeName = "待考评";

                imgResId = R.mipmap.icon_xxkp;
                break;
        }
        // Color depends only on executeResult: -1 gives red and 1 gives green, while 0 or any
        // other value keeps this default.
        int stageColor = R.color._F9B946;
        switch (executeResult) {
            case -1:
                stageColor = R.color.red_hint_color;
                break;
            case 0:

                break;
            case 1:
                stageColor = R.color.main_green_color;
                break;
        }
        return new SkillStage(imgResId, stageColor, skillTypeName);
    }

    /**
     * Holder of two resource ids and a label, built by getStage and read by convert. As an inner
     * class, each instance is tied to its enclosing delegate.
     */
    public class SkillStage {

        private int imgResId;

        private int stageColor;

        private String stageName;

        public SkillStage(int imgResId, int stageColor, String stageName) {
            this.imgResId = imgResId;
            this.stageColor = stageColor;
            this.stageName = stageName;
        }

        public int getImgResId() {
            return imgResId;
        }

        public void setImgResId(int imgResId) {
            this.imgResId = imgResId;
        }

        public int getStageColor() {
            return stageColor;
        }

        public void setStageColor(int stageColor) {
            this.stageColor = stageColor;
        }

        public String getStageName() {
            return stageName;
        }

        public void setStageName(String stageName) {
            this.stageName = stageName;
        }
    }

}
