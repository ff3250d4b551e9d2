/*
 * Retrofit interface that fetches the server's current time wrapped in an untyped BaseResponse.
 */
package com.elsavan.examination.mvp.model.service;

import com.elsavan.examination.base.BaseResponse;

import retrofit2.Call;
import retrofit2.http.GET;

public interface DateTimeService {

    /**
     * 获取服务器时间
     */
    @GET("platform/timer/get/currentServerTime")
    Call<BaseResponse> getServerTime();

}
