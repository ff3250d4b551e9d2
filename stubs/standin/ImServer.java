// Stand-in for the IM gateway, the signalling server and the IM message service (not reachable here):
// a small HTTP server on loopback, state in memory. The gateway hands out IM user signatures
// (config/channelAndToken, request signed with SHA1(secret+nonce+timestamp)); the signalling
// endpoints check the R-Auth HMAC signature; the message service (/tim/*) keeps group members and
// relays every message to the members of its group, which the IM SDK stand-in polls for. Started
// and reset by LiveApi, which gives its address to the app in the live config.
package standin;

import static standin.PlatformServer.string;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class ImServer {

    /** The IM SDK app id the gateway gives out (tmConfig.appKey). */
    public static final String SDK_APP_ID = "1400000001";

    private static ImServer running;

    private final Gson gson = new Gson();
    private final HttpServer http;
    private String appId;
    private String secret;
    /** Issued user signatures -> user id. */
    private final Map<String, String> userSigs = new HashMap<>();
    /** Group id -> member user ids. */
    private final Map<String, Set<String>> groups = new HashMap<>();
    /** Every relayed message, in order (its index + 1 is its sequence). */
    private final List<JsonObject> messages = new ArrayList<>();
    /** Signals per room: sender -> highest seq seen; raised hands by user id. */
    private final Map<String, Map<String, Integer>> maxSeq = new HashMap<>();
    private final Map<String, Set<String>> hands = new HashMap<>();

    private ImServer() throws IOException {
        http = PlatformServer.listen("/", "im-standin", this::serve);
        http.start();
    }

    /** Starts the server once, or empties the running one, for the app id and secret given. */
    static synchronized ImServer start(String appId, String secret) {
        try {
            if (running == null) running = new ImServer();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        synchronized (running) {
            running.appId = appId;
            running.secret = secret;
            running.userSigs.clear();
            running.groups.clear();
            running.messages.clear();
            running.maxSeq.clear();
            running.hands.clear();
            running.notifyAll();
        }
        // Where the IM SDK stand-in finds its message service for this SDK app id.
        System.setProperty("standin.tim." + SDK_APP_ID, running.url());
        return running;
    }

    public String url() {
        return PlatformServer.url(http);
    }

    // ---- what the test does as another member

    /** Another member sends a chat text to the room's group, as the app's IM library would. */
    public void sendChat(String roomId, String userId, String userName, String text) {
        JsonObject body = new JsonObject();
        body.addProperty("t", 0);
        body.addProperty("c", text);
        body.addProperty("sid", userId);
        body.addProperty("se", userName);
        body.addProperty("ext", "{\"faceUrl\":\"\",\"roomRole\":3}");
        relay(userId, "Group", roomId, wrap(2, body).toString().getBytes(StandardCharsets.UTF_8));
    }

    /** Another member (or the teacher) sends a signal with one action to the room's signal group (for the receivers named, or all). */
    public void sendSignal(String roomId, String userId, int sendType, JsonObject action, String... receivers) {
        JsonObject body = new JsonObject();
        int seq;
        synchronized (this) {
            seq = maxSeq.computeIfAbsent(roomId, k -> new HashMap<>()).getOrDefault(userId, 0) + 1;
        }
        body.addProperty("seq", seq);
        body.addProperty("blseq", 0);
        body.addProperty("rId", roomId);
        body.addProperty("gId", "signal_" + roomId);
        body.addProperty("suId", userId);
        body.add("ruIds", gson.toJsonTree(receivers));
        body.add("ruts", new JsonArray());
        body.addProperty("stype", sendType);
        body.addProperty("fil", false);
        body.addProperty("v", "1.0");
        body.addProperty("t", System.currentTimeMillis());
        JsonArray actions = new JsonArray();
        actions.add(action);
        body.add("actns", actions);
        body.addProperty("retri", false);
        relay(userId, "Group", "signal_" + roomId, wrap(211, body).toString().getBytes(StandardCharsets.UTF_8));
    }

    /** The chat texts relayed to a room, in order. */
    public synchronized List<String> chatTexts(String roomId) {
        List<String> out = new ArrayList<>();
        for (JsonObject m : messages) {
            if (!m.get("peer").getAsString().equals(roomId)) continue;
            JsonObject im = parse(m);
            if (im != null && im.has("mb")) {
                JsonObject body = JsonParser.parseString(im.get("mb").getAsString()).getAsJsonObject();
                if (body.has("c")) out.add(body.get("c").getAsString());
            }
        }
        return out;
    }

    /** The signals relayed to a room by a user, as their bodies. */
    public synchronized List<JsonObject> signalsFrom(String roomId, String userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : messages) {
            if (!m.get("peer").getAsString().equals("signal_" + roomId) || !m.get("sender").getAsString().equals(userId)) continue;
            JsonObject im = parse(m);
            if (im != null && im.has("mb")) out.add(JsonParser.parseString(im.get("mb").getAsString()).getAsJsonObject());
        }
        return out;
    }

    public synchronized Set<String> members(String groupId) {
        return new LinkedHashSet<>(groups.getOrDefault(groupId, new LinkedHashSet<>()));
    }

    public synchronized Set<String> hands(String roomId) {
        return new LinkedHashSet<>(hands.getOrDefault(roomId, new LinkedHashSet<>()));
    }

    /** A member joins a group without the app (e.g. the teacher's side). */
    public synchronized void join(String userId, String groupId) {
        groups.computeIfAbsent(groupId, k -> new LinkedHashSet<>()).add(userId);
    }

    private JsonObject wrap(int type, JsonObject body) {
        JsonObject im = new JsonObject();
        im.addProperty("mb", body.toString());
        im.addProperty("mId", UUID.randomUUID().toString());
        im.addProperty("mt", type);
        im.addProperty("v", 2);
        im.addProperty("st", System.currentTimeMillis());
        im.addProperty("appId", appId);
        im.add("ext", new JsonObject());
        return im;
    }

    private static JsonObject parse(JsonObject m) {
        try {
            JsonElement e = JsonParser.parseString(new String(Base64.getDecoder().decode(m.get("data").getAsString()), StandardCharsets.UTF_8));
            return e.isJsonObject() ? e.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Stores a message for its group's members (or the peer and sender) and wakes the pollers. */
    private synchronized JsonObject relay(String sender, String type, String peer, byte[] data) {
        JsonObject m = new JsonObject();
        m.addProperty("seq", messages.size() + 1);
        m.addProperty("time", System.currentTimeMillis() / 1000);
        m.addProperty("msgId", UUID.randomUUID().toString());
        m.addProperty("sender", sender);
        m.addProperty("type", type);
        m.addProperty("peer", peer);
        m.addProperty("data", Base64.getEncoder().encodeToString(data));
        JsonArray to = new JsonArray();
        if ("Group".equals(type)) {
            for (String u : groups.getOrDefault(peer, new LinkedHashSet<>())) to.add(u);
        } else {
            to.add(peer);
            to.add(sender);
        }
        m.add("to", to);
        messages.add(m);
        noteSignal(sender, peer, data);
        notifyAll();
        return m;
    }

    /** Keeps the signalling server's view of a relayed signal: the sender's seq and raised hands. */
    private void noteSignal(String sender, String peer, byte[] data) {
        if (!peer.startsWith("signal_")) return;
        try {
            JsonObject im = JsonParser.parseString(new String(data, StandardCharsets.UTF_8)).getAsJsonObject();
            if (im.get("mt").getAsInt() != 211) return;
            JsonObject body = JsonParser.parseString(im.get("mb").getAsString()).getAsJsonObject();
            String room = body.get("rId").getAsString();
            Map<String, Integer> seqs = maxSeq.computeIfAbsent(room, k -> new HashMap<>());
            seqs.put(sender, Math.max(seqs.getOrDefault(sender, 0), body.get("seq").getAsInt()));
            int type = body.get("stype").getAsInt();
            if (type == 1007) hands.computeIfAbsent(room, k -> new LinkedHashSet<>()).add(sender);
            if (type == 1009) hands.computeIfAbsent(room, k -> new LinkedHashSet<>()).remove(sender);
        } catch (RuntimeException ignored) {
            // not a signal message
        }
    }

    // ---- HTTP

    private void serve(HttpExchange ex) throws IOException {
        PlatformServer.serveJson(ex, gson, (call, path, body) -> {
            if (path.startsWith("/im-server/v2/")) return gateway(path.substring("/im-server/v2/".length()), body);
            if (path.startsWith("/signalling/")) return signalling(call, path, PlatformServer.parseForm(call.getRequestURI().getRawQuery()), body);
            if (path.startsWith("/tim/")) return tim(path.substring("/tim/".length()), PlatformServer.parseForm(call.getRequestURI().getRawQuery()), body);
            return null;
        });
    }

    /** IM gateway: {commonParam:{appId,nonce,timestamp,sign}, body:{...}}; success is code 1. */
    private JsonObject gateway(String method, JsonObject request) throws Exception {
        JsonObject common = request.has("commonParam") ? request.getAsJsonObject("commonParam") : new JsonObject();
        String nonce = string(common, "nonce");
        String ts = string(common, "timestamp");
        if (!appId.equals(string(common, "appId")) || !sha1(secret + nonce + ts).equals(string(common, "sign"))) {
            return result(4001, "签名错误", null);
        }
        JsonObject body = request.has("body") ? request.getAsJsonObject("body") : new JsonObject();
        if ("config/channelAndToken".equals(method)) {
            String userId = string(body, "userId");
            if (userId.isEmpty()) return result(4002, "userId is empty", null);
            String sig = "sig-" + UUID.randomUUID();
            synchronized (this) {
                userSigs.put(sig, userId);
            }
            JsonObject data = new JsonObject();
            JsonArray ims = new JsonArray();
            ims.add("TM");
            data.add("hasIMs", ims);
            data.addProperty("masterIM", "TM");
            JsonObject tm = new JsonObject();
            tm.addProperty("appKey", SDK_APP_ID);
            data.add("tmConfig", tm);
            JsonObject token = new JsonObject();
            token.addProperty("tmUserSig", sig);
            token.addProperty("tmExpireDate", System.currentTimeMillis() + 24L * 3600 * 1000);
            data.add("token", token);
            return result(1, "success", data);
        }
        return null;
    }

    /** Signalling: the R-Auth headers signed with HMAC-SHA256 over "path|timestamp|appId|randomKey". */
    private JsonObject signalling(HttpExchange ex, String path, Map<String, String> query, JsonObject body) throws Exception {
        String ts = ex.getRequestHeaders().getFirst("R-Auth-Timestamp");
        String app = ex.getRequestHeaders().getFirst("R-Auth-AppId");
        String nonce = ex.getRequestHeaders().getFirst("R-Auth-RandomKey");
        String sign = ex.getRequestHeaders().getFirst("R-Auth-Signature");
        if (!appId.equals(app) || sign == null || !sign.equals(hmac(secret, path + "|" + ts + "|" + app + "|" + nonce))) {
            return result(4001, "签名错误", null);
        }
        switch (path) {
            case "/signalling/getCurrentTime": {
                JsonObject o = result(1, "success", null);
                o.addProperty("data", System.currentTimeMillis());
                return o;
            }
            case "/signalling/getAppConfigByChannel": {
                JsonObject d = new JsonObject();
                d.addProperty("appId", appId);
                d.addProperty("channel", string(body, "channel"));
                d.addProperty("tokens", 10);
                d.addProperty("tokensCycle", 1000);
                d.addProperty("callbackCycle", 500);
                d.addProperty("signalSize", 20);
                return result(1, "success", d);
            }
            case "/signalling/getMaxSeqByUserId": {
                String user = string(body, "sendUserId");
                JsonObject d = new JsonObject();
                d.addProperty("sendUserId", user);
                synchronized (this) {
                    d.addProperty("maxSeq", maxSeq.getOrDefault(string(body, "roomId"), new HashMap<>()).getOrDefault(user, 0));
                }
                return result(1, "success", d);
            }
            case "/signalling/listCompensateSignalByUserIds": {
                String room = string(body, "roomId");
                JsonArray data = new JsonArray();
                JsonArray searches = body.has("signalSearchList") ? body.getAsJsonArray("signalSearchList") : new JsonArray();
                for (JsonElement s : searches) {
                    String user = string(s.getAsJsonObject(), "sendUserId");
                    JsonObject item = new JsonObject();
                    item.addProperty("sendUserId", user);
                    JsonArray list = new JsonArray();
                    for (JsonObject signal : signalsFrom(room, user)) list.add(signal.toString());
                    item.add("signalList", list);
                    data.add(item);
                }
                return result(1, "success", data);
            }
            case "/signalling/cancelHandReqNotify": {
                String author = query.get("authorId");
                synchronized (this) {
                    for (Set<String> set : hands.values()) set.remove(author);
                }
                return result(1, "success", null);
            }
            default:
                return null;
        }
    }

    /** Message service for the IM SDK stand-in; a call names its user by the signature the gateway issued. */
    private JsonObject tim(String method, Map<String, String> query, JsonObject body) throws InterruptedException {
        String sig = body.has("userSig") ? string(body, "userSig") : query.getOrDefault("userSig", "");
        String user;
        synchronized (this) {
            user = userSigs.get(sig);
        }
        if (user == null || (body.has("userId") && !user.equals(string(body, "userId")))) {
            return result(6206, "userSig invalid", null);
        }
        switch (method) {
            case "login":
                return result(0, "ok", null);
            case "join": {
                synchronized (this) {
                    boolean added = groups.computeIfAbsent(string(body, "groupId"), k -> new LinkedHashSet<>()).add(user);
                    return added ? result(0, "ok", null) : result(10013, "already group member", null);
                }
            }
            case "quit": {
                synchronized (this) {
                    Set<String> members = groups.get(string(body, "groupId"));
                    return members != null && members.remove(user) ? result(0, "ok", null) : result(10007, "not group member", null);
                }
            }
            case "send": {
                JsonObject m = relay(user, string(body, "type"), string(body, "peer"), Base64.getDecoder().decode(string(body, "data")));
                return result(0, "ok", m);
            }
            case "poll": {
                int after = Integer.parseInt(query.getOrDefault("after", "0"));
                long until = System.currentTimeMillis() + 1000;
                synchronized (this) {
                    while (true) {
                        JsonArray out = new JsonArray();
                        for (int i = Math.max(after, 0); i < messages.size(); i++) {
                            JsonObject m = messages.get(i);
                            for (JsonElement to : m.getAsJsonArray("to")) {
                                if (to.getAsString().equals(user)) out.add(m);
                            }
                        }
                        long left = until - System.currentTimeMillis();
                        if (out.size() > 0 || left <= 0) {
                            JsonObject r = result(0, "ok", out);
                            r.addProperty("last", messages.size());
                            return r;
                        }
                        wait(left);
                    }
                }
            }
            default:
                return null;
        }
    }

    static JsonObject result(int code, String message, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        if (data != null) o.add("data", data);
        return o;
    }

    static String sha1(String s) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-1").digest(s.getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    static String hmac(String secret, String text) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        return Base64.getEncoder().encodeToString(mac.doFinal(text.getBytes(StandardCharsets.UTF_8)));
    }
}
