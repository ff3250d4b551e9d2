/*
 * Contract for chat messages: each one reports a type code, its room id and its text.
 */
package com.elsavan.examination.mvp.ui.activity.live.model;

public interface BaseMessage {
    int getMessageType();

    String getRoomId();

    String getMessageContent();
}
