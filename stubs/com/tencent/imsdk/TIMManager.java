// Stand-in for the Tencent IM SDK (not served): IM client with a single send path, carried by the
// stand-in message service (standin.ImServer) that serves the SDK app id.
package com.tencent.imsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.imsdk.conversation.ConversationManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * An IM client. Every sent message goes through send(). The message service that serves the SDK
 * app id (its address registered as system property "standin.tim.<sdkAppId>", as the vendor cloud
 * is built into the real SDK) checks login with the user signature and keeps group membership;
 * send() posts the message to it and a poll loop hands every message of the user's groups (their
 * own included) to deliver(). Without a service for the SDK app id, login fails as when the
 * service cannot be reached. deliver() gives a message to the registered message listeners (the
 * sender's own copy has isSelf() true).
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
    private Context context;
    private TIMSdkConfig sdkConfig;
    private TIMUserConfig userConfig = new TIMUserConfig();
    private TIMOfflinePushSettings offlinePushSettings;
    private TIMOfflinePushToken offlinePushToken;
    private boolean inited;
    private volatile String loginUser;
    /** The message service's address and this login's signature, while logged in. */
    private volatile String relay;
    private volatile String relaySig;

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
        final String server = sdkConfig == null ? null : System.getProperty("standin.tim." + sdkConfig.getSdkAppId());
        if (server == null) {
            // No message service for this SDK app id: as one that cannot be reached.
            fail(callback, code(null), message(null));
            return;
        }
        background(new Thread(() -> {
            JsonObject body = new JsonObject();
            body.addProperty("userSig", userSig);
            body.addProperty("userId", identifier);
            JsonObject r = post(server, "/tim/login", body);
            if (code(r) != 0) {
                fail(callback, code(r), message(r));
                return;
            }
            relay = server;
            relaySig = userSig;
            loggedIn(identifier, callback);
            poll(server, userSig);
        }, "tim-login"));
    }

    private void loggedIn(String identifier, final TIMCallBack callback) {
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
        relay = null;
        relaySig = null;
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
     * Posts the message to the message service, which stamps it (sequence, time in seconds, id)
     * and relays it; the poll loop delivers it to every member, the sender included. Success is
     * reported to the sender with the stamped message.
     */
    void send(TIMConversation conversation, final TIMMessage msg, final TIMValueCallBack<TIMMessage> callback) {
        final String server = relay;
        final String sig = relaySig;
        if (loginUser == null || server == null) {
            fail(callback, ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        if (msg == null || msg.getElementCount() == 0) {
            fail(callback, ERR_INVALID_PARAMETERS, "empty message");
            return;
        }
        msg.sender = loginUser;
        msg.self = true;
        msg.conversation = conversation;
        msg.msgId = UUID.randomUUID().toString();
        background(new Thread(() -> {
            JsonObject body = new JsonObject();
            body.addProperty("userSig", sig);
            body.addProperty("type", conversation.getType().name());
            body.addProperty("peer", conversation.getPeer());
            body.addProperty("data", Base64.getEncoder().encodeToString(((TIMCustomElem) firstCustom(msg)).getData()));
            JsonObject r = post(server, "/tim/send", body);
            if (code(r) != 0) {
                fail(callback, code(r), message(r));
                return;
            }
            JsonObject m = r.getAsJsonObject("data");
            msg.seq = m.get("seq").getAsLong();
            msg.timestamp = m.get("time").getAsLong();
            msg.msgId = m.get("msgId").getAsString();
            handler.post(() -> {
                if (callback != null) {
                    callback.onSuccess(msg);
                }
            });
        }, "tim-send"));
    }

    private static void background(Thread t) {
        t.setDaemon(true);
        t.start();
    }

    private static TIMElem firstCustom(TIMMessage msg) {
        for (TIMElem e : msg.elements) {
            if (e instanceof TIMCustomElem) {
                return e;
            }
        }
        return new TIMCustomElem();
    }

    /** Hands every message the service relays to this login to deliver(), until logout or another login. */
    private void poll(String server, String sig) {
        background(new Thread(() -> {
            long after = 0;
            while (sig.equals(relaySig)) {
                JsonObject r = get(server, "/tim/poll?userSig=" + enc(sig) + "&after=" + after);
                if (r == null || r.get("code").getAsInt() != 0) {
                    if (r != null) {
                        return;
                    }
                    try {
                        Thread.sleep(200);
                    } catch (InterruptedException e) {
                        return;
                    }
                    continue;
                }
                after = r.get("last").getAsLong();
                if (!sig.equals(relaySig)) {
                    return;
                }
                for (JsonElement e : r.getAsJsonArray("data")) {
                    JsonObject m = e.getAsJsonObject();
                    TIMMessage msg = new TIMMessage();
                    TIMCustomElem elem = new TIMCustomElem();
                    elem.setData(Base64.getDecoder().decode(m.get("data").getAsString()));
                    msg.addElement(elem);
                    msg.seq = m.get("seq").getAsLong();
                    msg.timestamp = m.get("time").getAsLong();
                    msg.msgId = m.get("msgId").getAsString();
                    msg.sender = m.get("sender").getAsString();
                    TIMConversationType type = TIMConversationType.valueOf(m.get("type").getAsString());
                    String peer = type == TIMConversationType.Group || msg.sender.equals(loginUser)
                            ? m.get("peer").getAsString() : msg.sender;
                    msg.conversation = ConversationManager.getInstance().getConversation(type, peer);
                    deliver(msg);
                }
            }
        }, "tim-poll"));
    }

    private static String enc(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonObject post(String server, String path, JsonObject body) {
        return call(server + path, body.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static JsonObject get(String server, String path) {
        return call(server + path, null);
    }

    /** The code of a reply of the message service: 0 on success, 6012 when it cannot be reached (null). */
    private static int code(JsonObject r) {
        return r == null ? 6012 : r.get("code").getAsInt();
    }

    /** The text that goes with code(r). */
    private static String message(JsonObject r) {
        return r == null ? "network error" : r.get("message").getAsString();
    }

    /** One call to the message service; null when it cannot be reached. */
    private static JsonObject call(String url, byte[] body) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            c.setConnectTimeout(3000);
            c.setReadTimeout(5000);
            if (body != null) {
                c.setRequestMethod("POST");
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(body);
                }
            }
            try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
                ByteArrayOutputStream buf = new ByteArrayOutputStream();
                byte[] b = new byte[8192];
                int n;
                while (in != null && (n = in.read(b)) > 0) {
                    buf.write(b, 0, n);
                }
                return JsonParser.parseString(new String(buf.toByteArray(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (Exception e) {
            return null;
        }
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

    // ---- groups of the signed-in user (used by V2TIMManager; result codes as the SDK reports them) ----

    boolean isLoggedIn() {
        return loginUser != null;
    }

    /** Joins the group at the message service; the callback gets success, or 10013 when already a member. */
    public void joinGroupFor(String groupId, TIMCallBack callback) {
        groupCall("/tim/join", groupId, TIMGroupTipsElem.TYPE_JOIN, callback);
    }

    /** Quits the group at the message service; the callback gets success, or 10007 when not a member. */
    public void quitGroupFor(String groupId, TIMCallBack callback) {
        groupCall("/tim/quit", groupId, TIMGroupTipsElem.TYPE_QUIT, callback);
    }

    /** The callback gets 10010 (the group does not exist): the message service has no group to dismiss. */
    public void dismissGroupFor(String groupId, TIMCallBack callback) {
        if (loginUser == null) {
            fail(callback, ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        fail(callback, 10010, "group operation failed");
    }

    /**
     * Makes the group call off the caller's thread; on success the group event listener gets the
     * tip of this user's join or quit, then the callback its success.
     */
    private void groupCall(String path, String groupId, int tipsType, final TIMCallBack callback) {
        final String server = relay;
        final String sig = relaySig;
        final String user = loginUser;
        if (user == null || server == null) {
            fail(callback, ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        background(new Thread(() -> {
            JsonObject body = new JsonObject();
            body.addProperty("userSig", sig);
            body.addProperty("groupId", groupId);
            int code = code(post(server, path, body));
            if (code != 0) {
                fail(callback, code, "group operation failed");
                return;
            }
            fireGroupTips(new TIMGroupTipsElem(tipsType, groupId, user));
            succeed(callback);
        }, "tim-group"));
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
}
