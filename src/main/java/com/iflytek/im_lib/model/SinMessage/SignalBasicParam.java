/*
 * Holds the routing part of a signal message: two int sequence numbers, room, group, sender,
 * receiver IDs and tags, send type and a filter flag, all with plain accessors. Its fields have
 * the same Java names as those in SignalMessageBody but no @SerializedName, so Gson would write
 * them under names such as roomId and belongSeq instead of the short keys rId and blseq. It has no
 * version, time, actions or retri field.
 */
package com.iflytek.im_lib.model.SinMessage;

import java.util.List;

public class SignalBasicParam {

    /**
     * 消息块（序号）
     */
    private int seq;

    /**
     * 消息所属ID
     */
    private int belongSeq;

    /**
     * 房间ID
     */
    private String roomId;

    /**
     * 群ID
     */
    private String groupId;

    /**
     * 发送人
     */
    private String senderUserId;

    /**
     * 接收人列表
     */
    private List<String> receiverUserIds;

    /**
     * 发送用户tag列表
     */
    private List<String> receiverUserTags;

    /**
     * 发送类型(0：私人，1：群组,2:系统，3：房间,4：显示隐藏)
     */
    private int sendType;

    /**
     * 是否过滤：只针对签到信令
     */
    private boolean filter;

    public List<String> getReceiverUserTags() {
        return receiverUserTags;
    }

    /**
     * The list setters keep the caller's list object itself, so later changes the caller makes to
     * that list show through the getter.
     */
    public void setReceiverUserTags(List<String> receiverUserTags) {
        this.receiverUserTags = receiverUserTags;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public int getBelongSeq() {
        return belongSeq;
    }

    public void setBelongSeq(int belongSeq) {
        this.belongSeq = belongSeq;
    }

    public int getSendType() {
        return sendType;
    }

    /**
     * Any int is stored as is; nothing here limits sendType to the 0 to 4 range described on the
     * field.
     */
    public void setSendType(int sendType) {
        this.sendType = sendType;
    }


    public boolean isFilter() {
        return filter;
    }

    public void setFilter(boolean filter) {
        this.filter = filter;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }


    public String getSenderUserId() {
        return senderUserId;
    }

    public void setSenderUserId(String senderUserId) {
        this.senderUserId = senderUserId;
    }

    public List<String> getReceiverUserIds() {
        return receiverUserIds;
    }

    public void setReceiverUserIds(List<String> receiverUserIds) {
        this.receiverUserIds = receiverUserIds;
    }


    public int getSeq() {
        return seq;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }
}
