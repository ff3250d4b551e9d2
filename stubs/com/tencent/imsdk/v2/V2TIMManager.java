// Stand-in for the Tencent IM SDK (not served): v2 API over the local client.
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.conversation.ConversationManager;

import java.util.ArrayList;
import java.util.List;

/**
 * V2 API over the same local client (TIMManager); group custom messages use the TIMManager
 * send path, group operations its group calls.
 */
public class V2TIMManager {

    public static final int V2TIM_PRIORITY_DEFAULT = 0;
    public static final int V2TIM_PRIORITY_HIGH = 1;
    public static final int V2TIM_PRIORITY_NORMAL = 2;
    public static final int V2TIM_PRIORITY_LOW = 3;

    private static final V2TIMManager instance = new V2TIMManager();
    private static final V2TIMMessageManager messageManager = new V2TIMMessageManager();

    private final Handler handler = new Handler(Looper.getMainLooper());

    public static V2TIMManager getInstance() {
        return instance;
    }

    public static V2TIMMessageManager getMessageManager() {
        return messageManager;
    }

    /**
     * The message argument is ignored here, unlike the SDK, which sends it with the join request
     * as the reason for applying.
     */
    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        TIMManager.getInstance().joinGroupFor(groupID, adapt(callback));
    }

    public void quitGroup(String groupID, V2TIMCallback callback) {
        TIMManager.getInstance().quitGroupFor(groupID, adapt(callback));
    }

    public void dismissGroup(String groupID, V2TIMCallback callback) {
        TIMManager.getInstance().dismissGroupFor(groupID, adapt(callback));
    }

    /** Sends the bytes as a custom element to the group; returns the message id. */
    public String sendGroupCustomMessage(byte[] customData, String groupID, int priority,
                                         final V2TIMValueCallback<V2TIMMessage> callback) {
        // The priority argument is ignored here, unlike the SDK, which uses it to set the message
        // priority.
        final TIMMessage msg = new TIMMessage();
        TIMCustomElem elem = new TIMCustomElem();
        elem.setData(customData);
        msg.addElement(elem);
        ConversationManager.getInstance().getConversation(TIMConversationType.Group, groupID)
                .sendMessage(msg, new TIMValueCallBack<TIMMessage>() {
                    @Override
                    public void onError(int code, String desc) {
                        if (callback != null) {
                            callback.onError(code, desc);
                        }
                    }

                    @Override
                    public void onSuccess(TIMMessage sent) {
                        if (callback != null) {
                            callback.onSuccess(new V2TIMMessage(sent));
                        }
                    }
                });
        return msg.getMsgId();
    }

    /** Profiles known locally: the ids themselves. */
    public void getUsersInfo(List<String> userIDList, final V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        // Unlike the SDK, which fetches profiles from the server, each profile here holds only the
        // requested id; a null list gives an empty result.
        final List<V2TIMUserFullInfo> infos = new ArrayList<>();
        if (userIDList != null) {
            for (String id : userIDList) {
                infos.add(new V2TIMUserFullInfo(id));
            }
        }
        handler.post(() -> callback.onSuccess(infos));
    }

    static TIMCallBack adapt(final V2TIMCallback callback) {
        return new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                if (callback != null) {
                    callback.onError(code, desc);
                }
            }

            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        };
    }
}
