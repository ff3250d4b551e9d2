/*
 * Holds the face URL and room role that ZFIMMessage.getExt parses from a message's ext JSON, both
 * as strings. toString prints both quoted, and an unset value prints as null.
 */
package com.elsavan.examination.mvp.ui.activity.live.model;

public class ZFMessageExt {

    private String faceUrl;
    private String roomRole;

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public String getRoomRole() {
        return roomRole;
    }

    public void setRoomRole(String roomRole) {
        this.roomRole = roomRole;
    }


    @Override
    public String toString() {
        return "ZFMessageExt{" +
                "faceUrl='" + faceUrl + '\'' +
                ", roomRole='" + roomRole + '\'' +
                '}';
    }
}
