/*
 * Shows the outcome of one exam. initData reads the exam id, paper id, data source and tips flag
 * from the launching Intent, stores the id, paper and source under business keys in SpUtils, and
 * asks the presenter for the result. The presenter calls back getExamResultSuccess. That method
 * replaces dataSource with the server's value and then takes one of two routes: source 1 gets the
 * instant-exam layout, and sources 0, 2 and 3 branch on exam stage and state in setState. The
 * retry button runs an exam check through the presenter; a positive answer opens
 * FaceVerifyActivity and closes this screen, otherwise the returned remark is shown. requestFailed
 * and examNotExist cover the error paths.
 */
package com.elsavan.examination.mvp.ui.activity.exam;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elsavan.examination.R;
import com.elsavan.examination.base.CustomNormalBaseActivity;
import com.elsavan.examination.di.component.DaggerExamResultComponent;
import com.elsavan.examination.di.module.ExamResultModule;
import com.elsavan.examination.mvp.contract.ExamResultContract;
import com.elsavan.examination.mvp.model.entity.responsebody.ExamCheckResultBean;
import com.elsavan.examination.mvp.model.entity.responsebody.ExamResultBean;
import com.elsavan.examination.mvp.presenter.ExamResultPresenter;
import com.elsavan.examination.mvp.ui.activity.exam.honesty.HonestyRecordActivity;
import com.elsavan.examination.mvp.ui.adapter.ExamResultRecordsAdapter;
import com.elsavan.examination.utils.CommonUtils;
import com.elsavan.examination.utils.SpUtils;
import com.elsavan.examination.utils.ViewUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.widget.CustomPopupWindow;

import java.util.List;

/**
 * 正式考试结果
 * <p>
 */
public class FinalExamResultActivity extends CustomNormalBaseActivity<ExamResultPresenter> implements ExamResultContract.View {

    @BindView(R.id.ivResult)
    ImageView ivResult;
    @BindView(R.id.tvReward)
    TextView tvReward;
    @BindView(R.id.lvExamRecords)
    ListView lvExamRecords;
    @BindView(R.id.llRecords)
    LinearLayout llRecords;
    @BindView(R.id.tvPoints)
    TextView tvPoints;
    @BindView(R.id.tvScore)
    TextView tvScore;
    @BindView(R.id.flExamResult)
    RelativeLayout flExamResult;
    @BindView(R.id.tvEncourage)
    TextView tvEncourage;
    @BindView(R.id.ll_monitorRecord)
    LinearLayout llMonitorRecord;
    @BindView(R.id.tvMonitorRecord)
    TextView tvMonitorRecord;
    @BindView(R.id.btnAnalyse)
    Button btnAnalyse;
    @BindView(R.id.btnRetry)
    Button btnRetry;

    /**
     * Exam id from the launching Intent; it is also sent with the retry check, so a null or empty
     * id reaches examCheck unchanged.
     */
    private String examId;
    /**
     * When true, a resit result (stage 2) with state 5 or 4 also opens the popup from
     * showResultWindow; it defaults to false when the extra is absent.
     */
    private boolean needShowTips = false;
    /**
     * Starts as the Intent extra and is replaced by the server's value on success; it chooses the
     * layout branch and is saved again to "currentDataSource" when the retry check passes.
     */
    private int dataSource = 0;

