/*
 * Describes a revoked message: its replacement content, a system-revoke flag and the id of the
 * message being revoked, which Gson maps to "c", "sys" and "mId". Because it also implements
 * Serializable, it can pass through Java serialization as well.
 */
package com.iflytek.im_lib.model.message;

import com.google.gson.annotations.SerializedName;
import com.iflytek.im_lib.model.message.base.IMMessageBody;

import java.io.Serializable;

/**
 * 撤回消息体
 */
public class RevokeMessageBody extends IMMessageBody implements Serializable {

    /**
     * 撤回内容
     */
    @SerializedName("c")
    private String content;

    /**
     * 系统撤回
     */
    @SerializedName("sys")
    private int systemRevoke;

    /**
     * 被撤回消息id
     */
    @SerializedName("mId")
    private String messageId;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * The flag is an int, not a boolean, and it is 0 when the JSON carries no "sys" key.
     */
    public int getSystemRevoke() {
        return systemRevoke;
    }

    public void setSystemRevoke(int systemRevoke) {
        this.systemRevoke = systemRevoke;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }
}
