/*
 * Body for dismissRoom holding the room id and CommonParam; the room id can be set but not read
 * back.
 */
package com.iflytek.av_gateway.model.request.room;

import com.iflytek.av_gateway.model.request.CommonParam;

import java.io.Serializable;

public class DismissRoomRequest implements Serializable {

    private String roomId;
    private CommonParam commonParam;

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setCommonParam(CommonParam commonParam) {
        this.commonParam = commonParam;
    }

    public CommonParam getCommonParam() {
        return commonParam;
    }
}
