package com.iflytek.av_gateway.model.response.room;

import com.iflytek.av_gateway.model.response.BaseResponse;

/**
 * Reply of /v1/rtc/room/joinRoom; callers read only code and message.
 */
public class JoinRoomResponse extends BaseResponse {
}
