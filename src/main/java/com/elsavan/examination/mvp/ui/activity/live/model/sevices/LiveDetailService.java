/*
 * Retrofit interface for the live detail screen, covering sign-up, entering a room, updating the
 * entry source and three ways to load a RoomDetailBean. Each method returns an RxJava Observable,
 * so a request is only sent when something subscribes. The relative paths resolve against the base
 * URL configured on the Retrofit instance.
 */
package com.elsavan.examination.mvp.ui.activity.live.model.sevices;

import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.mvp.ui.activity.live.model.RoomDetailBean;
import com.elsavan.examination.mvp.ui.activity.live.model.RoomInfoLocalBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface LiveDetailService {
    /**
     * Although this is a POST, the params go into the query string through QueryMap and no body is
     * sent. The untyped BaseResponse means no payload is read.
     */
    @POST("platform/live/liveRegistration")
    Observable<BaseResponse> signUp(@QueryMap Map<String, Object> params);

    /**
     * enterRoom and updateCurChannel take a prebuilt RequestBody, so the caller chooses the
     * content type and serialises the payload.
     */
    @POST("platform/live/web/enterRoom")
    Observable<BaseResponse<RoomInfoLocalBean>> enterRoom(@Body RequestBody params);

    @POST("platform/live/web/updateEnterRoomSource")
    Observable<BaseResponse> updateCurChannel(@Body RequestBody params);

    /**
     * Only this loader takes a single named query parameter. The two below take free-form
     * parameter maps.
     */
    @GET("platform/live/get")
    Observable<BaseResponse<RoomDetailBean>> getLiveInfo(@Query("liveBroadcastId") String liveBroadcastId);

    @GET("platform/live/myLivePage")
    Observable<BaseResponse<RoomDetailBean>> getMyLiveInfoInfo(@QueryMap Map<String, Object> params);

    @GET("platform/live/LiveRecommendationPage")
    Observable<BaseResponse<RoomDetailBean>> getRecommendLiveInfo(@QueryMap Map<String, Object> params);
}
