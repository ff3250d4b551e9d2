/*
 * Room id and user id pair. Both values are set only through the constructor and have no
 * accessors, so they are fixed once built.
 */
package com.iflytek.av_gateway.model.request.user;

import java.io.Serializable;

/**
 * Body of /v1/rtc/room/listIncrementalUser.
 */
public class IncrementalUserRequest implements Serializable {

    private String roomId;
    private String userId;

    public IncrementalUserRequest(String roomId, String userId) {
        this.roomId = roomId;
        this.userId = userId;
    }
}
