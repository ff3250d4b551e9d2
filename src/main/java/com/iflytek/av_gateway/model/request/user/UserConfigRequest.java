/*
 * Serializable user id and room id pair with plain getters and setters, shared as the request body
 * of both config endpoints.
 */
package com.iflytek.av_gateway.model.request.user;

import java.io.Serializable;

/**
 * Body of /v1/rtc/config/getConfig and /v1/rtc/config/switchChannel.
 */
public class UserConfigRequest implements Serializable {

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