    /**
     * Builds the Dagger component with an ExamResultModule bound to this view and injects the
     * presenter that initData and the retry click call.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerExamResultComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .examResultModule(new ExamResultModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_final_exam_result;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTitle();
        tvTitle.setText("考试结果");
        ivLeft.setImageDrawable(getDrawable(R.mipmap.icon_back));
        ivRight.setVisibility(View.GONE);
        examId = getIntent().getStringExtra("examId");
        dataSource = getIntent().getIntExtra("dataSource", 0);
        // Persisted before any request is made; the paper and source values are overwritten by the
        // server's once the result arrives.
        SpUtils.putBusinessData(this, "currentExamId", examId);
        String paperId = getIntent().getStringExtra("paperId");
        needShowTips = getIntent().getBooleanExtra("needShowTips", false);
        SpUtils.putBusinessData(this, "currentExamPaper", paperId);
        SpUtils.putBusinessData(this, "currentDataSource", dataSource);
        // A null or empty examId skips the request entirely and only shows a toast, so the layout
        // keeps its initial state.
        if (!TextUtils.isEmpty(examId)) {
            mPresenter.getExamResult(examId);
        } else {
            CommonUtils.toast("未获取到考试");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires onViewClicked to both buttons.
        ButterKnife.bind(this);
    }

    @Override
    public void getExamResultSuccess(ExamResultBean result) {
        // A null result only shows a toast and leaves the page and the saved keys unchanged.
        if (result == null) {
            CommonUtils.toast("未获取到考试信息");
            return;
        }
        dataSource = result.dataSource;
        SpUtils.putBusinessData(this,"currentExamPaper", result.getPaperId());
        SpUtils.putBusinessData(this, "currentDataSource", dataSource);
        // Values of dataSource outside 0 to 3 match no case and leave the layout untouched; source
        // 2 shares the layout of 0 and 3 but hides the retry button.
        switch (dataSource) {
            case 1:
                setInstantExamPage(result);
                break;
            case 0:
            case 2:
            case 3:
                setState(result);
                if (dataSource == 2) {
                    btnRetry.setVisibility(View.GONE);
                }
                break;
        }

    }

    /**
     * Instant exams show the score card with retry visible and points, reward and records hidden.
     * A state of 5 shows the pass image and text, 4 the fail ones; any other state makes the image
     * and text visible but keeps their layout defaults.
     */
    private void setInstantExamPage(ExamResultBean examResultBean) {
        btnRetry.setVisibility(View.VISIBLE);
        tvPoints.setVisibility(View.GONE);
        tvReward.setVisibility(View.GONE);
        llRecords.setVisibility(View.GONE);
        flExamResult.setVisibility(View.VISIBLE);
        final int stage = examResultBean.getExamState();
        final String score = CommonUtils.formatFloatNoneZero1(examResultBean.getExamScore());
        tvScore.setText(score + "分");
        int allow = examResultBean.getIsAllowToViewResolution();
        // An allow value of 0 hides the analysis button, 1 labels it for details and 2 for
        // analysis; any other value leaves the button as it was.
        if (allow == 0) {
            btnAnalyse.setVisibility(View.GONE);
        } else {
            if (allow == 1) {
                btnAnalyse.setVisibility(View.VISIBLE);
                btnAnalyse.setText("查看详情");
            } else if (allow == 2) {
                btnAnalyse.setVisibility(View.VISIBLE);
                btnAnalyse.setText("查看解析");
            }
        }
        ivResult.setVisibility(View.VISIBLE);
        tvEncourage.setVisibility(View.VISIBLE);
        if (stage == 5) {
            ivResult.setImageDrawable(getDrawable(R.mipmap.img_result_pass));
            tvEncourage.setText("恭喜你，考试通过");
        } else if (stage == 4) {
            ivResult.setImageDrawable(getDrawable(R.mipmap.img_result_wtg));
            tvEncourage.setText("很遗憾，考试未通过");
        }
    }

