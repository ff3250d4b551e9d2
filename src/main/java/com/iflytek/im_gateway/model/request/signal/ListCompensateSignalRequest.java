/*
 * Names a room, a platform and a list of signal search entries, kept as set and printed by
 * toString. Unlike the permission requests, it has no CommonParam or Body wrapper.
 */
package com.iflytek.im_gateway.model.request.signal;

import java.util.List;

public class ListCompensateSignalRequest {
    private String roomId;
    private List<SignalSearch> signalSearchList;
    private String platform;

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public List<SignalSearch> getSignalSearchList() {
        return signalSearchList;
    }

    public void setSignalSearchList(List<SignalSearch> signalSearchList) {
        this.signalSearchList = signalSearchList;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    /**
     * The list prints through its own toString, so each entry shows however its element type
     * prints itself; a null list prints as null.
     */
    @Override
    public String toString() {
        return "ListCompensateSignalRequest{" +
                "roomId='" + roomId + '\'' +
                ", signalSearchList=" + signalSearchList +
                ", platform='" + platform + '\'' +
                '}';
    }
}
