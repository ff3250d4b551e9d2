/*
 * Read-only record of one room member: id, name, portrait URL, role and a microphone flag. The
 * class has only getters, so nothing here changes a member.
 */
package com.elsavan.examination.mvp.ui.activity.live.model;

public class RoomMemberBean {
    private String userId;
    private String userName;
    private String faceUrl;
    private String role;
    private boolean mikeStatus;

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public String getRole() {
        return role;
    }

    public boolean isMikeStatus() {
        return mikeStatus;
    }
}
