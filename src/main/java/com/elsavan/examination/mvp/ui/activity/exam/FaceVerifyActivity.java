/*
 * Runs a face check with the front camera, either before an exam starts or after it ends, for four
 * kinds of session chosen by verifyType. A tap takes a photo, compresses it and hands it to the
 * presenter. The presenter answers through the view callbacks below. These either open the next
 * screen and finish, or re-enable the button and restart the camera for another try. In the
 * after-exam mode a countdown runs and is rebuilt when the app returns from the background; when
 * it runs out, a timeout request is sent instead of a photo. Network failures during submission
 * are retried through one shared counter.
 */
package com.elsavan.examination.mvp.ui.activity.exam;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.elsavan.examination.R;
import com.elsavan.examination.base.CustomNormalBaseActivity;
import com.elsavan.examination.base.EventBusTags;
import com.elsavan.examination.di.component.DaggerFaceVerifyComponent;
import com.elsavan.examination.di.module.FaceVerifyModule;
import com.elsavan.examination.mvp.contract.FaceVerifyContract;
import com.elsavan.examination.mvp.model.entity.responsebody.SubmitExamBean;
import com.elsavan.examination.mvp.presenter.FaceVerifyPresenter;
import com.elsavan.examination.mvp.ui.activity.exam.helper.ExamFaceCacheHelper;
import com.elsavan.examination.mvp.ui.activity.study.CourseExamResultActivity;
import com.elsavan.examination.mvp.ui.activity.study.LearningCourseExamActivity;
import com.elsavan.examination.utils.CommonUtils;
import com.elsavan.examination.utils.PhotoUtils;
import com.elsavan.examination.utils.SpUtils;
import com.elsavan.examination.utils.ViewUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import io.fotoapparat.Fotoapparat;
import io.fotoapparat.log.Loggers;
import io.fotoapparat.parameter.LensPosition;
import io.fotoapparat.parameter.selector.LensPositionSelectors;
import io.fotoapparat.result.PhotoResult;
import io.fotoapparat.view.CameraView;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * 人脸信息验证页面
 */
