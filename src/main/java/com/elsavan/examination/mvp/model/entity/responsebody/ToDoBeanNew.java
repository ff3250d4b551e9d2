/*
 * Read-only to-do message: message id, to-do id, type and visibility codes, title, content,
 * creation time and read state.
 */
package com.elsavan.examination.mvp.model.entity.responsebody;

public class ToDoBeanNew {
    /**
     * Integer, so the message id can be null when absent; check it before unboxing.
     */
    private Integer userMsgId;
    private String todoId;
    private int msgType;
    // 1:可以查看
    private int msgVisibleType;
    private String msgTitle;
    /**
     * The content is kept as received; no formatting happens in this class.
     */
    private String msgContent;
    private String createTime;
    // 0 未读
    private int readState;

    public Integer getUserMsgId() {
        return userMsgId;
    }

    public String getTodoId() {
        return todoId;
    }

    public int getMsgType() {
        return msgType;
    }

    public int getMsgVisibleType() {
        return msgVisibleType;
    }

    public String getMsgTitle() {
        return msgTitle;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getReadState() {
        return readState;
    }
}
