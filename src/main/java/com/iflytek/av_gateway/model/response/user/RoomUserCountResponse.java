package com.iflytek.av_gateway.model.response.user;

import com.iflytek.av_gateway.model.response.BaseResponse;

/**
 * Reply of /v1/rtc/room/getRoomUserCount; callers read only code and message.
 */
public class RoomUserCountResponse extends BaseResponse {
}
