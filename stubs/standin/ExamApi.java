// Stand-in for the platform server's endpoints for exams (detail, checks, face verification, submission, results, reports).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.iflytek.cloud.IdentityListener;
import com.iflytek.cloud.IdentityResult;
import com.iflytek.cloud.IdentityVerifier;
import com.iflytek.cloud.SpeechError;

import android.content.Context;
import android.os.Bundle;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import standin.PlatformServer.ApiError;
import standin.PlatformServer.Call;

/**
 * The exams of the seed (standin/seed/exams.json) with their timetable relative to the server clock,
 * each user's attempts (the paper the H5 page answers, scored against the paper's key when the exam
 * is submitted), the resit rules, proctoring records, QR check-ins and the verifier registration of
 * each user's face. A user's state of an exam follows the attempts and the leave records (HomeApi's);
 * the home tab reads the exams from here. Face photos are compared with the face the user
 * registered (the Me tab's platform/mine/downLoadFace) by the speech SDK stand-in's IdentityVerifier.
 */
public final class ExamApi implements PlatformServer.Module {

    public static final int EXAM_MISSING = 3220;
    public static final int FACE_MISMATCH = 3203;
    public static final int NO_FACE = 3204;
    public static final int EXAM_TIMED_OUT = 3205;
    public static final int NOTHING_TO_SUBMIT = 3221;

    /** Attempt states (the app's StateUtils): 3 in progress, 4 failed, 5 passed. */
    private static final int IN_PROGRESS = 3;
    private static final int FAILED = 4;
    private static final int PASSED = 5;

    /** One sitting of an exam by one user: the formal exam (stage 1) or a resit (stage 2). */
    public static final class Attempt {
        public final String id;
        public final String paperId;
        public final int stage;
        public final Map<String, String> answers = new LinkedHashMap<>();
        /** The H5 page has handed in its answers. */
        public boolean answered;
        public int state = IN_PROGRESS;
        public double score;
        public long time;
        public final List<JsonObject> monitoring = new ArrayList<>();

        Attempt(String id, String paperId, int stage) {
            this.id = id;
            this.paperId = paperId;
            this.stage = stage;
        }
    }

    private PlatformServer server;
    private JsonObject seed;
    /** Server time at install; the seed's minutes count from here. */
    private long base;
    private final Map<String, JsonObject> papers = new LinkedHashMap<>();
    private final Map<String, JsonObject> exams = new LinkedHashMap<>();
    /** Attempts by userId + "/" + examId, oldest first. */
    private final Map<String, List<Attempt>> attempts = new ConcurrentHashMap<>();
    /** Users whose face the verifier has enrolled (platform/faceVerificat/xunfei/update). */
    private final Set<String> enrolled = ConcurrentHashMap.newKeySet();
    /** Exam check-ins by QR code and face photo, as userId + "/" + examId. */
    private final Set<String> checkIns = ConcurrentHashMap.newKeySet();

    public static ExamApi of(PlatformServer server) {
        return (ExamApi) server.state.get("exams");
    }

    /** The attempts of a user at an exam, oldest first. */
    public List<Attempt> attempts(String userId, String examId) {
        return attempts.computeIfAbsent(userId + "/" + examId, k -> new ArrayList<>());
    }

    public boolean enrolled(String userId) {
        return enrolled.contains(userId);
    }

    public boolean checkedIn(String userId, String examId) {
        return checkIns.contains(userId + "/" + examId);
    }

