/*
 * Extends the common code and message envelope with a list of users, each carrying only a name.
 * The list stays null until it is set.
 */
package com.iflytek.av_gateway.model.response.room;

import com.iflytek.av_gateway.model.response.BaseResponse;
import java.util.List;

public class ListRoomUserResponse extends BaseResponse {

    private List<User> data;

    public List<User> getData() {
        return data;
    }

    public void setData(List<User> data) {
        this.data = data;
    }

    /**
     * Static nested class, so a User can be created without an outer response instance.
     */
    public static class User {
        private String userName;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
