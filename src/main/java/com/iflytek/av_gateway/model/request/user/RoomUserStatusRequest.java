/*
 * Serializable room id and user id pair with plain getters and setters, used as a body when asking
 * for a user's status in a room.
 */
package com.iflytek.av_gateway.model.request.user;

import java.io.Serializable;

public class RoomUserStatusRequest implements Serializable {

    private String roomId;
    private String userId;

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
