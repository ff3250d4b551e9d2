// Stand-in for the push cloud the bundled push client talks to (not reachable here): its HTTP
// endpoints (v3/bind, v1/mobpushkey, v1/report, v1/tags_add, v1/tags_delete, Basic auth with the
// app id and secret the app carries in its manifest meta-data) and its websocket (comet_address +
// "/online"), on loopback, state in memory, seeded from standin/seed/push.json. A run sends a
// push to a bound device with push(...), as the platform would, and reads the receipts it got.
package standin;

import static standin.PlatformServer.string;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

public final class PushServer {

    /** A device the cloud knows: its latest bind body, tags, socket and pushes waiting for it. */
    public static final class Device {
        public final String id;
        public final String appId;
        public JsonObject bind = new JsonObject();
        public final Set<String> tags = new LinkedHashSet<>();
        WebSocket socket;
        final List<String> waiting = new ArrayList<>();

        Device(String id, String appId) {
            this.id = id;
            this.appId = appId;
        }

        public synchronized boolean online() {
            return socket != null && socket.isOpen();
        }
    }

    /** A receipt a device sent for a push: "GOT" or "OPENED", over "websocket" or "http". */
    public static final class Receipt {
        public final String deviceId;
        public final String msgId;
        public final String type;
        public final String via;

        Receipt(String deviceId, String msgId, String type, String via) {
            this.deviceId = deviceId;
            this.msgId = msgId;
            this.type = type;
            this.via = via;
        }
    }

    private static PushServer running;
    /** Message and device ids keep counting across resets, so a device never sees an id twice. */
    private static final AtomicLong ids = new AtomicLong();

    private final Gson gson = new Gson();
    private final HttpServer http;
    private final Comet comet;
    private JsonObject seed;
    private final Map<String, Device> devices = new LinkedHashMap<>();
    private final List<Receipt> receipts = new ArrayList<>();

    private PushServer() throws IOException, InterruptedException {
        InetAddress loopback = InetAddress.getLoopbackAddress();
        http = PlatformServer.listen("/push/", "push-standin", this::serve);
        comet = new Comet(new InetSocketAddress(loopback, 0));
        comet.setReuseAddr(true);
        comet.start();
        if (!comet.started.await(10, TimeUnit.SECONDS)) throw new IOException("websocket did not start");
        reset();
        http.start();
    }

