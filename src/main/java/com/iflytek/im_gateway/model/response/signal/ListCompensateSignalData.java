package com.iflytek.im_gateway.model.response.signal;

import java.util.List;

/**
 * Signals of one sender returned by listCompensateSignalByUserIds; each entry is a
 * SignalMessageBody JSON string.
 */
public class ListCompensateSignalData {

    private String sendUserId;
    private List<String> signalList;

    public String getSendUserId() {
        return sendUserId;
    }

    public void setSendUserId(String sendUserId) {
        this.sendUserId = sendUserId;
    }

    public List<String> getSignalList() {
        return signalList;
    }

    public void setSignalList(List<String> signalList) {
        this.signalList = signalList;
    }
}
