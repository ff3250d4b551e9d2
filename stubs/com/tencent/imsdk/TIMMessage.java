// Stand-in for the Tencent IM SDK (not served): a message made of elements.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

/**
 * A message made of elements; sequence, time, id and sender are stamped when it is sent.
 */
public class TIMMessage {

    final List<TIMElem> elements = new ArrayList<>();
    long seq;
    long timestamp;
    String msgId = "";
    String sender = "";
    boolean self = true;
    TIMConversation conversation;
    private TIMMessageOfflinePushSettings offlinePushSettings;

    /** 0 when the element was added, 1 for a null element. */
    public int addElement(TIMElem elem) {
        if (elem == null) {
            return 1;
        }
        elements.add(elem);
        return 0;
    }

    public TIMElem getElement(int i) {
        return i >= 0 && i < elements.size() ? elements.get(i) : null;
    }

    public int getElementCount() {
        return elements.size();
    }

    public long getSeq() {
        return seq;
    }

    /** Seconds since the epoch. */
    public long timestamp() {
        return timestamp;
    }

    public String getMsgId() {
        return msgId;
    }

    public String getSender() {
        return sender;
    }

    public boolean isSelf() {
        return self;
    }

    public TIMConversation getConversation() {
        return conversation;
    }

    public void setOfflinePushSettings(TIMMessageOfflinePushSettings settings) {
        this.offlinePushSettings = settings;
    }

    /** A received copy: same stamps and elements, seen from the receiving side. */
    TIMMessage copyFor(String receiver) {
        TIMMessage m = new TIMMessage();
        m.elements.addAll(elements);
        m.seq = seq;
        m.timestamp = timestamp;
        m.msgId = msgId;
        m.sender = sender;
        m.self = sender != null && sender.equals(receiver);
        m.conversation = conversation;
        m.offlinePushSettings = offlinePushSettings;
        return m;
    }

    @Override
    public String toString() {
        return "TIMMessage{msgId=" + msgId + ", seq=" + seq + ", sender=" + sender + ", elements=" + elements.size() + "}";
    }
}
