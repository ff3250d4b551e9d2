/*
 * Parses a grouped live-count signal. The first action entry becomes a map holding a total (ttl)
 * and a list (cgbr) of per-group entries. Each entry is turned into a LiveNumBean with name n,
 * count c and role r. The total, the bean list and the remaining map, with ttl, cgbr, actn, uid
 * and un removed, go to onLiveNumGroupedNotify. No receiver check is made.
 */
package com.iflytek.im_lib.handler.signal;

import com.google.gson.internal.LinkedTreeMap;
import com.iflytek.im_lib.interfaces.signal.ISignalEventListener;
import com.iflytek.im_lib.interfaces.signal.ISignalHandler;
import com.iflytek.im_lib.model.SinMessage.LiveNumBean;
import com.iflytek.im_lib.model.SinMessage.SignalMessageBody;
import com.iflytek.im_lib.utils.GsonUtil;
import com.iflytek.im_lib.utils.NumberUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Description: 分组通知信令
 */
public class LiveNumGroupedNotifyHandler implements ISignalHandler {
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
        int counter = NumberUtils.parseInt(String.valueOf(map.get("ttl")));
        List<LiveNumBean> beans = new ArrayList<>();
        try {
            // Each list item is cast to Gson's LinkedTreeMap, the type Gson uses for nested JSON
            // objects inside an untyped map.
            List groupedBroadcastRecipient = (List) map.get("cgbr");
            if (groupedBroadcastRecipient != null && !groupedBroadcastRecipient.isEmpty()) {
                for (Object item : groupedBroadcastRecipient) {
                    LiveNumBean liveInfo = new LiveNumBean();
                    LinkedTreeMap value = (LinkedTreeMap) item;
                    String name = String.valueOf(value.get("n"));
                    int count = NumberUtils.parseInt(String.valueOf(value.get("c")));
                    String role = String.valueOf(value.get("r"));
                    liveInfo.setName(name);
                    liveInfo.setRole(role);
                    liveInfo.setCount(count);
                    beans.add(liveInfo);
                }
            }
        } catch (Exception e) {
            // A bad cast, or a cgbr that is not a list, is swallowed, and the callback still
            // fires. beans keeps whatever was added before the failure. For example, a three-item
            // list whose second item is not a map yields one bean.
            e.printStackTrace();
        }
        //过滤掉这些key，然后将剩下的key传递出去
        map.remove("ttl");
        map.remove("cgbr");
        map.remove("actn");
        map.remove("uid");
        map.remove("un");
        signalEventListener.onLiveNumGroupedNotify(counter, beans, map);
    }
}
