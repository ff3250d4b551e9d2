/*
 * Request holder for deleting a conversation, carrying app credentials, the user, the other
 * party's id and an int message type. Each value is set and read through plain accessors with no
 * checks.
 */
package com.iflytek.im_lib.model;

public class DelConversationParam {

    private String appId;
    private String appSecret;
    private String userId;
    private String targetId;
    /**
     * Here messageType is an int, while HistoryMessageParam keeps it as text. It defaults to 0
     * when unset.
     */
    private int messageType;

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

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }
}
