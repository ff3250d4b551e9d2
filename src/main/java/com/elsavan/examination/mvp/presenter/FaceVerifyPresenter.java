/*
 * Drives the face-image uploads and exam-submission requests for one activity. Each public method
 * builds its request parts and asks the model for an observable. It then applies
 * RxUtils.applySchedulers bound to the view and reports the result through a matching pair of
 * success and failure callbacks. The three upload methods first point RetrofitUrlManager's global
 * domain at the platform server, while submitExamState and submitCourseExamState leave the domain
 * as it was last set. The failure callbacks take a flag that is false when the server answered
 * with isSuccess false, and true when the stream raised an error.
 */
package com.elsavan.examination.mvp.presenter;

import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.base.ServerApi;
import com.elsavan.examination.mvp.contract.FaceVerifyContract;
import com.elsavan.examination.mvp.model.entity.responsebody.CourseExamResultBean;
import com.elsavan.examination.mvp.model.entity.responsebody.SubmitExamBean;
import com.elsavan.examination.utils.ResponseErrorUtils;
import com.elsavan.examination.utils.RxUtils;
import com.iflytek.mobilex.utils.StringUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import java.io.File;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * ================================================
 * Description: 人脸核验
 */
@ActivityScope
public class FaceVerifyPresenter extends BasePresenter<FaceVerifyContract.Model, FaceVerifyContract.View> {
    /**
     * Handed to every ErrorHandleSubscriber below, so that super.onError passes thrown errors
     * through it before the view is told.
     */
    RxErrorHandler rxErrorHandler;

    @Inject
    public FaceVerifyPresenter(FaceVerifyContract.Model model, FaceVerifyContract.View rootView
            , RxErrorHandler rxErrorHandler) {
        super(model, rootView);
        this.rxErrorHandler = rxErrorHandler;
    }

    /**
     * 人脸核验
     *
     * @param path      本地图片路径
     * @param qrCode    二维码
     * @param state     核验轮次 true首次
     */
    public void faceVerificat(String path, String qrCode, boolean state) {
        // This sets the base domain globally in RetrofitUrlManager, not only for this call, so
        // later requests that do not set their own domain also go to the platform server.
        RetrofitUrlManager.getInstance().setGlobalDomain(ServerApi.PLATFORM_SERVER);
        // 文件
        File file = new File(path);
        // path must not be null, because the File constructor throws NullPointerException on a
        // null pathname. The file's bytes are read when OkHttp writes the body, not at this point.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("faceImg", file.getName(), requestFile);
        // The epoch value is inverted from state: a first round (state true) sends "0" and a later
        // round sends "1".
        MultipartBody.Part verificationEpochPart = MultipartBody.Part.createFormData("verificationEpoch", state ? "0" : "1");
        // A null or blank qrCode is sent as an empty string, so the qrCode field is always present
        // in the form.
        MultipartBody.Part qrCodePart = MultipartBody.Part.createFormData("qrCode", StringUtils.isBlank(qrCode) ? "" : qrCode);

        // The parts go to the model in the order image, qrCode, epoch, which is not the order in
        // which they were built above.
        mModel.faceVerificat(body, qrCodePart, verificationEpochPart)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // state decides which pair of view callbacks gets the result, so
                        // first-round and later-round outcomes never share a callback.
                        if (response.isSuccess()) {
                            if (state) {
                                mRootView.firstVerifySuccess();
                            } else {
                                mRootView.lastVerifySuccess();
                            }
                        } else {
                            if (state) {
                                // false marks a refusal reported by the server, as opposed to the
                                // thrown-error path below, which passes true.
                                mRootView.firstVerifyFail(response.getMsg(), false);
                            } else {
                                mRootView.lastVerifyFail(response.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Calling super first lets the RxErrorHandler handle the throwable.
                        // ResponseErrorUtils then turns it into the message the view receives.
                        super.onError(t);
                        if (state) {
                            mRootView.firstVerifyFail(ResponseErrorUtils.convertError(t), true);
                        } else {
                            mRootView.lastVerifyFail(ResponseErrorUtils.convertError(t));
                        }
                    }
                });
    }

