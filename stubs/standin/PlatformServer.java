// Stand-in for the platform and SSO server (not reachable here): a small HTTP server on loopback,
// its state in memory, seeded from the JSON files in standin/seed/. Each area of the app adds its
// endpoints in its own module (the classes listed in MODULES).
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public final class PlatformServer {

    /** The areas' endpoint modules; each installs its routes and seeds its own state. */
    private static final String[] MODULES = {
            "standin.AccountApi",
            "standin.HomeApi",
            "standin.MineApi",
            "standin.WebApi",
            "standin.CourseApi",
            "standin.TrainingApi",
            "standin.SpeechApi",
            "standin.ExamApi",
            "standin.LiveApi",
    };

    public static final int SUCCESS = 1000;
    public static final int TOKEN_INVALID = 2003;
    public static final int LOGGED_IN_ELSEWHERE = 3002;
    public static final int ACCOUNT_MISSING = 3006;

    public interface Module {
        void install(PlatformServer server);
    }

    /** Answers one call with the data of a success envelope, or throws {@link ApiError}. */
    public interface Handler {
        Object handle(Call call) throws Exception;
    }

    /** Answers one call with raw bytes (images, files). */
    public interface RawHandler {
        void handle(Call call, HttpExchange exchange) throws Exception;
    }

    /** An error envelope: {"code": code, "message": message, "data": data}. */
    public static final class ApiError extends RuntimeException {
        public final int code;
        public final Object data;

        public ApiError(int code, String message) {
            this(code, message, null);
        }

        public ApiError(int code, String message, Object data) {
            super(message);
            this.code = code;
            this.data = data;
        }
    }

    /** One part of a multipart/form-data body. */
    public static final class Part {
        public final String name;
        /** The file name, or null for a text field. */
        public final String fileName;
        public final String type;
        public final byte[] bytes;

        Part(String name, String fileName, String type, byte[] bytes) {
            this.name = name;
            this.fileName = fileName;
            this.type = type;
            this.bytes = bytes;
        }
    }

    /** A member's text, or "" when it is missing or null. */
    public static String string(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** A header attribute's quoted value (key="value"), or null. */
    private static String attribute(String head, String key) {
        int i = head.indexOf("; " + key + "=\"");
        if (i < 0) return null;
        int from = i + key.length() + 4;
        return head.substring(from, head.indexOf('"', from));
    }

    /** A page of a list, answered with its total in the envelope's "count". */
    public static final class Page {
        public final List<?> items;
        public final int count;

        public Page(List<?> all, int pageNo, int pageSize) {
            int from = Math.max(0, (Math.max(pageNo, 1) - 1) * pageSize);
            this.items = from >= all.size() ? new ArrayList<>() : all.subList(from, Math.min(all.size(), from + pageSize));
            this.count = all.size();
        }

        /** The page the call asks for with pageNo (from 1) and pageSize (15 by default). */
        public Page(List<?> all, Call c) {
            this(all, c.intParam("pageNo", 1), c.intParam("pageSize", 15));
        }
    }

    /** A signed-in session: the account, and the token kind (sso access token or platform token). */
    public static final class Session {
        public final JsonObject account;
        public final boolean platform;
        public volatile int endCode;

        Session(JsonObject account, boolean platform) {
            this.account = account;
            this.platform = platform;
        }
    }

    public final class Call {
        public final String method;
        public final String path;
        public final Map<String, String> query;
        private final String rawQuery;
        public final Map<String, String> headers = new LinkedHashMap<>();
        public final byte[] body;
        public Session session;
        private JsonObject json;

        Call(HttpExchange ex) throws IOException {
            method = ex.getRequestMethod();
            path = ex.getRequestURI().getPath();
            rawQuery = ex.getRequestURI().getRawQuery();
            query = parseForm(rawQuery);
            ex.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), v.get(0)));
            body = readAll(ex.getRequestBody());
        }

        public String header(String name) {
            return headers.get(name.toLowerCase());
        }

        /** Every value of a query parameter that may be given more than once, in order. */
        public List<String> params(String name) {
            List<String> values = new ArrayList<>();
            if (rawQuery == null) return values;
            for (String pair : rawQuery.split("&")) {
                if (pair.startsWith(name + "=")) values.add(URLDecoder.decode(pair.substring(name.length() + 1), StandardCharsets.UTF_8));
            }
            return values;
        }

        /** A query parameter, else a field of the JSON or form body. */
        public String param(String name) {
            if (query.containsKey(name)) return query.get(name);
            String type = header("content-type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                return parseForm(new String(body, StandardCharsets.UTF_8)).get(name);
            }
            JsonElement e = json().get(name);
            return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        public int intParam(String name, int fallback) {
            String v = param(name);
            try {
                return v == null || v.isEmpty() ? fallback : (int) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        /** The body as a JSON object ({} when it is empty or not an object). */
        public JsonObject json() {
            if (json == null) {
                try {
                    JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                    json = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
                } catch (RuntimeException e) {
                    json = new JsonObject();
                }
            }
            return json;
        }

        /** The signed-in account (the route requires a token). */
        public JsonObject account() {
            return session.account;
        }

        /** The parts of the multipart/form-data body by field name (a repeated field: its last part). */
        public Map<String, Part> parts() {
            Map<String, Part> parts = new LinkedHashMap<>();
            for (Part p : partList()) parts.put(p.name, p);
            return parts;
        }

        /**
         * Every part of the multipart/form-data body in order (none for another body). A part's
         * file name (null for a text field) and headers are read as UTF-8.
         */
        public List<Part> partList() {
            List<Part> parts = new ArrayList<>();
            String type = header("content-type");
            int at = type == null ? -1 : type.indexOf("boundary=");
            if (at < 0) return parts;
            String boundary = "--" + type.substring(at + 9).replace("\"", "").split(";")[0].trim();
            // ISO-8859-1 keeps one char per byte, so offsets in the text are offsets in the body.
            String text = new String(body, StandardCharsets.ISO_8859_1);
            int pos = text.indexOf(boundary);
            while (pos >= 0) {
                int start = pos + boundary.length();
                if (text.startsWith("--", start)) break;
                int headEnd = text.indexOf("\r\n\r\n", start);
                int next = headEnd < 0 ? -1 : text.indexOf("\r\n" + boundary, headEnd);
                if (next < 0) break;
                String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
                String name = attribute(head, "name");
                if (name != null) {
                    String contentType = "application/octet-stream";
                    for (String line : head.split("\r\n")) {
                        if (line.toLowerCase().startsWith("content-type:")) contentType = line.substring(13).trim();
                    }
                    parts.add(new Part(name, attribute(head, "filename"), contentType,
                            java.util.Arrays.copyOfRange(body, headEnd + 4, next)));
                }
                pos = next + 2;
            }
            return parts;
        }

        /** The signed-in user's id. */
        public String userId() {
            return account().get("userId").getAsString();
        }

        public PlatformServer server() {
            return PlatformServer.this;
        }
    }

    private static final class Route {
        final boolean auth;
        final Handler handler;
        final RawHandler raw;

        Route(boolean auth, Handler handler, RawHandler raw) {
            this.auth = auth;
            this.handler = handler;
            this.raw = raw;
        }
    }

    private static PlatformServer running;

    public final Gson gson = new GsonBuilder().serializeNulls().create();
    public final SecureRandom random = new SecureRandom();
    /** Every session by its token. */
    public final Map<String, Session> sessions = new ConcurrentHashMap<>();
    /** Anything a module keeps (its state), by the module's own keys. */
    public final Map<String, Object> state = new ConcurrentHashMap<>();
    private final Map<String, Route> routes = new ConcurrentHashMap<>();
    private final HttpServer http;

    private PlatformServer() throws IOException {
        http = listen("/", "platform-standin", this::serve);
        reset();
        http.start();
    }

    /** A server on a free loopback port (not started yet), answering on daemon threads. */
    static HttpServer listen(String path, String threadName, HttpHandler handler) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext(path, handler);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, threadName);
            t.setDaemon(true);
            return t;
        }));
        return server;
    }

    /** The address a server started by listen answers at (http://host:port). */
    static String url(HttpServer server) {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort();
    }

    /** Answers one call of a JSON service; the body is read as a JSON object (empty if it is none). */
    interface JsonService {
        /** The answer, or null for no such endpoint. */
        JsonObject handle(HttpExchange ex, String path, JsonObject body) throws Exception;
    }

    static void serveJson(HttpExchange ex, Gson gson, JsonService service) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceAll("/+", "/");
            JsonObject body;
            try {
                JsonElement e = JsonParser.parseString(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8));
                body = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            } catch (RuntimeException e) {
                body = new JsonObject();
            }
            JsonObject out = service.handle(ex, path, body);
            if (out == null) {
                send(ex, 404, "application/json", "{\"code\":404,\"message\":\"no such endpoint\"}".getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 200, "application/json", gson.toJson(out).getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            send(ex, 500, "application/json", ("{\"code\":500,\"message\":\"" + e + "\"}").getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    /** Starts the server once, or resets the running one to its seeded state. */
    public static synchronized PlatformServer start() {
        try {
            if (running == null) {
                running = new PlatformServer();
            } else {
                running.reset();
            }
            return running;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Drops the modules' state and installs every module afresh from its seed. Sessions already
     * opened stay valid, as they would on a server whose data is reloaded: a screen of an earlier
     * run that still polls is answered, not logged out.
     */
    public synchronized void reset() {
        state.clear();
        routes.clear();
        for (String name : MODULES) {
            try {
                ((Module) Class.forName(name).getDeclaredConstructor().newInstance()).install(this);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(name, e);
            }
        }
    }

    /** http://127.0.0.1:port, with no trailing slash. */
    public String url() {
        return url(http);
    }

    /** A JSON seed file from standin/seed/. */
    public JsonObject seed(String name) {
        InputStream in = PlatformServer.class.getResourceAsStream("seed/" + name);
        if (in == null) throw new IllegalStateException("no seed " + name);
        return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** Adds an endpoint; an auth route needs a valid platform or sso token in header user-token. */
    public void route(String method, String path, boolean auth, Handler handler) {
        routes.put(method + " " + path, new Route(auth, handler, null));
    }

    public void raw(String method, String path, boolean auth, RawHandler handler) {
        routes.put(method + " " + path, new Route(auth, null, handler));
    }

    public String newToken() {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    /** Opens a session for the account; an older one of the same kind ends with 3002. */
    public String openSession(JsonObject account, boolean platform) {
        for (Session s : sessions.values()) {
            if (s.account == account && s.platform == platform) s.endCode = LOGGED_IN_ELSEWHERE;
        }
        String token = newToken();
        sessions.put(token, new Session(account, platform));
        return token;
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            Call call = new Call(ex);
            String path = call.path.replaceAll("/+", "/");
            Route route = routes.get(call.method + " " + path);
            if (route == null && path.length() > 1) route = routes.get(call.method + " " + path.substring(1));
            if (route == null) {
                send(ex, 404, "application/json", envelope(404, "no such endpoint: " + call.method + " " + path, null, 0));
                return;
            }
            if (route.auth) {
                Session s = call.header("user-token") == null ? null : sessions.get(call.header("user-token"));
                if (s == null) throw new ApiError(TOKEN_INVALID, "登录已失效，请重新登录");
                if (s.endCode != 0) throw new ApiError(s.endCode, s.endCode == LOGGED_IN_ELSEWHERE
                        ? "您的账号已在其他设备登录" : "账号不存在");
                call.session = s;
            }
            if (route.raw != null) {
                route.raw.handle(call, ex);
                return;
            }
            Object data = route.handler.handle(call);
            if (data instanceof Page) {
                Page p = (Page) data;
                send(ex, 200, "application/json", envelope(SUCCESS, "success", p.items, p.count));
            } else {
                send(ex, 200, "application/json", envelope(SUCCESS, "success", data, 0));
            }
        } catch (ApiError e) {
            send(ex, 200, "application/json", envelope(e.code, e.getMessage(), e.data, 0));
        } catch (Exception e) {
            send(ex, 500, "application/json", envelope(500, String.valueOf(e), null, 0));
        } finally {
            ex.close();
        }
    }

    private byte[] envelope(int code, String message, Object data, int count) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.add("data", gson.toJsonTree(data));
        o.addProperty("count", count);
        return gson.toJson(o).getBytes(StandardCharsets.UTF_8);
    }

    public static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type + (type.startsWith("application/json") ? "; charset=utf-8" : ""));
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }

    static Map<String, String> parseForm(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return map;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
