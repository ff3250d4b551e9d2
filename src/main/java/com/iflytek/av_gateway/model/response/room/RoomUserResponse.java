package com.iflytek.av_gateway.model.response.room;

import com.iflytek.av_gateway.model.response.BaseResponse;

/**
 * Reply of /v1/rtc/room/getRoomUser; callers read only code and message.
 */
public class RoomUserResponse extends BaseResponse {
}
