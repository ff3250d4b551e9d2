/*
 * Handles face-related requests through FaceVerifyService: plain verification, verification
 * combined with scoring, face registration, and two exam-state submissions. The face calls send
 * multipart parts that the caller has already built, so this class never touches image bytes or
 * form fields. Each method forwards its arguments in order and returns the service Observable.
 */
package com.elsavan.examination.mvp.model;

import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.mvp.contract.FaceVerifyContract;
import com.elsavan.examination.mvp.model.entity.responsebody.CourseExamResultBean;
import com.elsavan.examination.mvp.model.entity.responsebody.SubmitExamBean;
import com.elsavan.examination.mvp.model.service.FaceVerifyService;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Part;

public class FaceVerifyModel extends BaseModel implements FaceVerifyContract.Model {
    public FaceVerifyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> faceVerificat(MultipartBody.Part faceImgPart,@Part MultipartBody.Part qrCodePart,MultipartBody.Part verificationEpochPart) {
        // Sends the three parts in the order face image, QR code, verification epoch. The response
        // is an untyped BaseResponse.
        return mRepositoryManager.obtainRetrofitService(FaceVerifyService.class).faceVerificat(faceImgPart,qrCodePart,verificationEpochPart);
    }

    @Override
    public Observable<BaseResponse<SubmitExamBean>> faceVerificatAndScore(MultipartBody.Part faceImgPart,MultipartBody.Part examIdPart,MultipartBody.Part sourceTypePart, MultipartBody.Part timeOutPart) {
        // Sends the face image, exam id, source type and time-out parts, and returns a
        // SubmitExamBean, the same result type as submitExamState.
        return mRepositoryManager.obtainRetrofitService(FaceVerifyService.class).faceVerificatAndScore(faceImgPart,examIdPart,sourceTypePart,timeOutPart);
    }

    @Override
    public Observable<BaseResponse> registerFace(MultipartBody.Part params) {
        return mRepositoryManager.obtainRetrofitService(FaceVerifyService.class).registerFace(params);
    }

    @Override
    public Observable<BaseResponse<SubmitExamBean>> submitExamState(String examId, Integer submitStatus) {
        return mRepositoryManager.obtainRetrofitService(FaceVerifyService.class).submitExamState(examId,submitStatus);
    }

    @Override
    public Observable<BaseResponse<CourseExamResultBean>> submitCourseExamState(Map<String, Object> params) {
        // Course exam submissions use a parameter map instead of parts and return
        // CourseExamResultBean, the type CourseExamModel also returns for results.
        return mRepositoryManager.obtainRetrofitService(FaceVerifyService.class).submitCourseExamState(params);
    }
}
