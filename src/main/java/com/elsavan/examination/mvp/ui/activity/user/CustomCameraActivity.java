/*
 * Captures a face photo with the front camera, lets the user retake or upload it, and registers it
 * through the injected FaceVerifyPresenter. Each shot is saved as registerFace.jpg in the cache
 * directory and compressed. The presenter is then given the file's path, and on success the file
 * is copied to a per-user name. startCamera and the isCameraStart flag keep start and stop paired
 * across the lifecycle callbacks and the switch between live capture and the retake/upload row.
 */
package com.elsavan.examination.mvp.ui.activity.user;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elsavan.examination.R;
import com.elsavan.examination.base.CustomNormalBaseActivity;
import com.elsavan.examination.di.component.DaggerFaceRegisterComponent;
import com.elsavan.examination.di.module.FaceRegisterModule;
import com.elsavan.examination.mvp.contract.FaceVerifyContract;
import com.elsavan.examination.mvp.model.entity.responsebody.SubmitExamBean;
import com.elsavan.examination.mvp.presenter.FaceVerifyPresenter;
import com.elsavan.examination.utils.CommonUtils;
import com.elsavan.examination.utils.FileUtils;
import com.elsavan.examination.utils.PhotoUtils;
import com.elsavan.examination.utils.SpUtils;
import com.jess.arms.di.component.AppComponent;

