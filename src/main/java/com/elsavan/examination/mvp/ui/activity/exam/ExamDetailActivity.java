/*
 * Shows the details of one exam, refreshes them, and walks the user through the checks needed
 * before the exam can start. initData reads examId from the intent and checks the network.
 * onResume and pull-to-refresh ask the presenter for the detail, and getExamDetailSuccess stores
 * the bean and then runs the config and view setup steps in a fixed order. Tapping start runs
 * startExam, then checkRegister, which looks up the face registration and may enroll the face with
 * IdentityVerifier and then call notifyServer. It continues with checkExam, which checks camera,
 * face detection and overlay permission, and ends with the presenter's examCheck. examCheckResult
 * then opens the face or exam screen. examDetailBean, mAuthId and values saved through SpUtils
 * carry the state between these steps and on to later screens.
 */
package com.elsavan.examination.mvp.ui.activity.exam;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elsavan.examination.R;
import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.base.CustomNormalBaseActivity;
import com.elsavan.examination.base.simple_request.RequestHelper;
import com.elsavan.examination.base.simple_request.ServerCallback;
import com.elsavan.examination.di.component.DaggerExamDetailComponent;
import com.elsavan.examination.di.module.ExamDetailModule;
import com.elsavan.examination.mvp.contract.ExamDetailContract;
import com.elsavan.examination.mvp.model.entity.responsebody.ExamCheckResultBean;
import com.elsavan.examination.mvp.model.entity.responsebody.ExamDetailBean;
import com.elsavan.examination.mvp.model.entity.responsebody.FaceRegisterInfo;
import com.elsavan.examination.mvp.presenter.ExamDetailPresenter;
import com.elsavan.examination.mvp.ui.activity.exam.helper.FaceCheckCallback;
import com.elsavan.examination.mvp.ui.activity.exam.helper.FaceCheckerHelper;
import com.elsavan.examination.mvp.ui.activity.exam.honesty.HonestyRecordActivity;
import com.elsavan.examination.mvp.ui.activity.vacation.VacationActivity;
import com.elsavan.examination.mvp.ui.widget.htmltext.HtmlTextView;
import com.elsavan.examination.utils.CommonUtils;
import com.elsavan.examination.utils.DateUtils;
import com.elsavan.examination.utils.ImageUtils;
import com.elsavan.examination.utils.NetWorkUtils;
import com.elsavan.examination.utils.PermissionManager;
import com.elsavan.examination.utils.SpUtils;
import com.elsavan.examination.utils.StateUtils;
import com.elsavan.examination.utils.ViewUtils;
import com.iflytek.cloud.IdentityListener;
import com.iflytek.cloud.IdentityResult;
import com.iflytek.cloud.IdentityVerifier;
import com.iflytek.cloud.SpeechError;
import com.iflytek.mobilex.utils.StringUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.PermissionUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

import timber.log.Timber;

/**
 * 考试详情界面
 */
public class ExamDetailActivity extends CustomNormalBaseActivity<ExamDetailPresenter> implements ExamDetailContract.View {

