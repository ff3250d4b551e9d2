/*
 * Retrofit contract for room operations. Each method is a POST with a JSON body and a typed
 * response, and proxies built by AvServiceGenerator add its signed auth headers. Every path begins
 * with a slash, so Retrofit resolves it against the host of the base URL and drops any path the
 * base URL has.
 */
package com.iflytek.av_gateway.api.avinterface;

import com.iflytek.av_gateway.model.request.room.DismissRoomRequest;
import com.iflytek.av_gateway.model.request.room.JoinRoomRequest;
import com.iflytek.av_gateway.model.request.room.LeaveRoomRequest;
import com.iflytek.av_gateway.model.request.room.ListRoomUserRequest;
import com.iflytek.av_gateway.model.request.room.RoomRequest;
import com.iflytek.av_gateway.model.request.room.RoomUserRequest;
import com.iflytek.av_gateway.model.request.user.IncrementalUserRequest;
import com.iflytek.av_gateway.model.request.user.ListRoomUsersRequest;
import com.iflytek.av_gateway.model.request.user.RoomUserCountRequest;
import com.iflytek.av_gateway.model.request.user.UserKickRoomRequest;
import com.iflytek.av_gateway.model.response.BaseResponse;
import com.iflytek.av_gateway.model.response.KickRoomResponse;
import com.iflytek.av_gateway.model.response.room.JoinRoomResponse;
import com.iflytek.av_gateway.model.response.room.ListRoomUserResponse;
import com.iflytek.av_gateway.model.response.room.RoomResponse;
import com.iflytek.av_gateway.model.response.room.RoomUserResponse;
import com.iflytek.av_gateway.model.response.user.IncrementalUserResponse;
import com.iflytek.av_gateway.model.response.user.ListRoomUsersResponse;
import com.iflytek.av_gateway.model.response.user.RoomUserCountResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface IRoomService {

    @POST("/v1/rtc/room/dismissRoom")
    Call<BaseResponse> dismissRoom(@Body DismissRoomRequest request);

    @POST("/v1/rtc/room/joinRoom")
    Call<JoinRoomResponse> joinRoom(@Body JoinRoomRequest request);

    @POST("/v1/rtc/room/listRoomUser")
    Call<ListRoomUserResponse> listRoomUser(@Body ListRoomUserRequest request);

    /**
     * Same listRoomUser endpoint under /v2, taking ListRoomUsersRequest and returning
     * ListRoomUsersResponse, which are separate types from the v1 ones.
     */
    @POST("/v2/rtc/room/listRoomUser")
    Call<ListRoomUsersResponse> listRoomUserOnline(@Body ListRoomUsersRequest request);

    @POST("/v1/rtc/room/leaveRoom")
    Call<BaseResponse> leaveRoom(@Body LeaveRoomRequest request);

    /**
     * The path sits under /room/user, and the reply is read as a KickRoomResponse rather than a
     * BaseResponse.
     */
    @POST("/v1/rtc/room/user/kickRoomUser")
    Call<KickRoomResponse> kickRoomUser(@Body UserKickRoomRequest request);


    @POST("/v1/rtc/room/getRoomUserCount")
    Call<RoomUserCountResponse> getRoomUserCount(@Body RoomUserCountRequest request);

    @POST("/v1/rtc/room/getRoom")
    Call<RoomResponse> getRoom(@Body RoomRequest roomRequest);

    @POST("/v1/rtc/room/getRoomUser")
    Call<RoomUserResponse> getRoomUser(@Body RoomUserRequest roomUserRequest);

    /**
     * Takes and returns the incremental user types from the user model package, not the room ones.
     */
    @POST("/v1/rtc/room/listIncrementalUser")
    Call<IncrementalUserResponse> listIncrementalUser(@Body IncrementalUserRequest incrementalUserRequest);
}
