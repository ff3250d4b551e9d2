// Stand-in for the platform server's endpoints for knowledge challenge, AI Q&A and AI anchors.
// State is seeded from seed/speech.json and kept in memory: challenges with their levels, each
// user's saved level results (a save changes the list's progress and later level answers), the
// knowledge base the assistant answers from, and an OSS-compatible object store the app's OSS
// SDK uploads the spoken answers to (with the temporary credentials getUploadAuth hands out).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import standin.PlatformServer.ApiError;
import standin.PlatformServer.Call;
import standin.PlatformServer.Page;

public final class SpeechApi implements PlatformServer.Module {

    public static final int BAD_REQUEST = 4000;
    public static final int NOT_FOUND = 4004;
    public static final String BUCKET = "speech-answers";

    private static final long DAY = 24L * 3600 * 1000;

    private PlatformServer server;
    private JsonObject seed;
    private long now;
    /** Per user: levelId -> saved result. */
    private final Map<String, Map<String, JsonObject>> results = new ConcurrentHashMap<>();
    /** Uploaded objects by key ("bucket/fileName"). */
    public final Map<String, byte[]> objects = new ConcurrentHashMap<>();
    /** Upload credentials handed out: accessKeyId -> {secret, token, key}. */
    private final Map<String, String[]> grants = new ConcurrentHashMap<>();

    /** The SpeechApi of a running server. */
    public static SpeechApi of(PlatformServer server) {
        return (SpeechApi) server.state.get("speech");
    }

    /** The user's saved result of a level, or null. */
    public JsonObject result(String userId, String levelId) {
        return results.getOrDefault(userId, new ConcurrentHashMap<>()).get(levelId);
    }

    @Override
    public void install(PlatformServer s) {
        server = s;
        seed = s.seed("speech.json");
        now = System.currentTimeMillis();
        s.state.put("speech", this);
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("results").entrySet()) {
            Map<String, JsonObject> map = new ConcurrentHashMap<>();
            for (JsonElement r : e.getValue().getAsJsonArray()) {
                map.put(r.getAsJsonObject().get("levelId").getAsString(), r.getAsJsonObject().deepCopy());
            }
            results.put(e.getKey(), map);
        }