    /**
     * ButterKnife.bind in onCreate fills these views; checkNet's callbacks still test llNetHint
     * for null before touching it.
     */
    @BindView(R.id.tvScore)
    TextView tvScore;
    @BindView(R.id.tvExamName)
    TextView tvExamName;
    @BindView(R.id.tvTag)
    TextView tvTag;
    @BindView(R.id.tvStartTime)
    HtmlTextView tvStartTime;
    @BindView(R.id.tvEndTime)
    HtmlTextView tvEndTime;
    @BindView(R.id.tvNote1)
    TextView tvNote1;
    @BindView(R.id.tvNote2)
    TextView tvNote2;
    @BindView(R.id.tvNote3)
    TextView tvNote3;
    @BindView(R.id.tvNote4)
    TextView tvNote4;
    @BindView(R.id.tvNote5)
    TextView tvNote5;
    @BindView(R.id.llWarning)
    LinearLayout llWarning;
    @BindView(R.id.tvWarning)
    TextView tvWarning;
    @BindView(R.id.llNetHint)
    LinearLayout llNetHint;
    @BindView(R.id.tvNetHint)
    TextView tvNetHint;
    @BindView(R.id.tvAnalyze)
    TextView tvAnalyze;
    @BindView(R.id.tvStartExam)
    Button tvStartExam;
    @BindView(R.id.tvExamStatus)
    TextView tvExamStatus;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tvMonitorRecord)
    TextView tvMonitorRecord;
    @BindView(R.id.tvExamDuration)
    HtmlTextView tvExamDuration;
    @BindView(R.id.tvFullMarks)
    HtmlTextView tvFullMarks;
    @BindView(R.id.tvPassScore)
    HtmlTextView tvPassScore;
    @BindView(R.id.tvExamReward)
    HtmlTextView tvExamReward;
    @BindView(R.id.llTime)
    LinearLayout llTime;
    @BindView(R.id.tvVacate)
    TextView tvVacate;
    @BindView(R.id.tvExamLeft)
    HtmlTextView tvExamLeft;
    @BindView(R.id.tvExamTag)
    TextView tvExamTag;
    @BindView(R.id.tvExamTime)
    TextView tvExamTime;
    @BindView(R.id.llExamTime)
    LinearLayout llExamTime;
    /**
     * Set in initConfigParams from the server time and the exam window; setStartButton enables the
     * start button for states 0 and 9 only when this is true.
     */
    private boolean isInExam = false;
    private String examId;
    /**
     * Copied from the bean on each load. 0, 1 and 2/3 pick the notes layout in setNotesView, and
     * in stage 2 only 0 shows llExamTime.
     */
    private int dataSource = 0;
    /**
     * Starts as an empty bean so checkNet and the click handlers can read fields before the first
     * detail arrives; it is replaced only by a non-null response.
     */
    private ExamDetailBean examDetailBean = new ExamDetailBean();
    private boolean monitorSet = true;

    /**
     * Read from the intent; showWaitHint shows the hint once and then clears it, so later
     * refreshes do not show it again.
     */
    private boolean isWaitForResult;
    /**
     * Cache folder for face images, e.g. "<cacheDir>/face/" with a trailing separator, passed to
     * FaceCheckerHelper.
     */
    private String registerDir;
    /**
     * Set by the face callbacks; used as auth_id for enrollment and sent to the server by
     * notifyServer.
     */
    private String mAuthId;
    private byte[] mImageData;
    /**
     * Created in registerFace and destroyed in onDestroy.
     */
    IdentityVerifier mIdVerifier;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the contract View; mPresenter is
        // injected here and is used by requestData and checkExam.
        DaggerExamDetailComponent
                .builder()
                .appComponent(appComponent)
                .examDetailModule(new ExamDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        registerDir = getCacheDir().getAbsolutePath() + File.separator + "face" + File.separator;
        initRefresher();
        //初始化标题栏
        initTitle();
        tvTitle.setText(CommonUtils.getTitle("traineeExam", "我的考试"));
        //获取页面参数
        try {
            examId = getIntent().getStringExtra("examId");
            // Saves the exam id for later screens; the analyze and monitor-record clicks overwrite
            // it with lastExamId, and initConfigParams writes examId back on each detail load.
            SpUtils.putBusinessData(this, "currentExamId", examId);
            isWaitForResult = getIntent().getBooleanExtra("isWaitForResult", false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // With false the callback only shows or hides the network hint and never opens the leave
        // screen.
        checkNet(false);
    }


    private void initRefresher() {
        //不加载更多
        refreshLayout.setEnableLoadMore(false);
        // A pull re-requests the detail; getExamDetailSuccess or requestFailed ends the refresh
        // animation.
        refreshLayout.setOnRefreshListener(refreshLayout -> requestData());
    }

    /**
     * Offline shows the network hint at once. Online asks the server for its time: success hides
     * the hint, error shows it. needJump is true only from the leave button, which then decides on
     * leave by server time.
     */
    private void checkNet(boolean needJump) {
        if (NetWorkUtils.IsNetWorkEnable(this)) {
            RequestHelper.getInstance().getServerTime(new ServerCallback<BaseResponse>() {
                @Override
                public void onSuccess(Response<BaseResponse> response) {
                    if (llNetHint != null) {
                        llNetHint.setVisibility(View.GONE);
                    }
                    // The branch runs only when the server time is non-empty and the bean's
                    // duration is above 0.
                    String serverTime = (String) response.body().getData();
                    if (!TextUtils.isEmpty(serverTime) && examDetailBean.duration > 0) {
                        runOnUiThread(() -> {
                            if (needJump) {
                                // Before the start time, VacationActivity opens with examId,
                                // examTaskId and fullName as the approver. After it, only a toast
                                // says leave is no longer allowed.
                                if (!DateUtils.isExamStarted(examDetailBean.startTime, serverTime, "")) {
                                    //跳转请假界面
                                    Intent intent = new Intent();
                                    intent.setClass(mContext, VacationActivity.class);
                                    intent.putExtra("examId", examId);
                                    intent.putExtra("examTaskId", examDetailBean.examTaskId);
                                    intent.putExtra("approver", examDetailBean.fullName);
                                    ArmsUtils.startActivity(intent);
                                } else {
                                    CommonUtils.toast("已过开考时间，不允许再请假");
                                }
                            }
                        });
                    }
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    if (llNetHint != null) {
                        llNetHint.setVisibility(View.VISIBLE);
                    }
                }
            });
        } else {
            if (llNetHint != null) {
                llNetHint.setVisibility(View.VISIBLE);
            }
        }
    }

    private void requestData() {
        if (mPresenter != null) {
            mPresenter.getExamDetail(examId);
        }
    }

    @Override
    protected void onResume() {
        // Reloads the detail on every resume, so the state is fresh after returning from the
        // leave, face or report screens.
        super.onResume();
        if (mPresenter != null) {
            requestData();
        }
    }

    @Override
    protected void onDestroy() {
        // Frees the verifier created by registerFace, if one was made.
        super.onDestroy();
        if (mIdVerifier != null) {
            mIdVerifier.destroy();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.ivClose, R.id.tvVacate, R.id.tvMonitorRecord, R.id.tvStartExam, R.id.tvAnalyze,
            R.id.ivNetHintClose})
    public void onViewClicked(View view) {
        // Blocks the tapped view for 1000 ms, so a double tap cannot run startExam or open a
        // screen twice.
        ViewUtils.disableViewForAWhile(view, 1000);
        switch (view.getId()) {
            case R.id.ivClose:
                llWarning.setVisibility(View.GONE);
                break;
            case R.id.ivNetHintClose:
                llNetHint.setVisibility(View.GONE);
                break;
            case R.id.tvAnalyze:
                // The report shows the last attempt, so the shared exam id and paper are set to
                // lastExamId and lastPaperId; the next load on resume writes the current ones
                // back.
                SpUtils.putBusinessData(this, "currentExamId", examDetailBean.lastExamId);
                SpUtils.putBusinessData(this, "currentExamPaper", examDetailBean.lastPaperId);
                ArmsUtils.startActivity(ExamReportActivity.class);
                break;
            case R.id.tvMonitorRecord:
                SpUtils.putBusinessData(this, "currentExamId", examDetailBean.lastExamId);
                ArmsUtils.startActivity(HonestyRecordActivity.class);
                break;
            case R.id.tvStartExam:
                startExam();
                break;
            case R.id.tvVacate:
                // Leave depends on the server's clock, so the network check runs with needJump
                // true.
                checkNet(true);
                break;
            default:
                break;
        }
    }

    /**
     * 开始考试
     */
    public void startExam() {
        // Face collection is checked only when a face check is needed before or after the exam.
        // The saved state defaults to 3: 0 means collected and goes on, 2 means under review and
        // shows a hint, and any other value shows the face-check dialog. Without a face
        // requirement it goes straight to checkRegister.
        if (examDetailBean.needFaceVerifyBeforeExam == 1 || examDetailBean.needFaceVerifyAfterExam == 1) {
            int faceCollectState = (Integer) SpUtils.get(this, "is_face_collected", 3);
            if (faceCollectState == 0) {
                //已采集人脸
                checkRegister();
            } else if (faceCollectState == 2) {
                //人脸数据审核中
                CommonUtils.showHint(this, "人脸数据审核中", "提示");
            } else {
                CommonUtils.showFaceCheck(this,1);
            }
        } else {
            checkRegister();
        }
    }

    private void checkRegister() {
        //监控开启
        if (examDetailBean.monitoringEnabled == 1) {
            // The progress stays on when the image download succeeds; in that case the init
            // failure or the enroll listener hides it.
            showProgress(true);
            FaceCheckerHelper.getInstance().queryUserVerifyInfo(registerDir, new FaceCheckCallback() {
                @Override
                public void onFaceRegistered(String authId) {
                    showProgress(false);
                    // Keeps the id in the field and in SpUtils as monitorAuthId before checkExam.
                    mAuthId = authId;
                    SpUtils.putBusinessData(ExamDetailActivity.this, "monitorAuthId", authId);
                    checkExam();
                }

                @Override
                public void onFaceImageDownloadSuccess(String filePath, String authId) {
                    mAuthId = authId;
                    SpUtils.putBusinessData(ExamDetailActivity.this, "monitorAuthId", authId);
                    // A downloaded image is enrolled first: registerFace, then mEnrollListener,
                    // then notifyServer, then checkExam.
                    registerFace(filePath);
                }

                @Override
                public void onFaceImageDownloadFailed(String errorMsg) {
                    // Download failure only hides the progress; the start flow stops here.
                    showProgress(false);
                }
            });
        } else {
            checkExam();
        }
    }

    private void checkExam() {
        //提前请求相机权限
        PermissionUtil.requestCamera(new PermissionUtil.RequestPermission() {
            // Runs once the camera permission is granted. It checks the permission again, applies
            // the monitoring checks, and then calls the presenter's examCheck(examId, 1), whose
            // answer arrives in examCheckResult.
            @Override
            public void onRequestPermissionSuccess() {
                //获取相机权限被用户回收
                if (!PermissionManager.checkCameraPermission(ExamDetailActivity.this)) {
                    CommonUtils.showPermissionDialogTipsAfter(ExamDetailActivity.this, Manifest.permission.CAMERA);
                } else {
                    //检测是否开启了监控
                    if (examDetailBean.monitoringEnabled == 1) {
                        // Monitoring needs a front camera with face detection. The camera is
                        // opened briefly, its max detected faces is read, and it is released. If
                        // opening fails, the count stays 0 and the device-not-supported hint is
                        // shown.
                        int numberOfFaces = 0;
                        Camera cam = openFrontCamera();
                        if (cam != null) {
                            numberOfFaces = cam.getParameters().getMaxNumDetectedFaces();
                            try {
                                cam.release();//释放摄像头
                            } catch (Exception e) {
                                //ignore
                            }
                        }
                        //前置摄像头不支持人脸检测的机型无法参加考试
                        if (numberOfFaces <= 0) {
                            CommonUtils.showHint(ExamDetailActivity.this, "本考试暂不支持此机型，请更换设备后再进行考试", "提示");
                            return;
                        }
                        //开启了监控，检测是否允许悬浮窗权限
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            //检测是否有悬浮窗权限，没有的话引导用户去设置界面授权
                            if (!Settings.canDrawOverlays(getApplicationContext())) {
                                // Shows the overlay-permission dialog and returns without calling
                                // examCheck.
                                requestDrawOverlayPermission();
                                return;
                            }
                        }
                    }
                    //开始考试检测
                    mPresenter.examCheck(examId, 1);
                }
            }

            @Override
            public void onRequestPermissionBefore() {
                // Shows the tips before the system permission prompt.
                CommonUtils.showPermissionTipsBefore(4);
            }

            // For a permanent denial, the settings hint names the first denied permission; a plain
            // denial does nothing.
            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> deniedPermissions) {
                //request permission failed, and check never again
                CommonUtils.showPermissionDialogTipsAfter(ExamDetailActivity.this, deniedPermissions.get(0));
            }

            @Override
            public void onRequestPermissionFailure(List<String> deniedPermissions) {
                //request permission failed
            }
        }, new RxPermissions(this), RxErrorHandler
                .builder()
                .with(this)
                .responseErrorListener(new ResponseErrorListener() {
                    // Errors from the permission stream are ignored.
                    @Override
                    public void handleResponseError(Context context, Throwable t) {

                    }
                })
                .build());
    }


    /**
     * Opens the first camera whose facing is front, e.g. back camera 0 and front camera 1 opens 1.
     * Returns null when Camera.open throws, and the caller must release a returned camera.
     */
    private Camera openFrontCamera() {
        // Where the device lists no front camera, the facing constant is tried as the id.
        int cameraId = Camera.CameraInfo.CAMERA_FACING_FRONT;
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                cameraId = i;
                break;
            }
        }
        try {
            return Camera.open(cameraId);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * Both callbacks are empty; failures reach the user through requestFailed.
     */
    @Override
    public void requestError() {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void getExamDetailSuccess(ExamDetailBean examDetailBean) {
        // The refresh ends before the null check, so the spinner stops even when the bean is null
        // and the old data stays.
        refreshLayout.finishRefresh(true);
        if (examDetailBean == null) {
            return;
        }
        this.examDetailBean = examDetailBean;
        // initConfigParams must run first because the setters read dataSource and isInExam.
        // setHyUnPassPage runs after setPageType and setStartButton, so its visibility for tvScore
        // and tvExamStatus wins over theirs.
        initConfigParams();
        //设置信息
        setBasicPage();
        //设置页面状态
        setPageType();
        //设置解析视图
        setAnalyzeView();
        //设置考试须知
        setNotesView();
        //设置开始考试按钮
        setStartButton();
        //根据上次考试状态显示成绩和状态
        setHyUnPassPage();
        //显示考试提示
        showWaitHint();
    }

    private void showWaitHint() {
        if (isWaitForResult) {
            CommonUtils.showHint(mContext, "等待管理员发布成绩", "考试提示");
            isWaitForResult = false;
        }
    }

    private void setBasicPage() {
        tvExamName.setText(examDetailBean.examName);
        // Score with the 分 unit; for examState 5, setStartButton replaces it with the bare number.
        tvScore.setText(CommonUtils.formatFloatNoneZero1((float) examDetailBean.lastExamScore) + "分");
        // A null last state is shown as status 0.
        int status = examDetailBean.lastExamState == null ? 0 : examDetailBean.lastExamState;
        tvExamStatus.setText(StateUtils.getStatus(status).getState());
        tvExamDuration.setHtml(CommonUtils.getRichColorText("#666666", "#323232", "考试时长    ", examDetailBean.duration + "分钟"));
        tvExamReward.setHtml(CommonUtils.getRichColorText("#666666", "#323232", "考试奖励    ", examDetailBean.points + "积分"));
        tvFullMarks.setHtml(CommonUtils.getRichColorText("#666666", "#323232", "试卷满分   ", CommonUtils.formatFloatNoneZero1((float) examDetailBean.fullMark) + "分"));
        tvPassScore.setHtml(CommonUtils.getRichColorText("#666666", "#323232", "及格分数   ", CommonUtils.formatFloatNoneZero1((float) examDetailBean.passScore) + "分"));
        // resitRule 0 means a resit is allowed; for dataSource 2/3, setLeftExamUi may replace this
        // text.
        tvExamTag.setText(examDetailBean.resitRule == 0 ? "支持补考" : "不支持补考");
        tvExamTime.setText("补考时间：" + examDetailBean.startTime);
        tvStartTime.setHtml(CommonUtils.getRichColorText("#666666", "#323232", "开始时间  ", examDetailBean.startTime));
        tvEndTime.setHtml(CommonUtils.getRichColorText("#666666", "#323232", "结束时间  ", examDetailBean.endTime));
    }

    private void initConfigParams() {
        dataSource = examDetailBean.dataSource;
        //判断是否在考试时间内
        if (StringUtils.isBlank(examDetailBean.endTime)) {
            // With no end time the window is startTime plus duration minutes; otherwise startTime
            // to endTime, both measured against the server time in the bean.
            isInExam = DateUtils.isInTesting(examDetailBean.startTime, examDetailBean.currentServerTime, examDetailBean.duration, "");
        } else {
            isInExam = DateUtils.isInTesting(examDetailBean.startTime, examDetailBean.currentServerTime, examDetailBean.endTime, "");
        }
        // These values are saved for the exam screens that follow; they are rewritten on every
        // load.
        SpUtils.putBusinessData(mContext, "afterExamFaceNeeded", examDetailBean.needFaceVerifyAfterExam == 1);
        SpUtils.putBusinessData(this, "currentExamStage", examDetailBean.examStage);

        SpUtils.putBusinessData(this, "currentResitRule", examDetailBean.resitRule);
        SpUtils.putBusinessData(this, "currentExamId", examId);
        SpUtils.putBusinessData(this, "currentExamPaper", examDetailBean.paperId);
        SpUtils.putBusinessData(this, "currentExamMonitoringEnable", examDetailBean.monitoringEnabled == 1);// 监控设置
        SpUtils.putBusinessData(this, "currentExamMonitoringTimes", examDetailBean.times);
        // A null switch count is stored as the string "-1".
        SpUtils.putBusinessData(this, "currentSwitchViewTimes", (examDetailBean.switchOverCount != null ? examDetailBean.switchOverCount : -1) + "");// 切屏（离屏）后可重新进入考试的次数
        SpUtils.putBusinessData(this, "currentDataSource", dataSource);
    }

    private void setPageType() {
        // Stage 1 hides the score and status, shows the tag and hides llExamTime. Stage 2 shows
        // the score and status, hides the tag, and shows llExamTime only for dataSource 0. Other
        // stages leave the views unchanged.
        switch (examDetailBean.examStage) {
            case 1:
                tvScore.setVisibility(View.GONE);
                tvExamStatus.setVisibility(View.GONE);
                setExamSupportTagVisible(true);
                llExamTime.setVisibility(View.GONE);
                break;
            case 2:
                tvScore.setVisibility(View.VISIBLE);
                tvExamStatus.setVisibility(View.VISIBLE);
                setExamSupportTagVisible(false);
                llExamTime.setVisibility(dataSource == 0 ? View.VISIBLE : View.GONE);
                break;
        }
    }

    private void setAnalyzeView() {
        // Links appear only for last states 4 or 5. canViewResolution 1 shows details, 2 shows
        // analysis, and any other value hides the link. The monitor record also needs monitoring
        // on and at least one record.
        if (examDetailBean.lastExamState != null && (examDetailBean.lastExamState == 4 || examDetailBean.lastExamState == 5)) {
            tvAnalyze.setVisibility(View.VISIBLE);
            switch (examDetailBean.canViewResolution) {
                case 1:
                    tvAnalyze.setText("查看详情");
                    break;
                case 2:
                    tvAnalyze.setText("查看解析");
                    break;
                default:
                    tvAnalyze.setVisibility(View.GONE);
                    break;
            }
            if (examDetailBean.monitoringEnabled == 1 && examDetailBean.lastMonitoringRecordNum > 0) {
                tvMonitorRecord.setVisibility(View.VISIBLE);
            } else {
                tvMonitorRecord.setVisibility(View.GONE);
            }
        } else {
            tvAnalyze.setVisibility(View.GONE);
            tvMonitorRecord.setVisibility(View.GONE);
        }

        // setFlags replaces all paint flags with underline, so anti-aliasing is turned back on
        // after each call.
        tvAnalyze.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvAnalyze.getPaint().setAntiAlias(true);
        tvMonitorRecord.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvMonitorRecord.getPaint().setAntiAlias(true);
    }

    private void setNotesView() {
        // dataSource 0 keeps the layout's notes and shows the time block, 1 uses the instant-exam
        // notes, 2 and 3 use the training notes, and other values change nothing.
        switch (dataSource) {
            case 0:
                setTimeVisible(true);
                break;
            case 1:
                tvNote1.setText(getString(R.string.instant_exam_notes_1));
                tvNote2.setText(getString(R.string.instant_exam_notes_2));
                tvNote3.setText(getString(R.string.instant_exam_notes_3));
                // Puts the real duration into note 3, e.g. duration 45 turns "30分钟" into "45分钟";
                // without that text the note stays the same.
                String temp = tvNote3.getText().toString().replace("30分钟", examDetailBean.duration + "分钟");
                tvNote3.setText(temp);
                tvNote4.setVisibility(View.GONE);
                tvNote5.setVisibility(View.GONE);
                tvExamReward.setVisibility(View.GONE);
                setExamSupportTagVisible(false);
                setVacateVisible(false);
                setTimeVisible(false);
                break;
            case 2:
            case 3:
                tvNote1.setText(getString(R.string.train_exam_notes_1));
                tvNote2.setText(getString(R.string.train_exam_notes_2));
                tvNote3.setText(getString(R.string.train_exam_notes_3));
                tvNote4.setVisibility(View.GONE);
                tvNote5.setVisibility(View.GONE);
                setExamSupportTagVisible(true);
                setVacateVisible(false);
                // The time block shows only for source 3, and the resit counts follow.
                setTimeVisible(dataSource == 3);
                setLeftExamUi(examDetailBean.resitCount, examDetailBean.resitMaxCount);
                break;
            default:
                break;
        }
    }

    private void setLeftExamUi(int currentCount, int maxCount) {
        // maxCount -1 shows unlimited resits and 0 shows none, both with the tag and no count.
        // Otherwise the tag is hidden: with no resits taken, max 3 shows "补考次数 3次"; with 1 taken,
        // it shows "剩余补考次数 2次".
        if (maxCount == -1 || maxCount == 0) {
            setExamSupportTagVisible(true);
            tvExamTag.setText(maxCount == -1 ? "不限补考次数" : "不支持补考");
            tvExamLeft.setVisibility(View.GONE);
        } else {
            if (currentCount <= 0) {
                //支持补考，最多N次，未补考
                tvExamLeft.setVisibility(View.VISIBLE);
                tvExamLeft.setHtml(CommonUtils.getRichColorText("#666666", "#323232", "补考次数   ", maxCount + "次"));
                setExamSupportTagVisible(false);
            } else {
                //支持补考，最多n次，已补考
                if (currentCount > 0) {
                    tvExamLeft.setVisibility(View.VISIBLE);
                    int left = maxCount - currentCount;
                    tvExamLeft.setHtml(CommonUtils.getRichColorText("#666666", "#323232", "剩余补考次数   ", left + "次"));
                    setExamSupportTagVisible(false);
                }
            }
        }
    }

    private void setStartButton() {
        // States 0, 7 and 9 show start, enabled only when isInExam and the state is not 7; for
        // example 9 inside the window is enabled and 7 never is. State 3 shows face verification
        // when faceStatus is 0 and continue otherwise. State 5 hides the button. Unlisted states
        // keep the button as it was.
        switch (examDetailBean.examState) {
            case 0:
            case 7:
            case 9:
                tvStartExam.setText("开始考试");
                tvStartExam.setEnabled(examDetailBean.examState != 7 && isInExam);
                break;
            case 2: //已请假
                tvStartExam.setText("已请假");
                tvStartExam.setEnabled(false);
                break;
            case 3: //未交卷
                tvStartExam.setText(examDetailBean.faceStatus == 0 ? "人脸验证" : "继续考试");
                tvStartExam.setEnabled(true);
                break;
            case 6: //已交卷
                tvStartExam.setText("已交卷");
                tvStartExam.setEnabled(false);
                tvScore.setVisibility(View.GONE);
                tvExamStatus.setVisibility(View.GONE);
                break;
            case 5: //已通过
                tvScore.setText(CommonUtils.formatFloatNoneZero1((float) examDetailBean.lastExamScore));
                tvExamStatus.setText("已通过");
                tvStartExam.setVisibility(View.GONE);
                break;
            case 8: //请假审批中
                tvStartExam.setText("请假审批中..");
                tvStartExam.setEnabled(false);
                break;
            default:
                break;
        }
    }

    private void setHyUnPassPage() {
        // Last states 1, 4 and 5 show the status, only 4 and 5 show the score, and all others hide
        // both.
        if (examDetailBean.lastExamState != null && (examDetailBean.lastExamState == 1 || examDetailBean.lastExamState == 4 || examDetailBean.lastExamState == 5)) {
            tvExamStatus.setVisibility(View.VISIBLE);
            //仅状态4、5显示成绩
            if (examDetailBean.lastExamState == 4 || examDetailBean.lastExamState == 5) {
                tvScore.setVisibility(View.VISIBLE);
            } else {
                tvScore.setVisibility(View.GONE);
            }
        } else {
            tvExamStatus.setVisibility(View.GONE);
            tvScore.setVisibility(View.GONE);
        }
    }

    @Override
    public void requestFailed(int code, String message) {
        // Ends the refresh as failed; a pending wait hint still shows on failure.
        CommonUtils.toast(message);
        refreshLayout.finishRefresh(false);
        showWaitHint();
    }

    @Override
    public void examCheckResult(ExamCheckResultBean examCheckResultBean) {
        // If the check passes, the target screen is picked. An unsubmitted exam (state 3) with
        // faceStatus 0 goes to face verification with isFirstVerify false. Otherwise, a required
        // pre-exam face check goes there with true. Otherwise it goes to ExaminationFlowActivity
        // with examId. This screen then closes.
        if (examCheckResultBean.isResult()) {
            Intent intent = new Intent();
            if (examDetailBean.faceStatus == 0 && 3 == examDetailBean.examState  ) {
                //人脸验证 未认证
                intent.setClass(this, FaceVerifyActivity.class);
                intent.putExtra("isFirstVerify", false);
            }else if(examDetailBean.needFaceVerifyBeforeExam == 1){
                intent.setClass(this, FaceVerifyActivity.class);
                intent.putExtra("isFirstVerify", true);
            }else{
                intent.setClass(this, ExaminationFlowActivity.class);
                intent.putExtra("examId", examId);
            }
            ArmsUtils.startActivity(intent);
            finish();
        } else {
            // If the check fails, the remark from the response is shown instead.
            CommonUtils.showHint(this, examCheckResultBean.getRemark(), "考试提示");
        }
    }

    @Override
    public void examNotExist(String message) {
        // Confirming the dialog closes this screen.
        CommonUtils.showHint(mContext, message, "考试提示", view -> {
            view.dismiss();
            finish();
        });
    }

    private void setExamSupportTagVisible(boolean visible) {
        tvExamTag.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void setVacateVisible(boolean visible) {
        tvVacate.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void setTimeVisible(boolean visible) {
        llTime.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * 申请悬浮窗权限
     */
    public void requestDrawOverlayPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(getApplicationContext())) {
                // Shown only on API 23+ when the overlay permission is still missing; the confirm
                // button opens that settings page.
                CommonUtils.showDialogHint(this, "需允许悬浮框权限,才能进行考试", "权限申请", "确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                        // The package URI opens the overlay setting for this app, with request
                        // code 100.
                        intent.setData(Uri.parse("package:" + getPackageName()));
                        startActivityForResult(intent, 100);
                    }
                });
            }
        }
    }

    private void registerFace(String filePath) {
        // Reads the downloaded image into bytes for the verifier. The lambda below runs when the
        // engine has started, and a non-zero code means it failed.
        mImageData = ImageUtils.getByte(filePath);
        mIdVerifier = IdentityVerifier.createVerifier(this, errorCode -> {
            if (errorCode != 0) {
                // Toasts the error code, hides progress and skips the steps below.
                CommonUtils.toast("引擎初始化失败，错误码：" + errorCode + ",请点击网址https://www.xfyun.cn/document/error-code查询解决方案");
                showProgress(false);
                return;
            }
            Timber.e("createVerifier --onInit");
            //设置相关参数

            mIdVerifier.setParameter("params", null);
            String scenes = "ifr"; //人脸识别
            //设置业务类型
            mIdVerifier.setParameter("scenes", scenes);
            //设置验证模式为注册
            mIdVerifier.setParameter("sst", "enroll");
            // Enrolls in the face scene "ifr" with sst set to enroll, under mAuthId. The steps
            // then run start, write, stopWrite in that order, and the result arrives in
            // mEnrollListener.
            String idStr = mAuthId;
            mIdVerifier.setParameter("auth_id", idStr);
            //开始工作、写入数据、停止写入、注册
            mIdVerifier.startWorking(mEnrollListener);
            StringBuffer auth_id = new StringBuffer();
            mIdVerifier.writeData(scenes, auth_id.toString(), mImageData, 0, mImageData.length);
            mIdVerifier.stopWrite(scenes);
        });
    }

    /**
     * Reads "ret" from the result JSON: 0 calls notifyServer, any other code is toasted, and a
     * parse error is only printed. Progress is hidden first in every case.
     */
    private IdentityListener mEnrollListener = new IdentityListener() {
        @Override
        public void onResult(IdentityResult identityResult, boolean b) {
            Log.d(TAG, identityResult.getResultString());
            showProgress(false);
            try {
                int ret = new JSONObject(identityResult.getResultString()).getInt("ret");
                if (ret == 0) {
                    notifyServer();
                } else {
                    CommonUtils.toast(new SpeechError(ret).getPlainDescription(true));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onError(SpeechError speechError) {
            // Progress is hidden here as well, before the error code is checked.
            showProgress(false);
            //人脸已注册过，同样通知服务端
            if (10121 == speechError.getErrorCode()) {
                notifyServer();
            } else {
                CommonUtils.toast(speechError.getPlainDescription(true));
            }
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {

        }
    };

    /**
     * Sends mAuthId to the server. Success continues to checkExam, and an error shows its message
     * and stops the flow.
     */
    private void notifyServer() {
        Map<String, String> maps = new HashMap<>();
        maps.put("authId", mAuthId);
        RequestHelper.getInstance().updateRegisteredFace(CommonUtils.generateRequestBody(maps), new ServerCallback<BaseResponse<FaceRegisterInfo>>() {
            @Override
            public void onSuccess(Response<BaseResponse<FaceRegisterInfo>> response) {
                checkExam();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                CommonUtils.toast(errorMsg);
            }
        });
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Gives the base class the layout to inflate.
        return R.layout.activity_exam_detail;
    }
}
