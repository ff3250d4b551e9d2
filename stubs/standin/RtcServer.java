// Stand-in for the RTC gateway (not reachable here): a small HTTP server on loopback, state in
// memory. Every call must carry the R-Auth headers signed as HMAC-SHA256 over
// "path|version|timestamp|appId|randomKey|roomId" (empty parts left out); success is code 200.
// It hands out the channel and user token, keeps who is in which room and their last heartbeat.
// Started and reset by LiveApi, which gives its address to the app in the live config.
package standin;

import static standin.PlatformServer.string;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class RtcServer {

    /** The TRTC SDK app id the gateway gives out. */
    public static final String TRTC_APP_ID = "1400000002";

    private static RtcServer running;

    private final Gson gson = new Gson();
    private final HttpServer http;
    private String appId;
    private String secret;
    /** Room id -> user id -> last heartbeat (ms). */
    private final Map<String, Map<String, Long>> rooms = new HashMap<>();
    /** Told (room id, user id) when a user leaves a room. */
    java.util.function.BiConsumer<String, String> onLeave;
    /** Every path called, in order (followed by " " and the user id when the body names one). */
    private final List<String> calls = new ArrayList<>();

    private RtcServer() throws IOException {
        http = PlatformServer.listen("/", "rtc-standin", this::serve);
        http.start();
    }

    static synchronized RtcServer start(String appId, String secret) {
        try {
            if (running == null) running = new RtcServer();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        synchronized (running) {
            running.appId = appId;
            running.secret = secret;
            running.rooms.clear();
            running.calls.clear();
        }
        return running;
    }

    public String url() {
        return PlatformServer.url(http);
    }

    /** Who is in a room, with their last heartbeat. */
    public synchronized Map<String, Long> room(String roomId) {
        return new LinkedHashMap<>(rooms.getOrDefault(roomId, new LinkedHashMap<>()));
    }

    public synchronized List<String> calls() {
        return new ArrayList<>(calls);
    }

    private void serve(HttpExchange ex) throws IOException {
        PlatformServer.serveJson(ex, gson, this::handle);
    }

    private synchronized JsonObject handle(HttpExchange ex, String path, JsonObject body) throws Exception {
        String ts = header(ex, "R-Auth-Timestamp");
        String app = header(ex, "R-AUTH-APPID");
        String random = header(ex, "R-Auth-RandomKey");
        String room = header(ex, "R-Auth-RoomId");
        String version = header(ex, "R-Auth-Version");
        StringBuilder text = new StringBuilder();
        for (String part : new String[]{path, version, header(ex, "R-Auth-Nonce"), ts, app, random, room}) {
            if (part.isEmpty()) continue;
            if (text.length() > 0) text.append('|');
            text.append(part);
        }
        if (!appId.equals(app) || !ImServer.hmac(secret, text.toString()).equals(header(ex, "R-Auth-Signature"))) {
            return ImServer.result(401, "签名错误", null);
        }
        String roomId = string(body, "roomId");
        String userId = string(body, "userId");
        calls.add(userId.isEmpty() ? path : path + " " + userId);
        switch (path) {
            case "/v1/rtc/config/getConfig": {
                JsonObject d = token();
                JsonObject beat = new JsonObject();
                beat.addProperty("heartBeatDuration", 2);
                beat.addProperty("heartBeatDomain", url());
                d.add("heartBeatConfig", beat);
                return ImServer.result(200, "success", d);
            }
            case "/v1/rtc/sign/getUserSign":
                return ImServer.result(200, "success", token());
            case "/v1/rtc/room/joinRoom":
                if (roomId.isEmpty() || userId.isEmpty()) return ImServer.result(400, "roomId or userId is empty", null);
                rooms.computeIfAbsent(roomId, k -> new LinkedHashMap<>()).put(userId, System.currentTimeMillis());
                return ImServer.result(200, "success", null);
            case "/v1/rtc/room/leaveRoom":
                Map<String, Long> users = rooms.get(roomId);
                if (users == null || users.remove(userId) == null) return ImServer.result(404, "用户不在房间", null);
                if (onLeave != null) onLeave.accept(roomId, userId);
                return ImServer.result(200, "success", null);
            case "/heartbeat": {
                Map<String, Long> in = rooms.get(roomId);
                if (in == null || !in.containsKey(userId)) return ImServer.result(404, "用户不在房间", null);
                in.put(userId, System.currentTimeMillis());
                return ImServer.result(200, "success", null);
            }
            case "/v1/rtc/room/getRoomUserStatus": {
                JsonObject d = new JsonObject();
                d.addProperty("onlineStatus", rooms.getOrDefault(roomId, new HashMap<>()).containsKey(userId));
                return ImServer.result(200, "success", d);
            }
            case "/v1/rtc/resource/streamNotify":
            case "/v1/rtc/live/roomDelLiveRecord":
                return ImServer.result(200, "success", null);
            default:
                return null;
        }
    }

    private JsonObject token() {
        JsonObject d = new JsonObject();
        d.addProperty("channel", "Tencent");
        d.addProperty("appId", TRTC_APP_ID);
        d.addProperty("token", "rtc-" + UUID.randomUUID());
        return d;
    }

    private static String header(HttpExchange ex, String name) {
        String v = ex.getRequestHeaders().getFirst(name);
        return v == null ? "" : v;
    }
}
