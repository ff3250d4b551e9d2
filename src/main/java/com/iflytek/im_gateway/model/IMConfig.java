package com.iflytek.im_gateway.model;

import com.iflytek.im_gateway.model.request.TMPushConfig;

/**
 * Settings of an IM session: app credentials, the user and room, the gateway base URL (baseUrl;
 * empty means the built-in host) and the IM SDK app id, which IMManager takes from the server when
 * it is left 0.
 */
public class IMConfig {

    private String appId;
    private String appSecret;
    private String userId;
    private String roomId;
    private String userName;
    private String baseUrl;
    private boolean debug;
    private int tmAppSdkAppId;
    /**
     * Offline push settings; null means no vendor push is registered.
     */
    private TMPushConfig tmPushConfig;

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

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public boolean isDebug() {
        return debug;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public int getTmAppSdkAppId() {
        return tmAppSdkAppId;
    }

    public void setTmAppSdkAppId(int tmAppSdkAppId) {
        this.tmAppSdkAppId = tmAppSdkAppId;
    }

    public TMPushConfig getTmPushConfig() {
        return tmPushConfig;
    }

    public void setTmPushConfig(TMPushConfig tmPushConfig) {
        this.tmPushConfig = tmPushConfig;
    }
}
