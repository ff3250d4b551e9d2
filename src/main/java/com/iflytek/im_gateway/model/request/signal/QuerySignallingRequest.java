package com.iflytek.im_gateway.model.request.signal;

/**
 * Body of signalling/querySignalling; IMSignalManager fills in the room.
 */
public class QuerySignallingRequest {

    private String roomId;

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }
}
