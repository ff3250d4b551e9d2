// Stand-in for the Tencent IM SDK (not served): local IM client with a single send path.
package com.tencent.imsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.imsdk.conversation.ConversationManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

/**
 * A local IM client. Calls succeed locally; every sent message goes through send(), which
 * stamps it and hands it to deliver(): the registered message listeners of this process get it
 * (the sender's own copy has isSelf() true). A run can inject a message from another user with
 * receiveCustomMessage(...).
 */
public class TIMManager {

    static final int ERR_NOT_INITIALIZED = 6013;
    static final int ERR_NOT_LOGGED_IN = 6014;
    static final int ERR_INVALID_PARAMETERS = 6017;

    public static final int STATUS_LOGINED = 1;
    public static final int STATUS_LOGINING = 2;
    public static final int STATUS_LOGOUT = 3;

    private static final TIMManager instance = new TIMManager();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<TIMMessageListener> messageListeners = new ArrayList<>();
    private final AtomicLong seq = new AtomicLong();
    private final Map<String, Set<String>> groups = new HashMap<>();
    private Context context;
    private TIMSdkConfig sdkConfig;
    private TIMUserConfig userConfig = new TIMUserConfig();
    private TIMOfflinePushSettings offlinePushSettings;
    private TIMOfflinePushToken offlinePushToken;
    private boolean inited;
    private String loginUser;

    public static TIMManager getInstance() {
        return instance;
    }

    public boolean init(Context context, TIMSdkConfig config) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.sdkConfig = config;
        inited = true;
        return true;
    }

    public void unInit() {
        inited = false;
        loginUser = null;
    }

    public boolean isInited() {
        return inited;
    }

    public void setUserConfig(TIMUserConfig config) {
        this.userConfig = config == null ? new TIMUserConfig() : config;
    }

    public void addMessageListener(TIMMessageListener listener) {
        synchronized (messageListeners) {
            if (listener != null && !messageListeners.contains(listener)) {
                messageListeners.add(listener);
            }
        }
    }

    public void removeMessageListener(TIMMessageListener listener) {
        synchronized (messageListeners) {
            messageListeners.remove(listener);
        }
    }

    public void login(String identifier, String userSig, final TIMCallBack callback) {
        if (!inited) {
            fail(callback, ERR_NOT_INITIALIZED, "sdk not initialized");
            return;
        }
        if (identifier == null || identifier.isEmpty() || userSig == null || userSig.isEmpty()) {
            fail(callback, ERR_INVALID_PARAMETERS, "invalid identifier or userSig");
            return;
        }
        loginUser = identifier;
        final TIMConnListener conn = userConfig.connectionListener;
        handler.post(() -> {
            if (conn != null) {
                conn.onConnected();
            }
            if (callback != null) {
                callback.onSuccess();
            }
        });
    }

    public void logout(TIMCallBack callback) {
        if (loginUser == null) {
            fail(callback, ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        loginUser = null;
        succeed(callback);
    }

    public String getLoginUser() {
        return loginUser == null ? "" : loginUser;
    }

    public int getLoginStatus() {
        return loginUser == null ? STATUS_LOGOUT : STATUS_LOGINED;
    }

    public void setOfflinePushSettings(TIMOfflinePushSettings settings) {
        this.offlinePushSettings = settings;
    }

    public void setOfflinePushToken(TIMOfflinePushToken token, TIMCallBack callback) {
        if (loginUser == null) {
            fail(callback, ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        this.offlinePushToken = token;
        succeed(callback);
    }

    // ---- the one send path -----------------------------------------------------------------

    /**
     * Stamps the message (sequence, time in seconds, id, sender), reports success to the sender
     * and delivers it.
     */
    void send(TIMConversation conversation, final TIMMessage msg, final TIMValueCallBack<TIMMessage> callback) {
        if (loginUser == null) {
            fail(callback, ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        if (msg == null || msg.getElementCount() == 0) {
            fail(callback, ERR_INVALID_PARAMETERS, "empty message");
            return;
        }
        msg.seq = seq.incrementAndGet();
        msg.timestamp = System.currentTimeMillis() / 1000;
        msg.msgId = UUID.randomUUID().toString();
        msg.sender = loginUser;
        msg.self = true;
        msg.conversation = conversation;
        handler.post(() -> {
            if (callback != null) {
                callback.onSuccess(msg);
            }
        });
        deliver(msg);
    }

    /** Hands a message to the message listeners of this process, as the signed-in user receives it. */
    void deliver(TIMMessage msg) {
        final List<TIMMessage> batch = Collections.singletonList(msg.copyFor(loginUser));
        handler.post(() -> {
            List<TIMMessageListener> listeners;
            synchronized (messageListeners) {
                listeners = new ArrayList<>(messageListeners);
            }
            for (TIMMessageListener listener : listeners) {
                if (listener.onNewMessages(new ArrayList<>(batch))) {
                    break;
                }
            }
        });
    }

    /** Run hook: a custom message from another user arrives in the given conversation. */
    public void receiveCustomMessage(TIMConversationType type, String peer, String sender, byte[] data) {
        TIMMessage msg = new TIMMessage();
        TIMCustomElem elem = new TIMCustomElem();
        elem.setData(data);
        msg.addElement(elem);
        msg.seq = seq.incrementAndGet();
        msg.timestamp = System.currentTimeMillis() / 1000;
        msg.msgId = UUID.randomUUID().toString();
        msg.sender = sender;
        msg.conversation = ConversationManager.getInstance().getConversation(type, peer);
        deliver(msg);
    }

    // ---- groups of the signed-in user (used by V2TIMManager; result codes as the SDK reports them) ----

    boolean isLoggedIn() {
        return loginUser != null;
    }

    /** 0, or 10013 when already a member. */
    public synchronized int joinGroupFor(String groupId) {
        Set<String> members = groups.get(groupId);
        if (members == null) {
            members = new HashSet<>();
            groups.put(groupId, members);
        }
        if (!members.add(loginUser)) {
            return 10013;
        }
        fireGroupTips(new TIMGroupTipsElem(TIMGroupTipsElem.TYPE_JOIN, groupId, loginUser));
        return 0;
    }

    /** 0, or 10007 when not a member. */
    public synchronized int quitGroupFor(String groupId) {
        Set<String> members = groups.get(groupId);
        if (members == null || !members.remove(loginUser)) {
            return 10007;
        }
        fireGroupTips(new TIMGroupTipsElem(TIMGroupTipsElem.TYPE_QUIT, groupId, loginUser));
        return 0;
    }

    /** 0, or 10010 when the group does not exist. */
    public synchronized int dismissGroupFor(String groupId) {
        return groups.remove(groupId) == null ? 10010 : 0;
    }

    private void fireGroupTips(final TIMGroupTipsElem elem) {
        final TIMGroupEventListener listener = userConfig.groupEventListener;
        if (listener != null) {
            handler.post(() -> listener.onGroupTipsEvent(elem));
        }
    }

    void succeed(final TIMCallBack callback) {
        if (callback != null) {
            handler.post(callback::onSuccess);
        }
    }

    void fail(final TIMCallBack callback, final int code, final String desc) {
        if (callback != null) {
            handler.post(() -> callback.onError(code, desc));
        }
    }

    void fail(final TIMValueCallBack<?> callback, final int code, final String desc) {
        if (callback != null) {
            handler.post(() -> callback.onError(code, desc));
        }
    }

    Handler handler() {
        return handler;
    }
}
