// Stand-in for the platform server's endpoints for live classes (list, detail, rooms, ratings, live config).
// State is seeded from seed/live.json (start times relative to the server's start) and kept in memory:
// sign-ups, who is in which room, roll-call sign-ins and study time change later answers. The lecturer
// of a running live is in its room; a run plays the lecturer through this module (roll call, answer to
// a raised hand, taking a member off the mic, ending the live), which signals the room through ImServer.
// The live config points the app at the IM/signalling stand-in (ImServer) and the RTC gateway stand-in
// (RtcServer), which this module starts and resets.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import standin.PlatformServer.ApiError;
import standin.PlatformServer.Call;

public final class LiveApi implements PlatformServer.Module {

    public static final int BAD_REQUEST = 4000;
    public static final int NOT_FOUND = 4004;

    private PlatformServer server;
    private JsonObject seed;
    private long now;
    private ImServer im;
    private RtcServer rtc;
    private final List<JsonObject> lives = new ArrayList<>();
    /** Per live: the user ids signed up. */
    private final Map<String, Set<String>> signedUp = new ConcurrentHashMap<>();
    /** Per live: who is in the room (live user id -> member), in entering order. */
    private final Map<String, Map<String, JsonObject>> rooms = new ConcurrentHashMap<>();
    /** Per live: the running roll call's sign id, and who signed in to it. */
    private final Map<String, String> rollCalls = new ConcurrentHashMap<>();
    private final Map<String, Set<String>> signedIn = new ConcurrentHashMap<>();
    /** Lecturer scores by "userId/liveId/lecturerUserId". */
    private final Map<String, Float> ratings = new ConcurrentHashMap<>();
    /** Study time sent by the app, in order. */
    public final List<JsonObject> durations = new ArrayList<>();

    /** The LiveApi of a running server. */
    public static LiveApi of(PlatformServer server) {
        return (LiveApi) server.state.get("live");
    }

    public ImServer im() {
        return im;
    }

    public RtcServer rtc() {
        return rtc;
    }

    @Override
    public void install(PlatformServer s) {
        server = s;
        seed = s.seed("live.json");
        now = System.currentTimeMillis();
        s.state.put("live", this);
        String appId = seed.get("appId").getAsString();
        String secret = seed.get("appSecret").getAsString();
        im = ImServer.start(appId, secret);
        rtc = RtcServer.start(appId, secret);
        rtc.onLeave = this::left;
        for (JsonElement e : seed.getAsJsonArray("lives")) {
            JsonObject live = e.getAsJsonObject().deepCopy();
            live.addProperty("courseStartTime", now + live.get("startInMinutes").getAsLong() * 60_000L);
            lives.add(live);
            Set<String> users = ConcurrentHashMap.newKeySet();
            for (JsonElement u : live.getAsJsonArray("signedUp")) users.add(u.getAsString());
            signedUp.put(live.get("liveBroadcastId").getAsString(), users);
            // the lecturer of a running live is in its room, on the mic as its speaker (live user id = lecturer id)
            if (live.get("liveStatus").getAsInt() == 1) {
                JsonElement name = live.getAsJsonArray("lecturers").get(0).getAsJsonObject().get("lectureName");
                member(live.get("liveBroadcastId").getAsString(), lecturer(live), name, 1, 1).addProperty("mikeStatus", true);
            }
        }

        s.route("GET", "/platform/live/app/getFrtcConfig", true, c -> {
            JsonObject o = new JsonObject();
            o.addProperty("appId", appId);
            o.addProperty("appSecret", secret);
            o.addProperty("frtcBaseUrl", rtc.url());
            o.addProperty("imBaseUrl", im.url());
            o.addProperty("signalBaseUrl", im.url() + "/");
            return o;
        });
        s.route("GET", "/platform/live/list", true, this::list);
        s.route("POST", "/platform/live/liveRegistration", true, this::register);
        s.route("GET", "/platform/live/get", true, this::detail);
        s.route("POST", "/platform/live/web/enterRoom", true, this::enterRoom);
        s.route("POST", "/platform/live/web/updateEnterRoomSource", true, c -> {
            JsonObject me = rooms.getOrDefault(c.param("liveBroadcastId"), new LinkedHashMap<>()).get(liveUserId(c) + "");
            if (me == null) throw new ApiError(BAD_REQUEST, "未进入直播间");
            me.addProperty("source", c.intParam("source", 1));
            return null;
        });
        s.route("GET", "/platform/live/web/listRoomUser", true, c -> {
            Map<String, JsonObject> room = rooms.getOrDefault(live(c.param("liveBroadcastId")).get("liveBroadcastId").getAsString(), new LinkedHashMap<>());
            List<JsonObject> members = new ArrayList<>();
            for (JsonObject m : room.values()) {
                JsonObject o = m.deepCopy();
                o.remove("source");
                members.add(o);
            }
            return new PlatformServer.Page(members, c);
        });
        s.route("GET", "/platform/live/web/getRoomUserInfo", true, c -> {
            JsonObject m = rooms.getOrDefault(c.param("liveBroadcastId"), new LinkedHashMap<>()).get(c.param("userId"));
            if (m == null) throw new ApiError(NOT_FOUND, "用户不在直播间");
            JsonObject o = new JsonObject();
            o.add("userId", m.get("userId"));
            o.add("userName", m.get("userName"));
            o.add("faceUrl", m.get("faceUrl"));
            o.add("role", m.get("role"));
            o.addProperty("roomRole", Integer.parseInt(m.get("role").getAsString()));
            o.addProperty("isCurrSpeaker", m.get("mikeStatus").getAsBoolean() ? 1 : 0);
            return o;
        });
        s.route("GET", "/platform/live/sign/commit", true, c -> {
            String id = live(c.param("liveBroadcastId")).get("liveBroadcastId").getAsString();
            String signId = rollCalls.get(id);
            if (signId == null || !signId.equals(c.param("signId"))) throw new ApiError(BAD_REQUEST, "签到已结束");
            if (!signedIn.computeIfAbsent(signId, k -> ConcurrentHashMap.newKeySet()).add(c.userId())) {
                throw new ApiError(BAD_REQUEST, "您已签到");
            }
            return null;
        });
        s.route("POST", "/platform/duration/submitLiveDuration", true, c -> {
            JsonObject d = c.json().deepCopy();
            d.addProperty("userId", c.userId());
            synchronized (durations) {
                durations.add(d);
            }
            return null;
        });
    }

