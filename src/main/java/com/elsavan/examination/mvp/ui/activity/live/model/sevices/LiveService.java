/*
 * Retrofit interface that fetches a room's play data as BaseResponse<RoomInfoBean>. It returns a
 * Call, not an Observable, so the caller must execute or enqueue it. The leading "/" makes
 * Retrofit resolve the path from the host root and drop any path part of the base URL.
 */
package com.elsavan.examination.mvp.ui.activity.live.model.sevices;

import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.mvp.ui.activity.live.model.RoomInfoBean;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface LiveService {
    @GET("/room/get")
    Call<BaseResponse<RoomInfoBean>> getRoomUrl(@Query("roomId") String roomId, @Query("userId") String userId);
}
