/*
 * Serializable heartbeat body carrying the room, user id, user name, platform and a timestamp, all
 * filled through setters. The string fields stay null until they are set.
 */
package com.iflytek.av_gateway.model.request.user;

import java.io.Serializable;

public class HeartBeatRequest implements Serializable {

    private String roomId;
    private String userId;
    private String userName;
    private String platform;
    /**
     * Because this is a primitive long, it is 0 rather than null when never set.
     */
    private long timestamp;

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

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