    // ---- what the test (as the teacher's side) does through the server

    /** The teacher starts a roll call: a new sign id, sent to the room as custom signal 2201. */
    public String startRollCall(String liveId, int expireSeconds) {
        JsonObject live = live(liveId);
        String signId = String.valueOf(1000 + server.random.nextInt(9000));
        rollCalls.put(liveId, signId);
        JsonObject action = new JsonObject();
        action.addProperty("actn", 2201);
        action.addProperty("signId", Integer.parseInt(signId));
        action.addProperty("expire", expireSeconds);
        im.sendSignal(live.get("roomId").getAsString(), lecturer(live), 2000, action);
        return signId;
    }

    /** The lecturer answers a member's raised hand (signal 1008, r 1 accepts), addressed to that member. */
    public void answerHand(String liveId, String liveUserId, boolean accept) {
        JsonObject live = live(liveId);
        JsonObject action = new JsonObject();
        action.addProperty("actn", 1008);
        action.addProperty("uid", liveUserId);
        action.add("un", room(liveId).get(liveUserId).get("userName"));
        action.addProperty("sid", lecturer(live));
        action.add("sn", room(liveId).get(lecturer(live)).get("userName"));
        action.addProperty("r", accept ? 1 : 0);
        im.sendSignal(live.get("roomId").getAsString(), lecturer(live), 1008, action, liveUserId);
    }

    /** The lecturer takes a member off the mic (signal 1005, nt 0), addressed to that member. */
    public void kickOffMic(String liveId, String liveUserId) {
        JsonObject live = live(liveId);
        JsonObject action = new JsonObject();
        action.addProperty("actn", 1005);
        action.addProperty("nt", 0);
        action.add("irid", live.get("roomId"));
        action.add("irn", live.get("liveBroadcastName"));
        im.sendSignal(live.get("roomId").getAsString(), lecturer(live), 1005, action, liveUserId);
    }

    /** The lecturer ends the live: it is ended (state 2) and the room is told (signal 1004, nt 0). */
    public void endLive(String liveId) {
        JsonObject live = live(liveId);
        live.addProperty("liveStatus", 2);
        JsonObject action = new JsonObject();
        action.addProperty("actn", 1004);
        action.addProperty("nt", 0);
        im.sendSignal(live.get("roomId").getAsString(), lecturer(live), 1004, action);
    }

    /** A user signs up elsewhere (e.g. on the web). */
    public void signUp(String liveId, String userId) {
        signedUp.get(liveId).add(userId);
    }

    public boolean isSignedUp(String liveId, String userId) {
        return signedUp.getOrDefault(liveId, ConcurrentHashMap.newKeySet()).contains(userId);
    }

