/*
 * Request holder for a paged history query with app credentials, the user and target, a time
 * window as beginTime and endTime text, the conversation type, page and size, and two int flags.
 * It has accessors only, with no paging math or range check.
 */
package com.iflytek.im_lib.model;

/**
 * Query of message/queryConversationHistoryMsg. messageType is the conversation type as text.
 */
public class HistoryMessageParam {

    private String appId;
    private String appSecret;
    private String userId;
    private String targetId;
    /**
     * beginTime and endTime are Strings, so their format is whatever the caller puts in. They are
     * not parsed or ordered here.
     */
    private String beginTime;
    private String endTime;
    private String messageType;
    /**
     * page and size default to 0 when unset, and no lower bound or maximum is enforced.
     */
    private int page;
    private int size;
    /**
     * queryLeave and queryDiyMsg are int flags left at 0 unless set.
     */
    private int queryLeave;
    private int queryDiyMsg;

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

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getQueryLeave() {
        return queryLeave;
    }

    public void setQueryLeave(int queryLeave) {
        this.queryLeave = queryLeave;
    }

    public int getQueryDiyMsg() {
        return queryDiyMsg;
    }

    public void setQueryDiyMsg(int queryDiyMsg) {
        this.queryDiyMsg = queryDiyMsg;
    }
}