import io.fotoapparat.Fotoapparat;
import io.fotoapparat.facedetector.view.RectanglesView;
import io.fotoapparat.log.Loggers;
import io.fotoapparat.parameter.LensPosition;
import io.fotoapparat.parameter.selector.LensPositionSelectors;
import io.fotoapparat.result.PendingResult;
import io.fotoapparat.view.CameraView;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class CustomCameraActivity extends CustomNormalBaseActivity<FaceVerifyPresenter> implements FaceVerifyContract.View {
    @BindView(R.id.tv_takePhoto) TextView tv_takePhoto;
    @BindView(R.id.camera_view) CameraView cameraView;
    @BindView(R.id.rectanglesView) RectanglesView rectanglesView;
    @BindView(R.id.ll_reTakePhotoOrUpload) LinearLayout ll_reTakePhotoOrUpload;
    @BindView(R.id.tv_registerHint) TextView tv_registerHint;
    @BindView(R.id.tv_closeRegister) TextView tv_closeRegister;

    /**
     * Built once in initData for the front lens; every start and stop after that goes through
     * startCamera.
     */
    private Fotoapparat frontFotoapparat;
    /**
     * True while frontFotoapparat has been started and not yet stopped; startCamera reads it so
     * that start or stop is never issued twice in a row.
     */
    private boolean isCameraStart = false;
    private boolean isCameraMode = true;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_custom_camera;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Dagger builds the component from the app-wide component and a module holding this
        // activity as the contract view, then injects mPresenter, which registerFace depends on.
        DaggerFaceRegisterComponent
                .builder()
                .appComponent(appComponent)
                .faceRegisterModule(new FaceRegisterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The preview is drawn into the bound cameraView field.
        frontFotoapparat = createFotoapparat(LensPosition.FRONT);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        Timber.e("onCreate");
    }



    @OnClick({R.id.tv_closeRegister, R.id.tv_reTakePhoto,
            R.id.tv_takePhoto, R.id.tv_uploadPhoto})
    public void clickButtons(View view) {
        // The same cache path is used in registerFace and registerSuccess, so capture, upload and
        // rename all act on one file.
        String targetPath = getCacheDir().getAbsolutePath() + File.separator + "registerFace.jpg";
        switch (view.getId()) {
            case R.id.tv_closeRegister:
                Timber.e("test111 tv_closeRegister");
                CustomCameraActivity.this.finish();
                break;
            case R.id.tv_reTakePhoto:
                // Returns to live capture: hides the retake/upload row, shows the shutter and
                // hint, and restarts the camera.
                showTakePhotoView(true);
                break;
            case R.id.tv_takePhoto:
                // The picture is written asynchronously; compression starts only in the callback,
                // after the save has produced its result.
                frontFotoapparat.takePicture()
                        .saveToFile(new File(targetPath))
                        .whenAvailable(new PendingResult.Callback<Void>() {
                            @Override
                            public void onResult(Void result) {
                                long beforeTime = System.currentTimeMillis();
                                // The same path is passed as source and destination; the time
                                // logged below covers this call plus the view switch.
                                PhotoUtils.compressPhoto(targetPath, targetPath);
                                // Stops the camera and shows the retake/upload row so the user can
                                // decide on this shot.
                                showTakePhotoView(false);
                                Timber.e("test111 " + (System.currentTimeMillis() - beforeTime) + " ms");
                            }
                        });
                break;
            case R.id.tv_uploadPhoto:
                registerFace();

                break;
        }

    }

    public void registerFace() {
        // The progress indicator is hidden again in registerSuccess or registerFail.
        showProgress(true);
        String targetPath = getCacheDir().getAbsolutePath() + File.separator + "registerFace.jpg";
        mPresenter.registerFace(targetPath);
    }


    @Override
    protected void onStart() {
        super.onStart();
        // A no-op if the camera is already running, for example after showTakePhotoView(true).
        startCamera(true);
        Timber.e("onStart");
    }

    @Override
    protected void onStop() {
        super.onStop();
        Timber.e("onStop");
        // Errors from stopping are caught and printed so they do not leave onStop.
        try {
            startCamera(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Timber.e("onDestroy");
    }

    private Fotoapparat createFotoapparat(LensPosition lensPosition) {
        // Log output goes both to logcat and to a file logger bound to this context.
        return Fotoapparat
                .with(this)
                .into(cameraView)
                .lensPosition(LensPositionSelectors.lensPosition(lensPosition))
                .logger(Loggers.loggers(
                        Loggers.logcat(),
                        Loggers.fileLogger(this)
                ))
                .build();
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void registerSuccess() {
        showProgress(false);
        // The temporary capture is copied to userName_registerFace.jpg after any older copy is
        // deleted, then the temporary file is removed; for user name abc the result is
        // cache/abc_registerFace.jpg, with "default" passed as the fallback name.
        String sourcePath = getCacheDir().getAbsolutePath() + File.separator + "registerFace.jpg";
        String userName = (String) SpUtils.get(CustomCameraActivity.this, "userName", "default");
        String targetPath = getCacheDir().getAbsolutePath() + File.separator + userName + "_registerFace.jpg";
        FileUtils.existDelet(targetPath);
        com.iflytek.mobilex.utils.FileUtils.copyFile(sourcePath, targetPath);
        com.iflytek.mobilex.utils.FileUtils.deleteFile(sourcePath);

        CommonUtils.toast("上传成功");
        // Subscribers for String events receive this value before the screen closes.
        EventBus.getDefault().post("updateAvatarSuccess");
        finish();
    }

    @Override
    public void registerFail(String desc, boolean isRetry) {
        showProgress(false);
        // The server text is shown only when it is non-null and isRetry is false; a null desc or
        // isRetry true both fall back to the generic network retry message.
        if (desc != null && !isRetry) {
            CommonUtils.toast(desc);
        } else {
            CommonUtils.toast("网络不给力，请重试");
        }
        // The user goes back to the live camera to shoot again.
        showTakePhotoView(true);
    }

    /**
     * Only the register callbacks act on this screen; the verify and submit callbacks of the
     * shared contract have empty bodies.
     */
    @Override
    public void firstVerifySuccess() {

    }

    @Override
    public void firstVerifyFail(String desc, boolean isRetry) {

    }

    @Override
    public void lastVerifySuccess() {

    }

    @Override
    public void lastVerifyFail(String desc) {

    }

    @Override
    public void lastVerifyAndScoreSuccess(SubmitExamBean data) {

    }

    @Override
    public void lastVerifyAndScoreFail(int mPosition, String desc, boolean isRetry) {

    }

    @Override
    public void submitCourseExamSuccess() {

    }

    @Override
    public void submitCourseExamFail(String desc, boolean isRetry, int type) {

    }

    @Override
    public void submitExamSuccess(SubmitExamBean data) {

    }

    @Override
    public void submitExamFail(String desc, boolean isRetry, int type) {

    }

    /**
     * 显示拍照界面
     */
    public void showTakePhotoView(boolean isCameraMode) {
        // The parameter decides the mode: true shows the shutter and hint with the camera running,
        // false hides them, shows the retake/upload row and stops the camera.
        if (isCameraMode) {
            ll_reTakePhotoOrUpload.setVisibility(View.GONE);
            tv_takePhoto.setVisibility(View.VISIBLE);
            tv_registerHint.setVisibility(View.VISIBLE);
            startCamera(true);
        } else {
            ll_reTakePhotoOrUpload.setVisibility(View.VISIBLE);
            tv_takePhoto.setVisibility(View.GONE);
            tv_registerHint.setVisibility(View.GONE);
            startCamera(false);
        }
    }

    /**
     * 自动启动/关闭相机，方便一些
     */
    public void startCamera(boolean isStart) {
        // Four cases: running and asked to stop stops it, stopped and asked to start starts it,
        // and the other two do nothing; the flag changes before the camera call.
        if (isCameraStart) {//已经启动了
            if (!isStart) {
                isCameraStart = false;
                frontFotoapparat.stop();
            }
        } else {//没启动
            if (isStart) {
                isCameraStart = true;
                frontFotoapparat.start();
            }
        }
    }


}
