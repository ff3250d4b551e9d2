/*
 * Retrofit contract for reporting a stream event: one POST whose JSON body is a
 * StreamNotifyRequest and whose reply is read as a BaseResponse.
 */
package com.iflytek.av_gateway.api.avinterface;

import com.iflytek.av_gateway.model.request.notify.StreamNotifyRequest;
import com.iflytek.av_gateway.model.response.BaseResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface INotifyService {
    @POST("/v1/rtc/resource/streamNotify")
    Call<BaseResponse> streamNotify(@Body StreamNotifyRequest request);

}
