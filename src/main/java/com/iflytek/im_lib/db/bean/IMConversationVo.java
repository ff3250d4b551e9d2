/*
 * Serializable value object for one row of the conversation list. It holds the peer or group id,
 * the conversation type and name, the avatar, the unread count, a preview and time of the last
 * message, and a pinned flag. Its fields line up with the columns of the conversation table SQL in
 * Constants, which stores at most one row per conversationId.
 */
package com.iflytek.im_lib.db.bean;

import java.io.Serializable;

public class IMConversationVo implements Serializable {
    // 会话对象ID，单聊就是对方ID,群聊就是群ID
    private String conversationId;
    // 会话类型
    private int conversationType;
    // 会话对象名称
    private String conversationName;
    // 未读消息数量
    private int unReadCount;
    // 单聊就是对方头像，群聊就是群头像
    private String headPortrait;
    // 最后一条消息内容
    private String lastMsg;
    // 最后一条消息的时间
    private long lastTime;
    // 是否置顶
    private int isTop;

    /**
     * lastTime is a long and is stored in the LONG(20) lastTime column.
     */
    public long getLastTime() {
        return lastTime;
    }

    public void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }

    /**
     * isTop is an int rather than a boolean, which matches the INTEGER(4) isTop column.
     */
    public int getIsTop() {
        return isTop;
    }

    public void setIsTop(int isTop) {
        this.isTop = isTop;
    }

    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public int getConversationType() {
        return conversationType;
    }

    public void setConversationType(int conversationType) {
        this.conversationType = conversationType;
    }

    public String getConversationName() {
        return conversationName;
    }

    public void setConversationName(String conversationName) {
        this.conversationName = conversationName;
    }

    public int getUnReadCount() {
        return unReadCount;
    }

    public void setUnReadCount(int unReadCount) {
        this.unReadCount = unReadCount;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public String getLastMsg() {
        return lastMsg;
    }

    public void setLastMsg(String lastMsg) {
        this.lastMsg = lastMsg;
    }
}
