/*
 * Identifies a room, a sending user and a platform through plain getters and setters.
 */
package com.iflytek.im_gateway.model.request.signal;

public class MaxSeqRequest {
    private String roomId;
    private String sendUserId;
    private String platform;


    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getSendUserId() {
        return sendUserId;
    }

    public void setSendUserId(String sendUserId) {
        this.sendUserId = sendUserId;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    /**
     * Strings are wrapped in single quotes even when null, so roomId "r1", no sendUserId and
     * platform "web" print as MaxSeqRequest{roomId='r1', sendUserId='null', platform='web'}.
     */
    @Override
    public String toString() {
        return "MaxSeqRequest{" +
                "roomId='" + roomId + '\'' +
                ", sendUserId='" + sendUserId + '\'' +
                ", platform='" + platform + '\'' +
                '}';
    }
}
