// Stand-in for the Tencent IM SDK (not served): one conversation object per (type, peer).
package com.tencent.imsdk.conversation;

import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;

import java.util.HashMap;
import java.util.Map;

public class ConversationManager {

    private static final ConversationManager instance = new ConversationManager();

    private final Map<String, TIMConversation> conversations = new HashMap<>();

    public static ConversationManager getInstance() {
        return instance;
    }

    public synchronized TIMConversation getConversation(TIMConversationType type, String peer) {
        String key = type + "|" + peer;
        TIMConversation conversation = conversations.get(key);
        if (conversation == null) {
            conversation = new TIMConversation(type, peer);
            conversations.put(key, conversation);
        }
        return conversation;
    }
}