    /**
     * 根据考试状态调整页面展示
     *
     * @param examResultBean 考试结果实体
     */
    private void setState(ExamResultBean examResultBean) {
        int examState = examResultBean.getExamState();
        int type = examResultBean.getExamStage();
        int points = examResultBean.getPoints();
        String score = CommonUtils.formatFloatNoneZero1(examResultBean.getExamScore());
        examResultBean.getResitRule();
        final int allow = examResultBean.getIsAllowToViewResolution();//0 不允许  1 允许看详情  2 允许看解析
        int monitoringEnabled = examResultBean.monitoringEnabled;//信诺相关（0=不启用 1=启用）
        if (type == 1) {//正式考试
        // Formal exam: state 1 (not taken) hides score, points, encouragement, analysis button and
        // monitor row; states other than 1, 4 and 5 change nothing.
        switch (examState) {
            case 1://未考
                ivResult.setImageDrawable(getDrawable(R.mipmap.img_wck));
                tvPoints.setVisibility(View.GONE);
                tvScore.setVisibility(View.GONE);
                btnAnalyse.setVisibility(View.GONE);
                tvEncourage.setVisibility(View.GONE);
                llMonitorRecord.setVisibility(View.GONE);
                break;
            case 5://已通过
                ivResult.setImageDrawable(getDrawable(R.mipmap.img_result_pass));
                tvScore.setText(score + "分");
                // Zero points hide the line; for example, 10 points shows "+10积分".
                if (points == 0) {
                    tvPoints.setVisibility(View.GONE);
                } else {
                    tvPoints.setVisibility(View.VISIBLE);
                    tvPoints.setText("+" + points + "积分");
                }
                tvEncourage.setText("恭喜你，考试通过");
                if (allow == 0) {
                    btnAnalyse.setVisibility(View.GONE);
                } else {
                    if (allow == 1) {
                        btnAnalyse.setVisibility(View.VISIBLE);
                        btnAnalyse.setText("查看详情");
                    } else if (allow == 2) {
                        btnAnalyse.setVisibility(View.VISIBLE);
                        btnAnalyse.setText("查看解析");
                    }
                }
                // setFlags replaces every paint flag with the underline alone, so anti-aliasing
                // must be switched back on afterwards; both run even when the button is hidden.
                btnAnalyse.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                btnAnalyse.getPaint().setAntiAlias(true);

                // Runs last because an enabled monitor hides tvEncourage, overriding the text set
                // just above.
                setLlMonitorRecord(monitoringEnabled, examResultBean.monitoringRecordNum);
                break;
            case 4://未通过
                ivResult.setImageDrawable(getDrawable(R.mipmap.img_result_wtg));
                tvPoints.setVisibility(View.GONE);
                tvScore.setText(score + "分");
                tvEncourage.setText("很遗憾，考试未通过");
                if (allow == 0) {
                    btnAnalyse.setVisibility(View.GONE);
                } else {
                    if (allow == 1) {
                        btnAnalyse.setVisibility(View.VISIBLE);
                        btnAnalyse.setText("查看详情");
                    } else if (allow == 2) {
                        btnAnalyse.setVisibility(View.VISIBLE);
                        btnAnalyse.setText("查看解析");
                    }
                }
                btnAnalyse.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                btnAnalyse.getPaint().setAntiAlias(true);

                setLlMonitorRecord(monitoringEnabled, examResultBean.monitoringRecordNum);
                break;
        }
        } else if (type == 2) {//补考
            // Resit branch: the record list is handled before the state, and with no records the
            // section is hidden and the method returns, so image, score and popup are not updated.
            List<ExamResultBean.ExamRecordDTOListBean> listBeans =
                    examResultBean.getExamRecordDTOList();
            if (!CommonUtils.hasData(listBeans)) {
                llRecords.setVisibility(View.GONE);
                return;
            }
            llRecords.setVisibility(View.VISIBLE);
            ExamResultRecordsAdapter adapter = new ExamResultRecordsAdapter(this);
            adapter.setListData(listBeans);
            lvExamRecords.setAdapter(adapter);

            switch (examState) {
                case 1://未考
                    ivResult.setImageDrawable(getDrawable(R.mipmap.img_wck));
                    tvPoints.setVisibility(View.GONE);
                    tvScore.setVisibility(View.GONE);
                    tvEncourage.setVisibility(View.GONE);
                    btnAnalyse.setVisibility(View.GONE);
                    break;
                case 5://已通过
                    ivResult.setImageDrawable(getDrawable(R.mipmap.img_result_pass));
                    tvPoints.setVisibility(View.GONE);
                    tvScore.setText("+" + points + "积分");
                    // In a passed resit the points are shown in tvScore instead of tvPoints; for
                    // example, 5 points shows "+5积分", while zero hides the view.
                    if (points == 0) {
                        tvScore.setVisibility(View.GONE);
                    } else {
                        tvScore.setVisibility(View.VISIBLE);
                        tvScore.setText("+" + points + "积分");
                    }
                    tvEncourage.setText("恭喜你，补考通过");
                    btnAnalyse.setVisibility(View.GONE);
                    if (needShowTips) {
                        // The popup receives the formatted exam score, not the points.
                        showResultWindow(true, score + "分");
                    }
                    break;
                case 4://未通过
                    ivResult.setImageDrawable(getDrawable(R.mipmap.img_result_wtg));
                    tvPoints.setVisibility(View.GONE);
                    tvScore.setVisibility(View.GONE);
                    tvEncourage.setVisibility(View.GONE);
                    btnAnalyse.setVisibility(View.GONE);
                    if (needShowTips) {
                        showResultWindow(false, score + "分");
                    }
                    break;
            }
        }
    }

