/*
 * Serializable holder of the single room id sent when a room's live record is deleted.
 */
package com.iflytek.av_gateway.model.request.mixroom;

import java.io.Serializable;

/**
 * Body of /v1/rtc/live/roomDelLiveRecord.
 */
public class RoomDelLiveRecordRequest implements Serializable {

    private String roomId;

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }
}
