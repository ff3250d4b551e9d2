/*
 * Turns an online/offline signal into a listener call. The first action string is parsed as a JSON
 * map, and the fields nt, uid, un and furl are read out of it. Those fields and actn are then
 * removed, so what is left of the map travels on as the extension fields. The notify goes out when
 * the receiver list is empty, or when it contains the current user's id.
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

public class OnLineOfflineSignalHandler implements ISignalHandler {


    @Override
    public void handleMessage(SignalMessageBody message, String appInfo, ISignalEventListener listener) {

        HashMap myBody = null;
        try {
            // Only the first action is read. A parse error is logged and leaves myBody null, which
            // ends handling below.
            myBody = GsonUtil.toObject(message.getActions().get(0),HashMap.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if(myBody == null){
            return;
        }

        List<String> receiverUserIds = message.getReceiverUserIds();

        int nt = NumberUtils.parseInt(String.valueOf(myBody.get("nt")));
        // String.valueOf turns a missing key into the text "null", not a null reference.
        String uid = String.valueOf(myBody.get("uid"));
        String un = String.valueOf(myBody.get("un"));
        String furl = String.valueOf(myBody.get("furl"));
        // These keys already travel as their own arguments, so removing them leaves only the extra
        // fields in the ext map.
        myBody.remove("nt");
        myBody.remove("uid");
        myBody.remove("un");
        myBody.remove("furl");
        myBody.remove("actn");

        // no receivers means the notification goes to everyone
        if(IMUtils.isEmptyList(receiverUserIds)){
            listener.onOnlineOfflineNotify(nt,uid,un,furl,myBody);
            return;
        }

        // A non-empty receiver list acts as a filter: the notify fires only if this user's id is
        // in it.
        String userId = IMManager.getInstance().getIMConfig().getUserId();
        boolean flag = false;
        for(String receiverUserId: receiverUserIds){
            if(userId.equals(receiverUserId)){
                flag = true;
                break;
            }
        }

        if(!flag){
            return;
        }

        if (null != listener) {
            listener.onOnlineOfflineNotify(nt,uid,un,furl,myBody);
        }



    }
}
