/*
 * Parses a group-mute signal. From the first action entry it reads the notify type nt as an int
 * and turns each ulist item into a MuteGroupMemberBean holding uid and un. It then calls
 * onMuteGroupMemberNotify with the type, the beans and the map minus nt, actn and ulist. There is
 * no receiver filtering.
 */
package com.iflytek.im_lib.handler.signal;

import com.google.gson.internal.LinkedTreeMap;
import com.iflytek.im_lib.interfaces.signal.ISignalEventListener;
import com.iflytek.im_lib.interfaces.signal.ISignalHandler;
import com.iflytek.im_lib.model.SinMessage.MuteGroupMemberBean;
import com.iflytek.im_lib.model.SinMessage.SignalMessageBody;
import com.iflytek.im_lib.utils.GsonUtil;
import com.iflytek.im_lib.utils.NumberUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MuteGroupMemberHandler implements ISignalHandler {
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
        int notifyType = NumberUtils.parseInt(String.valueOf(map.get("nt")));
        List<MuteGroupMemberBean> beans = new ArrayList<>();
        try {
            List ulist = (List) map.get("ulist");
            if (ulist != null && !ulist.isEmpty()) {
                for (Object item : ulist) {
                    MuteGroupMemberBean muteInfo = new MuteGroupMemberBean();
                    // Items are cast to Gson's LinkedTreeMap, so a non-map item throws
                    // ClassCastException and stops the loop.
                    LinkedTreeMap value = (LinkedTreeMap) item;
                    String uid = String.valueOf(value.get("uid"));
                    String un = String.valueOf(value.get("un"));
                    muteInfo.setUid(uid);
                    muteInfo.setUn(un);
                    beans.add(muteInfo);
                }
            }
        } catch (Exception e) {
            // The exception is only printed, so the listener still gets the beans built so far, or
            // an empty list when ulist is missing or empty.
            e.printStackTrace();
        }
        //过滤掉这些key，然后将剩下的key传递出去
        map.remove("nt");
        map.remove("actn");
        map.remove("ulist");
        signalEventListener.onMuteGroupMemberNotify(notifyType, beans, map);
    }
}
