/*
 * Paged user-list body whose room, user, page and pageSize values are all fixed by the constructor
 * and have no accessors; the numbers are stored exactly as given.
 */
package com.iflytek.av_gateway.model.request.user;

import java.io.Serializable;

/**
 * Body of /v2/rtc/room/listRoomUser.
 */
public class ListRoomUsersRequest implements Serializable {

    private String roomId;
    private String userId;
    private int page;
    private int pageSize;

    public ListRoomUsersRequest(String roomId, String userId, int page, int pageSize) {
        this.roomId = roomId;
        this.userId = userId;
        this.page = page;
        this.pageSize = pageSize;
    }
}
