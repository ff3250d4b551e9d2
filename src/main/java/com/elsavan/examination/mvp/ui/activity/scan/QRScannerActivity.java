/*
 * Scans QR codes with a ZBar camera view and routes each result by its type value. Type 1 codes
 * first go through a face-collection check, then server verification, and then open
 * FaceVerifyActivity. Type 2 codes send a sign-in or sign-out request. Spotting stops on each hit,
 * and most rejection and error paths restart it after a two-second delay. The camera starts in
 * onStart and stops in onStop, and tempResult carries the raw code from the scan callback to
 * verifyQRCode.
 */
package com.elsavan.examination.mvp.ui.activity.scan;

import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zbar.ZBarView;

import com.elsavan.examination.R;
import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.base.CustomNormalBaseActivity;
import com.elsavan.examination.base.simple_request.RequestHelper;
import com.elsavan.examination.base.simple_request.ServerCallback;
import com.elsavan.examination.mvp.model.entity.responsebody.FaceStageBean;
import com.elsavan.examination.mvp.model.entity.responsebody.VerifyQRCodeBean;
import com.elsavan.examination.mvp.ui.activity.exam.FaceVerifyActivity;
import com.elsavan.examination.mvp.ui.activity.user.UserInfoActivity;
import com.elsavan.examination.mvp.ui.widget.FaceCheckDialog;
import com.elsavan.examination.utils.BackgroundTasks;
import com.elsavan.examination.utils.CommonUtils;
import com.elsavan.examination.utils.SpUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.widget.CustomPopupWindow;

import retrofit2.Response;

import timber.log.Timber;

public class QRScannerActivity extends CustomNormalBaseActivity implements QRCodeView.Delegate {

    @BindView(R.id.zBarView)
    ZBarView zBarView;

    /**
     * Raw text of the last type-1 scan, kept so that verifyQRCode, which is reached only through
     * checkFace's callback, can send it to the server and forward it as the qrCode extra.
     */
    private String tempResult;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The layout must contain R.id.zBarView and R.id.ivBack, which the binding looks up as
        // required views.
        return R.layout.activity_q_r_scanner;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        zBarView.setDelegate(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds zBarView and the back-button click through QRScannerActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.ivBack)
    public void onViewClicked() {
        this.finish();
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        Timber.i(TAG + "  result:" + result);
        // Stops decoding so that one code yields one callback until startSpot is called again.
        zBarView.stopSpot();
        vibrate();
        // Only codes containing the fixed host string are accepted; a null or empty result is
        // rejected here too.
        if (!TextUtils.isEmpty(result) && result.contains("www.scan-portal.example")) {
            String type = codeValue(result, "type");
            if (type == null) {
                rejectCode();
                return;
            }
            // Progress is shown here; checkFace hides it when the face state is not 0, and
            // otherwise verifyQRCode hides it when its request ends.
            if ("1".equals(type)) {//考试
                showProgress(true);
                tempResult = result;
                checkFace();
            } else if ("2".equals(type)) {//签到
                String signInID = codeValue(result, "faceTrainId");
                if (signInID == null) {
                    rejectCode();
                    return;
                }
                signInOrOut(signInID);
            }
        } else {
            rejectCode();
        }
    }

    /**
     * The value of key in the code: from key to the next "&" after it, or to the end, with "key="
     * stripped, so "faceTrainId=42" gives "42". Null when the code does not hold key.
     */
    private static String codeValue(String code, String key) {
        // For "...?type=1&faceTrainId=7" with key "type", start points at "type=1", the next "&"
        // ends the slice, and the replace leaves "1".
        int start = code.indexOf(key);
        if (start < 0) {
            return null;
        }
        // The search for "&" begins at start, so parameters earlier in the code do not cut the
        // value short.
        int end = code.indexOf("&", start);
        if (end < 0) {
            end = code.length();
        }
        // If the key is present without "=", the replace changes nothing and the raw slice is
        // returned.
        return code.substring(start, end).replace(key + "=", "");
    }

    /**
     * The null check covers zBarView having been set to null by the binding's unbind before the
     * delay ends.
     */
    private void rejectCode() {
        CommonUtils.toast("无效的二维码");
        BackgroundTasks.getInstance().postDelayed(() -> {
            if (zBarView != null) {
                zBarView.startSpot();
            }
        }, 2000);
    }

