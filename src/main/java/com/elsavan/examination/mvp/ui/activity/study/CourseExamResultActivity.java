/*
 * Shows the outcome of a finished after-lesson quiz. initData sends the presenter the exam id from
 * the intent, plus the chapter, course and study ids from SpUtils. getExamResultSuccess then sets
 * the pass or fail image, the score and the points, and decides which of the retry and analysis
 * buttons show. It also writes the returned ids back to SpUtils. Retry reopens CourseExamActivity
 * for the same exam id and closes this screen, while analysis opens on top of it.
 */
package com.elsavan.examination.mvp.ui.activity.study;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.elsavan.examination.utils.CommonUtils;
import com.elsavan.examination.utils.SpUtils;
import com.elsavan.examination.utils.ViewUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.util.HashMap;
import java.util.Map;

public class CourseExamResultActivity extends CustomNormalBaseActivity<CourseExamPresenter> implements CourseExamContract.View {


    @BindView(R.id.btnAnalyse)
    Button btnAnalyse;
    @BindView(R.id.btnTryAgain)
    Button btnTryAgain;
    @BindView(R.id.flExamResult)
    RelativeLayout flExamResult;
    @BindView(R.id.ivResult)
    ImageView ivResult;
    @BindView(R.id.tvEncourage)
    TextView tvEncourage;
    @BindView(R.id.tvPoints)
    TextView tvPoints;
    @BindView(R.id.tvScore)
    TextView tvScore;

    /**
     * Stays -1 until a result arrives.
     */
    private int examBelongType = -1;
    private String examId;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

        DaggerCourseExamComponent
                .builder().appComponent(appComponent)
                .courseExamModule(new CourseExamModule(this))
                .build().inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {

    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_course_exam_result;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        examId = getIntent().getStringExtra("examId");
        // With no exam id, nothing is requested and no progress indicator is shown.
        if (TextUtils.isEmpty(examId)) {
            return;
        }
        showProgress(true);
        Map<String, Object> map = new HashMap<>();
        map.put("chapterId", SpUtils.getBusinessData(this, "currentChapterId", ""));
        map.put("courseId", SpUtils.getBusinessData(this, "currentCourseId", ""));
        // examBelongId comes from the stored currentStudyId. Keys that were never stored are sent
        // as empty strings.
        map.put("examBelongId", SpUtils.getBusinessData(this, "currentStudyId", ""));
        map.put("examId", examId);//考试id
        if (null != mPresenter) {
            mPresenter.getExamResult(map);
        }
    }

    @OnClick({R.id.btnTryAgain, R.id.btnAnalyse, R.id.ivBack})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnTryAgain:
                ViewUtils.disableViewForAWhile(btnTryAgain, 1000);

                // CourseExamActivity reads this examId extra, along with the course and chapter
                // ids saved below, to reload its pre-exam info.
                Intent intent = new Intent(this, CourseExamActivity.class);
                intent.putExtra("examId", examId);
                ArmsUtils.startActivity(intent);
                finish();
                break;
            case R.id.btnAnalyse:
                ViewUtils.disableViewForAWhile(btnAnalyse, 1000);
                // This screen stays open underneath, unlike with retry.
                ArmsUtils.startActivity(LearningCourseExamResultActivity.class);
                break;
            case R.id.ivBack:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void getExamPreInfoSuccess(ExamPreInfo examPreInfo) {

    }

    @Override
    public void getExamResultSuccess(CourseExamResultBean bean) {
        showProgress(false);
        // A null result hides the progress indicator but leaves the views as the layout defines
        // them.
        if (bean == null) {
            return;
        }
        // Retry is shown first and then hidden on a pass. Analysis shows only when studentAuthFlag
        // is 1.
        btnTryAgain.setVisibility(View.VISIBLE);
        if (bean.getStudentAuthFlag() == 1) {
            btnAnalyse.setVisibility(View.VISIBLE);
        }
        int examResult = bean.getExamResult();
        float score = bean.getExamScore();

        // 1 means a pass; any other value takes the fail branch.
        if (examResult == 1) {
            tvEncourage.setText("恭喜你，考试通过");
            ivResult.setImageResource(R.mipmap.img_result_pass);
            int points = bean.getPoints();
            tvPoints.setText("+" + points + "积分");
            btnTryAgain.setVisibility(View.GONE);
        } else {
            tvEncourage.setText("很遗憾，考试未通过");
            ivResult.setImageResource(R.mipmap.img_result_wtg);
            tvPoints.setVisibility(View.GONE);
            btnTryAgain.setVisibility(View.VISIBLE);
        }
        // A faceState of 1 hides analysis even when studentAuthFlag showed it. For example, flags
        // of 1 and 1 end with analysis hidden.
        if (bean.getFaceState() == 1) {
            btnAnalyse.setVisibility(View.GONE);
        }
        // The score uses the same formatter as the marks on the pre-exam screen.
        tvScore.setText(CommonUtils.formatFloatNoneZero1(score) + "分");

        examBelongType = bean.getExamBelongType();
        // The server's ids overwrite the stored ones, so a retry from here uses this exam's course
        // and chapter.
        SpUtils.putBusinessData(this, "currentChapterId", bean.getChapterId());
        SpUtils.putBusinessData(this, "currentCourseId", bean.getCourseId());
        SpUtils.putBusinessData(this, "currentExamId", bean.getExamId());//考试id
        SpUtils.putBusinessData(this, "currentExamPaper", bean.getPaperId());//试卷ID
    }

    @Override
    public void requestFailed(String msg) {
        // Hides the progress indicator shown in initData before showing the error message.
        showProgress(false);
        CommonUtils.toast(msg);
    }
}
