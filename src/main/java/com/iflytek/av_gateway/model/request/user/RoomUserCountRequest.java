package com.iflytek.av_gateway.model.request.user;

import java.io.Serializable;

/**
 * Body of /v1/rtc/room/getRoomUserCount; userIds is a comma-separated list.
 */
public class RoomUserCountRequest implements Serializable {

    private String roomId;
    private String userIds;

    public RoomUserCountRequest(String roomId, String userIds) {
        this.roomId = roomId;
        this.userIds = userIds;
    }
}
