/*
 * Carries one signal message as a mutable bean: every field has a plain getter and setter with no
 * checks, and toString prints all eight fields on one line.
 */
package com.iflytek.edu.avcommon;

import java.util.List;

public class SignalMessage {
    /**
     * Primitive fields default to 0 or false until set, so an unset seq reads as 0 and an unset
     * filter as false.
     */
    private int seq;
    private int belongSeq;
    private String groupId;// 所在频道的groupid
    private List<String> receiverUserIds;// 消息接收方Id
    private List<String> receiverUserTags;// 加入了某些tag的所有人
    private int sendType;//消息发送类型
    private boolean filter;
    /**
     * Raw List, so element types go unchecked; callers must cast what getActions returns.
     */
    private List actions;

    public int getSeq() {
        return seq;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public int getBelongSeq() {
        return belongSeq;
    }

    public void setBelongSeq(int belongSeq) {
        this.belongSeq = belongSeq;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public List<String> getReceiverUserIds() {
        return receiverUserIds;
    }

    /**
     * Stores the caller's list reference directly, so later changes to that list show through
     * getReceiverUserIds.
     */
    public void setReceiverUserIds(List<String> receiverUserIds) {
        this.receiverUserIds = receiverUserIds;
    }

    public List<String> getReceiverUserTags() {
        return receiverUserTags;
    }

    public void setReceiverUserTags(List<String> receiverUserTags) {
        this.receiverUserTags = receiverUserTags;
    }

    public int getSendType() {
        return sendType;
    }

    public void setSendType(int sendType) {
        this.sendType = sendType;
    }

    public boolean isFilter() {
        return filter;
    }

    public void setFilter(boolean filter) {
        this.filter = filter;
    }

    public List getActions() {
        return actions;
    }

    public void setActions(List actions) {
        this.actions = actions;
    }

    @Override
    public String toString() {
        // Null fields print as null; only groupId is wrapped in single quotes, and the lists print
        // through their own toString.
        return "SignalMessage{" +
                "seq=" + seq +
                ", belongSeq=" + belongSeq +
                ", groupId='" + groupId + '\'' +
                ", receiverUserIds=" + receiverUserIds +
                ", receiverUserTags=" + receiverUserTags +
                ", sendType=" + sendType +
                ", filter=" + filter +
                ", actions=" + actions +
                '}';
    }
}
