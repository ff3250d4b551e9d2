/*
 * Retrofit interface that posts study progress and video progress records to separate endpoints.
 * Each call takes the caller's user-token header and a prebuilt RequestBody whose format the
 * caller decides, and it returns an untyped BaseResponse.
 */
package com.elsavan.examination.mvp.model.service;

import com.elsavan.examination.base.BaseResponse;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface ProgressService {

    //记录学习进度
    @POST("platform/course/studyProgress")
    Call<BaseResponse> recordStudyProgress(@Header("user-token") String userToken,
                                           @Body RequestBody requestBody);

    //记录视频学习进度
    @POST("platform/course/videoProgress")
    Call<BaseResponse> recordVideoProgress(@Header("user-token") String userToken,
                                           @Body RequestBody requestBody);

}