    /** The last study time the app sent for a user and live (isReplay 0 live, 1 playback), or null. */
    public JsonObject studyTime(String userId, String liveId, int isReplay) {
        JsonObject last = null;
        synchronized (durations) {
            for (JsonObject d : durations) {
                if (d.get("userId").getAsString().equals(userId) && liveId.equals(d.get("liveBroadcastId").getAsString())
                        && d.get("isReplay").getAsInt() == isReplay) last = d;
            }
        }
        return last;
    }

    /** Who signed in to a roll call. */
    public Set<String> signedIn(String signId) {
        return signedIn.getOrDefault(signId, ConcurrentHashMap.newKeySet());
    }

    /** Another member enters the room as the app would (by their platform account). */
    public JsonObject enter(String liveId, String userId, int role) {
        JsonObject account = null;
        for (JsonElement e : server.seed("accounts.json").getAsJsonArray("accounts")) {
            if (e.getAsJsonObject().get("userId").getAsString().equals(userId)) account = e.getAsJsonObject();
        }
        return member(liveId, liveUserId(userId) + "", account.get("name"), role, 1);
    }

    public Map<String, JsonObject> room(String liveId) {
        return rooms.getOrDefault(liveId, new LinkedHashMap<>());
    }

    /** The live user id (a number) of a platform user. */
    public int liveUserId(String userId) {
        JsonElement id = seed.getAsJsonObject("liveUserIds").get(userId);
        if (id == null) throw new ApiError(NOT_FOUND, "用户不存在");
        return id.getAsInt();
    }

    /** Removes a member when the RTC gateway sees them leave. */
    void left(String roomId, String liveUserId) {
        for (JsonObject live : lives) {
            if (live.get("roomId").getAsString().equals(roomId)) {
                Map<String, JsonObject> room = rooms.get(live.get("liveBroadcastId").getAsString());
                if (room != null) room.remove(liveUserId);
            }
        }
    }

    // ---- endpoints

