/*
 * Body for the v1 listRoomUser call: room id, user name, current user id, paging values and
 * CommonParam, with a getter only for CommonParam.
 */
package com.iflytek.av_gateway.model.request.room;

import com.iflytek.av_gateway.model.request.CommonParam;

import java.io.Serializable;

public class ListRoomUserRequest implements Serializable {

    private CommonParam commonParam;
    private String roomId;
    private String userName;
    private String currentUserId;
    /**
     * Primitive ints default to 0, so page and pageSize are sent as 0 when unset, while null
     * String fields are left out by Gson.
     */
    private int page;
    private int pageSize;



    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setCurrentUserId(String currentUserId) {
        this.currentUserId = currentUserId;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setCommonParam(CommonParam commonParam) {
        this.commonParam = commonParam;
    }

    public CommonParam getCommonParam() {
        return commonParam;
    }
}
