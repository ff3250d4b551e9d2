/*
 * Describes a sequence range for one sending user. startseq and endSeq are longs that default to
 * 0, and the setters accept any pair without comparing them.
 */
package com.iflytek.im_gateway.model.request.signal;

public class SignalSearchParam{
    private String sendUserId;
    private long startseq;
    private long endSeq;

    public String getSendUserId() {
        return sendUserId;
    }

    public void setSendUserId(String sendUserId) {
        this.sendUserId = sendUserId;
    }

    public long getStartseq() {
        return startseq;
    }

    public void setStartseq(long startseq) {
        this.startseq = startseq;
    }

    public long getEndSeq() {
        return endSeq;
    }

    public void setEndSeq(long endSeq) {
        this.endSeq = endSeq;
    }

    /**
     * The text is headed SignalSearch. For example, user "u" with startseq 5 and endSeq 9 gives
     * SignalSearch{sendUserId='u', startseq=5, endSeq=9}.
     */
    @Override
    public String toString() {
        return "SignalSearch{" +
                "sendUserId='" + sendUserId + '\'' +
                ", startseq=" + startseq +
                ", endSeq=" + endSeq +
                '}';
    }
}
