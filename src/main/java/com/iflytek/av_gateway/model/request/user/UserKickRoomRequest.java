/*
 * Holds a room id and a list of user ids. Only setters are declared, and setUserId keeps a
 * reference to the list it is given.
 */
package com.iflytek.av_gateway.model.request.user;

import java.io.Serializable;
import java.util.List;

public class UserKickRoomRequest implements Serializable {
    /**
     * 用户id
     */
    private List<String> userIds;
    /**
     * 会议室id
     */
    private String roomId;

    public void setUserId(List<String> userIds) {
        this.userIds = userIds;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }
}