    /**
     * Sends the scanned sign-in ID; both outcomes restart spotting after two seconds, and success
     * also closes the scanner.
     */
    private void signInOrOut(String signInId) {
        RequestHelper.getInstance().scanSignInOut(signInId, new ServerCallback<BaseResponse>() {
            @Override
            public void onSuccess(Response<BaseResponse> response) {
                showProgress(false);
                BackgroundTasks.getInstance().postDelayed(() -> {
                    if (zBarView != null) {
                        zBarView.startSpot();
                    }
                }, 2000);
                // Untyped JSON numbers arrive through Gson as Double, so the value is cast and
                // truncated; 1 means sign-out succeeded, and any other value or null counts as
                // sign-in.
                Object data = response.body().getData();
                if (data != null) {
                    int code = ((Double) data).intValue();
                    CommonUtils.toast(code == 1 ? "签退成功" : "签到成功");
                } else {
                    CommonUtils.toast("签到成功");
                }
                QRScannerActivity.this.finish();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                showProgress(false);
                CommonUtils.toast(errorMsg);
                BackgroundTasks.getInstance().postDelayed(() -> {
                    if (zBarView != null) {
                        zBarView.startSpot();
                    }
                }, 2000);
            }
        });
    }

    /**
     * Second step for type-1 codes, called from checkFace only when the face state is 0: the
     * server decides whether the code may be used and which verify mode applies.
     */
    final void verifyQRCode() {
        RequestHelper.getInstance().verifyQRCode(tempResult, new ServerCallback<BaseResponse<VerifyQRCodeBean>>() {
            @Override
            public void onSuccess(Response<BaseResponse<VerifyQRCodeBean>> response) {
                showProgress(false);
                VerifyQRCodeBean bean = response.body().getData();
                // An isScanCode other than 1 means the server refused the code; its msg is shown
                // and spotting restarts.
                if (bean.getIsScanCode() != 1) {
                    CommonUtils.toast(bean.getMsg());
                    if (zBarView != null) {
                        BackgroundTasks.getInstance().postDelayed(() -> {
                            zBarView.startSpot();
                        }, 2000);
                    }
                    return;
                }
                String type = bean.getType();
                if (TextUtils.isEmpty(type)) {
                    CommonUtils.toast("二维码无效");
                    if (zBarView != null) {
                        BackgroundTasks.getInstance().postDelayed(() -> {
                            zBarView.startSpot();
                        }, 2000);
                    }
                    return;
                }
                // The camera is stopped before FaceVerifyActivity is opened.
                zBarView.stopCamera();
                // A testOrExam of 1 maps to verifyType 3 and anything else to 4, the only case
                // that stores the test parameters.
                int verifyType = bean.getTestOrExam() == 1 ? 3 : 4;
                if (verifyType == 4) {
                    VerifyQRCodeBean.TestParams testParams = bean.getTestParams();
                    if (testParams != null) {
                        // Saves chapter, course, study, exam, paper and source-type IDs as SpUtils
                        // business data.
                        SpUtils.putBusinessData(mContext,"currentChapterId",testParams.getChapterId());
                        SpUtils.putBusinessData(mContext,"currentCourseId",testParams.getCourseId());
                        SpUtils.putBusinessData(mContext, "currentStudyId",testParams.getExamBelongId());
                        SpUtils.putBusinessData(mContext, "currentExamId",testParams.getExamId());
                        SpUtils.putBusinessData(mContext, "currentExamPaper",testParams.getPaperId());
                        SpUtils.putBusinessData(mContext, "currentSourceType",testParams.getExamBelongType());
                    }
                }
                Intent intent = new Intent();
                intent.setClass(mContext, FaceVerifyActivity.class);
                if (bean.getTestParams() != null) {
                    SpUtils.putBusinessData(mContext,"currentSourceType",bean.getTestParams().getExamBelongType());
                }
                // Type "0" starts a first verification; type "1" marks a repeat and also stores
                // the server's examId as currentExamId.
                if (type.equals("0")) {
                    intent.putExtra("isFirstVerify", true);
                    intent.putExtra("verifyType", verifyType);
                    intent.putExtra("qrCode", ""+tempResult);
                } else if (type.equals("1")) {
                    String examId = bean.getExamId();
                    intent.putExtra("isFirstVerify", false);
                    intent.putExtra("verifyType", verifyType);
                    intent.putExtra("qrCode", ""+tempResult);
                    SpUtils.putBusinessData(QRScannerActivity.this,"currentExamId",examId);
                }
                // The new screen starts before this one finishes, so the user lands on face
                // verification.
                ArmsUtils.startActivity(intent);
                QRScannerActivity.this.finish();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                showProgress(false);
                CommonUtils.toast(errorMsg);
                BackgroundTasks.getInstance().postDelayed(() -> {
                    zBarView.startSpot();
                }, 2000);
            }
        });
    }

