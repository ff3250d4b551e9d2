/*
 * Handles the requests that DripPushServiceProxy sends to DripPushService through the bound
 * Messenger, on the main looper that the service supplies. A reconnect request reconnects the
 * socket only when DripPushClient reports no usable push state, and passes along whether arg1
 * asked to clear the user-stop flag. A disconnect request disconnects the socket as a user action.
 * Any other code goes to Handler's default handling.
 */
package com.iflytek.drippush.target.drip;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.iflytek.drippush.DripPushClient;
import com.privoto.util.log.DripLog;

/**
 * DripService 属性的Handler
 *
 */

class DripServiceHandler extends Handler {

    private static final String TAG = "DripServiceHandler";

    /**
     * Kept so the handler can reach the service's package-private mPushSocketOperator.
     */
    private final DripPushService service;
    private Context appContext;

    DripServiceHandler(DripPushService service, Looper looper) {
        super(looper);
        appContext = service.getApplicationContext();
        this.service = service;
    }

    @Override
    public void handleMessage(Message message) {
        DripLog.v(TAG, "Current Thread " + Thread.currentThread().getName() + Thread.currentThread().getId());

        switch (message.what) {
            case DPSConstract.MSG_FORCE_RECONNECT_TCP: {
                boolean clearUserFlag = false;
                // Only an arg1 of 1 clears the flag; any other value, including the default 0,
                // keeps it.
                if (message.arg1 == DPSConstract.MSG_WHAT_CLEAR_USER_STOP_FLAG) {
                    clearUserFlag = true;
                }
                DripLog.v(TAG, "MSG_FORCE_RECONNECT_TCP with clearUserFlag="+clearUserFlag);
                // A true push state is taken to mean the connection is usable, so the request is
                // ignored.
                if (!DripPushClient.getInstance().getPushState()) {
                    DripLog.v(TAG, "force reconnect");
                    service.mPushSocketOperator.reconnect(clearUserFlag);
                } else {
                    DripLog.v(TAG, "Connect is available, do nothing!");
                }
                break;
            }

            case DPSConstract.MSG_FORCE_DISCONNECT_TCP: {
                DripLog.v(TAG, "MSG_FORCE_DISCONNECT_TCP");
                service.mPushSocketOperator.disconnectSocketAsUser();
                break;
            }

            default:
                super.handleMessage(message);
                break;
        }
    }
}
