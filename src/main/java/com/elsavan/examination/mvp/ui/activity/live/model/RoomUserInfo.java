/*
 * Describes a user inside a live room: id, name, portrait URL, a role string, a numeric room role
 * and a current-speaker flag. Only the id and the name have setters; the other fields can only be
 * read here.
 */
package com.elsavan.examination.mvp.ui.activity.live.model;

public class RoomUserInfo {
    private String userId;
    private String userName;
    private String faceUrl;
    private String role;
    private int roomRole;
    // 1 当前主讲人
    private int isCurrSpeaker;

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

    public String getFaceUrl() {
        return faceUrl;
    }

    public String getRole() {
        return role;
    }

    public int getRoomRole() {
        return roomRole;
    }

    public int getIsCurrSpeaker() {
        return isCurrSpeaker;
    }
}
