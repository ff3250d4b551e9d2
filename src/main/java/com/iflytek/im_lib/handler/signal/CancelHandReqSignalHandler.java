/*
 * Turns a cancel-hand-request signal into a listener callback. The first action entry is converted
 * to a map, and the sender id and name are read from its uid and un keys. The routing keys are
 * then stripped and the rest is forwarded as extra data. When the signal names receivers, the
 * callback fires only if the configured local user id is among them.
 */
package com.iflytek.im_lib.handler.signal;

import com.iflytek.im_lib.api.IMManager;
import com.iflytek.im_lib.interfaces.signal.ISignalEventListener;
import com.iflytek.im_lib.interfaces.signal.ISignalHandler;
import com.iflytek.im_lib.model.SinMessage.SignalMessageBody;
import com.iflytek.im_lib.utils.GsonUtil;
import com.iflytek.im_lib.utils.IMUtils;

import java.util.HashMap;
import java.util.List;

public class CancelHandReqSignalHandler implements ISignalHandler {

    @Override
    public void handleMessage(SignalMessageBody message, String conversationId, ISignalEventListener signalEventListener) {
        HashMap map;
        try {
            Object obj = message.getActions().get(0);
            // Any exception here, such as one from an empty action list, ends handling with no
            // callback.
            map = GsonUtil.toObject(obj, HashMap.class);
        } catch (Exception e) {
            e.printStackTrace();
            map = null;
        }
        if (map == null) {
            return;
        }
        List<String> receiverUids = message.getReceiverUserIds();
        // String.valueOf turns a missing key into the text "null" rather than a null reference.
        String senderId = String.valueOf(map.get("uid"));
        String senderName = String.valueOf(map.get("un"));
        //过滤掉这些key，然后将剩下的key传递出去
        map.remove("uid");
        map.remove("un");
        map.remove("rid");
        map.remove("rn");
        map.remove("actn");
        // 判断不为空的时候，就校验接收者是否是本人
        if (!IMUtils.isEmptyList(receiverUids)) {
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
            signalEventListener.onCancelHandReqNotify(senderId, senderName, map);
        } else {
            signalEventListener.onCancelHandReqNotify(senderId, senderName, map);
        }
    }
}