    /** Starts the server once, or resets the running one to its seeded state. */
    public static synchronized PushServer start() {
        try {
            if (running == null) {
                running = new PushServer();
            } else {
                running.reset();
            }
            return running;
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Drops every device, socket and receipt and reloads the seed. */
    public void reset() {
        List<WebSocket> open;
        synchronized (this) {
            open = new ArrayList<>();
            for (Device d : devices.values()) if (d.socket != null) open.add(d.socket);
            devices.clear();
            receipts.clear();
            InputStream in = PushServer.class.getResourceAsStream("seed/push.json");
            seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        for (WebSocket s : open) s.close();
    }

    /** The address the app is given as its push server (ServerApi.PUSH_SERVER), ending in "/". */
    public String url() {
        return PlatformServer.url(http) + "/push/";
    }

    /** How a device sends its receipts (bind's "ack"): "websocket", "http" or "off". */
    public synchronized void setAck(String appId, String ack) {
        app(appId).addProperty("ack", ack);
    }

    public synchronized Device device(String id) {
        return devices.get(id);
    }

    public synchronized List<String> deviceIds() {
        return new ArrayList<>(devices.keySet());
    }

    /** Receipt types got for a message, in arrival order, e.g. ["GOT", "OPENED"]. */
    public synchronized List<String> receipts(String msgId) {
        List<String> types = new ArrayList<>();
        for (Receipt r : receipts) if (r.msgId.equals(msgId)) types.add(r.type);
        return types;
    }

    public synchronized List<Receipt> receipts() {
        return new ArrayList<>(receipts);
    }

    /**
     * Sends a notification to a bound device, as the platform does: at once over its socket, or
     * when it next comes online. extras is the app's custom content (a JSON string), may be null.
     * Returns the message id.
     */
    public String push(String deviceId, String title, String content, String extras) {
        String msgId = "msg-" + ids.incrementAndGet();
        JsonObject android = new JsonObject();
        android.addProperty("title", title);
        android.addProperty("content", content);
        android.addProperty("extras", extras == null ? "" : extras);
        android.addProperty("msgid", msgId);
        JsonObject notification = new JsonObject();
        notification.add("android", android);
        JsonObject message = new JsonObject();
        message.addProperty("op", "push");
        message.addProperty("msgid", msgId);
        message.addProperty("msg_type", "notification");
        message.add("notification", notification);
        message.addProperty("platform", "android");
        String text = gson.toJson(message);
        WebSocket socket;
        synchronized (this) {
            Device d = devices.get(deviceId);
            if (d == null) throw new IllegalArgumentException("no bound device " + deviceId);
            socket = d.online() ? d.socket : null;
            if (socket == null) d.waiting.add(text);
        }
        if (socket != null) socket.send(text);
        return msgId;
    }

    // ------------------------------------------------------------------ HTTP

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().substring("/push/".length());
            JsonObject body = JsonParser.parseString(new String(PlatformServer.readAll(ex.getRequestBody()),
                    StandardCharsets.UTF_8)).getAsJsonObject();
            String appId = authorised(ex.getRequestHeaders().getFirst("Authorization"));
            if (!"POST".equals(ex.getRequestMethod()) || appId == null) {
                reply(ex, 401, error("000003", "appid 不正确"));
                return;
            }
            JsonObject answer;
            synchronized (this) {
                switch (path) {
                    case "v3/bind":
                        answer = bind(appId, body);
                        break;
                    case "v1/mobpushkey":
                        answer = mobPushKey(appId, body);
                        break;
                    case "v1/report":
                        answer = report(appId, body);
                        break;
                    case "v1/tags_add":
                    case "v1/tags_delete":
                        answer = tags(appId, body, path.equals("v1/tags_add"));
                        break;
                    default:
                        reply(ex, 404, error("-1", "no such endpoint: " + path));
                        return;
                }
            }
            reply(ex, 200, answer);
        } catch (RuntimeException e) {
            reply(ex, 400, error("000001", "数据解析失败"));
        } finally {
            ex.close();
        }
    }

    /** The app id of a valid "Basic base64(appid:secret)" header, else null. */
    private synchronized String authorised(String header) {
        if (header == null || !header.startsWith("Basic ")) return null;
        String pair;
        try {
            pair = new String(Base64.getMimeDecoder().decode(header.substring(6).trim()), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
        int colon = pair.indexOf(':');
        if (colon < 0) return null;
        String appId = pair.substring(0, colon);
        JsonObject app = seed.getAsJsonObject("apps").getAsJsonObject(appId);
        return app != null && app.get("secret").getAsString().equals(pair.substring(colon + 1)) ? appId : null;
    }

    private JsonObject bind(String appId, JsonObject body) {
        if (!appId.equals(string(body, "a"))) return error("000003", "appid 不正确");
        String id = string(body, "d");
        if (id.isEmpty()) id = "dev-" + ids.incrementAndGet();
        Device d = devices.get(id);
        if (d == null || !d.appId.equals(appId)) {
            d = new Device(id, appId);
            devices.put(id, d);
        }
        // a later bind (phone, vendor token, MobPush rid) adds to what the device sent before
        for (Map.Entry<String, JsonElement> e : body.entrySet()) d.bind.add(e.getKey(), e.getValue());
        JsonObject answer = ok();
        answer.addProperty("deviceid", id);
        answer.addProperty("comet_address", "ws://" + comet.getAddress().getAddress().getHostAddress()
                + ":" + comet.getPort() + "/push/comet");
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("heartbeat").entrySet()) {
            answer.add(e.getKey(), e.getValue());
        }
        answer.addProperty("ack", app(appId).get("ack").getAsString());
        return answer;
    }

    private JsonObject mobPushKey(String appId, JsonObject body) {
        if (!appId.equals(string(body, "appid"))) return error("000003", "appid 不正确");
        JsonObject answer = ok();
        answer.addProperty("appKey", app(appId).get("mobAppKey").getAsString());
        answer.addProperty("appSecret", app(appId).get("mobAppSecret").getAsString());
        return answer;
    }

    /** A receipt by HTTP; msgid may be several ids joined with "#". */
    private JsonObject report(String appId, JsonObject body) {
        Device d = devices.get(string(body, "deviceid"));
        if (!appId.equals(string(body, "appid")) || d == null) return error("400004", "设备绑定失败");
        for (String msgId : string(body, "msgid").split("#")) {
            if (!msgId.isEmpty()) receipts.add(new Receipt(d.id, msgId, string(body, "report_type"), "http"));
        }
        return ok();
    }

    private JsonObject tags(String appId, JsonObject body, boolean add) {
        if (!appId.equals(string(body, "appid"))) return error("000003", "appid 不正确");
        JsonArray ids = body.has("device_ids") ? body.getAsJsonArray("device_ids") : new JsonArray();
        JsonArray tags = body.has("tags") ? body.getAsJsonArray("tags") : new JsonArray();
        for (JsonElement id : ids) {
            Device d = devices.get(id.getAsString());
            if (d == null) continue;
            for (JsonElement t : tags) {
                if (add) d.tags.add(t.getAsString());
                else d.tags.remove(t.getAsString());
            }
        }
        return ok();
    }

    private JsonObject app(String appId) {
        return seed.getAsJsonObject("apps").getAsJsonObject(appId);
    }

    private static JsonObject ok() {
        JsonObject o = new JsonObject();
        o.addProperty("ret_code", "000000");
        o.addProperty("ret_desc", "success");
        return o;
    }

    private static JsonObject error(String code, String desc) {
        JsonObject o = new JsonObject();
        o.addProperty("ret_code", code);
        o.addProperty("ret_desc", desc);
        return o;
    }

    private void reply(HttpExchange ex, int status, JsonObject body) throws IOException {
        PlatformServer.send(ex, status, "application/json", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    // ------------------------------------------------------------------ websocket

    /** The comet socket: a device says {"o":"online",a,d,p}, gets its pushes, sends receipts. */
    private final class Comet extends WebSocketServer {
        final CountDownLatch started = new CountDownLatch(1);

        Comet(InetSocketAddress address) {
            super(address);
        }

        @Override
        public void onStart() {
            started.countDown();
        }

        @Override
        public void onOpen(WebSocket conn, ClientHandshake handshake) {
            if (!handshake.getResourceDescriptor().endsWith("/online")) conn.close(1008, "unknown path");
        }

        @Override
        public void onMessage(WebSocket conn, String message) {
            JsonObject o;
            try {
                o = JsonParser.parseString(message).getAsJsonObject();
            } catch (RuntimeException e) {
                return;
            }
            List<String> waiting = new ArrayList<>();
            synchronized (PushServer.this) {
                if ("online".equals(string(o, "o"))) {
                    Device d = devices.get(string(o, "d"));
                    if (d == null || !d.appId.equals(string(o, "a"))) {
                        conn.close(1008, "device not bound");
                        return;
                    }
                    conn.setAttachment(d);
                    synchronized (d) {
                        d.socket = conn;
                    }
                    waiting.addAll(d.waiting);
                    d.waiting.clear();
                } else if ("report".equals(string(o, "o")) && conn.getAttachment() != null) {
                    Device d = conn.getAttachment();
                    receipts.add(new Receipt(d.id, string(o, "m"), string(o, "r"), "websocket"));
                }
            }
            for (String text : waiting) conn.send(text);
        }

        @Override
        public void onClose(WebSocket conn, int code, String reason, boolean remote) {
            Device d = conn.getAttachment();
            if (d == null) return;
            synchronized (d) {
                if (d.socket == conn) d.socket = null;
            }
        }

        @Override
        public void onError(WebSocket conn, Exception ex) {
            // a broken connection ends in onClose
        }
    }
}
