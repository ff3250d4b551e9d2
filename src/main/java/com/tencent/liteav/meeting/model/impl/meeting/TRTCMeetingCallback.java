/*
 * One-method callback giving the caller an operation's result code and message.
 */
package com.tencent.liteav.meeting.model.impl.meeting;

public interface TRTCMeetingCallback {
    void onCallback(int code, String msg);

}
