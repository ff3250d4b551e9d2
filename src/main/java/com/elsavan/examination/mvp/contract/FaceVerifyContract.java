/*
 * MVP contract for face registration and face verification, used for password-free login and for
 * checking and submitting exam results. Images and ids are sent as multipart parts. Most failure
 * callbacks carry isNeedReLogin so the view can send the user back to login. The submit failures
 * also carry a numeric result code.
 */
package com.elsavan.examination.mvp.contract;

import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.mvp.model.entity.responsebody.CourseExamResultBean;
import com.elsavan.examination.mvp.model.entity.responsebody.SubmitExamBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;

/**
 * 人脸核对
 */
public interface FaceVerifyContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        //免密登录接口
        void lastVerifySuccess();

        /**
         * Called after registerFace, whose untyped BaseResponse carries no payload for the view.
         */
        void registerSuccess();

        void registerFail(String errorMsg, boolean isNeedReLogin);

        void lastVerifyFail(String errorMsg);

        //提交考试结果接口
        void lastVerifyAndScoreSuccess(SubmitExamBean submitExamBean);

        /**
         * Besides the message, this failure carries a score value for the view to show or use.
         */
        void lastVerifyAndScoreFail(int score, String errorMsg, boolean isNeedReLogin);

        //考试预检
        void firstVerifySuccess();

        void firstVerifyFail(String errorMsg, boolean isNeedReLogin);

        //提交考试结果接口--验证失败后的
        void submitExamSuccess(SubmitExamBean submitExamBean);

        void submitExamFail(String errorMsg, boolean isNeedReLogin, int nRet);

        //提交搜课,点课,知识点路测结果接口
        void submitCourseExamSuccess();

        /**
         * submitCourseExamState returns a CourseExamResultBean, but this success callback takes no
         * argument.
         */
        void submitCourseExamFail(String errorMsg, boolean isNeedReLogin, int nRet);

    }

    interface Model extends IModel {
        //人脸注册
        Observable<BaseResponse> registerFace(MultipartBody.Part filePart);

        //免密登录接口
        Observable<BaseResponse> faceVerificat(MultipartBody.Part faceImgPart, MultipartBody.Part qrCodePart, MultipartBody.Part verificationEpochPart);

        //考试核对接口
        Observable<BaseResponse<SubmitExamBean>> faceVerificatAndScore(MultipartBody.Part faceImgPart, MultipartBody.Part examIdPart, MultipartBody.Part sourceTypePart, MultipartBody.Part timeOutPart);

        //提交考试结果接口
        Observable<BaseResponse<SubmitExamBean>> submitExamState(String examId, Integer submitStatus);

        //提交课程考试结果接口
        Observable<BaseResponse<CourseExamResultBean>> submitCourseExamState(Map<String, Object> map);

    }
}
