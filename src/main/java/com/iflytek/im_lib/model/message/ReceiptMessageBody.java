/*
 * Receipt body: the common IMMessageBody fields plus a single message id, mapped by Gson to the
 * JSON key "mId".
 */
package com.iflytek.im_lib.model.message;

import com.google.gson.annotations.SerializedName;
import com.iflytek.im_lib.model.message.base.IMMessageBody;

public class ReceiptMessageBody extends IMMessageBody {

    /**
     * Id of the message being acknowledged.
     */
    @SerializedName("mId")
    private String msgId;

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }
}
