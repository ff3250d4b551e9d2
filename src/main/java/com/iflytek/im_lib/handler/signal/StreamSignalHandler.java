/*
 * Passes a stream signal on to the listener. The first action is parsed as a JSON map, nt is read
 * as the channel id, and nt and actn are removed. The rest of the map becomes the ext argument of
 * onStreamNotify. There is no receiver filtering, so every parsed message reaches the listener.
 */
package com.iflytek.im_lib.handler.signal;

import com.iflytek.im_lib.interfaces.signal.ISignalEventListener;
import com.iflytek.im_lib.interfaces.signal.ISignalHandler;
import com.iflytek.im_lib.model.SinMessage.SignalMessageBody;
import com.iflytek.im_lib.utils.GsonUtil;
import com.iflytek.im_lib.utils.NumberUtils;

import java.util.HashMap;

public class StreamSignalHandler implements ISignalHandler {


    @Override
    public void handleMessage(SignalMessageBody message, String appInfo, ISignalEventListener listener) {

        HashMap myBody = null;
        try {
            myBody = GsonUtil.toObject(message.getActions().get(0), HashMap.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A parse error leaves myBody null, and the message is dropped.
        if (myBody == null) {
            return;
        }

        int nt = NumberUtils.parseInt(String.valueOf(myBody.get("nt")));
        myBody.remove("nt");
        myBody.remove("actn");

        listener.onStreamNotify(nt, myBody);
    }


}
