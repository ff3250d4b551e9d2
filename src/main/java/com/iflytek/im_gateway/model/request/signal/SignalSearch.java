/*
 * Holds one sender id and a seq range as two longs. Nothing here checks that startSeq is at most
 * endSeq, and the class does not say whether the range ends are inclusive.
 */
package com.iflytek.im_gateway.model.request.signal;

/**
 * One sender's missing seq range in a listCompensateSignalByUserIds request.
 */
public class SignalSearch {

    private String sendUserId;
    private long startSeq;
    private long endSeq;

    public String getSendUserId() {
        return sendUserId;
    }

    public void setSendUserId(String sendUserId) {
        this.sendUserId = sendUserId;
    }

    public long getStartSeq() {
        return startSeq;
    }

    public void setStartSeq(long startSeq) {
        this.startSeq = startSeq;
    }

    public long getEndSeq() {
        return endSeq;
    }

    public void setEndSeq(long endSeq) {
        this.endSeq = endSeq;
    }
}
