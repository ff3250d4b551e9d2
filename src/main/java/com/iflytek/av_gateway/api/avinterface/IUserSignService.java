/*
 * Retrofit contract for user signing, config, channel switching, heartbeat and user-status calls,
 * each a POST with a JSON body.
 */
package com.iflytek.av_gateway.api.avinterface;

import com.iflytek.av_gateway.model.request.user.HeartBeatRequest;
import com.iflytek.av_gateway.model.request.user.RoomUserStatusRequest;
import com.iflytek.av_gateway.model.request.user.UserConfigRequest;
import com.iflytek.av_gateway.model.request.user.UserSignRequest;
import com.iflytek.av_gateway.model.response.BaseResponse;
import com.iflytek.av_gateway.model.response.user.RoomUserStatusResponse;
import com.iflytek.av_gateway.model.response.user.SwitchChannelResponse;
import com.iflytek.av_gateway.model.response.user.UserConfigResponse;
import com.iflytek.av_gateway.model.response.user.UserSignResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface IUserSignService {

    /**
     * Unlike the other paths, this one has no /v1/rtc prefix, and the leading slash sends it to
     * the root of the base URL's host.
     */
    @POST("/heartbeat")
    Call<BaseResponse> getHeartBeat(@Body HeartBeatRequest request);

    @POST("/v1/rtc/sign/getUserSign")
    Call<UserSignResponse> getUserSign(@Body UserSignRequest request);

    @POST("/v1/rtc/config/getConfig")
    Call<UserConfigResponse> getUserConfig(@Body UserConfigRequest request);

    /**
     * Sends the same UserConfigRequest type as getUserConfig but reads the reply as a
     * SwitchChannelResponse.
     */
    @POST("/v1/rtc/config/switchChannel")
    Call<SwitchChannelResponse> switchChannel(@Body UserConfigRequest switchChannelRequest);

    @POST("/v1/rtc/room/getRoomUserStatus")
    Call<RoomUserStatusResponse> getRoomUserStatus(@Body RoomUserStatusRequest request);


}
