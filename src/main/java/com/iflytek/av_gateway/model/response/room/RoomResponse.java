package com.iflytek.av_gateway.model.response.room;

import com.iflytek.av_gateway.model.response.BaseResponse;

/**
 * Reply of /v1/rtc/room/getRoom; callers read only code and message.
 */
public class RoomResponse extends BaseResponse {
}