    /**
     * Asks whether the user's face data is collected before any code verification.
     */
    private void checkFace() {
        RequestHelper.getInstance().isFaceCollected(new ServerCallback<BaseResponse<FaceStageBean>>() {
            @Override
            public void onSuccess(Response<BaseResponse<FaceStageBean>> response) {
                // The state is read on the callback's thread, and the UI work is posted to the
                // main thread.
                int state = response.body().getData().getState();
                runOnUiThread(() -> {
                    // State 0 keeps progress shown, since verifyQRCode hides it when its own
                    // request ends.
                    if (state != 0) {
                        showProgress(false);
                    }
                    // States 1 and 3 offer to open user info, state 2 waits for the user to
                    // dismiss a hint before restarting spotting, and state 0 continues to
                    // verification.
                    if (state == 3 || state == 1) {
                        showFaceCheck();
                    } else if (state == 2) {
                        CommonUtils.showHint(mContext, "人脸数据审核中", "提示", new CommonUtils.OnEnsureClickListener() {
                            @Override
                            public void onEnsureClick(CustomPopupWindow pw) {
                                pw.dismiss();
                                BackgroundTasks.getInstance().postDelayed(() -> {
                                    zBarView.startSpot();
                                }, 2000);
                            }
                        });
                    } else if (state == 0) {
                        verifyQRCode();
                    }
                });
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                showProgress(false);
                CommonUtils.toast("未获取到人脸信息");
                BackgroundTasks.getInstance().postDelayed(() -> {
                    zBarView.startSpot();
                }, 2000);
            }

        });
    }

    /**
     * Cancel restarts spotting after two seconds; confirm opens UserInfoActivity and closes the
     * scanner.
     */
    final void showFaceCheck() {
        final FaceCheckDialog faceCheckDialog = new FaceCheckDialog(mContext);
        faceCheckDialog.show();
        faceCheckDialog.setOnButtonsClickedListener(new FaceCheckDialog.OnButtonsClickedListener() {

            @Override
            public void onCancelClicked() {
                faceCheckDialog.dismiss();
                BackgroundTasks.getInstance().postDelayed(() -> {
                    zBarView.startSpot();
                }, 2000);
            }

            @Override
            public void onConfirmClicked() {
                faceCheckDialog.dismiss();
                ArmsUtils.startActivity(UserInfoActivity.class);
                QRScannerActivity.this.finish();
            }
        });
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
        // The contains check keeps the dark-environment hint from stacking on repeated dark
        // callbacks.
        String tipText = zBarView.getScanBoxView().getTipText();
        if (isDark) {
            if (!tipText.contains("\n环境过暗，请打开闪光灯")) {
                zBarView.getScanBoxView().setTipText(tipText + "\n环境过暗，请打开闪光灯");
            }
        } else {
            if (tipText.contains("\n环境过暗，请打开闪光灯")) {
                // Cuts the tip text at the hint, dropping the hint and anything after it.
                tipText = tipText.substring(0, tipText.indexOf("\n环境过暗，请打开闪光灯"));
                zBarView.getScanBoxView().setTipText(tipText);
            }
        }
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        // Only logs the error; the screen stays open with no message.
        Log.e(TAG, "打开相机出错");
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Starting on each onStart pairs with stopCamera in onStop, so scanning resumes when the
        // screen returns.
        zBarView.startCamera();
        zBarView.startSpotAndShowRect();
    }

    @Override
    protected void onStop() {
        zBarView.stopCamera();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Releases the scanner view's resources before the activity is torn down.
        zBarView.onDestroy();
        super.onDestroy();
    }

    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // The vibration lasts 500 ms and runs on each scan callback, whether or not the code is
        // accepted.
        vibrator.vibrate(500);
    }
}