        s.route("GET", "/platform/challenge/list", true, c -> {
            String user = c.userId();
            String name = c.param("name");
            int status = c.intParam("status", 0);
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : seed.getAsJsonArray("challenges")) {
                JsonObject ch = e.getAsJsonObject();
                if (name != null && !name.isEmpty() && !ch.get("challengeName").getAsString().contains(name)) continue;
                JsonObject row = listRow(user, ch);
                if (status != 0 && row.get("challengeStatus").getAsInt() != status) continue;
                out.add(row);
            }
            return new Page(out, c);
        });

        s.route("GET", "/platform/challenge/getLevelInfo", true, c -> {
            JsonObject[] found = level(c);
            JsonObject level = found[1];
            JsonObject out = new JsonObject();
            for (String k : new String[]{"levelNo", "title", "question", "answer", "answerVoiceUrl", "passScore"}) {
                out.add(k, level.get(k));
            }
            JsonObject saved = result(c.userId(), level.get("levelId").getAsString());
            out.add("userPassedScore", saved != null && passed(level, saved) ? saved.get("totalScore") : null);
            out.addProperty("nextLevelId", nextLevelId(found[0], level));
            return out;
        });

        s.route("GET", "/platform/challenge/getLevelAnswerResult", true, c -> {
            JsonObject[] found = level(c);
            JsonObject level = found[1];
            JsonObject saved = result(c.userId(), level.get("levelId").getAsString());
            if (saved == null) throw new ApiError(NOT_FOUND, "暂无闯关结果");
            JsonObject out = new JsonObject();
            for (String k : new String[]{"levelNo", "title", "question", "answer", "answerVoiceUrl"}) {
                out.add(k, level.get(k));
            }
            for (String k : new String[]{"accuracyScore", "fluencyScore", "integrityScore", "standardScore", "totalScore"}) {
                out.add(k, saved.get(k));
            }
            out.add("userAnswerContent", saved.get("answerContent"));
            String voice = saved.get("answerVoiceUrl").getAsString();
            out.addProperty("userAnswerVoiceUrl", voice.isEmpty() ? "" : server.url() + "/" + BUCKET + "/" + voice);
            out.addProperty("answerStar", stars(saved.get("totalScore").getAsFloat(), level.get("passScore").getAsFloat()));
            out.add("userPassedScore", passed(level, saved) ? saved.get("totalScore") : null);
            out.addProperty("nextLevelId", nextLevelId(found[0], level));
            return out;
        });

        s.route("POST", "/platform/challenge/saveAnswerResult", true, c -> {
            JsonObject[] found = level(c);
            JsonObject level = found[1];
            String voice = c.param("answerVoiceUrl");
            if (voice == null || !objects.containsKey(BUCKET + "/" + voice)) {
                throw new ApiError(BAD_REQUEST, "答题录音未上传");
            }
            JsonObject saved = new JsonObject();
            saved.addProperty("levelId", level.get("levelId").getAsString());
            for (String k : new String[]{"accuracyScore", "fluencyScore", "integrityScore", "standardScore", "totalScore"}) {
                saved.addProperty(k, Float.parseFloat(c.param(k)));
            }
            saved.addProperty("answerContent", c.param("answerContent"));
            saved.addProperty("answerVoiceUrl", voice);
            Map<String, JsonObject> mine = results.computeIfAbsent(c.userId(), k -> new ConcurrentHashMap<>());
            JsonObject before = mine.get(level.get("levelId").getAsString());
            // a better score replaces the saved one; a worse one leaves the best standing
            if (before == null || saved.get("totalScore").getAsFloat() >= before.get("totalScore").getAsFloat()) {
                mine.put(level.get("levelId").getAsString(), saved);
            }
            return null;
        });

        s.route("GET", "/platform/upload/oss/getUploadAuth", true, c -> {
            String fileName = c.param("fileName");
            if (fileName == null || fileName.isEmpty()) throw new ApiError(BAD_REQUEST, "fileName不能为空");
            String key = "challenge/" + c.userId() + "/" + fileName;
            String id = "STS." + server.newToken().substring(0, 16);
            String secret = server.newToken();
            String token = server.newToken();
            grants.put(id, new String[]{secret, token, key});
            PlatformServer.RawHandler put = (call, ex) -> {
                String auth = call.header("authorization");
                // Only the access key id before the colon is looked up, so the signature after it
                // is never checked in this stub, unlike OSS, which rejects a request whose
                // signature does not match the one it computes with the key secret.
                String[] grant = auth == null || !auth.startsWith("OSS ") ? null : grants.get(auth.substring(4).split(":")[0]);
                if (grant == null || !grant[1].equals(call.header("x-oss-security-token")) || !grant[2].equals(key)) {
                    PlatformServer.send(ex, 403, "application/xml", ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error>"
                            + "<Code>AccessDenied</Code><Message>AccessDenied</Message><RequestId>0</RequestId>"
                            + "<HostId>standin</HostId></Error>").getBytes(StandardCharsets.UTF_8));
                    return;
                }
                objects.put(BUCKET + "/" + key, call.body);
                ex.getResponseHeaders().set("ETag", "\"" + md5(call.body) + "\"");
                ex.getResponseHeaders().set("x-oss-request-id", server.newToken());
                PlatformServer.send(ex, 200, "application/xml", new byte[0]);
            };
            // The object is served to any caller, always as audio/wav, whatever Content-Type the
            // put carried; OSS instead returns the Content-Type stored with the object at upload.
            PlatformServer.RawHandler get = (call, ex) -> {
                byte[] data = objects.get(BUCKET + "/" + key);
                if (data == null) {
                    PlatformServer.send(ex, 404, "application/xml", new byte[0]);
                } else {
                    PlatformServer.send(ex, 200, "audio/wav", data);
                }
            };
            // the SDK puts to an endpoint named by host name at /<fileName> (path style
            // /<bucket>/<fileName> would need a Host header the app does not configure)
            server.raw("PUT", "/" + key, false, put);
            server.raw("PUT", "/" + BUCKET + "/" + key, false, put);
            server.raw("GET", "/" + BUCKET + "/" + key, false, get);
            JsonObject out = new JsonObject();
            out.addProperty("accessKeyId", id);
            out.addProperty("accessKeySecret", secret);
            out.addProperty("securityToken", token);
            out.addProperty("bucket", BUCKET);
            out.addProperty("endpoint", server.url().replace("127.0.0.1", "localhost"));
            // The grant is kept in the map with no expiry, so a put after this time still succeeds
            // here, unlike OSS, which rejects a request whose security token has expired.
            out.addProperty("expiration", time(System.currentTimeMillis() + 3600_000L));
            out.addProperty("fileName", key);
            return out;
        });

        s.route("GET", "/platform/knowledge/qa/search", true, c -> {
            String q = question(c);
            JsonObject out = new JsonObject();
            JsonObject qa = answerFor(q);
            List<JsonObject> resources = new ArrayList<>();
            for (JsonElement e : seed.getAsJsonArray("resources")) {
                if (matches(q, e.getAsJsonObject())) {
                    JsonObject r = e.getAsJsonObject().deepCopy();
                    r.remove("keywords");
                    resources.add(r);
                }
            }
            if (qa == null && !resources.isEmpty()) {
                out.addProperty("contentType", 1);
                JsonObject rr = new JsonObject();
                rr.add("resources", server.gson.toJsonTree(resources));
                out.add("resourceResult", rr);
            } else {
                out.addProperty("contentType", 2);
                out.add("qaResult", qa);
            }
            return out;
        });

        s.route("GET", "/platform/knowledge/qa/query", true, c -> {
            JsonObject qa = answerFor(question(c));
            return qa != null ? qa : new JsonObject();
        });
    }

    // ---- challenges ---------------------------------------------------------------------------

    private JsonObject listRow(String user, JsonObject ch) {
        JsonArray levels = ch.getAsJsonArray("levels");
        int passedLevels = 0;
        for (JsonElement l : levels) {
            JsonObject saved = result(user, l.getAsJsonObject().get("levelId").getAsString());
            if (saved != null && passed(l.getAsJsonObject(), saved)) passedLevels++;
        }
        long end = now + ch.get("endInDays").getAsLong() * DAY;
        int status = passedLevels == levels.size() ? 1 : end < System.currentTimeMillis() ? 3 : 2;
        JsonObject row = new JsonObject();
        row.add("challengeId", ch.get("challengeId"));
        row.add("challengeName", ch.get("challengeName"));
        row.add("coverUrl", ch.get("coverUrl"));
        row.addProperty("endTime", end);
        row.addProperty("challengeStatus", status);
        row.addProperty("passLevel", passedLevels);
        row.addProperty("totalLevel", levels.size());
        return row;
    }

    /** {challenge, level} named by the call's challengeId and levelId. */
    private JsonObject[] level(Call c) {
        String challengeId = c.param("challengeId");
        String levelId = c.param("levelId");
        for (JsonElement e : seed.getAsJsonArray("challenges")) {
            JsonObject ch = e.getAsJsonObject();
            if (!ch.get("challengeId").getAsString().equals(challengeId)) continue;
            for (JsonElement l : ch.getAsJsonArray("levels")) {
                if (l.getAsJsonObject().get("levelId").getAsString().equals(levelId)) {
                    return new JsonObject[]{ch, l.getAsJsonObject()};
                }
            }
        }
        throw new ApiError(NOT_FOUND, "关卡不存在");
    }

    private static String nextLevelId(JsonObject ch, JsonObject level) {
        JsonArray levels = ch.getAsJsonArray("levels");
        for (int i = 0; i < levels.size() - 1; i++) {
            if (levels.get(i).getAsJsonObject() == level) {
                return levels.get(i + 1).getAsJsonObject().get("levelId").getAsString();
            }
        }
        return null;
    }

    private static boolean passed(JsonObject level, JsonObject saved) {
        return saved.get("totalScore").getAsFloat() >= level.get("passScore").getAsFloat();
    }

    /** 0 below the pass score, else 1 to 3 over thirds of the range from the pass score to 100. */
    private static int stars(float score, float pass) {
        if (score < pass) return 0;
        if (score >= 100 || pass >= 100) return 3;
        return Math.min(3, (int) ((score - pass) * 3 / (100 - pass)) + 1);
    }

    // ---- knowledge base -----------------------------------------------------------------------

    private static String question(Call c) {
        String q = c.param("question");
        if (q == null || q.trim().isEmpty()) throw new ApiError(BAD_REQUEST, "问题不能为空");
        return q;
    }

    private JsonObject answerFor(String q) {
        for (JsonElement e : seed.getAsJsonArray("qa")) {
            if (matches(q, e.getAsJsonObject())) {
                JsonObject out = new JsonObject();
                out.add("answer", e.getAsJsonObject().get("answer"));
                return out;
            }
        }
        return null;
    }

    private static boolean matches(String q, JsonObject entry) {
        for (JsonElement k : entry.getAsJsonArray("keywords")) {
            if (!q.toLowerCase(Locale.ROOT).contains(k.getAsString().toLowerCase(Locale.ROOT))) return false;
        }
        return true;
    }

    // ---- helpers ------------------------------------------------------------------------------

    private static String time(long ms) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ROOT);
        f.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        return f.format(new Date(ms));
    }

    private static String md5(byte[] data) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(data)) sb.append(String.format("%02X", b));
        return sb.toString();
    }
}
