// Stand-in for the platform server's endpoints for practice, error book, points, blended training, homework, enrolment, face-to-face training, certificates, skills, questionnaires.
// The catalogue comes from seed/training.json; what a user does (enrolments, homework answers and
// their uploaded files, questionnaire answers, sign-ins, lecturer ratings) is kept per user and
// changes what later calls return. A blended training's tasks show the user's states from the records
// the other screens read: CourseApi's course progress, ExamApi's exam states, the face-to-face
// sign-ins and the homework answers; so do a skill's course and exam steps, and a skill with steps
// takes its result from them. Each user's points, credits and study hours (MineApi's userPoints)
// are the sums of the user's seeded study records.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import standin.PlatformServer.ApiError;
import standin.PlatformServer.Call;
import standin.PlatformServer.Page;

public final class TrainingApi implements PlatformServer.Module {

    public static final int BAD_REQUEST = 4000;
    public static final int NOT_FOUND = 3000;

    private PlatformServer server;
    private JsonObject seed;
    /** Blended-training enrolments: training id -> user ids. */
    private final Map<String, Set<String>> enrolled = new ConcurrentHashMap<>();
    /** Homework answers by userId + "/" + assignmentId. */
    private final Map<String, JsonObject> homework = new ConcurrentHashMap<>();
    /** Questionnaire answers by userId + "/" + questionnaire id. */
    private final Map<String, JsonObject> answers = new ConcurrentHashMap<>();
    /** Face-to-face sign-ins and sign-outs: training id -> user ids. */
    private final Map<String, Set<String>> signIns = new ConcurrentHashMap<>();
    private final Map<String, Set<String>> signOuts = new ConcurrentHashMap<>();
    /** Lecturer ratings by userId + "/" + faceTrainId. */
    private final Map<String, Float> ratings = new ConcurrentHashMap<>();
    /** Stored files (seeded and uploaded) by file id: fileId, fileName, previewUrl; uploads keep their bytes. */
    private final Map<String, JsonObject> files = new ConcurrentHashMap<>();
    private final Map<String, byte[]> fileBytes = new ConcurrentHashMap<>();
    /** Uploads under way: object name -> file id. */
    private final Map<String, String> pendingUploads = new ConcurrentHashMap<>();
    private int nextAnswerId = 9000;

    /** The TrainingApi of a running server. */
    public static TrainingApi of(PlatformServer server) {
        return (TrainingApi) server.state.get("training");
    }

    public JsonObject homeworkOf(String userId, int assignmentId) {
        return homework.get(userId + "/" + assignmentId);
    }

    public JsonObject answerOf(String userId, String questionnaireId) {
        return answers.get(userId + "/" + questionnaireId);
    }

    public Float ratingOf(String userId, String faceTrainId) {
        return ratings.get(userId + "/" + faceTrainId);
    }

    public boolean isEnrolled(String userId, String trainId) {
        return enrolled.getOrDefault(trainId, new HashSet<>()).contains(userId);
    }

    public byte[] fileBytes(String fileId) {
        return fileBytes.get(fileId);
    }

    @Override
    public void install(PlatformServer s) {
        server = s;
        seed = s.seed("training.json");
        s.state.put("training", this);
        for (JsonElement e : seed.getAsJsonArray("hybirdTrains")) {
            JsonObject t = e.getAsJsonObject();
            Set<String> users = ConcurrentHashMap.newKeySet();
            for (JsonElement u : t.getAsJsonArray("enrolled")) users.add(u.getAsString());
            enrolled.put(t.get("id").getAsString(), users);
        }
        for (JsonElement e : seed.getAsJsonArray("files")) {
            JsonObject f = e.getAsJsonObject().deepCopy();
            files.put(f.get("fileId").getAsString(), f);
        }
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("faceSigns").entrySet()) {
            signIns.put(e.getKey(), strings(e.getValue().getAsJsonObject().getAsJsonArray("in")));
            signOuts.put(e.getKey(), strings(e.getValue().getAsJsonObject().getAsJsonArray("out")));
        }

        s.route("GET", "/platform/sys/setting/get", true, c -> seed.getAsJsonObject("sysSetting"));
        s.route("GET", "/platform/mine/listUserStudyStatistics", true, this::studyRecords);

        s.route("GET", "/platform/practiceTask/queryMyPracticeList", true, this::practiceList);
        s.route("GET", "/platform/practiceTask/getMyPracticeDetail", true, c -> practice(c.intParam("id", 0)));
        for (JsonElement e : seed.getAsJsonArray("practices")) {
            int id = e.getAsJsonObject().get("id").getAsInt();
            s.route("GET", "/platform/practiceTask/practiceTotalTimesRank/" + id, true, c -> practiceRank(c, id));
        }
        s.route("POST", "/platform/practiceTask/queryMyWrongQuestion", true, this::wrongQuestions);

