/*
 * Body for joinRoom with the user id, room id, user name and CommonParam; only CommonParam has a
 * getter.
 */
package com.iflytek.av_gateway.model.request.room;

import com.iflytek.av_gateway.model.request.CommonParam;

import java.io.Serializable;

public class JoinRoomRequest implements Serializable {
    

    /**
     * 用户 id	加入尝试的用户 id
     */
    private String userId;

    /**
     * 房间id	加入尝试的房间 id
     */
    private String roomId;


    /**
     * 用户名称
     */
    private String userName;

    /**
     * Under Gson's defaults, field names become JSON keys, so renaming a field changes the body
     * sent to the server.
     */
    private CommonParam commonParam;


    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setCommonParam(CommonParam commonParam) {
        this.commonParam = commonParam;
    }

    public CommonParam getCommonParam() {
        return commonParam;
    }
}
