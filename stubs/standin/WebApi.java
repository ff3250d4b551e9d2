// Stand-in for the server side of the web container: the H5 app's entry page (GET /h5/), and the
// file service the bridge plugins talk to: multipart uploads to /rest/upload (whole files, every
// file part kept under its file name, or in chunks with md5/chunk/chunks fields, put together when
// the last chunk arrives; answered in the uniform {success, code, message, data} form) and
// downloads from /rest/download?name= (with Range support and a Content-Disposition file name).
// Files are kept in memory, seeded from seed/web.json.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

import standin.PlatformServer.Call;

public final class WebApi implements PlatformServer.Module {

    /** Stored files by name. */
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    /** Chunks of unfinished uploads, by md5, then chunk index. */
    private final Map<String, TreeMap<Integer, byte[]>> chunks = new ConcurrentHashMap<>();
    /** Every upload request, in order: its form fields (file parts as "name:size"). */
    private final List<Map<String, String>> uploads = new ArrayList<>();

    /** The WebApi of a running server. */
    public static WebApi of(PlatformServer server) {
        return (WebApi) server.state.get("web");
    }

    /** A stored file, or null. */
    public byte[] file(String name) {
        return files.get(name);
    }

    /** The form fields of every upload request so far. */
    public synchronized List<Map<String, String>> uploads() {
        return new ArrayList<>(uploads);
    }

    @Override
    public void install(PlatformServer s) {
        s.state.put("web", this);
        JsonObject seed = s.seed("web.json");
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("files").entrySet()) {
            files.put(e.getKey(), e.getValue().getAsString().getBytes(StandardCharsets.UTF_8));
        }
        String page = seed.get("page").getAsString();
        s.raw("GET", "/h5/", false, (c, ex) ->
                PlatformServer.send(ex, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8)));
        s.raw("POST", "/rest/upload", false, this::upload);
        s.raw("GET", "/rest/download", false, this::download);
    }

    private void upload(Call c, HttpExchange ex) throws Exception {
        Map<String, String> fields = new LinkedHashMap<>();
        List<PlatformServer.Part> parts = new ArrayList<>();
        for (PlatformServer.Part p : c.partList()) {
            if (p.fileName == null) fields.put(p.name, new String(p.bytes, StandardCharsets.UTF_8));
            else parts.add(p);
        }
        Map<String, String> record = new LinkedHashMap<>(fields);
        // several files of one field: "name:size,name:size"
        for (PlatformServer.Part p : parts) record.merge(p.name, p.fileName + ":" + p.bytes.length, (a, b) -> a + "," + b);
        synchronized (this) {
            uploads.add(record);
        }
        if (parts.isEmpty()) {
            reply(ex, false, "400", "no file", null);
            return;
        }
        PlatformServer.Part first = parts.get(0);
        String name = fields.containsKey("fileName") ? fields.get("fileName") : first.fileName;
        JsonObject data = new JsonObject();
        data.addProperty("fileName", name);
        if (fields.containsKey("md5") && fields.containsKey("chunks")) {
            int count = Integer.parseInt(fields.get("chunks"));
            TreeMap<Integer, byte[]> got = chunks.computeIfAbsent(fields.get("md5"), k -> new TreeMap<>());
            synchronized (got) {
                got.put(Integer.parseInt(fields.get("chunk")), first.bytes);
                data.addProperty("chunk", Integer.parseInt(fields.get("chunk")));
                if (got.size() < count) {
                    reply(ex, true, "0", "chunk received", data);
                    return;
                }
                java.io.ByteArrayOutputStream whole = new java.io.ByteArrayOutputStream();
                for (byte[] b : got.values()) whole.write(b);
                chunks.remove(fields.get("md5"));
                files.put(name, whole.toByteArray());
            }
        } else {
            files.put(name, first.bytes);
            for (PlatformServer.Part p : parts.subList(1, parts.size())) files.put(p.fileName, p.bytes);
        }
        data.addProperty("size", files.get(name).length);
        data.addProperty("url", c.server().url() + "/rest/download?name=" + name);
        reply(ex, true, "0", "上传成功", data);
    }

    private void download(Call c, HttpExchange ex) throws Exception {
        String name = c.query.get("name");
        byte[] body = name == null ? null : files.get(name);
        if (body == null) {
            PlatformServer.send(ex, 404, "text/plain", "no such file".getBytes(StandardCharsets.UTF_8));
            return;
        }
        ex.getResponseHeaders().set("Content-Disposition", "attachment; filename=\"" + name + "\"");
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        String range = c.header("range");
        if (range != null && range.startsWith("bytes=")) {
            String[] se = range.substring(6).split("-", -1);
            int start = Integer.parseInt(se[0]);
            int end = se.length > 1 && !se[1].isEmpty() ? Math.min(Integer.parseInt(se[1]), body.length - 1) : body.length - 1;
            if (start > end) {
                ex.getResponseHeaders().set("Content-Range", "bytes */" + body.length);
                PlatformServer.send(ex, 416, "text/plain", new byte[0]);
                return;
            }
            byte[] part = java.util.Arrays.copyOfRange(body, start, end + 1);
            ex.getResponseHeaders().set("Content-Range", "bytes " + start + "-" + end + "/" + body.length);
            PlatformServer.send(ex, 206, "application/octet-stream", part);
            return;
        }
        PlatformServer.send(ex, 200, "application/octet-stream", body);
    }

    private void reply(HttpExchange ex, boolean success, String code, String message, JsonObject data) throws Exception {
        JsonObject o = new JsonObject();
        o.addProperty("success", success);
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.add("data", data);
        PlatformServer.send(ex, 200, "application/json", o.toString().getBytes(StandardCharsets.UTF_8));
    }
}
