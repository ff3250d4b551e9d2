package com.iflytek.av_gateway.model.response;

/**
 * Reply of /v1/rtc/room/user/kickRoomUser; callers read only code and message.
 */
public class KickRoomResponse extends BaseResponse {
}
