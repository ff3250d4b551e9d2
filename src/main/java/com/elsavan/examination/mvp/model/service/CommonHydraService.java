/*
 * Retrofit interface for score submission, sending the caller's user-token header and turning each
 * commitInfo entry into a query parameter.
 */
package com.elsavan.examination.mvp.model.service;

import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.mvp.model.entity.responsebody.CourseExamResultBean;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.QueryMap;

public interface CommonHydraService {
    Call<BaseResponse> appNetworkRequest(@Body RequestBody str);

    /**
     * Retrofit throws when the query map holds a null key or value; the reply is decoded into
     * BaseResponse wrapping CourseExamResultBean.
     */
    @GET("platform/quiz/submit/score")
    Call<BaseResponse<CourseExamResultBean>> submitCourseExamState(
            @Header("user-token") String userToken,
             @QueryMap Map<String, Object> commitInfo);
}