        s.route("GET", "/platform/v1/blended-learning/listLearningTasks", true, this::hybirdList);
        for (JsonElement e : seed.getAsJsonArray("hybirdTrains")) {
            String id = e.getAsJsonObject().get("id").getAsString();
            s.route("GET", "/platform/v1/blended-learning/listTasks/" + id, true, c -> hybirdDetail(c, id));
            s.route("GET", "/platform/v1/blended-learning/getEnrollStatus/" + id, true, c -> enrollStatus(c, id));
            s.route("POST", "/platform/v1/blended-learning/enroll/" + id, true, c -> enroll(c, id));
            s.route("GET", "/platform/v1/blended-learning/getPersonalRank/" + id, true, c -> hybirdRank(c, id));
        }
        s.route("GET", "/platform/v1/blended-learning/assignment/getAssignmentDetail", true, this::homeworkDetail);
        s.route("POST", "/platform/v1/blended-learning/addOrUpdateAssignment", true, this::commitHomework);
        s.route("GET", "/platform/v1/blended-learning/assignment/getAssignmentList", true, this::assignmentList);
        s.route("POST", "/platform/v1/blended-learning/assignment/getExcellentAssignmentList", true, this::excellentList);
        s.route("GET", "/platform/v1/enroll-center/list", true, this::enrollCenter);

        s.route("GET", "/platform/upload/file/storage/getPreviewUrl", true, this::previewUrl);
        s.route("POST", "/platform/upload/file/storage/prepare", true, this::prepareUpload);
        s.route("POST", "/platform/upload/file/storage/complete", true, this::completeUpload);

        s.route("GET", "/platform/face/train/list", true, this::faceTrainList);
        s.route("GET", "/platform/face/train/info", true, c -> faceTrainInfo(c, c.param("faceTrainId")));
        s.route("POST", "/platform/face/train/sign", true, this::faceTrainSign);
        s.route("POST", "/platform/v1/rating/lecturerTeach/save", true, this::saveRating);
        s.route("GET", "/platform/v1/rating/lecturerTeach/list", true, this::listRating);

        s.route("GET", "/platform/myCertificate/listMyCertificates", true, this::certificates);

        s.route("GET", "/platform/certify/getMyPosition", true, c -> seed.getAsJsonArray("positions"));
        s.route("GET", "/platform/certify/getCertifyDetails", true, this::certifyDetails);
        s.route("GET", "/platform/certify/getMyCertify", true, this::myCertify);
        s.route("GET", "/platform/certify/getOfflineTrainDetail", true, c -> {
            JsonObject t = find(seed.getAsJsonArray("offlineCertifications"), "trainId", c.param("trainId"));
            if (t == null) throw new ApiError(NOT_FOUND, "评估不存在");
            return t;
        });