    private Object list(Call c) {
        int pageType = c.intParam("pageType", 0);
        String keyword = c.param("keyword");
        String user = c.userId();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject live : lives) {
            if (!live.get("orgCode").getAsString().equals(c.account().get("orgCode").getAsString())) continue;
            String id = live.get("liveBroadcastId").getAsString();
            int status = live.get("liveStatus").getAsInt();
            boolean mine = signedUp.get(id).contains(user);
            boolean keep = pageType == 0 ? mine && status != 2
                    : pageType == 1 ? !mine && status != 2
                    : status == 2 && live.get("playbackSettings").getAsInt() == 1;
            if (!keep) continue;
            if (keyword != null && !keyword.isEmpty() && !live.get("liveBroadcastName").getAsString().contains(keyword)) continue;
            JsonObject o = summary(live, user);
            o.addProperty("courseStartTime", time(live.get("courseStartTime").getAsLong()));
            o.addProperty("courseEndTime", time(live.get("courseStartTime").getAsLong() + live.get("lengthMinutes").getAsLong() * 60_000L));
            out.add(o);
        }
        return new PlatformServer.Page(out, c);
    }

    private Object register(Call c) {
        JsonObject live = live(c.param("liveBroadcastId"));
        if (live.get("signUpSwitch").getAsInt() != 1 || live.get("liveStatus").getAsInt() != 0) {
            throw new ApiError(BAD_REQUEST, "该直播不可报名");
        }
        if (!signedUp.get(live.get("liveBroadcastId").getAsString()).add(c.userId())) {
            throw new ApiError(BAD_REQUEST, "您已报名");
        }
        return null;
    }

    private Object detail(Call c) {
        JsonObject live = live(c.param("liveBroadcastId"));
        String user = c.userId();
        JsonObject o = summary(live, user);
        o.add("courseStartTime", live.get("courseStartTime"));
        o.addProperty("currentServerTime", System.currentTimeMillis());
        o.add("liveBroadcastDesc", live.get("liveBroadcastDesc"));
        o.add("needRegister", live.get("needRegister"));
        o.add("lecturerList", live.get("lecturers"));
        o.addProperty("hasRated", hasRated(user, live.get("liveBroadcastId").getAsString()) ? 1 : 0);
        o.addProperty("roomRole", 2);
        return o;
    }

    private Object enterRoom(Call c) {
        JsonObject live = live(c.param("liveBroadcastId"));
        if (live.get("liveStatus").getAsInt() != 1) throw new ApiError(BAD_REQUEST, "直播未开始或已结束");
        String id = live.get("liveBroadcastId").getAsString();
        int source = c.intParam("source", 1);
        JsonObject before = room(id).get(liveUserId(c) + "");
        JsonObject me = member(id, liveUserId(c) + "", c.account().get("name"), 3, before == null ? source : before.get("source").getAsInt());
        JsonObject o = new JsonObject();
        o.add("roomId", live.get("roomId"));
        o.addProperty("userId", liveUserId(c));
        o.add("userName", me.get("userName"));
        o.add("avatar", me.get("faceUrl"));
        o.add("liveBroadcastId", live.get("liveBroadcastId"));
        o.add("liveBroadcastName", live.get("liveBroadcastName"));
        o.addProperty("liveStatus", 1);
        o.addProperty("roomRole", 2);
        o.addProperty("onlineNum", room(id).size());
        o.addProperty("showUniqueLoginTips", before != null && before.get("source").getAsInt() != source ? 1 : 0);
        o.addProperty("playUrlM3u8", rtc.url() + "/live/" + live.get("roomId").getAsString() + ".m3u8");
        return o;
    }

    // ---- lecturer ratings of a live (type 1). The paths platform/v1/rating/lecturerTeach/list and /save are
    // TrainingApi's routes (face-to-face training, type 2); they hand type 1 on to these.

    /** The live's lecturers with the user's scores (0 before rating). */
    public Object listRatings(Call c) {
        JsonObject live = live(c.param("teachingId"));
        JsonArray out = new JsonArray();
        for (JsonElement e : live.getAsJsonArray("lecturers")) {
            JsonObject l = e.getAsJsonObject();
            JsonObject r = new JsonObject();
            for (String k : new String[]{"avatar", "hasCertified", "lectureName", "lecturerUserId", "levelName"}) r.add(k, l.get(k));
            Float mine = ratings.get(c.userId() + "/" + live.get("liveBroadcastId").getAsString() + "/" + l.get("lecturerUserId").getAsString());
            r.addProperty("score", mine == null ? 0 : mine);
            out.add(r);
        }
        return out;
    }

    /** Stores the user's scores for an ended live's lecturers. */
    public Object saveRating(Call c) {
        JsonObject body = c.json();
        JsonObject live = live(body.has("teachingId") ? body.get("teachingId").getAsString() : null);
        if (live.get("liveStatus").getAsInt() != 2) throw new ApiError(BAD_REQUEST, "直播结束后才能评价");
        JsonArray list = body.getAsJsonArray("ratingList");
        if (list == null || list.size() == 0) throw new ApiError(BAD_REQUEST, "请评分");
        for (JsonElement e : list) {
            if (e.getAsJsonObject().get("score").getAsFloat() <= 0) throw new ApiError(BAD_REQUEST, "请评分");
        }
        for (JsonElement e : list) {
            JsonObject r = e.getAsJsonObject();
            ratings.put(c.userId() + "/" + live.get("liveBroadcastId").getAsString() + "/" + r.get("lecturerUserId").getAsString(),
                    r.get("score").getAsFloat());
        }
        return null;
    }

    private boolean hasRated(String userId, String liveId) {
        for (String k : ratings.keySet()) {
            if (k.startsWith(userId + "/" + liveId + "/")) return true;
        }
        return false;
    }

    // ---- helpers

    private JsonObject member(String liveId, String uid, JsonElement name, int role, int source) {
        JsonObject m = new JsonObject();
        m.addProperty("userId", uid);
        m.add("userName", name);
        m.addProperty("faceUrl", "");
        m.addProperty("role", role + "");
        m.addProperty("mikeStatus", false);
        m.addProperty("source", source);
        Map<String, JsonObject> room = rooms.computeIfAbsent(liveId, k -> new LinkedHashMap<>());
        synchronized (room) {
            room.put(uid, m);
        }
        return m;
    }

    private JsonObject summary(JsonObject live, String user) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"liveBroadcastId", "liveBroadcastName", "liveBroadcastCover", "liveStatus",
                "credit", "viewers", "signUpSwitch", "playbackSettings", "skillId"}) {
            o.add(k, live.get(k));
        }
        String url = live.get("playbackUrl").getAsString();
        o.addProperty("playbackUrl", url.isEmpty() ? "" : server.url() + url);
        o.addProperty("isSignUp", signedUp.get(live.get("liveBroadcastId").getAsString()).contains(user) ? 1 : 0);
        return o;
    }

    /** The live user id of a live's (first) lecturer. */
    private static String lecturer(JsonObject live) {
        return live.getAsJsonArray("lecturers").get(0).getAsJsonObject().get("lecturerUserId").getAsString();
    }

    private JsonObject live(String id) {
        for (JsonObject live : lives) {
            if (live.get("liveBroadcastId").getAsString().equals(id)) return live;
        }
        throw new ApiError(NOT_FOUND, "直播不存在");
    }

    private int liveUserId(Call c) {
        return liveUserId(c.userId());
    }

    private static String time(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(ms));
    }
}
