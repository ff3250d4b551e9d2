/*
 * Serializable user id and room id pair with plain getters and setters; both fields stay null
 * until they are set.
 */
package com.iflytek.av_gateway.model.request.room;

import java.io.Serializable;

public class RoomUserRequest implements Serializable {

    private String userId;
    private String roomId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }
}