    /** The user's exams as the exam list shows them, with their check-in rule (scanCode) and approver. */
    public List<JsonObject> exams(JsonObject account) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject exam : exams.values()) {
            if (!candidate(account, exam)) continue;
            JsonObject row = row(account, exam);
            row.addProperty("scanCode", num(exam, "scanCode", 0));
            row.addProperty("approver", seed.get("approver").getAsString());
            rows.add(row);
        }
        return rows;
    }

    /** The user's state of one exam, as the exam list shows it; null when the user isn't its candidate. */
    public Integer examState(JsonObject account, String examId) {
        JsonObject exam = exams.get(examId);
        return exam == null || !candidate(account, exam) ? null : state(account, exam);
    }

    /** A state of the past exams' list: not taken, on leave, failed or passed. */
    public static boolean past(int state) {
        return state == 1 || state == 2 || state == 4 || state == 5;
    }

    @Override
    public void install(PlatformServer s) {
        server = s;
        seed = s.seed("exams.json");
        base = System.currentTimeMillis();
        for (JsonElement e : seed.getAsJsonArray("papers")) {
            papers.put(e.getAsJsonObject().get("paperId").getAsString(), e.getAsJsonObject());
        }
        for (JsonElement e : seed.getAsJsonArray("exams")) {
            JsonObject exam = e.getAsJsonObject().deepCopy();
            exams.put(exam.get("examId").getAsString(), exam);
            if (!exam.has("attempts")) continue;
            for (JsonElement u : exam.getAsJsonArray("users")) {
                for (JsonElement a : exam.getAsJsonArray("attempts")) {
                    JsonObject sa = a.getAsJsonObject();
                    if (sa.has("users") && !sa.getAsJsonArray("users").contains(u)) continue;
                    Attempt at = new Attempt(sa.get("examId").getAsString(), sa.get("paperId").getAsString(),
                            sa.get("stage").getAsInt());
                    for (Map.Entry<String, JsonElement> an : sa.getAsJsonObject("answers").entrySet()) {
                        at.answers.put(an.getKey(), an.getValue().getAsString());
                    }
                    at.time = base - sa.get("minutesAgo").getAsLong() * 60_000L;
                    if (sa.has("monitoring")) {
                        for (JsonElement m : sa.getAsJsonArray("monitoring")) at.monitoring.add(m.getAsJsonObject());
                    }
                    // a sitting under way is neither handed in nor scored
                    if (!sa.has("inProgress")) {
                        at.answered = true;
                        grade(exam, at, false);
                    }
                    attempts(u.getAsString(), exam.get("examId").getAsString()).add(at);
                }
            }
        }
        s.state.put("exams", this);

        s.route("GET", "/platform/timer/get/currentServerTime", false, c -> format(now()));
        s.route("GET", "/platform/examList/query", true, this::examList);
        s.route("GET", "/platform/examList/detail", true, this::detail);
        s.route("GET", "/platform/examList/check", true, c -> check(c.account(), exam(c.account(), c.param("examId"))));

        // The H5 paper: opening it starts (or resumes) the sitting; handing in stores the answers.
        s.route("GET", "/platform/paper/get", true, this::paper);
        s.route("POST", "/platform/submissionScore/saveAnswer", true, this::saveAnswer);
        s.route("GET", "/platform/submissionScore/result/query", true, c -> submit(c.account(),
                exam(c.account(), c.param("examId")), c.intParam("submitStatus", 0) == 1));
        s.route("GET", "/platform/paper/analysis/query", true, this::analysis);

        s.route("GET", "/platform/faceVerificat/xunfei/get", true, c -> {
            JsonObject info = new JsonObject();
            String userId = userId(c.account());
            info.addProperty("hasRegistered", enrolled.contains(userId) ? 1 : 0);
            info.addProperty("authId", authId(c.account()));
            return info;
        });
        s.route("POST", "/platform/faceVerificat/xunfei/update", true, c -> {
            if (!authId(c.account()).equals(c.param("authId"))) throw new ApiError(4000, "authId不匹配");
            enrolled.add(userId(c.account()));
            return null;
        });
        s.route("POST", "/platform/faceVerificat/faceVerification", true, c -> {
            Map<String, PlatformServer.Part> parts = c.parts();
            checkFace(c, bytes(parts.get("faceImg")));
            // a check-in code (QR scan) names its exam (examId=); course tests are CourseApi's
            String qrCode = text(bytes(parts.get("qrCode")));
            int q = qrCode == null ? -1 : qrCode.indexOf('?');
            String examId = q < 0 ? null : PlatformServer.parseForm(qrCode.substring(q + 1)).get("examId");
            if (examId != null && exams.containsKey(examId)) {
                checkIns.add(userId(c.account()) + "/" + exam(c.account(), examId).get("examId").getAsString());
            }
            return null;
        });
        s.route("POST", "/platform/faceVerificat/faceVerificationAndScore", true, c -> {
            Map<String, PlatformServer.Part> parts = c.parts();
            JsonObject exam = exam(c.account(), text(bytes(parts.get("examId"))));
            boolean timeOut = "1".equals(text(bytes(parts.get("timeOut"))));
            if (!timeOut) checkFace(c, bytes(parts.get("faceImg")));
            return submit(c.account(), exam, timeOut);
        });

        s.route("POST", "/platform/examMonitoring/save", true, c -> {
            JsonObject exam = exam(c.account(), c.param("examId"));
            if (now() > time(exam, "end") && !inResitWindow(exam)) throw new ApiError(EXAM_TIMED_OUT, "考试已超时");
            Attempt at = current(c.account(), exam);
            if (at == null) throw new ApiError(NOTHING_TO_SUBMIT, "没有考试记录");
            JsonElement list = c.json().get("monitoringList");
            if (list != null && list.isJsonArray()) {
                for (JsonElement m : list.getAsJsonArray()) at.monitoring.add(m.getAsJsonObject());
            }
            return null;
        });
        s.route("GET", "/platform/examMonitoring/listExamMonitoringRecord", true, c -> {
            Attempt at = attempt(c.account(), c.param("examId"));
            JsonObject record = new JsonObject();
            record.add("leaveList", images(at, 3));
            record.add("moreThanOneList", images(at, 2));
            record.add("notMyselfList", images(at, 1));
            return record;
        });
    }

    // ------------------------------------------------------------------ clock and timetable

    long now() {
        return System.currentTimeMillis();
    }

    static String format(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(ms));
    }

    private long time(JsonObject exam, String key) {
        return base + exam.get(key).getAsLong() * 60_000L;
    }

    private boolean inResitWindow(JsonObject exam) {
        return exam.has("resitStart") && now() >= time(exam, "resitStart") && now() <= time(exam, "resitEnd");
    }

    private static int num(JsonObject o, String key, int fallback) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? fallback : e.getAsInt();
    }

    private static String userId(JsonObject account) {
        return account.get("userId").getAsString();
    }

    private static String authId(JsonObject account) {
        return account.get("orgCode").getAsString() + "_" + userId(account);
    }

    /** The exam, if the user is a candidate of it. */
    private JsonObject exam(JsonObject account, String examId) {
        JsonObject exam = examId == null ? null : exams.get(examId);
        if (exam == null) {
            // an attempt id names its exam
            for (JsonObject e : exams.values()) {
                for (Attempt a : attempts(userId(account), e.get("examId").getAsString())) {
                    if (a.id.equals(examId)) exam = e;
                }
            }
        }
        if (exam == null || !candidate(account, exam)) throw new ApiError(EXAM_MISSING, "考试不存在");
        return exam;
    }

    private static boolean candidate(JsonObject account, JsonObject exam) {
        for (JsonElement u : exam.getAsJsonArray("users")) {
            if (u.getAsString().equals(userId(account))) return true;
        }
        return false;
    }

    private List<Attempt> attempts(JsonObject account, JsonObject exam) {
        return attempts(userId(account), exam.get("examId").getAsString());
    }

    /** The sitting in progress, else the last one. */
    private Attempt current(JsonObject account, JsonObject exam) {
        List<Attempt> list = attempts(account, exam);
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    private Attempt lastFinished(JsonObject account, JsonObject exam) {
        List<Attempt> list = attempts(account, exam);
        for (int i = list.size() - 1; i >= 0; i--) {
            if (list.get(i).state != IN_PROGRESS) return list.get(i);
        }
        return null;
    }

    /** An attempt by its id, or the last attempt of the exam the id names. */
    private Attempt attempt(JsonObject account, String id) {
        JsonObject exam = exam(account, id);
        for (Attempt a : attempts(account, exam)) {
            if (a.id.equals(id)) return a;
        }
        Attempt last = current(account, exam);
        if (last == null) throw new ApiError(NOTHING_TO_SUBMIT, "没有考试记录");
        return last;
    }

    private int resitsUsed(JsonObject account, JsonObject exam) {
        int n = 0;
        for (Attempt a : attempts(account, exam)) if (a.stage == 2 && a.state != IN_PROGRESS) n++;
        return n;
    }

    /** The resit rules: resits allowed (resitRule 0) and some left (resitMaxCount -1 = unlimited). */
    private boolean resitLeft(JsonObject account, JsonObject exam) {
        int max = num(exam, "resitMaxCount", 0);
        return num(exam, "resitRule", 1) == 0 && max != 0 && (max == -1 || resitsUsed(account, exam) < max);
    }

    /** The next sitting is a resit: the formal exam was sat and failed. */
    private boolean resitStage(JsonObject account, JsonObject exam) {
        Attempt last = lastFinished(account, exam);
        Attempt cur = current(account, exam);
        if (cur != null && cur.state == IN_PROGRESS) return cur.stage == 2;
        return last != null && last.state == FAILED;
    }

    /** The user's state of the exam, as StateUtils reads it. */
    private int state(JsonObject account, JsonObject exam) {
        Attempt cur = current(account, exam);
        if (cur != null && cur.state == IN_PROGRESS) return IN_PROGRESS;
        Attempt last = lastFinished(account, exam);
        if (last != null) {
            if (last.state == FAILED && resitLeft(account, exam) && exam.has("resitEnd") && now() <= time(exam, "resitEnd")) {
                return 9;
            }
            return last.state;
        }
        // a leave (HomeApi's records): approved 2; in review 8, or 7 once the exam has begun
        for (JsonObject r : HomeApi.of(server).leaves(userId(account))) {
            if (!r.get("examId").getAsString().equals(exam.get("examId").getAsString())) continue;
            if (r.get("state").getAsInt() == 1) return 2;
            if (r.get("state").getAsInt() == 0) return now() < time(exam, "start") ? 8 : 7;
        }
        return now() > time(exam, "end") ? 1 : 0;
    }

    private long windowStart(JsonObject account, JsonObject exam) {
        return resitStage(account, exam) && exam.has("resitStart") ? time(exam, "resitStart") : time(exam, "start");
    }

    private long windowEnd(JsonObject account, JsonObject exam) {
        return resitStage(account, exam) && exam.has("resitEnd") ? time(exam, "resitEnd") : time(exam, "end");
    }

    // ------------------------------------------------------------------ lists and detail

    private Object examList(Call c) {
        JsonObject account = c.account();
        int queryType = c.intParam("queryType", 0);
        List<Integer> statuses = new ArrayList<>();
        for (String status : c.params("examStatus")) statuses.add(Integer.parseInt(status));
        String startDate = c.param("startDate");
        String endDate = c.param("endDate");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject exam : exams.values()) {
            if (!candidate(account, exam)) continue;
            int state = state(account, exam);
            boolean past = past(state);
            if (past != (queryType == 1)) continue;
            if (past && !statuses.isEmpty() && !statuses.contains(state)) continue;
            String day = format(windowStart(account, exam)).substring(0, 10);
            if (past && startDate != null && !startDate.isEmpty() && day.compareTo(startDate) < 0) continue;
            if (past && endDate != null && !endDate.isEmpty() && day.compareTo(endDate) > 0) continue;
            rows.add(row(account, exam));
        }
        return new PlatformServer.Page(rows, c);
    }

    /** An exam as the lists show it. */
    private JsonObject row(JsonObject account, JsonObject exam) {
        JsonObject row = new JsonObject();
        row.addProperty("examId", exam.get("examId").getAsString());
        row.addProperty("examTaskId", exam.get("examTaskId").getAsString());
        row.addProperty("examTaskName", exam.get("examName").getAsString());
        row.addProperty("paperId", paperOf(account, exam));
        row.addProperty("startTime", format(windowStart(account, exam)));
        row.addProperty("duration", exam.get("duration").getAsInt());
        row.addProperty("examState", state(account, exam));
        row.addProperty("examMethod", 0);
        row.addProperty("dataSource", num(exam, "dataSource", 0));
        return row;
    }

    private String paperOf(JsonObject account, JsonObject exam) {
        Attempt cur = current(account, exam);
        if (cur != null && cur.state == IN_PROGRESS) return cur.paperId;
        return resitStage(account, exam) && exam.has("resitPaperId")
                ? exam.get("resitPaperId").getAsString() : exam.get("paperId").getAsString();
    }

    private Object detail(Call c) {
        JsonObject account = c.account();
        JsonObject exam = exam(account, c.param("examId"));
        Attempt cur = current(account, exam);
        Attempt last = lastFinished(account, exam);
        JsonObject d = new JsonObject();
        d.addProperty("examId", exam.get("examId").getAsString());
        d.addProperty("examTaskId", exam.get("examTaskId").getAsString());
        d.addProperty("examName", exam.get("examName").getAsString());
        d.addProperty("paperId", paperOf(account, exam));
        d.addProperty("duration", exam.get("duration").getAsInt());
        d.addProperty("points", num(exam, "points", 0));
        d.addProperty("fullMark", fullMark(paperOf(account, exam)));
        d.addProperty("passScore", exam.get("passScore").getAsDouble());
        d.addProperty("resitRule", num(exam, "resitRule", 1));
        d.addProperty("resitCount", resitsUsed(account, exam));
        d.addProperty("resitMaxCount", num(exam, "resitMaxCount", 0));
        d.addProperty("startTime", format(windowStart(account, exam)));
        d.addProperty("endTime", format(windowEnd(account, exam)));
        d.addProperty("currentServerTime", format(now()));
        d.addProperty("examStage", resitStage(account, exam) ? 2 : 1);
        d.addProperty("examState", state(account, exam));
        // 0: the answers are in, the face check after the exam is still due
        d.addProperty("faceStatus", cur != null && cur.state == IN_PROGRESS && cur.answered
                && num(exam, "needFaceVerifyAfterExam", 0) == 1 ? 0 : 1);
        d.addProperty("canViewResolution", num(exam, "canViewResolution", 0));
        d.addProperty("monitoringEnabled", num(exam, "monitoringEnabled", 0));
        d.addProperty("lastMonitoringRecordNum", last == null ? 0 : last.monitoring.size());
        d.addProperty("needFaceVerifyBeforeExam", num(exam, "needFaceVerifyBeforeExam", 0));
        d.addProperty("needFaceVerifyAfterExam", num(exam, "needFaceVerifyAfterExam", 0));
        if (exam.has("switchOverCount")) d.addProperty("switchOverCount", exam.get("switchOverCount").getAsInt());
        d.addProperty("times", num(exam, "times", 0));
        d.addProperty("dataSource", num(exam, "dataSource", 0));
        d.addProperty("examMethod", 0);
        d.addProperty("fullName", seed.get("approver").getAsString());
        if (last != null) {
            d.addProperty("lastExamScore", last.score);
            d.addProperty("lastExamState", last.state);
            d.addProperty("lastExamId", last.id);
            d.addProperty("lastPaperId", last.paperId);
        }
        return d;
    }

    /** The server's check before a sitting starts: {result, remark}. */
    private Object check(JsonObject account, JsonObject exam) {
        int state = state(account, exam);
        String remark = null;
        if (state == PASSED) {
            remark = "您已通过本考试";
        } else if (state == FAILED) {
            remark = num(exam, "resitRule", 1) != 0 || num(exam, "resitMaxCount", 0) == 0
                    ? "本考试不支持补考" : "补考次数已用完";
        } else if (state == 1) {
            remark = "考试已结束";
        } else if (state == 2 || state == 7 || state == 8) {
            remark = state == 2 ? "您已请假，不能参加本次考试" : "请假审批中，不能参加考试";
        } else if (state != IN_PROGRESS && now() < windowStart(account, exam)) {
            remark = "考试尚未开始";
        } else if (state != IN_PROGRESS && now() > windowEnd(account, exam)) {
            remark = "考试已结束";
        }
        JsonObject o = new JsonObject();
        o.addProperty("result", remark == null);
        o.addProperty("remark", remark == null ? "" : remark);
        return o;
    }

    // ------------------------------------------------------------------ the paper and submission

    private Object paper(Call c) {
        JsonObject account = c.account();
        JsonObject exam = exam(account, c.param("examId"));
        JsonObject check = (JsonObject) check(account, exam);
        if (!check.get("result").getAsBoolean()) throw new ApiError(3222, check.get("remark").getAsString());
        Attempt cur = current(account, exam);
        if (cur == null || cur.state != IN_PROGRESS) {
            boolean resit = resitStage(account, exam);
            List<Attempt> list = attempts(account, exam);
            cur = new Attempt(exam.get("examId").getAsString() + "-" + (list.size() + 1),
                    paperOf(account, exam), resit ? 2 : 1);
            cur.time = now();
            list.add(cur);
        }
        JsonObject p = new JsonObject();
        p.addProperty("examId", exam.get("examId").getAsString());
        p.addProperty("paperId", cur.paperId);
        p.addProperty("duration", exam.get("duration").getAsInt());
        JsonArray qs = new JsonArray();
        for (JsonElement q : papers.get(cur.paperId).getAsJsonArray("questions")) {
            JsonObject copy = q.getAsJsonObject().deepCopy();
            copy.remove("key");
            qs.add(copy);
        }
        p.add("questions", qs);
        return p;
    }

    private Object saveAnswer(Call c) {
        JsonObject account = c.account();
        JsonObject exam = exam(account, c.param("examId"));
        Attempt cur = current(account, exam);
        if (cur == null || cur.state != IN_PROGRESS) throw new ApiError(NOTHING_TO_SUBMIT, "没有进行中的考试");
        JsonElement answers = c.json().get("answers");
        if (answers != null && answers.isJsonArray()) {
            for (JsonElement a : answers.getAsJsonArray()) {
                JsonObject o = a.getAsJsonObject();
                cur.answers.put(o.get("questionId").getAsString(), o.get("answer").getAsString());
            }
        }
        cur.answered = true;
        return null;
    }

    /**
     * Hands in the sitting in progress (scored against the key; submitStatus 1, a face check after
     * the exam that failed or ran out of time, fails it) or, when it was handed in already, answers
     * its result again.
     */
    private Object submit(JsonObject account, JsonObject exam, boolean faceFailed) {
        Attempt cur = current(account, exam);
        if (cur == null) throw new ApiError(NOTHING_TO_SUBMIT, "没有可提交的考试");
        if (cur.state == IN_PROGRESS) {
            cur.answered = true;
            cur.time = now();
            grade(exam, cur, faceFailed);
        }
        JsonObject r = new JsonObject();
        r.addProperty("examId", exam.get("examId").getAsString());
        r.addProperty("examTaskId", exam.get("examTaskId").getAsString());
        r.addProperty("paperId", cur.paperId);
        r.addProperty("examResult", cur.state == PASSED ? 1 : 0);
        r.addProperty("examScore", cur.score);
        r.addProperty("examStage", cur.stage);
        r.addProperty("scorePublishType", 0);
        r.addProperty("markType", 0);
        r.addProperty("resitRule", num(exam, "resitRule", 1));
        r.addProperty("uploadMonitoringImage", num(exam, "monitoringEnabled", 0));
        return r;
    }

    private void grade(JsonObject exam, Attempt at, boolean faceFailed) {
        double score = 0;
        for (JsonElement e : papers.get(at.paperId).getAsJsonArray("questions")) {
            JsonObject q = e.getAsJsonObject();
            String given = at.answers.get(q.get("questionId").getAsString());
            if (given != null && sorted(given).equals(sorted(q.get("key").getAsString()))) {
                score += q.get("score").getAsDouble();
            }
        }
        at.score = score;
        at.state = !faceFailed && score >= exam.get("passScore").getAsDouble() ? PASSED : FAILED;
    }

    private static String sorted(String answer) {
        char[] cs = answer.replaceAll("[^A-Za-z]", "").toUpperCase(Locale.ROOT).toCharArray();
        Arrays.sort(cs);
        return new String(cs);
    }

    private double fullMark(String paperId) {
        double sum = 0;
        for (JsonElement e : papers.get(paperId).getAsJsonArray("questions")) {
            sum += e.getAsJsonObject().get("score").getAsDouble();
        }
        return sum;
    }

    private Object analysis(Call c) {
        JsonObject account = c.account();
        JsonObject exam = exam(account, c.param("examId"));
        Attempt last = lastFinished(account, exam);
        int allow = num(exam, "canViewResolution", 0);
        JsonObject r = new JsonObject();
        r.addProperty("dataSource", num(exam, "dataSource", 0));
        r.addProperty("resitRule", num(exam, "resitRule", 1));
        r.addProperty("isAllowToViewResolution", allow);
        r.addProperty("monitoringEnabled", num(exam, "monitoringEnabled", 0));
        if (last == null) {
            r.addProperty("paperId", exam.get("paperId").getAsString());
            r.addProperty("examState", 1);
            r.addProperty("examStage", 1);
            r.addProperty("examScore", 0);
            r.addProperty("points", 0);
            r.addProperty("monitoringRecordNum", 0);
            r.add("examRecordDTOList", new JsonArray());
            return r;
        }
        r.addProperty("paperId", last.paperId);
        r.addProperty("examState", last.state);
        r.addProperty("examStage", last.stage);
        r.addProperty("examScore", last.score);
        r.addProperty("points", last.state == PASSED ? num(exam, "points", 0) : 0);
        r.addProperty("monitoringRecordNum", last.monitoring.size());
        JsonArray records = new JsonArray();
        for (Attempt a : attempts(account, exam)) {
            if (a.state == IN_PROGRESS) continue;
            JsonObject o = new JsonObject();
            o.addProperty("examId", a.id);
            o.addProperty("paperId", a.paperId);
            o.addProperty("examScore", a.score);
            o.addProperty("examState", a.state);
            o.addProperty("isAllowToViewResolution", allow);
            o.addProperty("monitoringRecordNum", a.monitoring.size());
            records.add(o);
        }
        r.add("examRecordDTOList", records);
        return r;
    }

    private static JsonArray images(Attempt at, int type) {
        JsonArray list = new JsonArray();
        for (JsonObject m : at.monitoring) {
            if (m.get("type").getAsInt() != type) continue;
            JsonObject o = new JsonObject();
            o.addProperty("imageUrl", m.get("imageUrl").getAsString());
            o.addProperty("type", 0);
            list.add(o);
        }
        return list;
    }

    // ------------------------------------------------------------------ face checks

    /** Fails unless the photo shows the face the user registered. */
    private void checkFace(Call c, byte[] photo) throws Exception {
        byte[] face = registeredFace(c);
        if (face == null) throw new ApiError(NO_FACE, "未采集人脸信息，请先采集人脸");
        if (photo == null || photo.length == 0 || !sameFace(userId(c.account()), face, photo)) {
            throw new ApiError(FACE_MISMATCH, "人脸验证失败，请重新拍摄");
        }
    }

    /** The user's registered face photo, as the Me tab keeps it, or null. */
    private byte[] registeredFace(Call c) {
        MineApi mine = MineApi.of(server);
        JsonObject profile = mine.profile(userId(c.account()));
        JsonElement face = profile == null ? null : profile.get("face");
        MineApi.StoredFile f = face == null || face.isJsonNull() ? null : mine.file(face.getAsString());
        return f == null ? null : f.bytes;
    }

    /** Enrols the registered photo with the verifier (once per photo) and verifies the new one. */
    private boolean sameFace(String userId, byte[] face, byte[] photo) throws Exception {
        Context context = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        MessageDigest sha = MessageDigest.getInstance("SHA-1");
        StringBuilder hash = new StringBuilder();
        for (byte b : sha.digest(face)) hash.append(String.format("%02x", b));
        String authId = "platform_" + userId + "_" + hash;
        IdentityVerifier verifier = IdentityVerifier.createVerifier(context, null);
        try {
            identify(verifier, "enroll", authId, face);
            String result = identify(verifier, "verify", authId, photo);
            return result != null && "accepted".equals(new JSONObject(result).optString("decision"));
        } finally {
            verifier.destroy();
        }
    }

    /** One verifier session; its result (JSON) or null on an error. */
    private static String identify(IdentityVerifier verifier, String sst, String authId, byte[] photo) throws InterruptedException {
        String[] result = new String[1];
        CountDownLatch done = new CountDownLatch(1);
        verifier.setParameter("params", null);
        verifier.setParameter("scenes", "ifr");
        verifier.setParameter("sst", sst);
        verifier.setParameter("auth_id", authId);
        verifier.startWorking(new IdentityListener() {
            @Override
            public void onResult(IdentityResult identityResult, boolean last) {
                result[0] = identityResult.getResultString();
                done.countDown();
            }

            @Override
            public void onError(SpeechError error) {
                done.countDown();
            }

            @Override
            public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
            }
        });
        verifier.writeData("ifr", "", photo, 0, photo.length);
        verifier.stopWrite("ifr");
        done.await(10, TimeUnit.SECONDS);
        return result[0];
    }

    private static String text(byte[] part) {
        return part == null ? null : new String(part, StandardCharsets.UTF_8);
    }

    private static byte[] bytes(PlatformServer.Part part) {
        return part == null ? null : part.bytes;
    }
}
