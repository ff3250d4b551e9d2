/*
 * Contract each signal handler implements: take a parsed signal message and app info, and report
 * through the listener.
 */
package com.iflytek.im_lib.interfaces.signal;

import com.iflytek.im_lib.model.SinMessage.SignalMessageBody;

public interface ISignalHandler {

    void handleMessage(SignalMessageBody message, String appInfo, ISignalEventListener listener);

}