        s.route("GET", "/platform/question/list", true, this::questionnaireList);
        s.route("POST", "/platform/question/showMyQuestion", true, this::showQuestionnaire);
        s.route("POST", "/platform/question/submitQuestion", true, this::submitQuestionnaire);
    }

    // ---- points, credits, study hours

    private List<JsonObject> studyRecords(String user, int type) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("studyRecords")) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("userId").getAsString().equals(user) && r.get("type").getAsInt() == type) list.add(r);
        }
        return list;
    }

    private Object studyRecords(Call c) {
        return new Page(studyRecords(c.userId(), c.intParam("type", 0)), c);
    }

    /** The user's points, credits and study time (s): the sums of the records ("+10", "+1.5h"). */
    public JsonObject totals(String user) {
        double[] sums = new double[3];
        for (int type = 0; type < 3; type++) {
            for (JsonObject r : studyRecords(user, type)) sums[type] += Double.parseDouble(r.get("nums").getAsString().replace("h", ""));
        }
        JsonObject out = new JsonObject();
        out.addProperty("points", (int) sums[0]);
        out.addProperty("credits", (int) sums[1]);
        out.addProperty("totalStudyTime", Math.round(sums[2] * 3600));
        return out;
    }

    // ---- practice and error book

    private Object practiceList(Call c) {
        boolean past = c.intParam("queryType", 0) == 1;
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("practices")) {
            int state = e.getAsJsonObject().get("state").getAsInt();
            boolean over = state == 2 || state == 4;
            if (over == past) list.add(e.getAsJsonObject());
        }
        return new Page(list, c);
    }

    private JsonObject practice(int id) {
        JsonObject p = find(seed.getAsJsonArray("practices"), "id", String.valueOf(id));
        if (p == null) throw new ApiError(NOT_FOUND, "练习不存在");
        return p;
    }

    private Object practiceRank(Call c, int id) {
        practice(id);
        int rankType = c.intParam("rankType", 0);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("practiceRank")) {
            JsonObject r = e.getAsJsonObject().deepCopy();
            // rankType 1 ranks by questions done: the seed's times, ten questions a time.
            if (rankType == 1) r.addProperty("practiceTotalNums", r.get("practiceTotalNums").getAsInt() * 10);
            rows.add(r);
        }
        rows.sort(Comparator.comparingInt((JsonObject r) -> r.get("practiceTotalNums").getAsInt()).reversed());
        JsonObject out = new JsonObject();
        JsonArray top = new JsonArray();
        String me = c.account().has("name") ? c.account().get("name").getAsString() : null;
        for (int i = 0; i < rows.size(); i++) {
            rows.get(i).addProperty("rank", i + 1);
            top.add(rows.get(i));
            if (rows.get(i).get("userName").getAsString().equals(me)) {
                out.addProperty("myRank", i + 1);
                out.addProperty("myPracticeTotalNums", rows.get(i).get("practiceTotalNums").getAsInt());
            }
        }
        if (!out.has("myRank")) {
            out.add("myRank", null);
            out.addProperty("myPracticeTotalNums", 0);
        }
        out.add("top20s", top);
        return out;
    }

    private Object wrongQuestions(Call c) {
        String type = c.param("questionTypeId");
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("wrongQuestions")) {
            JsonObject q = e.getAsJsonObject();
            if (type == null || type.isEmpty() || q.get("questionTypeId").getAsInt() == (int) Double.parseDouble(type)) list.add(q);
        }
        Comparator<JsonObject> byTime = Comparator.comparingLong(q -> q.get("createTime").getAsLong());
        list.sort("asc".equals(c.param("orderRule")) ? byTime : byTime.reversed());
        Page page = new Page(list, c);
        JsonObject out = new JsonObject();
        out.addProperty("questionTotalNum", list.size());
        out.addProperty("todayPracticeTotalTimes", seed.get("todayPracticeTotalTimes").getAsInt());
        out.add("wrongQuestionList", server.gson.toJsonTree(page.items));
        return out;
    }

    // ---- blended training, homework, enrolment centre

    private JsonObject hybird(String id) {
        JsonObject t = find(seed.getAsJsonArray("hybirdTrains"), "id", id);
        if (t == null) throw new ApiError(NOT_FOUND, "培训不存在");
        return t;
    }

    private Object hybirdList(Call c) {
        String user = c.userId();
        String status = c.param("status");
        String name = c.param("name");
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("hybirdTrains")) {
            JsonObject t = e.getAsJsonObject();
            if (!isEnrolled(user, t.get("id").getAsString())) continue;
            if (status != null && !status.isEmpty() && t.get("status").getAsInt() != (int) Double.parseDouble(status)) continue;
            if (name != null && !name.isEmpty() && !t.get("name").getAsString().contains(name)) continue;
            JsonObject item = new JsonObject();
            for (String k : new String[]{"id", "name", "coverUrl", "startTime", "status"}) item.add(k, t.get(k));
            list.add(item);
        }
        return new Page(list, c);
    }

    private Object hybirdDetail(Call c, String id) {
        JsonObject t = hybird(id).deepCopy();
        String user = c.userId();
        t.remove("enrolled");
        JsonArray tasks = t.getAsJsonArray("tasks");
        int done = 0;
        for (JsonElement e : tasks) {
            JsonObject task = e.getAsJsonObject();
            String taskId = task.get("taskId").getAsString();
            // The codes of the app's StateUtils for each type; done: finished, passed, taken part, submitted.
            switch (task.get("type").getAsInt()) {
                case 0: {
                    // 1 not studied, 2 studying, 3 finished (CourseApi's).
                    int state = CourseApi.of(server).courseState(user, taskId);
                    task.addProperty("state", state);
                    if (state == 3) done++;
                    break;
                }
                case 1: {
                    Integer state = ExamApi.of(server).examState(c.account(), task.get("examId").getAsString());
                    if (state != null) {
                        task.addProperty("state", state);
                        if (state == 5) done++;
                    }
                    break;
                }
                case 3: {
                    int state = faceTaskState(taskId, user);
                    task.addProperty("state", state);
                    if (state == 4) done++;
                    break;
                }
                case 4: {
                    JsonObject answer = homeworkOf(user, Integer.parseInt(taskId));
                    if (answer != null) {
                        // 2: submitted, waiting for review.
                        task.addProperty("state", 2);
                        done++;
                    }
                    break;
                }
            }
        }
        float percentage = tasks.size() == 0 ? 0 : (float) done / tasks.size();
        t.addProperty("percentage", percentage);
        t.addProperty("credits", Math.round(t.get("totalCredits").getAsInt() * percentage));
        t.addProperty("points", Math.round(t.get("totalPoints").getAsInt() * percentage));
        return t;
    }

    private Object enrollStatus(Call c, String id) {
        JsonObject t = hybird(id);
        JsonObject out = new JsonObject();
        boolean in = isEnrolled(c.userId(), id);
        out.addProperty("enrollStatus", in ? 1 : 0);
        out.addProperty("isEnabledEnroll", !in && t.get("status").getAsInt() != 2 ? 1 : 0);
        return out;
    }

    private Object enroll(Call c, String id) {
        JsonObject t = hybird(id);
        if (t.get("status").getAsInt() == 2) throw new ApiError(BAD_REQUEST, "培训已结束，无法报名");
        enrolled.get(id).add(c.userId());
        return null;
    }

    private Object hybirdRank(Call c, String id) {
        hybird(id);
        boolean credits = c.intParam("rankType", 0) == 1;
        boolean group = c.intParam("rankRange", 0) == 1;
        List<JsonObject> rows = new ArrayList<>();
        JsonObject me = null;
        String myName = c.account().has("name") ? c.account().get("name").getAsString() : "";
        for (JsonElement e : seed.getAsJsonArray("hybirdRank")) {
            if (e.getAsJsonObject().get("fullName").getAsString().equals(myName)) me = e.getAsJsonObject();
        }
        for (JsonElement e : seed.getAsJsonArray("hybirdRank")) {
            JsonObject r = e.getAsJsonObject().deepCopy();
            if (group && (me == null || r.get("groupId").getAsInt() != me.get("groupId").getAsInt())) continue;
            r.addProperty("score", r.get(credits ? "credits" : "points").getAsInt());
            r.remove("points");
            r.remove("credits");
            rows.add(r);
        }
        rows.sort(Comparator.comparingInt((JsonObject r) -> r.get("score").getAsInt()).reversed());
        JsonObject out = new JsonObject();
        out.add("personalRank", null);
        for (int i = 0; i < rows.size(); i++) {
            rows.get(i).addProperty("rank", i + 1);
            if (rows.get(i).get("fullName").getAsString().equals(myName)) out.addProperty("personalRank", i + 1);
        }
        out.addProperty("memberNum", rows.size());
        out.add("rankList", server.gson.toJsonTree(rows));
        return out;
    }

    private JsonObject assignment(int id) {
        JsonObject a = find(seed.getAsJsonArray("assignments"), "assignmentId", String.valueOf(id));
        if (a == null) throw new ApiError(NOT_FOUND, "作业不存在");
        return a;
    }

    private Object homeworkDetail(Call c) {
        int id = c.intParam("assignmentId", 0);
        JsonObject a = assignment(id);
        JsonObject out = new JsonObject();
        out.addProperty("assignmentId", id);
        out.add("assignmentName", a.get("assignmentName"));
        out.add("requirement", a.get("requirement"));
        out.add("assignmentFiles", a.get("assignmentFiles"));
        out.add("scoreMethod", a.get("scoreMethod"));
        // Text, images, documents, video and audio are all accepted.
        out.addProperty("type", "11111");
        JsonObject answer = homeworkOf(c.userId(), id);
        if (answer == null) {
            out.addProperty("assignStatus", -1);
            out.addProperty("content", "");
            out.addProperty("files", "[]");
            out.add("assignmentUserAnswerId", null);
        } else {
            out.addProperty("assignStatus", 0);
            out.add("content", answer.get("content"));
            out.add("files", answer.get("files"));
            out.add("assignmentUserAnswerId", answer.get("id"));
        }
        out.addProperty("isExcellent", 0);
        out.add("score", null);
        out.add("reviews", null);
        out.add("reviewTime", null);
        return out;
    }

    private Object commitHomework(Call c) {
        int id = c.intParam("assignmentId", 0);
        assignment(id);
        String content = c.param("content");
        String filesJson = c.param("files");
        JsonArray list = filesJson == null || filesJson.isEmpty() ? new JsonArray() : JsonParser.parseString(filesJson).getAsJsonArray();
        if ((content == null || content.trim().isEmpty()) && list.size() == 0) {
            throw new ApiError(BAD_REQUEST, "作业内容不能为空");
        }
        if (list.size() > 10) throw new ApiError(BAD_REQUEST, "文件最多上传10个");
        for (JsonElement f : list) {
            JsonElement fileId = f.getAsJsonObject().get("fileId");
            if (fileId == null || fileId.isJsonNull() || !files.containsKey(fileId.getAsString())) {
                throw new ApiError(BAD_REQUEST, "文件未上传");
            }
        }
        String key = c.userId() + "/" + id;
        JsonObject old = homework.get(key);
        JsonObject answer = new JsonObject();
        synchronized (this) {
            answer.addProperty("id", old != null ? old.get("id").getAsInt() : nextAnswerId++);
        }
        answer.addProperty("content", content == null ? "" : content);
        answer.addProperty("files", list.toString());
        homework.put(key, answer);
        return null;
    }

    private Object assignmentList(Call c) {
        String trainId = c.param("blendedLearningId");
        hybird(trainId);
        JsonArray out = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("assignments")) {
            JsonObject a = e.getAsJsonObject();
            if (!a.get("blendedLearningId").getAsString().equals(trainId)) continue;
            JsonObject item = new JsonObject();
            item.add("assignmentId", a.get("assignmentId"));
            item.add("assignmentName", a.get("assignmentName"));
            out.add(item);
        }
        return out;
    }

    private Object excellentList(Call c) {
        String id = c.param("assignmentId");
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("excellentAnswers")) {
            JsonObject a = e.getAsJsonObject();
            if (id != null && a.get("assignmentId").getAsInt() != (int) Double.parseDouble(id)) continue;
            JsonObject item = a.deepCopy();
            JsonObject as = assignment(a.get("assignmentId").getAsInt());
            item.add("assignmentName", as.get("assignmentName"));
            item.add("requirement", as.get("requirement"));
            item.add("assignmentFiles", as.get("assignmentFiles"));
            list.add(item);
        }
        int size = c.intParam("pageSize", 0);
        // Page size 0 asks for the whole list.
        return size <= 0 ? list : new Page(list, c.intParam("pageNo", 1), size);
    }

    private Object enrollCenter(Call c) {
        String user = c.userId();
        int status = c.intParam("status", 0);
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("enrollCenter")) {
            JsonObject item = e.getAsJsonObject().deepCopy();
            String id = item.get("id").getAsString();
            // 1: a live, signed up on LiveApi; 2: a blended training.
            boolean in = item.get("type").getAsInt() == 2 ? isEnrolled(user, id) : LiveApi.of(server).isSignedUp(id, user);
            item.addProperty("enrollStatus", in ? 1 : 0);
            if ((status == 1) == in) list.add(item);
        }
        return new Page(list, c);
    }

    // ---- file storage

    private Object previewUrl(Call c) {
        JsonObject f = files.get(String.valueOf(c.param("fileId")));
        if (f == null) throw new ApiError(NOT_FOUND, "文件不存在");
        JsonObject out = new JsonObject();
        out.add("fileId", f.get("fileId"));
        out.add("fileName", f.get("fileName"));
        out.addProperty("previewUrl", server.url() + f.get("previewUrl").getAsString());
        out.addProperty("status", 1);
        return out;
    }

    /** Hands out where to put one file: the storage endpoint (this server), bucket and object name. */
    private Object prepareUpload(Call c) {
        String name = c.param("fileName");
        if (name == null || name.isEmpty()) throw new ApiError(BAD_REQUEST, "文件名不能为空");
        String fileId = "f-" + server.newToken().substring(0, 12);
        String objectName = "homework/" + fileId + "/" + name;
        pendingUploads.put(objectName, fileId);
        String bucket = "training";
        // Named by host name (not the storage's own domain), the endpoint takes the object at /objectName.
        server.raw("PUT", "/" + objectName, false, (call, ex) -> {
            fileBytes.put(fileId, call.body);
            ex.getResponseHeaders().set("ETag", "\"" + fileId + "\"");
            ex.getResponseHeaders().set("x-oss-request-id", fileId);
            PlatformServer.send(ex, 200, "application/xml", new byte[0]);
        });
        JsonObject out = new JsonObject();
        out.addProperty("fileId", fileId);
        out.addProperty("endpoint", server.url().replace("127.0.0.1", "localhost"));
        out.addProperty("bucket", bucket);
        out.addProperty("objectName", objectName);
        out.addProperty("accessKeyId", "standin");
        out.addProperty("accessKeySecret", "standin");
        out.addProperty("securityToken", server.newToken());
        return out;
    }

    /** Records an uploaded file once its bytes have arrived. */
    private Object completeUpload(Call c) {
        String fileId = c.param("fileId");
        String objectName = null;
        for (Map.Entry<String, String> e : pendingUploads.entrySet()) if (e.getValue().equals(fileId)) objectName = e.getKey();
        if (objectName == null || !fileBytes.containsKey(fileId)) throw new ApiError(BAD_REQUEST, "文件未上传");
        pendingUploads.remove(objectName);
        String name = objectName.substring(objectName.lastIndexOf('/') + 1);
        JsonObject f = new JsonObject();
        f.addProperty("fileId", fileId);
        f.addProperty("fileName", name);
        f.addProperty("previewUrl", "/training/" + objectName);
        files.put(fileId, f);
        server.raw("GET", "/training/" + objectName, false, (call, ex) ->
                PlatformServer.send(ex, 200, "application/octet-stream", fileBytes.get(fileId)));
        JsonObject out = new JsonObject();
        out.addProperty("fileId", fileId);
        out.addProperty("fileName", name);
        return out;
    }

    // ---- face-to-face training

    private JsonObject faceTrain(String id) {
        JsonObject t = find(seed.getAsJsonArray("faceTrains"), "faceTrainId", id);
        if (t == null) throw new ApiError(NOT_FOUND, "培训不存在");
        return t;
    }

    /** The state the user sees: a finished training is 4 (to rate) for a student who has not rated, 3 after. */
    private int stateFor(JsonObject t, String user) {
        int state = t.get("state").getAsInt();
        boolean lecturer = strings(t.getAsJsonArray("lecturers")).contains(user);
        if (state == 3 && !lecturer && ratingOf(user, t.get("faceTrainId").getAsString()) == null) return 4;
        return state;
    }

    /** A face-to-face task of a blended training: 2 not begun, 1 under way, 3 ended, 4 the user signed in and out. */
    private int faceTaskState(String id, String user) {
        if (signIns.getOrDefault(id, new HashSet<>()).contains(user) && signOuts.getOrDefault(id, new HashSet<>()).contains(user)) return 4;
        int state = stateFor(faceTrain(id), user);
        return state == 4 ? 3 : state;
    }

    private Object faceTrainList(Call c) {
        String user = c.userId();
        int state = c.intParam("state", 0);
        String name = c.param("faceTrainName");
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("faceTrains")) {
            JsonObject t = e.getAsJsonObject();
            boolean lecturer = strings(t.getAsJsonArray("lecturers")).contains(user);
            if (!lecturer && !strings(t.getAsJsonArray("students")).contains(user)) continue;
            int s = stateFor(t, user);
            if (state != 0 && s != state) continue;
            if (name != null && !name.isEmpty() && !t.get("faceTrainName").getAsString().contains(name)) continue;
            JsonObject item = new JsonObject();
            for (String k : new String[]{"beginTime", "endTime", "faceTrainCover", "faceTrainId", "faceTrainName"}) item.add(k, t.get(k));
            item.addProperty("isLecturer", lecturer ? 1 : 0);
            item.addProperty("state", s);
            list.add(item);
        }
        return new Page(list, c);
    }

    private Object faceTrainInfo(Call c, String id) {
        JsonObject t = faceTrain(id).deepCopy();
        String user = c.userId();
        boolean lecturer = strings(t.getAsJsonArray("lecturers")).contains(user);
        int students = t.getAsJsonArray("students").size() - t.getAsJsonArray("lecturers").size();
        int in = signIns.getOrDefault(id, new HashSet<>()).size();
        int out = signOuts.getOrDefault(id, new HashSet<>()).size();
        t.addProperty("state", stateFor(t, user));
        t.remove("students");
        t.remove("lecturers");
        t.addProperty("userType", lecturer ? 2 : 1);
        t.addProperty("studentNumber", students);
        t.addProperty("signInNumber", in);
        t.addProperty("notSignInNumber", students - in);
        t.addProperty("signInRate", students == 0 ? 0 : (double) in / students);
        t.addProperty("signOutNumber", out);
        t.addProperty("notSignOutNumber", students - out);
        t.addProperty("signOutRate", students == 0 ? 0 : (double) out / students);
        t.addProperty("signState", (in > 0 ? 1 : 0) + (out > 0 ? 2 : 0));
        float sum = 0;
        int n = 0;
        for (Map.Entry<String, Float> r : ratings.entrySet()) {
            if (r.getKey().endsWith("/" + id)) {
                sum += r.getValue();
                n++;
            }
        }
        t.addProperty("scoredNumber", n);
        t.addProperty("currentFaceTrainScore", n == 0 ? 0 : sum / n);
        Float mine = ratingOf(user, id);
        t.addProperty("grade", mine == null ? 0 : Math.round(mine));
        return t;
    }

    private Object faceTrainSign(Call c) {
        String id = c.param("faceTrainId");
        JsonObject t = faceTrain(id);
        String user = c.userId();
        if (!strings(t.getAsJsonArray("students")).contains(user)) throw new ApiError(BAD_REQUEST, "您不是该培训的学员");
        if (t.get("state").getAsInt() == 2) throw new ApiError(BAD_REQUEST, "培训尚未开始");
        Set<String> in = signIns.computeIfAbsent(id, k -> ConcurrentHashMap.newKeySet());
        // 0: signed in, 1: signed out (the scanner reads the number).
        if (!in.contains(user)) {
            in.add(user);
            return 0;
        }
        signOuts.computeIfAbsent(id, k -> ConcurrentHashMap.newKeySet()).add(user);
        return 1;
    }

    /** Ratings of type 1 are a live's lecturers (LiveApi's); type 2 a face-to-face training's. */
    private Object saveRating(Call c) {
        if (c.intParam("type", 2) == 1) return LiveApi.of(server).saveRating(c);
        JsonObject body = c.json();
        String id = body.has("teachingId") ? body.get("teachingId").getAsString() : null;
        JsonObject t = faceTrain(id);
        String user = c.userId();
        if (stateFor(t, user) != 4) throw new ApiError(BAD_REQUEST, "当前不可评价");
        JsonArray list = body.getAsJsonArray("ratingList");
        if (list == null || list.size() == 0) throw new ApiError(BAD_REQUEST, "请评分");
        float score = list.get(0).getAsJsonObject().get("score").getAsFloat();
        if (score <= 0) throw new ApiError(BAD_REQUEST, "请评分");
        ratings.put(user + "/" + id, score);
        return null;
    }

    private Object listRating(Call c) {
        if (c.intParam("type", 2) == 1) return LiveApi.of(server).listRatings(c);
        String id = c.param("teachingId");
        JsonObject t = faceTrain(id);
        JsonArray out = new JsonArray();
        JsonObject r = new JsonObject();
        r.add("avatar", t.get("lecturerAvatar"));
        r.add("hasCertified", t.get("hasCertified"));
        r.add("lectureName", t.get("lecturerName"));
        r.add("lecturerUserId", t.get("lecturerId"));
        Float mine = ratingOf(c.userId(), id);
        r.addProperty("score", mine == null ? 0 : mine);
        out.add(r);
        return out;
    }

    // ---- certificates and skills

    private Object certificates(Call c) {
        String user = c.userId();
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("certificates")) {
            JsonObject cert = e.getAsJsonObject();
            if (!cert.get("userId").getAsString().equals(user)) continue;
            JsonObject item = cert.deepCopy();
            item.remove("userId");
            item.addProperty("certificateUrl", server.url() + cert.get("certificateUrl").getAsString());
            list.add(item);
        }
        return new Page(list, c);
    }

    private Object certifyDetails(Call c) {
        int position = c.intParam("positionId", 0);
        JsonObject out = new JsonObject();
        JsonArray list = new JsonArray();
        int pass = 0, noPass = 0;
        Set<Integer> one = new HashSet<>();
        for (JsonElement e : seed.getAsJsonArray("skills")) {
            JsonObject s = e.getAsJsonObject();
            if (s.get("positionId").getAsInt() != position) continue;
            JsonObject item = s.deepCopy();
            item.remove("positionId");
            int result = skillResult(c, s);
            item.addProperty("executeResult", result);
            list.add(item);
            one.add(s.get("oneSkillId").getAsInt());
            // 1: passed, -1: not passed, any other: waiting.
            if (result == 1) pass++;
            if (result == -1) noPass++;
        }
        out.addProperty("totalSkillNum", list.size());
        out.addProperty("evaluatedSkillNum", pass + noPass);
        out.addProperty("passSkillNum", pass);
        out.addProperty("noPassSkillNum", noPass);
        out.addProperty("oneSkillNum", one.size());
        out.addProperty("twoSkillNum", list.size());
        out.add("certifyDetailsVOList", list);
        return out;
    }

    /**
     * A skill's result from its steps: -1 when an exam or offline step failed, 1 when every step
     * passed, else 0. A skill with no steps keeps its seeded result.
     */
    private int skillResult(Call c, JsonObject skill) {
        boolean any = false, all = true, failed = false;
        for (JsonElement e : seed.getAsJsonArray("skillSteps")) {
            JsonObject s = e.getAsJsonObject();
            if (s.get("skillId").getAsInt() != skill.get("twoSkillId").getAsInt()) continue;
            int result = stepResult(c, s);
            int type = s.get("relationType").getAsInt();
            any = true;
            all &= result == 1;
            failed |= result == -1 && (type == 2 || type == 3);
        }
        return !any ? skill.get("executeResult").getAsInt() : failed ? -1 : all ? 1 : 0;
    }

    /**
     * A step's result for the user (1 done or passed, -1 not finished or failed, else 0): a course
     * step's from CourseApi's state of its study task, an exam step's from ExamApi's state of its
     * exam; live and offline steps as seeded.
     */
    private int stepResult(Call c, JsonObject step) {
        String id = step.get("relationId").getAsString();
        switch (step.get("relationType").getAsInt()) {
            case 0: {
                // 1 not studied, 2 studying, 3 finished.
                int state = CourseApi.of(server).studyTaskState(c.userId(), id);
                return state == 3 ? 1 : state == 2 ? -1 : 0;
            }
            case 2: {
                // 5 passed; 1 missed, 4 failed, 9 failed with a resit open; null: not the user's exam.
                Integer state = ExamApi.of(server).examState(c.account(), id);
                return state == null ? 0 : state == 5 ? 1 : state == 1 || state == 4 || state == 9 ? -1 : 0;
            }
            default:
                return step.get("executeResult").getAsInt();
        }
    }

    /** Whether a study task is a course step of a skill. */
    public boolean skillStep(String studyId) {
        for (JsonElement e : seed.getAsJsonArray("skillSteps")) {
            JsonObject s = e.getAsJsonObject();
            if (s.get("relationType").getAsInt() == 0 && s.get("relationId").getAsString().equals(studyId)) return true;
        }
        return false;
    }

    private Object myCertify(Call c) {
        int skill = c.intParam("skillId", 0);
        Map<Integer, JsonArray> byType = new LinkedHashMap<>();
        for (JsonElement e : seed.getAsJsonArray("skillSteps")) {
            JsonObject s = e.getAsJsonObject();
            if (s.get("skillId").getAsInt() != skill) continue;
            JsonObject item = s.deepCopy();
            item.remove("skillId");
            item.addProperty("executeResult", stepResult(c, s));
            byType.computeIfAbsent(s.get("relationType").getAsInt(), k -> new JsonArray()).add(item);
        }
        JsonArray out = new JsonArray();
        for (Map.Entry<Integer, JsonArray> e : byType.entrySet()) {
            JsonObject group = new JsonObject();
            group.addProperty("relationType", e.getKey());
            group.add("myCertifyDetailVOList", e.getValue());
            out.add(group);
        }
        return out;
    }

    // ---- questionnaires

    private JsonObject questionnaire(String id) {
        JsonObject q = find(seed.getAsJsonArray("questionnaires"), "questionId", id);
        if (q == null) throw new ApiError(NOT_FOUND, "问卷不存在");
        return q;
    }

    private Object questionnaireList(Call c) {
        String user = c.userId();
        boolean past = c.intParam("queryType", 0) == 1;
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("questionnaires")) {
            JsonObject q = e.getAsJsonObject();
            boolean answered = answerOf(user, q.get("questionId").getAsString()) != null;
            boolean expired = q.get("expired").getAsBoolean();
            if ((answered || expired) != past) continue;
            JsonObject item = new JsonObject();
            for (String k : new String[]{"questionId", "questionName", "creator", "validityTime"}) item.add(k, q.get(k));
            item.addProperty("examState", answered ? 1 : expired ? 2 : 0);
            list.add(item);
        }
        return new Page(list, c);
    }

    private Object showQuestionnaire(Call c) {
        String id = c.param("questionareId");
        JsonObject q = questionnaire(id);
        JsonObject answer = answerOf(c.userId(), id);
        JsonObject out = new JsonObject();
        out.add("questionareName", q.get("questionName"));
        out.add("questionareDesc", q.get("questionareDesc"));
        out.add("validityTime", q.get("validityTime"));
        out.add("anonymousSetting", q.get("anonymousSetting"));
        out.addProperty("questionareState", answer != null || q.get("expired").getAsBoolean() ? 1 : 0);
        out.addProperty("isAnonymous", answer == null ? 0 : answer.get("isAnonymous").getAsInt());
        out.add("fullName", answer == null ? null : c.account().get("name"));
        out.add("answerTime", answer == null ? null : answer.get("answerTime"));
        JsonArray chapters = q.getAsJsonArray("chapterDTOList").deepCopy();
        for (JsonElement ch : chapters) {
            for (JsonElement qe : ch.getAsJsonObject().getAsJsonArray("questionareList")) {
                JsonObject question = qe.getAsJsonObject();
                String given = answer == null ? null : answer.getAsJsonObject("answers").has(question.get("questQuestionId").getAsString())
                        ? answer.getAsJsonObject("answers").get(question.get("questQuestionId").getAsString()).getAsString() : null;
                int type = question.get("questionTypeId").getAsInt();
                if (type == 1 || type == 2) {
                    Set<String> chosen = new HashSet<>();
                    if (given != null && !given.isEmpty()) for (String s : given.split(",")) chosen.add(s.trim());
                    for (JsonElement o : question.getAsJsonArray("optionList")) {
                        o.getAsJsonObject().addProperty("selected", chosen.contains(o.getAsJsonObject().get("optionId").getAsString()));
                    }
                }
                question.addProperty("peopleAnswer", given);
            }
        }
        out.add("chapterDTOList", chapters);
        return out;
    }

    private Object submitQuestionnaire(Call c) {
        JsonObject body = c.json();
        String id = body.has("questionareId") && !body.get("questionareId").isJsonNull() ? body.get("questionareId").getAsString() : null;
        JsonObject q = questionnaire(id);
        String user = c.userId();
        if (q.get("expired").getAsBoolean()) throw new ApiError(BAD_REQUEST, "问卷已失效");
        if (answerOf(user, id) != null) throw new ApiError(BAD_REQUEST, "问卷已提交");
        int anonymous = body.has("isAnonymous") ? body.get("isAnonymous").getAsInt() : 0;
        int setting = q.get("anonymousSetting").getAsInt();
        if (setting == 2 && anonymous != 1) throw new ApiError(BAD_REQUEST, "该问卷只能匿名提交");
        if (setting == 3 && anonymous != 0) throw new ApiError(BAD_REQUEST, "该问卷只能实名提交");
        Map<String, String> given = new LinkedHashMap<>();
        if (body.has("list")) {
            for (JsonElement e : body.getAsJsonArray("list")) {
                JsonObject a = e.getAsJsonObject();
                JsonElement v = a.get("peopleAnswer");
                given.put(a.get("questQuestionId").getAsString(), v == null || v.isJsonNull() ? "" : v.getAsString());
            }
        }
        for (JsonElement ch : q.getAsJsonArray("chapterDTOList")) {
            for (JsonElement qe : ch.getAsJsonObject().getAsJsonArray("questionareList")) {
                JsonObject question = qe.getAsJsonObject();
                String v = given.get(question.get("questQuestionId").getAsString());
                if (question.get("isRequired").getAsInt() == 1 && (v == null || v.isEmpty())) {
                    throw new ApiError(BAD_REQUEST, "请先填完问卷，再提交");
                }
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("isAnonymous", anonymous);
        answer.addProperty("answerTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date()));
        answer.add("answers", server.gson.toJsonTree(given));
        answers.put(user + "/" + id, answer);
        return null;
    }

    // ---- helpers

    private static JsonObject find(JsonArray array, String key, String value) {
        if (value == null) return null;
        for (JsonElement e : array) {
            JsonElement v = e.getAsJsonObject().get(key);
            if (v != null && !v.isJsonNull() && v.getAsString().equals(value)) return e.getAsJsonObject();
        }
        return null;
    }

    private static Set<String> strings(JsonArray array) {
        Set<String> set = ConcurrentHashMap.newKeySet();
        if (array != null) for (JsonElement e : array) set.add(e.getAsString());
        return set;
    }
}
