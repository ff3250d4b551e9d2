// Stand-in for the platform server's endpoints for home tab (dashboard, notices, news, to-do, QR check-in, leave).
// State is seeded from seed/home.json (times relative to the server's start) and kept in memory:
// reading a to-do, applying for or cancelling leave change later answers. The exams are ExamApi's,
// whose states follow the leave records kept here. Its knowledgePosition section is served by
// CourseApi for the pushed questions.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import standin.PlatformServer.ApiError;
import standin.PlatformServer.Call;

public final class HomeApi implements PlatformServer.Module {

    public static final int BAD_REQUEST = 4000;
    public static final int NOT_FOUND = 4004;

    private static final long DAY = 24L * 3600 * 1000;

    private PlatformServer server;
    private JsonObject seed;
    private long now;
    /** Per user: to-dos, leave records, read notices. */
    private final Map<String, List<JsonObject>> todos = new ConcurrentHashMap<>();
    private final Map<String, List<JsonObject>> leaves = new ConcurrentHashMap<>();
    private final Map<String, Set<String>> noticesRead = new ConcurrentHashMap<>();

    /** The HomeApi of a running server. */
    public static HomeApi of(PlatformServer server) {
        return (HomeApi) server.state.get("home");
    }

    public List<JsonObject> todos(String userId) {
        return todos.getOrDefault(userId, new ArrayList<>());
    }

    public List<JsonObject> leaves(String userId) {
        return leaves.getOrDefault(userId, new ArrayList<>());
    }

    @Override
    public void install(PlatformServer s) {
        server = s;
        seed = s.seed("home.json");
        now = System.currentTimeMillis();
        s.state.put("home", this);
        copyPerUser("todos", todos);
        copyPerUser("leaveRecords", leaves);
        for (List<JsonObject> list : todos.values()) {
            for (JsonObject t : list) t.addProperty("createTime", time(now - t.get("daysAgo").getAsInt() * DAY));
        }
        for (List<JsonObject> list : leaves.values()) {
            for (JsonObject r : list) r.addProperty("applyTime", time(now - r.get("daysAgo").getAsInt() * DAY));
        }
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("noticesRead").entrySet()) {
            Set<String> set = ConcurrentHashMap.newKeySet();
            for (JsonElement id : e.getValue().getAsJsonArray()) set.add(id.getAsString());
            noticesRead.put(e.getKey(), set);
        }

        // dashboard
        s.route("GET", "/platform/homepage/checkTips", true, c -> {
            JsonObject tips = new JsonObject();
            tips.addProperty("tipsState", 0);
            for (JsonObject e : exams(c)) {
                if (e.get("examState").getAsInt() == 3) {
                    tips.addProperty("tipsState", 2);
                    tips.addProperty("examName", e.get("examTaskName").getAsString());
                    tips.addProperty("examId", e.get("examId").getAsString());
                    break;
                }
            }
            return tips;
        });
        s.route("GET", "/platform/homepage/unreadCount", true, c -> {
            JsonObject badges = byKey("badges", c.userId());
            JsonObject counts = badges == null ? new JsonObject() : badges.deepCopy();
            int examCount = 0;
            for (JsonObject e : exams(c)) {
                int state = e.get("examState").getAsInt();
                if (!past(e) && (state == 0 || state == 8 || state == 9)) examCount++;
            }
            counts.addProperty("examCount", examCount);
            return counts;
        });
        s.route("GET", "/platform/homepage/v2/todo/count", true, c -> {
            int unread = 0;
            for (JsonObject t : todos(c.userId())) if (t.get("readState").getAsInt() == 0) unread++;
            return unread;
        });
        // the face photo kept with the profile (MineApi): faceState 0 approved, 1 rejected, 2 in review, else none
        s.route("GET", "/platform/homepage/face/isCollected", true, c -> {
            JsonObject profile = MineApi.of(server) == null ? null : MineApi.of(server).profile(c.userId());
            int face = profile == null || !profile.has("faceState") ? 3 : profile.get("faceState").getAsInt();
            JsonObject state = new JsonObject();
            state.addProperty("state", face >= 0 && face <= 2 ? face : 3);
            return state;
        });
        s.route("GET", "/platform/knowledgePoint/recommend", true, c -> listByKey("knowledgePush", orgCode(c)));
        s.route("GET", "/platform/course/recommend/list", true, c -> listByKey("courseRecommend", orgCode(c)));
        // notices and news, newest first with pinned ones on top
        s.route("POST", "/platform/info/infoNoticeList", true, c -> {
            Set<String> read = noticesRead.getOrDefault(c.userId(), new HashSet<>());
            List<JsonObject> all = published("notices", "noticeName", c);
            for (JsonObject n : all) n.addProperty("ifRead", read.contains(n.get("noticeId").getAsString()));
            JsonObject data = new JsonObject();
            data.add("infoNoticeRespDTOList", server.gson.toJsonTree(new PlatformServer.Page(all, c).items));
            return data;
        });
        s.route("POST", "/platform/info/infoNewList", true, c -> {
            JsonObject data = new JsonObject();
            data.add("infoNewDTO", server.gson.toJsonTree(new PlatformServer.Page(published("news", "newsName", c), c).items));
            return data;
        });

