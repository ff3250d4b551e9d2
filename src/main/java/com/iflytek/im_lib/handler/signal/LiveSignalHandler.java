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

public class LiveSignalHandler implements ISignalHandler {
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
        // The notify type is parsed from the String.valueOf text of nt. Only nt is stripped, so
        // every other key, including actn if sent, passes through to the listener.
        int notifyType = NumberUtils.parseInt(String.valueOf(map.get("nt")));
        //过滤掉这些key，然后将剩下的key传递出去
        map.remove("nt");
        // 判断不为空的时候，就校验接收者是否是本人
        if (!IMUtils.isEmptyList(receiverUids)) {
            // Matching does not stop early; isFound stays true once any entry equals the local
            // user id.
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
            signalEventListener.onLiveNotify(notifyType, map);
        } else {
            signalEventListener.onLiveNotify(notifyType, map);
        }
    }
}
