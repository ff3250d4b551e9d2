/*
 * Converts the first action of a channel-switch signal into a map and reads the channel type from
 * its ct key. It strips ct, actn, uid and un, then passes the type plus the remaining entries to
 * the listener.
 */
package com.iflytek.im_lib.handler.signal;

import com.iflytek.im_lib.interfaces.signal.ISignalEventListener;
import com.iflytek.im_lib.interfaces.signal.ISignalHandler;
import com.iflytek.im_lib.model.SinMessage.SignalMessageBody;
import com.iflytek.im_lib.utils.GsonUtil;

import java.util.HashMap;

public class ChannelSwitchNotifySignalHandler implements ISignalHandler {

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
        String channelType = String.valueOf(map.get("ct"));
        //过滤掉这些key，然后将剩下的key传递出去
        map.remove("ct");
        map.remove("actn");
        map.remove("uid");
        map.remove("un");
        // Unlike the hand-request handlers, this one checks no receiver list, so every parsed
        // signal reaches the listener.
        signalEventListener.onChannelSwitch(channelType, map);
    }
}
