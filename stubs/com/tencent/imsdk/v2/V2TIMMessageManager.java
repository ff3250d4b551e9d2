// Stand-in for the Tencent IM SDK (not served): message operations (v2 API).
package com.tencent.imsdk.v2;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.conversation.ConversationManager;

public class V2TIMMessageManager {

    V2TIMMessageManager() {
    }

    public void markC2CMessageAsRead(String userID, final V2TIMCallback callback) {
        ConversationManager.getInstance().getConversation(TIMConversationType.C2C, userID)
                .setReadMessage(null, V2TIMManager.adapt(callback));
    }
}
