// Stand-in for the Tencent IM SDK (not served): a sent or received message (v2 API view of TIMMessage).
package com.tencent.imsdk.v2;

import com.tencent.imsdk.TIMMessage;

public class V2TIMMessage {

    private final TIMMessage message;

    V2TIMMessage(TIMMessage message) {
        this.message = message;
    }

    public long getSeq() {
        return message.getSeq();
    }

    public String getMsgID() {
        return message.getMsgId();
    }

}
