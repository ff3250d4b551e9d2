package com.iflytek.im_lib.model.message.base;

import com.google.gson.annotations.SerializedName;

/**
 * Common part of every message body (the "mb" JSON of an IMMessage). Conversation stamps the
 * routing fields on every send; the subclasses add the content of each body type, which the "t"
 * type tells apart (0 text, 1 image, 2 audio, 4 file, 5 video, 6 location).
 */
public class IMMessageBody {

    @SerializedName("t")
    private int type;
    /**
     * Sender's ext JSON string, passed through unchanged.
     */
    @SerializedName("ext")
    private String ext;
    /**
     * Organisation id of the conversation.
     */
    @SerializedName("oId")
    private String oId;
    @SerializedName("sid")
    private String senderId;
    @SerializedName("se")
    private String sendName;
    /**
     * Conversation id: the peer for one-to-one chat, the group (room) for group chat.
     */
    @SerializedName("rid")
    private String receiverId;
    @SerializedName("re")
    private String receiveName;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public String getoId() {
        return oId;
    }

    public void setoId(String oId) {
        this.oId = oId;
    }

    public String getSenderId() {
        return senderId;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public String getSendName() {
        return sendName;
    }

    public void setSendName(String sendName) {
        this.sendName = sendName;
    }

    public String getReceiverId() {
        return receiverId;
    }

    public void setReceiverId(String receiverId) {
        this.receiverId = receiverId;
    }

    public String getReceiveName() {
        return receiveName;
    }

    public void setReceiveName(String receiveName) {
        this.receiveName = receiveName;
    }
}
