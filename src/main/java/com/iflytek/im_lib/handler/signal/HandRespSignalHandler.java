/*
 * Reports a reply to a hand request. The first action entry becomes a map from which three things
 * are read: the operator (uid, un), the numeric response (r) and the original requester (sid, sn).
 * Those keys and actn are then removed and the rest is passed on as extras. Delivery follows the
 * receiver rule of the other signal handlers: only to listed receivers, or to everyone when the
 * list is empty.
 */
package com.iflytek.im_lib.handler.signal;

import com.iflytek.im_lib.api.IMManager;
import com.iflytek.im_lib.interfaces.signal.ISignalEventListener;
import com.iflytek.im_lib.interfaces.signal.ISignalHandler;
import com.iflytek.im_lib.model.SinMessage.SignalMessageBody;
import com.iflytek.im_lib.utils.GsonUtil;
import com.iflytek.im_lib.utils.IMUtils;
import com.iflytek.im_lib.utils.NumberUtils;

import java.util.HashMap;
import java.util.List;

public class HandRespSignalHandler implements ISignalHandler {

    @Override
    public void handleMessage(SignalMessageBody message, String conversationId, ISignalEventListener signalEventListener) {
        HashMap map;
        try {
            Object obj = message.getActions().get(0);
            map = GsonUtil.toObject(obj, HashMap.class);
        } catch (Exception e) {
            e.printStackTrace();
            map = null;
        }
        if (map == null) {
            return;
        }
        List<String> receiverUids = message.getReceiverUserIds();
        // All values are read before any key is removed, so the extras never repeat fields that
        // are passed as arguments.
        String operatorId = String.valueOf(map.get("uid"));
        String operatorName = String.valueOf(map.get("un"));
        // The response value goes through String.valueOf before NumberUtils.parseInt, so a number
        // value reaches the parser as its text form.
        int response = NumberUtils.parseInt(String.valueOf(map.get("r")));
        String senderId = String.valueOf(map.get("sid"));
        String senderName = String.valueOf(map.get("sn"));
        //过滤掉这些key，然后将剩下的key传递出去
        map.remove("uid");
        map.remove("un");
        map.remove("r");
        map.remove("sid");
        map.remove("sn");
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
            signalEventListener.onHandRespNotify(operatorId, operatorName, response, map);
        } else {
            signalEventListener.onHandRespNotify(operatorId, operatorName, response, map);
        }
    }
}