        // to-do
        s.route("GET", "/platform/homepage/v2/todo/list", true, c -> {
            int dateFilter = c.intParam("dateFilter", 1);
            long since = dateFilter == 2 ? dayStart(0) : dateFilter == 3 ? now - 7 * DAY : dateFilter == 4 ? now - 30 * DAY : 0;
            int lastUserMsgId = c.intParam("lastUserMsgId", Integer.MAX_VALUE);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject t : todos(c.userId())) {
                if (now - t.get("daysAgo").getAsInt() * DAY < since) continue;
                if (t.get("userMsgId").getAsInt() >= lastUserMsgId) continue;
                list.add(t);
            }
            list.sort(Comparator.comparingInt((JsonObject t) -> t.get("userMsgId").getAsInt()).reversed());
            // load-more continues after lastUserMsgId, so the page is the first of what is left
            int pageSize = c.intParam("pageSize", 15);
            return new PlatformServer.Page(list, c.param("lastUserMsgId") == null ? c.intParam("pageNo", 1) : 1, pageSize);
        });
        s.route("POST", "/platform/homepage/todo/updateMsgReadState", true, c -> {
            JsonObject t = todo(c);
            t.addProperty("readState", c.intParam("readState", 1));
            return null;
        });
        s.route("GET", "/platform/homepage/todo/checkMsgState", true, c -> {
            JsonObject t = todo(c);
            JsonObject state = new JsonObject();
            String returnMsg = t.has("closedMsg") ? t.get("closedMsg").getAsString() : "";
            if (t.get("msgType").getAsInt() == 1) {
                JsonObject exam = exam(c, t.get("todoId").getAsString());
                if (exam == null) {
                    returnMsg = "该考试已取消";
                } else {
                    if (past(exam)) returnMsg = "该考试已结束";
                    state.addProperty("examId", exam.get("examId").getAsString());
                }
            }
            if (returnMsg.isEmpty()) {
                t.addProperty("readState", 1);
            } else {
                // a message whose target is gone leaves the list once the user has been told
                todos(c.userId()).remove(t);
            }
            state.addProperty("returnMsg", returnMsg);
            return state;
        });

        // QR codes: exam check-in (training sign-in/out is TrainingApi's face/train/sign)
        s.route("GET", "/platform/scanCode/approveQrCode", true, c -> approveQrCode(c, String.valueOf(c.param("qrCode"))));
        // leave from an exam
        s.route("POST", "/platform/resTimeOff/appResTimeOff", true, c -> {
            JsonObject exam = exam(c, c.param("examId"));
            String reason = c.param("reason");
            if (exam == null) throw new ApiError(NOT_FOUND, "考试不存在");
            if (reason == null || reason.trim().isEmpty()) throw new ApiError(BAD_REQUEST, "请填写请假原因");
            if (reason.length() > 200) throw new ApiError(BAD_REQUEST, "请假原因不能超过200字");
            if (past(exam) || time(exam.get("startTime").getAsString()) <= System.currentTimeMillis()) {
                throw new ApiError(BAD_REQUEST, "已过开考时间，不允许再请假");
            }
            for (JsonObject r : leaves(c.userId())) {
                if (r.get("examId").getAsString().equals(exam.get("examId").getAsString()) && r.get("state").getAsInt() == 0) {
                    throw new ApiError(BAD_REQUEST, "请假申请审批中，请勿重复提交");
                }
            }
            JsonObject record = new JsonObject();
            record.addProperty("examId", exam.get("examId").getAsString());
            record.addProperty("reason", reason);
            record.addProperty("applyTime", time(System.currentTimeMillis()));
            record.addProperty("approver", exam.get("approver").getAsString());
            record.addProperty("state", 0);
            leaves.computeIfAbsent(c.userId(), k -> new ArrayList<>()).add(0, record);
            return null;
        });
        s.route("POST", "/platform/resTimeOff/resTimeOffRecord", true, c -> {
            String examId = String.valueOf(c.param("examId"));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject r : leaves(c.userId())) if (r.get("examId").getAsString().equals(examId)) list.add(r);
            JsonObject data = new JsonObject();
            data.add("resTimeOffRecordDTOs", server.gson.toJsonTree(list));
            return data;
        });
        s.route("POST", "/platform/resTimeOff/cancleResTimeOff", true, c -> {
            String examId = String.valueOf(c.param("examId"));
            for (JsonObject r : leaves(c.userId())) {
                if (r.get("examId").getAsString().equals(examId) && r.get("state").getAsInt() == 0) {
                    r.addProperty("state", 3);
                    return null;
                }
            }
            throw new ApiError(BAD_REQUEST, "没有审批中的请假申请");
        });
    }

    /**
     * A check-in code names the exam (examId=) or course test it is for. type "0" checks in before
     * the exam starts, "1" verifies before submitting an exam already under way.
     */
    private JsonObject approveQrCode(Call c, String qrCode) {
        Map<String, String> params = new LinkedHashMap<>();
        int q = qrCode.indexOf('?');
        if (q >= 0) params = PlatformServer.parseForm(qrCode.substring(q + 1));
        String examId = params.get("examId");
        JsonObject bean = new JsonObject();
        JsonObject exam = examId == null ? null : exam(c, examId);
        JsonObject test = examId == null || !seed.getAsJsonObject("qrTests").has(examId)
                ? null : seed.getAsJsonObject("qrTests").getAsJsonObject(examId);
        if (exam == null && test == null) {
            bean.addProperty("isScanCode", 0);
            bean.addProperty("msg", "未找到二维码对应的考试");
            return bean;
        }
        if (exam != null && past(exam)) {
            bean.addProperty("isScanCode", 0);
            bean.addProperty("msg", "该考试已结束");
            return bean;
        }
        int scanCode = (exam != null ? exam : test).get("scanCode").getAsInt();
        bean.addProperty("isScanCode", scanCode);
        if (scanCode != 1) {
            bean.addProperty("msg", "该考试无需扫码");
            return bean;
        }
        bean.addProperty("isFaceVerify", 1);
        bean.addProperty("isFaceCollect", 1);
        if (exam != null) {
            bean.addProperty("testOrExam", 1);
            bean.addProperty("examId", examId);
            bean.addProperty("type", exam.get("examState").getAsInt() == 3 ? "1" : "0");
        } else {
            bean.addProperty("testOrExam", 0);
            bean.addProperty("examId", examId);
            bean.addProperty("type", "0");
            bean.add("testParams", test);
        }
        return bean;
    }

    private JsonObject todo(Call c) {
        int id = c.intParam("userMsgId", -1);
        for (JsonObject t : todos(c.userId())) if (t.get("userMsgId").getAsInt() == id) return t;
        throw new ApiError(NOT_FOUND, "消息不存在");
    }

    /** The user's exams (ExamApi's), with their states. */
    private List<JsonObject> exams(Call c) {
        return ExamApi.of(server).exams(c.account());
    }

    private JsonObject exam(Call c, String examId) {
        for (JsonObject e : exams(c)) if (e.get("examId").getAsString().equals(examId)) return e;
        return null;
    }

    private static boolean past(JsonObject exam) {
        return ExamApi.past(exam.get("examState").getAsInt());
    }

    /**
     * The organisation's notices or news with publishTime, pinned first, then newest first; those
     * whose name holds the title searched for, if one is given.
     */
    private List<JsonObject> published(String kind, String nameKey, Call c) {
        String title = c.param("title");
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : listByKey(kind, orgCode(c))) {
            if (title != null && !e.getAsJsonObject().get(nameKey).getAsString().contains(title)) continue;
            JsonObject o = e.getAsJsonObject().deepCopy();
            o.addProperty("publishTime", time(now - o.get("daysAgo").getAsInt() * DAY).substring(0, 16));
            all.add(o);
        }
        all.sort(Comparator.comparingInt((JsonObject o) -> -o.get("isOnTop").getAsInt())
                .thenComparingInt(o -> o.get("daysAgo").getAsInt()));
        for (JsonObject o : all) o.remove("daysAgo");
        return all;
    }

    private void copyPerUser(String key, Map<String, List<JsonObject>> into) {
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject(key).entrySet()) {
            if (!e.getValue().isJsonArray()) continue;
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement x : e.getValue().getAsJsonArray()) list.add(x.getAsJsonObject().deepCopy());
            into.put(e.getKey(), java.util.Collections.synchronizedList(list));
        }
    }

    private JsonObject byKey(String section, String key) {
        JsonElement e = seed.getAsJsonObject(section).get(key);
        return e == null ? null : e.getAsJsonObject();
    }

    private JsonArray listByKey(String section, String key) {
        JsonElement e = seed.getAsJsonObject(section).get(key);
        return e == null ? new JsonArray() : e.getAsJsonArray();
    }

    private static String orgCode(Call c) {
        return c.account().get("orgCode").getAsString();
    }

    private long dayStart(int inDays) {
        String day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(now + inDays * DAY));
        return time(day + " 00:00:00");
    }

    private static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(millis));
    }

    private static long time(String text) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(text).getTime();
        } catch (java.text.ParseException e) {
            throw new IllegalStateException(e);
        }
    }
}
