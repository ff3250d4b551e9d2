/*
 * Accessor-only holder in which every field starts null and stays null until its setter runs.
 * Nothing is validated, so a missing appId or baseURL is only noticed by whatever code reads it.
 */
package com.iflytek.im_lib.model;

/**
 * Settings of the room signalling: app credentials, the user and room, and the signalling server
 * base URL.
 */
public class SignalConfig {

    private String appId;
    private String appSecret;
    private String userId;
    private String roomId;
    private String userName;
    /**
     * Kept exactly as given, with no trailing slash added or removed, so any path joined to it
     * must match that form.
     */
    private String baseURL;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppSecret() {
        return appSecret;
    }

    public void setAppSecret(String appSecret) {
        this.appSecret = appSecret;
    }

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

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getBaseURL() {
        return baseURL;
    }

    public void setBaseURL(String baseURL) {
        this.baseURL = baseURL;
    }
}
