/*
 * Forwards a custom signal to the listener unchanged, together with its raw action list; no map
 * conversion or key filtering is done.
 */
package com.iflytek.im_lib.handler.signal;

import com.iflytek.im_lib.api.IMManager;
import com.iflytek.im_lib.interfaces.signal.ISignalEventListener;
import com.iflytek.im_lib.interfaces.signal.ISignalHandler;
import com.iflytek.im_lib.model.SinMessage.SignalMessageBody;
import com.iflytek.im_lib.utils.IMUtils;

import java.util.List;

public class CustomSignalHandler implements ISignalHandler {
    @Override
    public void handleMessage(SignalMessageBody message, String conversationId, ISignalEventListener signalEventListener) {
        List<String> receiverUids = message.getReceiverUserIds();
        List actions = message.getActions();
        // 判断不为空的时候，就校验接收者是否是本人
        if (!IMUtils.isEmptyList(receiverUids)) {
            // The scan does not stop at a match; isFound only records whether the local user id
            // equals any listed receiver.
            boolean isFound = false;
            for (String uid : receiverUids) {
                if (IMManager.getInstance().getIMConfig().getUserId().equals(uid)) {
                    isFound = true;
                }
            }
            if (!isFound) {
                return;
            }
            if (signalEventListener == null) {
                return;
            }
            signalEventListener.onCustomSignalNotify(message, actions);
        } else {
            // When IMUtils.isEmptyList reports no receivers, the signal is treated as addressed to
            // everyone and delivered without the id check.
            signalEventListener.onCustomSignalNotify(message, actions);
        }
    }
}
