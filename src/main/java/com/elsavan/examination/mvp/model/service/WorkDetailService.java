/*
 * Loads an assignment's detail, submits homework, and prepares attachments. Each is an Observable
 * over BaseResponse.
 */
package com.elsavan.examination.mvp.model.service;

import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.mvp.model.entity.responsebody.FilePreUploadBean;
import com.elsavan.examination.mvp.model.entity.responsebody.WorkDetailBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface WorkDetailService {
    /**
     * assignmentId is a primitive int, so it is always sent as a query parameter.
     */
    @GET("platform/v1/blended-learning/assignment/getAssignmentDetail")
    Observable<BaseResponse<WorkDetailBean>> getWorkDetail(@Query("assignmentId") int assignmentId);

    /**
     * The homework is posted as a caller-built body, and the reply is an untyped BaseResponse.
     */
    @POST("platform/v1/blended-learning/addOrUpdateAssignment")
    Observable<BaseResponse> commitHomework(@Body RequestBody body);

    @POST("platform/courseCenter/showCourseCenterDetail")
    Observable<BaseResponse<FilePreUploadBean>> prepareAttachments(@Body RequestBody body);
}