    /**
     * An enabled value of 0 hides the row. Any other value hides tvEncourage and shows the count,
     * for example 3 as "3次". Only a positive count turns it red, underlines it and makes it open
     * HonestyRecordActivity; a count of zero leaves it unclickable.
     */
    private void setLlMonitorRecord(int monitoringEnabled, int monitoringRecordNum) {
        if (monitoringEnabled == 0) {
            llMonitorRecord.setVisibility(View.GONE);
        } else {
            tvEncourage.setVisibility(View.GONE);
            llMonitorRecord.setVisibility(View.VISIBLE);
            tvMonitorRecord.setText(monitoringRecordNum + "次");
            if (monitoringRecordNum > 0) {
                tvMonitorRecord.setClickable(true);
                tvMonitorRecord.setTextColor(getResources().getColor(R.color.red_hint_color));
                tvMonitorRecord.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                tvMonitorRecord.getPaint().setAntiAlias(true);
                tvMonitorRecord.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ArmsUtils.startActivity(HonestyRecordActivity.class);
                    }
                });
            } else {
                tvMonitorRecord.setClickable(false);
            }
        }
    }


    /**
     * Shared failure callback: it stops the progress indicator started by the retry click and
     * hides the points line.
     */
    @Override
    public void requestFailed(int code, String msg) {
        showProgress(false);
        tvPoints.setVisibility(View.GONE);
        CommonUtils.toast("未获取到考试数据");
    }

    @Override
    public void examCheckResult(ExamCheckResultBean bean) {
        showProgress(false);
        // On a passed check this opens face verification as a first verification, saves the source
        // again and finishes, so this screen leaves the back stack.
        if (bean.isResult()) {
            Intent intent = new Intent();
            intent.setClass(FinalExamResultActivity.this, FaceVerifyActivity.class);
            intent.putExtra("isFirstVerify", true);
            ArmsUtils.startActivity(intent);
            SpUtils.putBusinessData(this, "currentDataSource", dataSource);

            finish();
        } else {
            // A failed check keeps the user here and shows the server's remark in a hint dialog.
            CommonUtils.showHint(this, bean.getRemark(), "考试提示");
        }
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void examNotExist(String msg) {
        // Dismissing the hint also closes the activity, because there is no exam to show.
        CommonUtils.showHint(mContext, msg, "考试提示", window -> {
            window.dismiss();
            finish();
        });
    }

    @OnClick({R.id.btnAnalyse, R.id.btnRetry})
    public void onViewClicked(View view) {
        // The tapped view is disabled for 1000 ms to block double taps. Analysis opens
        // ExamReportActivity without extras. Retry shows progress and calls examCheck with examId
        // and 1, and the progress is hidden again in examCheckResult or requestFailed.
        ViewUtils.disableViewForAWhile(view, 1000);
        switch (view.getId()) {
            case R.id.btnAnalyse:
                ArmsUtils.startActivity(ExamReportActivity.class);
                break;
            case R.id.btnRetry:
                showProgress(true);
                if (null != mPresenter) {
                    mPresenter.examCheck(examId, 1);
                }
                break;
        }
    }

    /**
     * 考试结果提示窗
     *
     * @param result 结果
     * @param score  考试分数
     */
    private void showResultWindow(boolean result, String score) {
        // Inflates and shows the popup, then wires its commit button to dismiss it; the builder's
        // custom listener does nothing. A true result shows the pass text and image, false shows
        // the fail ones.
        View contentView = CustomPopupWindow.inflateView(this, R.layout.layout_exam_result_window);
        final CustomPopupWindow window = CustomPopupWindow.builder()
                .contentView(contentView)
                .customListener(view -> {
                })
                .build();
        window.show();
        contentView.findViewById(R.id.tvCommit).setOnClickListener(view -> window.dismiss());
        TextView tvScore = contentView.findViewById(R.id.tvScore);
        TextView tvMessage = contentView.findViewById(R.id.tvMessage);
        ImageView ivImage = contentView.findViewById(R.id.ivResult);
        tvScore.setText(score);
        if (result) {
            tvMessage.setText("恭喜你，补考通过");
            ivImage.setImageDrawable(getDrawable(R.mipmap.img_result_pass));
        } else {
            tvMessage.setText("很遗憾，补考未通过");
            ivImage.setImageDrawable(getDrawable(R.mipmap.img_result_wtg));
        }
    }
}
