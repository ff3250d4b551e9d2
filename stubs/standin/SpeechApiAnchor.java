// Stand-in for the AI anchor (digital human) host (not reachable here): its text-to-video
// websocket (/tuling/mvs/v2/tts/<session>?params=<base64 {video_width, video_height}>) and its
// WebRTC play request (POST /rtc/v1/play/ {api, streamurl, sdp, clientip}), both on loopback.
// A session that opens with a video size gets {"data":{"rtcUrl":"webrtc://.../<session>"}}; the
// texts it is sent to speak ({"business":{"interrupt"},"data":{"text"}}) are kept per session.
// The play request answers an offer for a known stream with an SDP answer that sends audio and
// video; no media flows.
package standin;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * A single shared instance, created by start(), opens a websocket server on a free loopback port
 * and waits up to ten seconds for its onStart latch before it opens the HTTP play endpoint; later
 * start() calls reuse that instance and only empty its spoken and played records. onOpen registers
 * a session in spoken only when the path carries a session id and the params value decodes to JSON
 * holding both video size keys, and reopening a session replaces its text list. play() answers 200
 * only for a POST whose offer starts with "v=" and whose stream is a registered session's, with
 * the URL exactly as streamUrl builds it; its answer keeps the offer's lines but turns every
 * direction attribute into sendonly and replaces the origin line. Messages on a connection with no
 * attached session are dropped.
 */
public final class SpeechApiAnchor {

    private static final String TTS_PATH = "/tuling/mvs/v2/tts/";
    private static SpeechApiAnchor running;

    private final Tts tts;
    private final HttpServer http;
    /** Texts spoken per session id, in order. */
    public final Map<String, List<String>> spoken = new ConcurrentHashMap<>();
    /** Streams that have been answered a play request. */
    public final List<String> played = Collections.synchronizedList(new ArrayList<>());

    private SpeechApiAnchor() throws IOException, InterruptedException {
        InetAddress loopback = InetAddress.getLoopbackAddress();
        tts = new Tts(new InetSocketAddress(loopback, 0));
        tts.setReuseAddr(true);
        tts.start();
        if (!tts.started.await(10, TimeUnit.SECONDS)) throw new IOException("websocket did not start");
        http = PlatformServer.listen("/rtc/v1/play/", "anchor-standin", this::play);
        http.start();
    }

    /** Starts the anchor host once, or clears the running one. */
    public static synchronized SpeechApiAnchor start() {
        try {
            if (running == null) {
                running = new SpeechApiAnchor();
            }
            running.spoken.clear();
            running.played.clear();
            return running;
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** ws://127.0.0.1:port, with no trailing slash. */
    public String wsUrl() {
        return "ws://" + tts.getAddress().getAddress().getHostAddress() + ":" + tts.getPort();
    }

    /** http://127.0.0.1:port, with no trailing slash. */
    public String rtcUrl() {
        return PlatformServer.url(http);
    }

    /** Every text spoken in any session, in order per session. */
    public List<String> allSpoken() {
        List<String> out = new ArrayList<>();
        for (List<String> l : spoken.values()) out.addAll(l);
        return out;
    }

    private String streamUrl(String session) {
        return "webrtc://" + tts.getAddress().getAddress().getHostAddress() + "/live/" + session;
    }

    private void play(HttpExchange ex) throws IOException {
        try {
            JsonObject body;
            try {
                body = JsonParser.parseString(new String(PlatformServer.readAll(ex.getRequestBody()), StandardCharsets.UTF_8)).getAsJsonObject();
            } catch (RuntimeException e) {
                body = new JsonObject();
            }
            String stream = body.has("streamurl") ? body.get("streamurl").getAsString() : "";
            String offer = body.has("sdp") ? body.get("sdp").getAsString() : "";
            JsonObject out = new JsonObject();
            String session = stream.substring(stream.lastIndexOf('/') + 1);
            if (!"POST".equals(ex.getRequestMethod()) || !spoken.containsKey(session) || !stream.equals(streamUrl(session))) {
                out.addProperty("code", 404);
                PlatformServer.send(ex, 404, "application/json", out.toString().getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (!offer.startsWith("v=")) {
                out.addProperty("code", 400);
                PlatformServer.send(ex, 400, "application/json", out.toString().getBytes(StandardCharsets.UTF_8));
                return;
            }
            played.add(stream);
            out.addProperty("code", 0);
            out.addProperty("server", "standin");
            out.addProperty("sdp", answer(offer));
            out.addProperty("sessionid", session);
            PlatformServer.send(ex, 200, "application/json", out.toString().getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    /** The offer's sections turned into an answer that sends (the anchor's audio and video). */
    private static String answer(String offer) {
        StringBuilder sb = new StringBuilder();
        for (String raw : offer.split("\r?\n")) {
            String line = raw.trim();
            if (line.startsWith("a=recvonly") || line.startsWith("a=sendrecv") || line.startsWith("a=sendonly")
                    || line.startsWith("a=inactive")) {
                line = "a=sendonly";
            } else if (line.startsWith("o=")) {
                line = "o=standin 1 1 IN IP4 127.0.0.1";
            }
            sb.append(line).append("\r\n");
        }
        return sb.toString();
    }

    private final class Tts extends WebSocketServer {
        final CountDownLatch started = new CountDownLatch(1);

        Tts(InetSocketAddress address) {
            super(address);
        }

        @Override
        public void onStart() {
            started.countDown();
        }

        @Override
        public void onOpen(WebSocket conn, ClientHandshake handshake) {
            String resource = handshake.getResourceDescriptor();
            int q = resource.indexOf('?');
            String path = q < 0 ? resource : resource.substring(0, q);
            String session = path.startsWith(TTS_PATH) ? path.substring(TTS_PATH.length()) : "";
            JsonObject size = null;
            if (q >= 0) {
                for (String pair : resource.substring(q + 1).split("&")) {
                    if (pair.startsWith("params=")) {
                        try {
                            String b64 = URLDecoder.decode(pair.substring(7), StandardCharsets.UTF_8).replaceAll("\\s", "");
                            size = JsonParser.parseString(new String(Base64.getDecoder().decode(b64), StandardCharsets.UTF_8)).getAsJsonObject();
                        } catch (RuntimeException e) {
                            size = null;
                        }
                    }
                }
            }
            if (session.isEmpty() || size == null || !size.has("video_width") || !size.has("video_height")) {
                // no session or no video size: the session cannot be set up
                JsonObject err = new JsonObject();
                err.addProperty("code", 10105);
                err.addProperty("message", "invalid session parameters");
                conn.send(err.toString());
                conn.close(1008, "invalid session");
                return;
            }
            conn.setAttachment(session);
            spoken.put(session, Collections.synchronizedList(new ArrayList<>()));
            JsonObject data = new JsonObject();
            data.addProperty("rtcUrl", streamUrl(session));
            JsonObject out = new JsonObject();
            out.addProperty("code", 0);
            out.add("data", data);
            conn.send(out.toString());
        }

        @Override
        public void onMessage(WebSocket conn, String message) {
            String session = conn.getAttachment();
            if (session == null) return;
            try {
                JsonObject o = JsonParser.parseString(message).getAsJsonObject();
                String text = o.getAsJsonObject("data").get("text").getAsString();
                if (!text.isEmpty()) spoken.get(session).add(text);
            } catch (RuntimeException e) {
                // not a speak request: ignored
            }
        }

        @Override
        public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        }

        @Override
        public void onError(WebSocket conn, Exception ex) {
            // a broken connection ends in onClose
        }
    }
}
