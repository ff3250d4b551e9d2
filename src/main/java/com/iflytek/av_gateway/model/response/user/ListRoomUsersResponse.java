package com.iflytek.av_gateway.model.response.user;

import com.iflytek.av_gateway.model.response.BaseResponse;

/**
 * Reply of /v2/rtc/room/listRoomUser; callers read only code and message.
 */
public class ListRoomUsersResponse extends BaseResponse {
}
