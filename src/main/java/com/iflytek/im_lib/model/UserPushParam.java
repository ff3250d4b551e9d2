/*
 * Holder for one push: title, content, an int business type, extra text, sender and source, and
 * the list of target user ids. It has accessors only.
 */
package com.iflytek.im_lib.model;

import java.util.List;

/**
 * A push message to a list of users (message/userPush).
 */
public class UserPushParam {

    private String title;
    private String content;
    /**
     * Defaults to 0 when never set.
     */
    private int bizMessageType;
    private String extra;
    private String sender;
    private String source;
    /**
     * Stored by reference, not copied, so changing the list after setToUserIdList also changes
     * what this object returns. It is null until set.
     */
    private List<String> toUserIdList;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getBizMessageType() {
        return bizMessageType;
    }

    public void setBizMessageType(int bizMessageType) {
        this.bizMessageType = bizMessageType;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public List<String> getToUserIdList() {
        return toUserIdList;
    }

    public void setToUserIdList(List<String> toUserIdList) {
        this.toUserIdList = toUserIdList;
    }
}
