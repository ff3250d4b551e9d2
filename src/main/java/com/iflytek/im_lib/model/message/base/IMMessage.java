/*
 * Models the envelope of an IM message: a type code, id, send time, app id, version, an untyped
 * ext map and the body as a plain string in messageBody. Gson maps the fields to short JSON keys.
 * conversationId and seq are transient, so both Gson and Java serialization skip them and they
 * exist only on the local object. The type constants fall into one-on-one (1 and 1xx) and group (2
 * and 2xx) families, and isGroupMessage uses part of the group family to classify a message.
 */
package com.iflytek.im_lib.model.message.base;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Map;

/**
 * <p>IM消息实体</p>
 */
public class IMMessage implements Serializable {

    /**
     * 单聊正文消息
     */
    public final static int MESSAGE_TYPE_C2C_NORMAL = 1;

    /**
     * 群聊正文消息
     */
    public final static int MESSAGE_TYPE_GROUP_NORMAL = 2;

    /**
     * 单聊自定义正文消息
     */
    public final static int MESSAGE_TYPE_C2C_CUSTOM = 101;

    /**
     * 禁言设置消息
     */
    public final static int MESSAGE_TYPE_C2C_PROHIBIT = 102;

    /**
     * 单聊撤回消息
     */
    public final static int MESSAGE_TYPE_C2C_REVOKE = 103;

    /**
     * 回执消息
     */
    public final static int MESSAGE_TYPE_RECEIPT = 104;

    /**
     * 推送消息
     */
    public final static int MESSAGE_TYPE_PUSH = 105;

    /**
     * 清空单聊消息
     */
    public final static int MESSAGE_TYPE_C2C_CLEAR = 110;

    /**
     * 单聊审核消息
     */
    public final static int MESSAGE_TYPE_C2C_AUDIT = 111;

    /**
     * 群聊自定义消息
     */
    public final static int MESSAGE_TYPE_GROUP_CUSTOM = 201;

    /**
     * 全员禁言
     */
    public final static int MESSAGE_TYPE_GROUP_PROHIBIT = 202;

    /**
     * 群撤回消息
     */
    public final static int MESSAGE_TYPE_GROUP_REVOKE = 203;

    /**
     * 群通知操作消息
     */
    public final static int MESSAGE_TYPE_GROUP_NOTIFICATION = 205;

    /**
     * 群操作信息
     */
    public final static int MESSAGE_TYPE_GROUP_OPERATION = 207;

    /**
     * 群成员操作信息
     */
    public final static int MESSAGE_TYPE_GROUP_MEMBER_OPERATION = 208;

    /**
     * 群聊清屏
     */
    public final static int MESSAGE_TYPE_GROUP_CLEAR = 210;

    /**
     * 群聊信令消息
     */
    public final static int MESSAGE_TYPE_GROUP_SIGNAL = 211;

    /**
     * 群聊审核失败消息
     */
    public final static int MESSAGE_TYPE_FAILED_AUDIT = 212;

    /**
     * 清屏操作
     */
    public final static int MESSAGE_CLEAR_SCREEN = 213;


    /**
     * 消息体
     */
    @SerializedName("mb")
    private String messageBody;

    /**
     * 消息id
     */
    @SerializedName("mId")
    private String messageId;

    /**
     * 消息类型
     */
    @SerializedName("mt")
    private int messageType;

    /**
     * 消息版本
     */
    @SerializedName("v")
    private int version = 2;

    /**
     * 发送时间
     */
    @SerializedName("st")
    private long sendTime;
    /**
     * 【APP_ID】唯一标识
     */
    @SerializedName("appId")
    private String appId;

    /**
     * 扩展信息
     */
    @SerializedName("ext")
    private Map ext;

    /**
     * 会话id，不参与序列化
     */
    private transient String conversationId;

    /**
     * 序号，不参与序列化
     */
    private transient long seq;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    /**
     * seq is transient, so after Gson parsing it is 0 until setSeq is called.
     */
    public long getSeq() {
        return seq;
    }

    public void setSeq(long seq) {
        this.seq = seq;
    }

    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    /**
     * Gson writes the body as a JSON string under "mb", not as a nested object. A typed body
     * therefore has to be turned into text and back separately from this envelope.
     */
    public String getMessageBody() {
        return messageBody;
    }

    public void setMessageBody(String messageBody) {
        this.messageBody = messageBody;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    /**
     * Returns 2 for a new instance. Gson keeps that default when the JSON has no "v" key, because
     * the class has a no-argument constructor that runs the field initializer.
     */
    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public long getSendTime() {
        return sendTime;
    }

    public void setSendTime(long sendTime) {
        this.sendTime = sendTime;
    }

    /**
     * ext is a raw Map, so Gson fills it with whatever structure the JSON holds under "ext". The
     * getter returns the stored map itself.
     */
    public Map getExt() {
        return ext;
    }

    public void setExt(Map ext) {
        this.ext = ext;
    }

    /**
     * 是否是群聊消息
     */
    public boolean isGroupMessage(){
        // Only these five group codes return true. For example, type 208 or 210 is in the group
        // family but falls to the else branch and returns false, and so does every one-on-one code
        // such as 103.
        if(messageType == MESSAGE_TYPE_GROUP_NORMAL
                || messageType == MESSAGE_TYPE_GROUP_CUSTOM
                || messageType == MESSAGE_TYPE_GROUP_PROHIBIT
                || messageType == MESSAGE_TYPE_GROUP_REVOKE
                || messageType == MESSAGE_TYPE_GROUP_NOTIFICATION){
            return true;
        }else{
            return false;
        }
    }

    @Override
    public String toString() {
        // The text includes the transient conversationId and seq, so the log output shows local
        // state that the serialized JSON lacks.
        return "IMMessage{" +
                "messageBody='" + messageBody + '\'' +
                ", messageId='" + messageId + '\'' +
                ", messageType=" + messageType +
                ", version=" + version +
                ", sendTime=" + sendTime +
                ", appId='" + appId + '\'' +
                ", ext=" + ext +
                ", conversationId='" + conversationId + '\'' +
                ", seq=" + seq +
                '}';
    }
}