    /**
     * 考试人脸核验并提交成绩
     *
     * @param path        本地图片路径
     * @param examId      考试id
     * @param sourceType  提交成绩方
     * @param isTimeout   考试是否倒计时时间结束自动提交 true
     */
    public void faceVerificatAndScore(String path, String examId, String sourceType, boolean isTimeout) {
        RetrofitUrlManager.getInstance().setGlobalDomain(ServerApi.PLATFORM_SERVER);
        // 文件
        File file = new File(path);
        RequestBody requestFile;
        MultipartBody.Part body;
        // On timeout no image is uploaded: faceImg carries an empty filename and an empty body, so
        // the form still has that field. path is still wrapped in a File above, so it must not be
        // null even in this case.
        if (isTimeout) {
            body = MultipartBody.Part.createFormData("faceImg", "", RequestBody.create(MediaType.parse("multipart/form-data"), ""));
        } else {
            requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            body = MultipartBody.Part.createFormData("faceImg", file.getName(), requestFile);
        }
        // timeOut is "1" for an automatic submit when the countdown ends and "0" otherwise. This
        // is the opposite of how state maps to the epoch value in faceVerificat.
        MultipartBody.Part timeOutPart = MultipartBody.Part.createFormData("timeOut", isTimeout ? "1" : "0");
        MultipartBody.Part examIdPart = MultipartBody.Part.createFormData("examId", examId);
        MultipartBody.Part sourceTypePart = MultipartBody.Part.createFormData("sourceType", sourceType);

        mModel.faceVerificatAndScore(body, examIdPart, sourceTypePart, timeOutPart)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<SubmitExamBean>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<SubmitExamBean> response) {
                        if (response.isSuccess()) {
                            mRootView.lastVerifyAndScoreSuccess(response.getData());
                        } else {
                            // Server refusals pass response.getCode() through, so the view
                            // receives the server's own code together with its message.
                            mRootView.lastVerifyAndScoreFail(response.getCode(), response.getMsg(), false);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // A thrown error has no server code, so the fixed value 3000 is passed in
                        // its place, together with the flag true.
                        mRootView.lastVerifyAndScoreFail(3000, ResponseErrorUtils.convertError(t), true);
                    }
                });
    }

    /**
     * 人脸录入
     *
     * @param path 本地图片路径
     */
    public void registerFace(String path) {
        RetrofitUrlManager.getInstance().setGlobalDomain(ServerApi.PLATFORM_SERVER);
        // 文件
        File file = new File(path);
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("faceImg", file.getName(), requestFile);

        // Only the image part is sent, and the response data is never read; isSuccess alone
        // decides between registerSuccess and registerFail.
        mModel.registerFace(body)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            mRootView.registerSuccess();
                        } else {
                            mRootView.registerFail(response.getMsg(), false);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.registerFail(ResponseErrorUtils.convertError(t), true);
                    }
                });
    }

    /**
     * 提交考试状态
     *
     * @param examId       考试id
     * @param submitStatus 考试提交状态
     */
    public void submitExamState(String examId, int submitStatus) {
        // submitStatus is sent with the examId and echoed back only on failure.
        mModel.submitExamState(examId, submitStatus)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<SubmitExamBean>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<SubmitExamBean> response) {
                        if (response.isSuccess()) {
                            mRootView.submitExamSuccess(response.getData());
                        } else {
                            mRootView.submitExamFail(response.getMsg(), false, submitStatus);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.submitExamFail(ResponseErrorUtils.convertError(t), true, submitStatus);
                    }
                });
    }

    /**
     * 提交成绩
     *
     * @param map          数据
     * @param submitStatus 考试提交状态
     */
    public void submitCourseExamState(Map<String, Object> map, int submitStatus) {
        // The caller builds the whole request body as a map. Unlike submitExamState, the
        // CourseExamResultBean in a successful response is not passed on; only the fact of success
        // is.
        mModel.submitCourseExamState(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CourseExamResultBean>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<CourseExamResultBean> response) {
                        if (response.isSuccess()) {
                            mRootView.submitCourseExamSuccess();
                        } else {
                            // submitStatus goes back to the view unchanged with both kinds of
                            // failure, alongside the flag that tells a server refusal from a
                            // thrown error.
                            mRootView.submitCourseExamFail(response.getMsg(), false, submitStatus);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.submitCourseExamFail(ResponseErrorUtils.convertError(t), true, submitStatus);
                    }
                });
    }

}
