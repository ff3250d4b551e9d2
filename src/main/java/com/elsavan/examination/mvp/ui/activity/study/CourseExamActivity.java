/*
 * Shows the details of an after-lesson quiz and decides how to start it. initData takes the exam
 * id from the intent. Each onResume asks the presenter for the pre-exam info using the course and
 * chapter ids held in SpUtils. getExamPreInfoSuccess then fills the labels, sets the two
 * face-verification flags and writes exam details to SpUtils. Tapping start either opens the quiz
 * directly or, when either flag is set, checks the stored face-collection state and the camera
 * permission, then opens face verification or the quiz. Every path that opens another screen also
 * finishes this activity.
 */
package com.elsavan.examination.mvp.ui.activity.study;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elsavan.examination.R;
import com.elsavan.examination.base.CustomNormalBaseActivity;
import com.elsavan.examination.di.component.DaggerCourseExamComponent;
import com.elsavan.examination.di.module.CourseExamModule;
import com.elsavan.examination.mvp.contract.CourseExamContract;
import com.elsavan.examination.mvp.model.entity.responsebody.CourseExamResultBean;
import com.elsavan.examination.mvp.model.entity.responsebody.ExamPreInfo;
import com.elsavan.examination.mvp.presenter.CourseExamPresenter;
import com.elsavan.examination.mvp.ui.activity.exam.FaceVerifyActivity;
import com.elsavan.examination.utils.CommonUtils;
import com.elsavan.examination.utils.PermissionManager;
import com.elsavan.examination.utils.SpUtils;
import com.elsavan.examination.utils.ViewUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.PermissionUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

/**
 * <pre>
 *     desc   : 课后小考
 * </pre>
 */
public class CourseExamActivity extends CustomNormalBaseActivity<CourseExamPresenter> implements CourseExamContract.View {

    @BindView(R.id.tvClassNotes3)
    TextView tvClassNotes3;
    @BindView(R.id.tvExamDuration)
    TextView tvExamDuration;
    @BindView(R.id.tvExamReward)
    TextView tvExamReward;
    @BindView(R.id.tvFullMarks)
    TextView tvFullMarks;
    @BindView(R.id.tvPageTitle)
    TextView tvPageTitle;
    @BindView(R.id.tvPassScore)
    TextView tvPassScore;
    @BindView(R.id.tvStartExam)
    Button tvStartExam;

    /**
     * Set only in initData. When it is null or empty, request sends nothing and the labels stay
     * unfilled.
     */
    private String examId;
    private boolean needBeforeVerify = false;  //开考前 人脸验证 标记
    private boolean needAfterVerify = false;  //答完题 交卷前 人脸验证 标记
    @BindView(R.id.tvExamName)
    TextView tvExamName;
    /**
     * The paper id returned by the server. An empty value keeps the start button disabled.
     */
    private String paperId;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

