/*
 * Body of a signalling playback query: room and group ids, a type string and paging. It has no
 * CommonParam field. pageNum and pageSize are primitive ints, so unset paging reads as 0, and no
 * default or bound is applied here.
 */
package com.iflytek.im_gateway.model.request.signal;

/**
 * Body of signalling/signalPlayBack.
 */
public class SignalPlayBackRequest {

    private String roomId;
    private String groupId;
    private String type;
    private int pageNum;
    private int pageSize;

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
