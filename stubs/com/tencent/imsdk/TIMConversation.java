// Stand-in for the Tencent IM SDK (not served): a one-to-one or group conversation; sending goes through TIMManager.
package com.tencent.imsdk;

public class TIMConversation {

    private final TIMConversationType type;
    private final String peer;
    private long readSeq;

    public TIMConversation(TIMConversationType type, String peer) {
        this.type = type;
        this.peer = peer;
    }

    public TIMConversationType getType() {
        return type;
    }

    public String getPeer() {
        return peer;
    }

    public void sendMessage(TIMMessage msg, TIMValueCallBack<TIMMessage> callback) {
        TIMManager.getInstance().send(this, msg, callback);
    }

    /** Marks the conversation read up to msg (everything when null). */
    public void setReadMessage(TIMMessage msg, TIMCallBack callback) {
        TIMManager manager = TIMManager.getInstance();
        if (!manager.isLoggedIn()) {
            manager.fail(callback, TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        readSeq = msg == null ? Long.MAX_VALUE : msg.getSeq();
        manager.succeed(callback);
    }
}
