/*
 * Groups a sender ID and a long seq with a CopyOnWriteArrayList of SignalMessageBody items and a
 * retreive flag. The list is created together with the object, so getLinkedList returns null only
 * after setLinkedList(null). CopyOnWriteArrayList lets one thread iterate while another adds, but
 * it copies its array on every write.
 */
package com.iflytek.im_lib.model.SinMessage;

import java.util.concurrent.CopyOnWriteArrayList;

public class SignalBean {
    private String sendUserId;
    private long seq;

    private CopyOnWriteArrayList<SignalMessageBody> linkedList=new CopyOnWriteArrayList<>();
    /**
     * Starts false and changes only through setRetreive.
     */
    private boolean retreive=false;


    public String getSendUserId() {
        return sendUserId;
    }

    public void setSendUserId(String sendUserId) {
        this.sendUserId = sendUserId;
    }

    public long getSeq() {
        return seq;
    }

    public void setSeq(long seq) {
        this.seq = seq;
    }

    public CopyOnWriteArrayList<SignalMessageBody> getLinkedList() {
        return linkedList;
    }

    public void setLinkedList(CopyOnWriteArrayList<SignalMessageBody> linkedList) {
        this.linkedList = linkedList;
    }


    public boolean isRetreive() {
        return retreive;
    }

    public void setRetreive(boolean retreive) {
        this.retreive = retreive;
    }

    /**
     * The list is printed through its own toString, which prints each body in full, so the output
     * grows with every item held.
     */
    @Override
    public String toString() {
        return "SignalBean{" +
                "sendUserId='" + sendUserId + '\'' +
                ", seq=" + seq +
                ", linkedList=" + linkedList +
                ", retreive=" + retreive +
                '}';
    }
}
