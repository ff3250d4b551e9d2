/*
 * Uploads face images for verification, registration and exam scoring, and queries submission
 * results afterwards. The @Multipart methods give no form names in their @Part annotations. That
 * means every argument must be a prebuilt MultipartBody.Part that carries its own name, for
 * example one made with MultipartBody.Part.createFormData. registerFace and faceVerificat return
 * the raw BaseResponse type, so no payload type is declared for them.
 */
package com.elsavan.examination.mvp.model.service;

import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.mvp.model.entity.responsebody.CourseExamResultBean;
import com.elsavan.examination.mvp.model.entity.responsebody.SubmitExamBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface FaceVerifyService {
    /**
     * The face image, examId, sourceType and timeOut travel together as four parts of one request.
     */
    @Multipart
    @POST("platform/faceVerificat/faceVerificationAndScore")
    Observable<BaseResponse<SubmitExamBean>> faceVerificatAndScore(@Part MultipartBody.Part faceImgPart,
                                        @Part MultipartBody.Part examIdPart,
                                 @Part MultipartBody.Part sourceTypePart,
                                        @Part MultipartBody.Part timeOutPart);

    /**
     * Sends a single image part and returns only the untyped BaseResponse.
     */
    @Multipart
    @POST("platform/faceVerificat/registerFace")
    Observable<BaseResponse> registerFace(@Part MultipartBody.Part image);

    /**
     * submitStatus is a boxed Integer. Passing null leaves it out of the query, so only examId is
     * sent.
     */
    @GET("platform/submissionScore/result/query")
    Observable<BaseResponse<SubmitExamBean>> submitExamState(@Query("examId") String examId, @Query("submitStatus") Integer submitStatus);

    /**
     * Here the face image goes together with a QR code part and a verification epoch part, and
     * each part is passed separately.
     */
    @Multipart
    @POST("platform/faceVerificat/faceVerification")
    Observable<BaseResponse> faceVerificat(@Part MultipartBody.Part faceImgPart,
                       @Part MultipartBody.Part qrCodePart,
                       @Part MultipartBody.Part verificationEpochPart);

    /**
     * Returns the same CourseExamResultBean type as CourseExamService.getExamResult, but from the
     * score path, with parameters taken from a map.
     */
    @GET("platform/quiz/submit/score")
    Observable<BaseResponse<CourseExamResultBean>> submitCourseExamState(@QueryMap Map<String, Object> params);
}
