/*
 * Declares the Retrofit endpoints of the signalling service: app config by channel, server time, a
 * user's max sequence, compensation signals for users, signalling queries, playback, and
 * cancelling a hand request notification. Unlike the other interfaces here, every method takes
 * four authentication headers as call arguments, so the caller must supply the timestamp, app id,
 * signature and random key on each call. When the proxy comes from SignalServiceGenerator, its
 * RetryIntercepter retries only listCompensateSignalByUserIds.
 */
package com.iflytek.im_gateway.api.iminterface.signal;

import com.iflytek.im_gateway.model.request.signal.AppConfigRequest;
import com.iflytek.im_gateway.model.request.signal.ListCompensateSignalRequest;
import com.iflytek.im_gateway.model.request.signal.MaxSeqRequest;
import com.iflytek.im_gateway.model.request.signal.QuerySignallingRequest;
import com.iflytek.im_gateway.model.request.signal.SignalPlayBackRequest;
import com.iflytek.im_gateway.model.response.signal.AppConfigByChannelsResponse;
import com.iflytek.im_gateway.model.response.signal.CancelHandResponse;
import com.iflytek.im_gateway.model.response.signal.ListCompensateSignalResponse;
import com.iflytek.im_gateway.model.response.signal.MaxSeqResponse;
import com.iflytek.im_gateway.model.response.signal.QuerySignallingResponse;
import com.iflytek.im_gateway.model.response.signal.SignalPlayBackResponse;
import com.iflytek.im_gateway.model.response.signal.getCurrentTimeResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit leaves out any header whose argument is null, so a missing appID, signature or
 * randomKey sends no header at all rather than an empty one. The long timestamp is sent in its
 * decimal string form.
 */
public interface ISignalService {
    /**
     * Posts an AppConfigRequest to signalling/getAppConfigByChannel along with the four auth
     * headers.
     */
    @POST("signalling/getAppConfigByChannel")
    Call<AppConfigByChannelsResponse> getAppConfigByChannel(@Header("R-Auth-Timestamp") long timestamp,
                                                            @Header("R-Auth-AppId") String appID,
                                                            @Header("R-Auth-Signature") String signature,
                                                            @Header("R-Auth-RandomKey") String randomKey,
                                                            @Body AppConfigRequest appConfigRequest);

    @POST("signalling/getCurrentTime")
    Call<getCurrentTimeResponse> getCurrentTime(@Header("R-Auth-Timestamp") long timestamp,
                                                @Header("R-Auth-AppId") String appID,
                                                @Header("R-Auth-Signature") String signature,
                                                @Header("R-Auth-RandomKey") String randomKey);

    /**
     * Posts a MaxSeqRequest to signalling/getMaxSeqByUserId, and the result arrives as
     * MaxSeqResponse.
     */
    @POST("signalling/getMaxSeqByUserId")
    Call<MaxSeqResponse> getMaxSeqByUserId(@Header("R-Auth-Timestamp") long timestamp,
                                           @Header("R-Auth-AppId") String appID,
                                           @Header("R-Auth-Signature") String signature,
                                           @Header("R-Auth-RandomKey") String randomKey,
                                           @Body MaxSeqRequest maxSeqRequest);

    /**
     * When this goes through SignalServiceGenerator's client, this is the one path whose
     * RetryIntercepter resends a non-2xx response, up to two extra times. The interceptor picks it
     * because the URL ends in listCompensateSignalByUserIds.
     */
    @POST("signalling/listCompensateSignalByUserIds")
    Call<ListCompensateSignalResponse> listCompensateSignalByUserIds(@Header("R-Auth-Timestamp") long timestamp,
                                                                     @Header("R-Auth-AppId") String appID,
                                                                     @Header("R-Auth-Signature") String signature,
                                                                     @Header("R-Auth-RandomKey") String randomKey,
                                                                     @Body ListCompensateSignalRequest listCompensateSignalRequest);

    @POST("signalling/querySignalling")
    Call<QuerySignallingResponse> querySignalling(@Header("R-Auth-Timestamp") long timestamp,
                                                  @Header("R-Auth-AppId") String appID,
                                                  @Header("R-Auth-Signature") String signature,
                                                  @Header("R-Auth-RandomKey") String randomKey,
                                                  @Body QuerySignallingRequest signallingRequest);

    /**
     * Posts a SignalPlayBackRequest to signalling/signalPlayBack with the same four headers.
     */
    @POST("signalling/signalPlayBack")
    Call<SignalPlayBackResponse> signalPlayBack(@Header("R-Auth-Timestamp") long timestamp,
                                                @Header("R-Auth-AppId") String appID,
                                                @Header("R-Auth-Signature") String signature,
                                                @Header("R-Auth-RandomKey") String randomKey,
                                                @Body SignalPlayBackRequest playBackRequest);

    /**
     * Sends authorId and authorName as URL query parameters instead of a body. Retrofit
     * URL-encodes them and leaves out either one passed as null.
     */
    @POST("signalling/cancelHandReqNotify")
    Call<CancelHandResponse> cancelHandReqNotify(@Header("R-Auth-Timestamp") long timestamp,
                                                 @Header("R-Auth-AppId") String appID,
                                                 @Header("R-Auth-Signature") String signature,
                                                 @Header("R-Auth-RandomKey") String randomKey,
                                                 @Query("authorId") String authorId,
                                                 @Query("authorName") String authorName);
}