public class FaceVerifyActivity extends CustomNormalBaseActivity<FaceVerifyPresenter> implements
        FaceVerifyContract.View {

    // 考试开始前验证:1.考试,2.学习的作业考试,3.线下培训 4.远程考试
    private int countTime = 5 * 60;//倒计时秒数
    /**
     * Session kind, 1 to 4 as listed above. Every switch below has a case for each of the four and
     * does nothing for any other value.
     */
    private int verifyType = 1;

    @BindView(R.id.camera_view)
    CameraView cameraView;
    @BindView(R.id.btn_takePhoto)
    Button btn_takePhoto;
    @BindView(R.id.tv_cancleVerify)
    TextView tv_cancleVerify;
    @BindView(R.id.tv_timeHint)
    TextView tv_timeHint;

    /**
     * Front-lens camera, built once in initData and then started and stopped only through
     * startCamera.
     */
    private Fotoapparat frontFotoapparat;
    //是否是第一次人脸验证点击进入页面
    boolean isFirstVerify = true;
    /**
     * Taken from the "examId" extra, or from stored business data when the extra is absent. It is
     * sent with the after-exam requests and to the exam flow screen.
     */
    private String currentExamId = "";
    /**
     * Set only for types 3 and 4; for types 1 and 2 it stays empty and takePhoto passes null
     * instead.
     */
    private String currentQrCode = "";
    /**
     * Tracks whether frontFotoapparat is running, so start and stop are each issued once per
     * change.
     */
    private boolean isCameraStart = false;
    /**
     * Set when the countdown reaches its last tick. From then on the failure callbacks give up and
     * close the screen instead of letting the user retake the photo.
     */
    private boolean isTimeEnd = false;
    /**
     * Incremented by all three retrying failure callbacks and never reset, so at most three
     * network retries happen in total on this screen.
     */
    private int tryCount = 0;
    /**
     * True while ticks are being shown. The foreground handler rebuilds the timer only while this
     * is set.
     */
    private boolean isTimeCounting = false;
    /**
     * Wall-clock time the app last went to the background; it stays zero until the first such
     * event.
     */
    private long beforeTime = 0;
    /**
     * Whole seconds spent in the background, measured on return.
     */
    private int durationSec = 0;
    private int tagSeconds = 0;//进入和结束时间间隔
    /**
     * Seconds already used when the current timer started: the time spent away plus the seconds
     * counted before. It is added to each tick's index.
     */
    private int calculatedCost = 0;
    /**
     * Updated by the foreground events; while it is false, ticks stop advancing tagSeconds.
     */
    private boolean isForeground = true;
    private long costSec = 0L;
    /**
     * Current countdown subscription; it is replaced each time initTimer runs and nulled by
     * disposeTimer.
     */
    Disposable timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 保持屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_face_verify;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter, passing this activity to the module as the view.
        DaggerFaceVerifyComponent
                .builder()
                .appComponent(appComponent)
                .faceVerifyModule(new FaceVerifyModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // Built before the extras are read, so the camera exists even when reading them throws and
        // falls into the catch below.
        frontFotoapparat = createFotoapparat(LensPosition.FRONT);
        try {
            isFirstVerify = getIntent().getBooleanExtra("isFirstVerify", true);
            // Callers that know the exam send it as the extra "examId"; the others wrote it to SP.
            currentExamId = getIntent().hasExtra("examId") ? getIntent().getStringExtra("examId")
                    : (String) SpUtils.getBusinessData(this, "currentExamId", "");
            // Defaults to 1, the exam case, when the extra is absent.
            verifyType = getIntent().getIntExtra("verifyType", 1);
            Timber.e("isFirstVerify:" + isFirstVerify + " verifyType:" + verifyType);

            if (verifyType == 3 || verifyType == 4) {//线下培训、远程考试需要二维码
                currentQrCode = getIntent().getStringExtra("qrCode");
            }
        } catch (Exception e) {
            // Any failure here leaves the fields not yet read at their defaults.
            e.printStackTrace();
        }

        // Before the exam the user may cancel. After it there is no cancel, the back key is
        // blocked in onKeyDown, and a countdown of countTime seconds starts.
        if (isFirstVerify) {//首次考前验证
            tv_timeHint.setVisibility(View.GONE);
            tv_cancleVerify.setVisibility(View.VISIBLE);
        } else {//考后验证
            tv_timeHint.setVisibility(View.VISIBLE);
            tv_cancleVerify.setVisibility(View.GONE);
            initTimer(countTime);
        }
    }

    /**
     * Acts only in the after-exam mode. Leaving the app stores the time. On return, if a countdown
     * is running, the time away plus the seconds already counted gives the cost, and a new timer
     * starts for what remains, with a minimum of 1 second. Example: with 300 seconds, 100 counted
     * and 50 away, the cost is 150 and a 150-second timer starts. If the user was away 400
     * seconds, the remainder is clamped to 1, which times out on its first tick.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void isAppForeground(Object object) {//监听APP前后台
        if (object instanceof EventBusTags.AppForeground && !isFirstVerify) {
            isForeground = ((EventBusTags.AppForeground) object).isForeground();
            if (isForeground) {
                if (beforeTime != 0 && isTimeCounting) {
                    durationSec = (int) (System.currentTimeMillis() - beforeTime) / 1000;
                    calculatedCost = durationSec + tagSeconds;
                    int leftTime = countTime - calculatedCost;
                    if (leftTime <= 0) {
                        leftTime = 1;
                    }
                    Timber.e("YQL TAG " + "isAppForeground beforeTime：%s", beforeTime);
                    Timber.e("YQL TAG " + "isAppForeground durationSec：%s", durationSec);
                    Timber.e("YQL TAG " + "isAppForeground calculatedCost：%s", calculatedCost);
                    Timber.e("YQL TAG " + "isAppForeground leftTime：%s", leftTime);
                    // The old timer is disposed first, so it cannot also reach its timeout
                    // alongside the new one.
                    disposeTimer();
                    initTimer(leftTime);
                }
            } else {
                beforeTime = System.currentTimeMillis();
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // startCamera ignores the call when the camera is already running.
        startCamera(true);
        Timber.e("onStart");
    }

    @Override
    protected void onStop() {
        super.onStop();
        Timber.e("onStop");
        // Any exception from stopping the camera is swallowed here.
        try {
            startCamera(false);
        } catch (Exception e) {

        }
    }

    /**
     * Saves the frame to one fixed cache file, which is overwritten on each try, then stops the
     * camera and compresses the file in place. It then routes by type. Before the exam, every type
     * sends a plain verify, with the QR code for types 3 and 4. After it, types 1 and 3 send
     * verify-and-score with type code "1" or "2", while types 2 and 4 send the plain verify with
     * the after-exam flag.
     */
    @OnClick(R.id.btn_takePhoto)
    public void takePhoto() {
        // Every result callback calls setViewEnabled again with true, so the state set here lasts
        // until the server answers.
        ViewUtils.setViewEnabled(btn_takePhoto, false);
        String verifyPhotoPath = getCacheDir().getAbsolutePath() + File.separator + "verifyFace.jpg";
        Timber.e("verifyPhotoPath: %s", verifyPhotoPath);
        PhotoResult photoResult = frontFotoapparat.takePicture();
        photoResult.saveToFile(new File(verifyPhotoPath)).whenAvailable(result -> {
            // The camera stays stopped while the request runs; the failure callbacks restart it.
            startCamera(false);
            long temp = System.currentTimeMillis();
            PhotoUtils.compressPhoto(verifyPhotoPath, verifyPhotoPath);
            Timber.e("test111 " + (System.currentTimeMillis() - temp) + " ms");

            switch (verifyType) {
                case 1://考试
                    if (isFirstVerify) {
                        faceVerficat(verifyPhotoPath, null, true);
                    } else {
                        faceVerficatAndScore(verifyPhotoPath, "1", false);
                    }
                    break;
                case 2://学习的作业考试
                    faceVerficat(verifyPhotoPath, null, isFirstVerify);
                    break;
                case 3://线下培训
                    if (isFirstVerify) {
                        faceVerficat(verifyPhotoPath, currentQrCode, true);
                    } else {
                        faceVerficatAndScore(verifyPhotoPath, "2", false);
                    }
                    break;
                case 4://远程考试
                    faceVerficat(verifyPhotoPath, currentQrCode, isFirstVerify);
                    break;
            }

        });
    }

    @OnClick(R.id.tv_cancleVerify)
    public void tv_cancleVerify() {
        // Only reachable before the exam, since the view is hidden otherwise; it leaves without
        // verifying.
        finish();
    }

    /**
     * Emits tick indexes 0 to totalTime-1, one per second, on the main thread. Every tick but the
     * last updates the label and tagSeconds. The last tick, about totalTime-1 seconds in, marks
     * the time as ended and sends the timeout request for the type. Trace with totalTime 300 and
     * no prior cost: tick 0 shows "05:00", tick 1 shows "04:59", and tick 299 times out.
     */
    private void initTimer(final int totalTime) {
        timer = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(totalTime)
                .subscribeOn(Schedulers.io())//放在io线程做
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        Timber.e("YQL TAG " + "accept：%s", aLong);
                        // Ticks that arrive while the field is null are ignored.
                        if (timer == null) {
                            return;
                        }
                        if (aLong < totalTime - 1 && (!timer.isDisposed())) {//时间没结束
                            // The first part is the ticks left divided by 60; the second comes
                            // from the total cost so far. With totalTime 150, calculatedCost 150
                            // and tick 0, the label reads "02:30".
                            long hour = (totalTime - aLong) / 60;
                            long minute = (((60 - ((aLong + calculatedCost) % 60)) % 60));
                            String time = "0" + hour + ":" + String.format("%02d", minute);
                            tv_timeHint.setText(time);
                            isTimeCounting = true;
                            if (isForeground) {
                                // Updated only in the foreground, so the background handler counts
                                // time away from the last visible tick.
                                tagSeconds = aLong.intValue() + calculatedCost;
                            }
                        } else {//倒计时结束
                            isTimeEnd = true;
                            isTimeCounting = false;
                            // Types 1 and 3 send verify-and-score with no photo and the timeout
                            // flag; types 2 and 4 submit the course exam with state 1.
                            switch (verifyType) {
                                case 1://考试
                                    faceVerficatAndScore("", "1", true);
                                    break;
                                case 2://学习的作业考试
                                    submitCourseExamState(1);
                                    break;
                                case 3://线下培训
                                    faceVerficatAndScore("", "2", true);
                                    break;
                                case 4://远程考试
                                    submitCourseExamState(1);
                                    break;
                            }
                        }

                    }
                });

    }

    /**
     * 单独的人脸验证请求
     *
     * @param photoPath   采集的人脸图片
     */
    public void faceVerficat(String photoPath, String qrCode, boolean isFirstVerify) {
        // The spinner stays up until a result callback hides it. qrCode is null for types 1 and 2.
        showSpinnerProgress(true);
        mPresenter.faceVerificat(photoPath, qrCode, isFirstVerify);
    }

    /**
     * 其他的考试人脸验证请求
     *
     * @param photoPath    采集的人脸图片，超时时为空
     * @param isTimeOut    人脸验证是否超时
     */
    public void faceVerficatAndScore(String photoPath, String type, boolean isTimeOut) {
        showSpinnerProgress(true);
        // currentExamId goes with every such request; photoPath is empty on timeout.
        mPresenter.faceVerificatAndScore(photoPath, currentExamId, type, isTimeOut);
    }

    /**
     * 考试人脸验证后提交考试接口
     */
    public void submitExamState(int submitExamState) {
        // The state returns through submitExamFail, which resends the same value on network
        // errors.
        mPresenter.submitExamState(currentExamId, submitExamState);
    }

    /**
     * 作业考试人脸验证后提交考试接口
     */
    public void submitCourseExamState(int submitExamState) {
        // Every field comes from stored business data, including examId, so it can differ from
        // currentExamId when that came from the intent. The state is also passed to the presenter,
        // so a failure can resend the same value.
        Map<String, Object> request = new HashMap<>();
        request.put("chapterId", SpUtils.getBusinessData(this, "currentChapterId", ""));
        request.put("courseId", SpUtils.getBusinessData(this, "currentCourseId", ""));
        request.put("examBelongId", SpUtils.getBusinessData(this, "currentStudyId", ""));
        request.put("examId", SpUtils.getBusinessData(this, "currentExamId", ""));
        request.put("paperId", SpUtils.getBusinessData(this, "currentExamPaper", ""));
        request.put("examBelongType", SpUtils.getBusinessData(this, "currentSourceType", 0));
        request.put("submitStatus", submitExamState);
        mPresenter.submitCourseExamState(request, submitExamState);
    }

    private Fotoapparat createFotoapparat(LensPosition position) {
        // Logs both to logcat and to a file logger.
        return Fotoapparat.with(this)
                .into(cameraView)
                .lensPosition(LensPositionSelectors.lensPosition(position))
                .logger(Loggers.loggers(
                        Loggers.logcat(),
                        Loggers.fileLogger(this)))
                .build();
    }

    /**
     * Hides the spinner and re-enables the button. Then type 1 opens the exam flow, type 2 opens
     * the course exam for currentExamId, and types 3 and 4 simply close.
     */
    @Override
    public void firstVerifySuccess() {
        showSpinnerProgress(false);
        ViewUtils.setViewEnabled(btn_takePhoto, true);
        Timber.e("test111,firstVerifySuccess");
        switch (verifyType) {
            case 1://考试
                Toast.makeText(this, "考前验证成功", Toast.LENGTH_SHORT).show();
                intentToExam();
                break;
            case 2://学习的作业考试
                Intent intent = new Intent();
                intent.setClass(this, LearningCourseExamActivity.class);
                intent.putExtra("examId", currentExamId);
                ArmsUtils.startActivity(intent);
                Toast.makeText(this, "考前验证成功", Toast.LENGTH_SHORT).show();
                finish();
                break;
            case 3://线下培训
            case 4://远程考试
                Toast.makeText(this, "考前验证成功", Toast.LENGTH_SHORT).show();
                finish();
                break;
        }
    }

    @Override
    public void registerSuccess() {

    }

    @Override
    public void registerFail(String message, boolean isNetworkError) {

    }

    /**
     * Stops the countdown before submitting, so the timeout cannot fire a second request. It
     * submits state 0 here, whereas the timeout paths submit 1; type 3 just closes.
     */
    @Override
    public void lastVerifySuccess() {
        isTimeCounting = false;
        disposeTimer();
        switch (verifyType) {
            case 1://考试
                submitExamState(0);
                break;
            case 2://学习的作业考试
                submitCourseExamState(0);
                break;
            case 3://线下培训
                finish();
                break;
            case 4://远程考试
                submitCourseExamState(0);
                break;
        }
        Timber.e("test111,lastVerifySuccess");
    }

    /**
     * Lets the user try again: spinner off, button on, camera restarted. The server message is
     * shown only when it is flagged as custom; otherwise a generic failure text is shown.
     */
    @Override
    public void firstVerifyFail(String message, boolean isCustomerMessage) {
        showSpinnerProgress(false);
        ViewUtils.setViewEnabled(btn_takePhoto, true);
        startCamera(true);
        Timber.i("test111,verifyFail:%s", message);
        if (!isCustomerMessage) {
            Toast.makeText(this, R.string.text_fail_faceverify, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "" + message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Once time has run out this gives up: types 1 and 2 submit state 1, and types 3 and 4 show
     * the timeout text and close. Before then the user may retake the photo.
     */
    @Override
    public void lastVerifyFail(String message) {
        Timber.i("test111,verifyFail:%s", message);
        if (isTimeEnd) {
            switch (verifyType) {
                case 1://考试
                    submitExamState(1);
                    break;
                case 2://学习的作业考试
                    submitCourseExamState(1);
                    break;
                case 3://线下培训
                case 4://远程考试
                    Toast.makeText(this, R.string.text_timeout_faceverify, Toast.LENGTH_SHORT).show();
                    finish();
                    break;
            }
        } else {
            showSpinnerProgress(false);
            ViewUtils.setViewEnabled(btn_takePhoto, true);
            startCamera(true);
            Toast.makeText(this, R.string.text_fail_faceverify, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * For type 1 the next screen is picked from the response. It is ExamDetailActivity waiting for
     * results when the publish type or mark type is 1. It is ExamDetailActivity with the task id
     * when the result, stage, resit rule and stored data source are 1, 1, 0 and 0. Otherwise it is
     * FinalExamResultActivity. If monitoring upload is 1, that screen is not opened.
     * MonitorUploadActivity opens when the cache helper reports exceptions for this exam. If it
     * reports none, the face cache is cleared and the exam state is submitted, and that callback
     * opens its own screen. Types 2 and 4 only stop the timer.
     */
    @Override
    public void lastVerifyAndScoreSuccess(SubmitExamBean submitExamBean) {
        isTimeCounting = false;
        disposeTimer();
        showSpinnerProgress(false);
        ViewUtils.setViewEnabled(btn_takePhoto, true);
        Timber.e("%s submitAndScoreSuccess", TAG);
        int currentDataSource = (int) SpUtils.getBusinessData(this, "currentDataSource", 0);
        int uploadMonitoringImage = submitExamBean.getUploadMonitoringImage();
        switch (verifyType) {
            case 1://考试
                Intent intent = new Intent();
                if (1 == submitExamBean.getScorePublishType() || 1 == submitExamBean.getMarkType()) {
                    intent.setClass(this, ExamDetailActivity.class);
                    intent.putExtra("examId", submitExamBean.getExamId());
                    intent.putExtra("isWaitForResult", true);
                } else if (1 == submitExamBean.getExamResult() && submitExamBean.getExamStage() == 1 && submitExamBean.getResitRule() == 0 && currentDataSource == 0) {//考试合格，并且第一次考试,就跳转到考试详情
                    intent.setClass(this, ExamDetailActivity.class);
                    intent.putExtra("examId", submitExamBean.getExamId());
                    intent.putExtra("examTaskId", submitExamBean.getExamTaskId());
                } else {
                    intent.setClass(this, FinalExamResultActivity.class);
                    intent.putExtra("examId", submitExamBean.getExamId());
                    intent.putExtra("examTaskId", submitExamBean.getExamTaskId());
                    intent.putExtra("paperId", submitExamBean.getPaperId());
                    intent.putExtra("needShowTips", true);
                }

                if (uploadMonitoringImage == 1){
                    if (ExamFaceCacheHelper.getInstance().isNeedUploadExceptions(currentExamId)) {
                        Intent intent1 = new Intent();
                        intent1.setClass(this, MonitorUploadActivity.class);
                        intent1.putExtra("examId", submitExamBean.getExamId());
                        intent1.putExtra("paperId", submitExamBean.getPaperId());
                        ArmsUtils.startActivity(intent1);
                        finish();
                    } else {
                        CommonUtils.clearFaceCache();
                        // Submits 1 if the countdown had run out, otherwise 0.
                        submitExamState(isTimeEnd?1:0);
                    }
                } else {
                    CommonUtils.clearFaceCache();
                    ArmsUtils.startActivity(intent);
                    finish();
                }
                break;
            case 2://学习的作业考试
                break;
            case 3://线下培训
                if (isTimeEnd) {//培训考试有超时
                    CommonUtils.toast("人脸验证超时");
                } else {
                    CommonUtils.toast("人脸验证成功");
                }
                finish();
                break;
            case 4://远程考试
                break;
        }
    }

    /**
     * The spinner is hidden first. After time has run out, a network error resends the timeout
     * request for types 1 and 3 while the shared counter allows it. Types 2 and 4 return with
     * nothing sent. Other errors, or exhausted retries, show a message and close. Before time runs
     * out, the user may retry.
     */
    @Override
    public void lastVerifyAndScoreFail(int reason, String message, boolean isNetworkError) {
        Timber.e("test111,verifyFail: %s", message);
        showSpinnerProgress(false);
        if (isTimeEnd) {
            if (isNetworkError) {
                tryCount++;
                if (tryCount <= 3) {
                    switch (verifyType) {
                        case 1://考试
                            faceVerficatAndScore("", "1", true);
                            break;
                        case 2://学习的作业考试
                            break;
                        case 3://线下培训
                            faceVerficatAndScore("", "2", true);
                            break;
                        case 4://远程考试
                            break;
                    }
                    return;
                } else {
                    CommonUtils.toast("网络不给力");
                }
            } else {
                CommonUtils.toast(message);
            }
            ViewUtils.setViewEnabled(btn_takePhoto, true);
            Timber.e("test111,lastVerifyAndScoreFail ：%s", message);
            finish();
        } else {
            ViewUtils.setViewEnabled(btn_takePhoto, true);
            startCamera(true);
            Toast.makeText(this, R.string.text_fail_faceverify, Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Same screen choice as in lastVerifyAndScoreSuccess, except that the mark type and the stored
     * data source are not checked.
     */
    @Override
    public void submitExamSuccess(SubmitExamBean submitExamBean) {
        showSpinnerProgress(false);
        ViewUtils.setViewEnabled(btn_takePhoto, true);
        Timber.e("test111,submitExamSuccess");
        Intent intent = new Intent();
        if (1 == submitExamBean.getScorePublishType()) {
            intent.setClass(this, ExamDetailActivity.class);
            intent.putExtra("examId", submitExamBean.getExamId());
            intent.putExtra("isWaitForResult", true);
        } else if (1 == submitExamBean.getExamResult() && submitExamBean.getExamStage() == 1 && submitExamBean.getResitRule() == 0) {//考试合格，并且第一次考试,就跳转到考试详情
            intent.setClass(this, ExamDetailActivity.class);
            intent.putExtra("examTaskId", submitExamBean.getExamTaskId());
            intent.putExtra("examId", submitExamBean.getExamId());
        } else {
            intent.setClass(this, FinalExamResultActivity.class);
            intent.putExtra("examId", submitExamBean.getExamId());
            intent.putExtra("examTaskId", submitExamBean.getExamTaskId());
            intent.putExtra("paperId", submitExamBean.getPaperId());
            intent.putExtra("needShowTips", true);
        }

        ArmsUtils.startActivity(intent);
        finish();
    }

    @Override
    public void submitExamFail(String message, boolean isNetworkError, int examState) {
        showSpinnerProgress(false);
        if (isNetworkError) {
            tryCount++;
            if (tryCount <= 3) {
                submitExamState(examState);
                return;
            } else {
                CommonUtils.toast("网络不给力");
            }
        } else {
            CommonUtils.toast(message);
        }
        ViewUtils.setViewEnabled(btn_takePhoto, true);
        Timber.e("test111,submitExamFail%s", message);
        finish();
    }

    @Override
    public void submitCourseExamSuccess() {
        // Type 4 closes without opening the course result screen; the other types open it for the
        // stored exam id.
        if (verifyType != 4){
            Intent intent = new Intent();
            intent.setClass(this, CourseExamResultActivity.class);
            intent.putExtra("examId", (String) SpUtils.getBusinessData(this, "currentExamId", ""));
            ArmsUtils.startActivity(intent);
        }
        finish();
    }

    @Override
    public void submitCourseExamFail(String message, boolean isNetworkError, int entranceType) {
        showSpinnerProgress(false);
        if (isNetworkError) {
            tryCount++;
            if (tryCount <= 3) {
                submitCourseExamState(entranceType);
                return;
            } else {
                CommonUtils.toast("网络不给力");
            }
        } else {
            CommonUtils.toast(message);
        }
        ViewUtils.setViewEnabled(btn_takePhoto, true);
        Timber.e("test111,submitExamFail%s", message);
        finish();
    }


    /**
     * Does nothing when no live timer exists; in that case the field is left as it is.
     */
    private void disposeTimer() {
        if (timer != null && !timer.isDisposed()) {
            timer.dispose();
            timer = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing here keeps a later tick from running the timeout logic after the screen is
        // gone.
        disposeTimer();
    }

    /**
     * Acts only on a change: opening when stopped starts the camera, and closing when running
     * stops it. Repeated calls in the same direction are ignored.
     */
    public void startCamera(boolean open) {
        if (isCameraStart) {
            if (!open) {
                isCameraStart = false;
                frontFotoapparat.stop();
            }
            return;
        }
        if (open) {
            isCameraStart = true;
            frontFotoapparat.start();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // After the exam the back key is consumed, so the user cannot leave without a result.
        // Before it, the key falls through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) { // 监控/拦截/屏蔽返回键
            if (!isFirstVerify) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
    /**
     * Opens the exam flow for currentExamId and closes this screen.
     */
    private void intentToExam() {
        Intent intent = new Intent();
        intent.setClass(this, ExaminationFlowActivity.class);
        intent.putExtra("examId", currentExamId);
        ArmsUtils.startActivity(intent);
        finish();
    }
}