        // Builds the Dagger component that injects mPresenter. The module is handed this activity.
        DaggerCourseExamComponent
                .builder().appComponent(appComponent)
                .courseExamModule(new CourseExamModule(this))
                .build().inject(this);
    }

    @Override
    public void showMessage(@NonNull String s) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_course_exam;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        tvPageTitle.setText("课后小考");


        // Read once here, not on each resume. A missing extra leaves examId null.
        examId = getIntent().getStringExtra("examId");

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaches the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }


    private void goCheck() {
        // Camera permission must be granted before either the face check or the quiz opens,
        // whichever of the two flags led here.
        PermissionUtil.requestCamera(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionBefore() {
                CommonUtils.showPermissionTipsBefore(4);
            }

            @Override
            public void onRequestPermissionSuccess() {
                // Re-checks the real grant inside the success callback. If the camera is still not
                // allowed, a tip for CAMERA is shown and nothing opens.
                if (!PermissionManager.checkCameraPermission(CourseExamActivity.this)) {
                    CommonUtils.showPermissionDialogTipsAfter(CourseExamActivity.this, "android.permission.CAMERA");
                    return;
                }
                // A pre-exam face check takes priority. Otherwise the quiz opens directly, and the
                // after-exam flag stays in SpUtils.
                if (needBeforeVerify) {
                    Intent startIntent = new Intent();
                    startIntent.setClass(CourseExamActivity.this, FaceVerifyActivity.class);
                    startIntent.putExtra("verifyType", 2);//2.考试开始前
                    startIntent.putExtra("isFirstVerify", true);
                    ArmsUtils.startActivity(startIntent);
                    finish();
                    return;
                }
                ArmsUtils.startActivity(LearningCourseExamActivity.class);
                finish();
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                // Only the first denied permission is named in the tip. With just the camera
                // requested, that is the camera.
                CommonUtils.showPermissionDialogTipsAfter(CourseExamActivity.this, permissions.get(0));
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {

            }
        }, new RxPermissions(this), RxErrorHandler.builder().with(this).responseErrorListener(new ResponseErrorListener() {
            @Override
            public void handleResponseError(Context context, Throwable t) {

            }
        }).build());

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from another screen reloads the pre-exam info.
        request();
    }

    private void request() {

        if (!TextUtils.isEmpty(examId)) {
            // Defaults to an empty string when no id was stored, and that empty value is still
            // sent.
            String currentCourseId = (String) SpUtils.getBusinessData(this, "currentCourseId", "");
            String currentChapterId = (String) SpUtils.getBusinessData(this, "currentChapterId", "");
            mPresenter.getExamPreInfo(currentCourseId, currentChapterId, examId);
        }
    }


    @Override
    public void getExamPreInfoSuccess(ExamPreInfo examPreInfo) {
        String examName = examPreInfo.getExamName();
        int duration = examPreInfo.getDuration();
        int points = examPreInfo.getPoints();
        float fullMark = examPreInfo.getFullMark();
        float passScore = examPreInfo.getPassScore();

        Integer needFaceVerifyBeforeExam = examPreInfo.getNeedFaceVerifyBeforeExam();
        Integer needFaceVerifyAfterExam = examPreInfo.getNeedFaceVerifyAfterExam();
        // Only the value 1 turns a check on; null or any other number turns it off. The null test
        // avoids unboxing a null Integer.
        needBeforeVerify = (needFaceVerifyBeforeExam != null && needFaceVerifyBeforeExam == 1);
        needAfterVerify = (needFaceVerifyAfterExam != null && needFaceVerifyAfterExam == 1);
        paperId = examPreInfo.getPaperId();
        // The start button is enabled only when a paper id came back. requestFailed disables it
        // again.
        tvStartExam.setEnabled(!TextUtils.isEmpty(paperId));
        tvExamName.setText(examName);
        //时长
        String urationStr = duration + "分钟";
        // urationStr is the minute count followed by the minutes unit; for example, a duration of
        // 45 becomes 45分钟. It is reused below in the notes text.
        tvExamDuration.setText("考试时长：" + urationStr);

        tvExamReward.setText("考试奖励：" + points + "积分");
        //试卷满分
        tvFullMarks.setText("试卷满分：" + CommonUtils.formatFloatNoneZero1(fullMark) + "分");
        //及格分数
        tvPassScore.setText("及格分数：" + CommonUtils.formatFloatNoneZero1(passScore) + "分");

        //注意事项
        String duration3 = "三十分钟";
        // Replaces the fixed duration phrase in the layout text with urationStr. Once it has been
        // replaced, later resumes find no phrase and leave the text as it is.
        String notes1 = tvClassNotes3.getText().toString().replace(duration3, urationStr);
        tvClassNotes3.setText(notes1);
        // These values go to SpUtils so they remain available after this activity finishes on
        // start.
        SpUtils.putBusinessData(this, "isCourseExamNeedAfterVerify", needAfterVerify);

        SpUtils.putBusinessData(this, "currentExamId", examPreInfo.getExamId());
        SpUtils.putBusinessData(this, "currentExamPaper", examPreInfo.getPaperId());
        SpUtils.putBusinessData(this, "currentExamPaper", examPreInfo.getPaperId());
        // The switch-over count is stored as a string; for example, 3 is saved as "3".
        SpUtils.putBusinessData(this, "currentSwitchViewTimes", examPreInfo.getSwitchOverCount() + "");

    }

    @Override
    public void requestFailed(String msg) {
        CommonUtils.toast(msg);
        // A failed load disables start, even if an earlier load had enabled it.
        tvStartExam.setEnabled(false);
    }

    @OnClick({R.id.ivBack, R.id.tvStartExam})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.tvStartExam:
                // Holds the button off for 1000 so a quick second tap cannot start the exam twice.
                ViewUtils.disableViewForAWhile(view, 1000);
                // If either flag is set, the path goes through the face-data state and the camera
                // permission. With neither set, the quiz opens at once.
                if (needBeforeVerify || needAfterVerify) {

                    // 'is_face_collected':0,   0 是已采集 2 是审核中  其它 是未采集
                    int isFaceCollected = (int) SpUtils.get(this, "is_face_collected", 3);

                    // The default of 3 falls into the last branch, so an unset state is treated as
                    // not collected and the face-collection prompt is shown.
                    if (isFaceCollected == 0) {
                        goCheck();
                    } else if (isFaceCollected == 2) {
                        CommonUtils.showHint(mContext, "人脸数据审核中", "提示");
                    } else {
                        CommonUtils.showFaceCheck(this,1);
                    }

                } else {
                    ArmsUtils.startActivity(LearningCourseExamActivity.class);
                    finish();
                }


                break;

        }

    }

    @Override
    public void getExamResultSuccess(CourseExamResultBean courseExamResultBean) {

    }

}
