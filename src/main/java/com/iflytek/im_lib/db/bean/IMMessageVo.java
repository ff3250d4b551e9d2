/*
 * Plain row holder for stored messages with identifiers, sender name, status codes, type, timing,
 * content and ordering values. Each field has a getter and setter, and there is no other logic.
 */
package com.iflytek.im_lib.db.bean;

import java.io.Serializable;

/**
 * One row of the message table; fields mirror its columns.
 */
public class IMMessageVo implements Serializable {

    private String conversationId;
    /**
     * status, readStatus, receiptStatus and isSend are int codes whose meanings are not defined
     * here, and each is 0 on a new instance. msgType is text rather than an int.
     */
    private int status;
    /**
     * msgId and conversationId are Strings with no uniqueness or null checks here.
     */
    private String msgId;
    private String friendId;
    private String friendName;
    private int readStatus;
    private String msgType;
    private int receiptStatus;
    /**
     * sendTime and seq are long, so they default to 0L. A row read back with 0 in either may
     * simply never have been set.
     */
    private long sendTime;
    /**
     * extras and content are free text stored exactly as given, with no encoding or parsing in
     * this class.
     */
    private String extras;
    private String content;
    private int isSend;
    private long seq;

    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getFriendId() {
        return friendId;
    }

    public void setFriendId(String friendId) {
        this.friendId = friendId;
    }

    public String getFriendName() {
        return friendName;
    }

    public void setFriendName(String friendName) {
        this.friendName = friendName;
    }

    public int getReadStatus() {
        return readStatus;
    }

    public void setReadStatus(int readStatus) {
        this.readStatus = readStatus;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public int getReceiptStatus() {
        return receiptStatus;
    }

    public void setReceiptStatus(int receiptStatus) {
        this.receiptStatus = receiptStatus;
    }

    public long getSendTime() {
        return sendTime;
    }

    public void setSendTime(long sendTime) {
        this.sendTime = sendTime;
    }

    public String getExtras() {
        return extras;
    }

    public void setExtras(String extras) {
        this.extras = extras;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getIsSend() {
        return isSend;
    }

    public void setIsSend(int isSend) {
        this.isSend = isSend;
    }

    public long getSeq() {
        return seq;
    }

    public void setSeq(long seq) {
        this.seq = seq;
    }
}
