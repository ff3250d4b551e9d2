/*
 * Body object for roomCreateLiveRecord holding maxResolutionUid, a room id and the shared
 * CommonParam, each with a getter and a setter.
 */
package com.iflytek.av_gateway.model.request.mixroom;

import com.iflytek.av_gateway.model.request.CommonParam;

import java.io.Serializable;

public class RoomCreateLiveRecordRequest implements Serializable {


    /**
     * Explicit no-argument constructor, so the object can be created empty and then filled through
     * its setters.
     */
    public RoomCreateLiveRecordRequest() {
    }

    private String maxResolutionUid;

    /**
     * roomId 房间号
     */
    private String roomId;


    /**
     * With Gson's default settings, a field left null is omitted from the JSON body.
     */
    private CommonParam commonParam;

    public String getMaxResolutionUid() {
        return maxResolutionUid;
    }

    public void setMaxResolutionUid(String maxResolutionUid) {
        this.maxResolutionUid = maxResolutionUid;
    }

    public String getRoomId() {
        return roomId;
    }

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
