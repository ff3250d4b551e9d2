/*
 * Notification message for a room. It always reports the NOTIFY_MESSAGE type and carries the room
 * id, text, an action code and the related user's id, name and avatar, all set through setters
 * with no constructor arguments.
 */
package com.elsavan.examination.mvp.ui.activity.live.model;

public class NotifyMessage implements  BaseMessage {

    /**
     * 加入直播成功
     */
    public final static int JOIN_GROUP_SUC = 1;
    /**
     * Action value 2; neither constant is applied by this class, and setActionCode accepts any
     * int.
     */
    public final static int JOIN_GROUP_FAILED = 2;

    /**
     * 房间id
     */
    private String roomId;
    /**
     * 信息
     */
    private String messageContent;
    /**
     * 动态代码，给主页面作判断用
     */
    private int actionCode;
    /**
     * 用户Id
     */
    private String userId;
    /**
     * 用户姓名
     */
    private String userName;
    /**
     * 用户头像
     */
    private String faceUrl;

    /**
     * Returns a constant that does not depend on any field, so every instance reports the same
     * type.
     */
    @Override
    public int getMessageType() {
        return MessageType.NOTIFY_MESSAGE;
    }

    @Override
    public String getRoomId() {
        return roomId;
    }

    @Override
    public String getMessageContent() {
        return messageContent;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setMessageContent(String messageContent) {
        this.messageContent = messageContent;
    }

    /**
     * Returns 0 when never set, which matches neither JOIN_GROUP_SUC nor JOIN_GROUP_FAILED.
     */
    public int getActionCode() {
        return actionCode;
    }

    public void setActionCode(int actionCode) {
        this.actionCode = actionCode;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    /**
     * Includes every field but not the message type, which is fixed.
     */
    @Override
    public String toString() {
        return "NotifyMessage{" +
                "roomId='" + roomId + '\'' +
                ", messageContent='" + messageContent + '\'' +
                ", actionCode=" + actionCode +
                ", userId='" + userId + '\'' +
                ", userName='" + userName + '\'' +
                ", faceUrl='" + faceUrl + '\'' +
                '}';
    }
}
