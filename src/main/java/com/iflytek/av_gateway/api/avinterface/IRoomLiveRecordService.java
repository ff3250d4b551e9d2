/*
 * Retrofit contract with two POST calls under /v1/rtc/live that create and delete a room's live
 * record; each returns only a BaseResponse.
 */
package com.iflytek.av_gateway.api.avinterface;

import com.iflytek.av_gateway.model.request.mixroom.RoomCreateLiveRecordRequest;
import com.iflytek.av_gateway.model.request.mixroom.RoomDelLiveRecordRequest;
import com.iflytek.av_gateway.model.response.BaseResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface IRoomLiveRecordService {
    @POST("/v1/rtc/live/roomCreateLiveRecord")
    Call<BaseResponse> roomCreateLiveRecord(@Body RoomCreateLiveRecordRequest request);

    @POST("/v1/rtc/live/roomDelLiveRecord")
    Call<BaseResponse> roomDelLiveRecord(@Body RoomDelLiveRecordRequest request);
}
