// Stand-in for the platform server's endpoints for courses (catalogue, search, study tasks, course study and progress, quizzes, maps).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import standin.PlatformServer.ApiError;
import standin.PlatformServer.Call;
import standin.PlatformServer.Page;

/**
 * The seeded courses (chapters, coursewares, chapter quizzes), the studies that hand them out (study
 * tasks of single courses or maps, and public classes), and each user's state: study time and play
 * position per courseware, quiz answers and results, ratings, favourites.
 * Courseware states: 1 not studied, 2 studying, 3 finished (enough study time, or played to the end).
 * Study states: 1 not studied, 2 studying, 3 finished (every courseware of its courses finished).
 * Quiz states (examFinish): 1 not taken, 3 taken and failed, 4 passed.
 */
public final class CourseApi implements PlatformServer.Module {

    /** A progress report from another device than the one that last opened a courseware. */
    public static final int OTHER_DEVICE = 3010;
    private static final String TIME = "yyyy-MM-dd HH:mm:ss";

    private PlatformServer server;
    private JsonObject seed;
    private final Map<String, JsonObject> courses = new LinkedHashMap<>();
    private final Map<String, JsonObject> studies = new LinkedHashMap<>();
    private final Map<String, JsonObject> quizzes = new LinkedHashMap<>();
    /** Per user and courseware: {learned (s), position (s), finished, lastTime, courseId}. */
    private final Map<String, JsonObject> progress = new ConcurrentHashMap<>();
    /** Per user and quiz: the answers the quiz page saved, by question id. */
    private final Map<String, JsonObject> answers = new ConcurrentHashMap<>();
    /** Per user and quiz: the scored result. */
    private final Map<String, JsonObject> results = new ConcurrentHashMap<>();
    /** Per user: the token of the session that last opened a courseware. */
    private final Map<String, String> studyDevice = new ConcurrentHashMap<>();
    /** Per user and course centre uuid: {dislike}. */
    private final Map<String, JsonObject> hobbies = new ConcurrentHashMap<>();

    public static CourseApi of(PlatformServer server) {
        return (CourseApi) server.state.get("courses");
    }

    /** The state of a user's courseware: 1, 2 or 3. */
    public int coursewareState(String userId, String coursewareId) {
        JsonObject p = progress.get(userId + "|" + coursewareId);
        if (p == null) return 1;
        return p.get("finished").getAsBoolean() ? 3 : 2;
    }

    /** Seconds of study recorded for a user's courseware. */
    public int learned(String userId, String coursewareId) {
        JsonObject p = progress.get(userId + "|" + coursewareId);
        return p == null ? 0 : p.get("learned").getAsInt();
    }

    /** The token of the session that last opened a courseware for the user, or null. */
    public String studyDevice(String userId) {
        return studyDevice.get(userId);
    }

    public int browseCount(String courseId) {
        return course(courseId).get("browseCount").getAsInt();
    }

    /** The scored result of a user's quiz, or null. */
    public JsonObject result(String userId, String examId) {
        return results.get(userId + "|" + examId);
    }

    @Override
    public void install(PlatformServer s) {
        server = s;
        seed = s.seed("courses.json");
        for (JsonElement e : seed.getAsJsonArray("courses")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            courses.put(c.get("courseId").getAsString(), c);
        }
        for (JsonElement e : seed.getAsJsonArray("studies")) {
            JsonObject st = e.getAsJsonObject().deepCopy();
            studies.put(st.get("studyUuid").getAsString(), st);
        }
        for (JsonElement e : seed.getAsJsonArray("quizzes")) {
            JsonObject q = e.getAsJsonObject();
            quizzes.put(q.get("examId").getAsString(), q);
        }
        s.state.put("courses", this);

        // Catalogue (course centre)
        s.route("GET", "/platform/carousel/course-center/list", true, c -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : seed.getAsJsonArray("banners")) {
                JsonObject b = e.getAsJsonObject().deepCopy();
                b.addProperty("posterImage", server.url() + b.get("posterImage").getAsString());
                list.add(b);
            }
            return list;
        });
        s.route("GET", "/platform/course/courseCategory/list", true, c -> seed.getAsJsonArray("categories"));
        s.route("POST", "/platform/courseCenter/showCourseCenterList", true, this::courseCenterList);
        s.route("GET", "/platform/courseCenter/addBrowseCount", true, c -> {
            JsonObject course = byCenterUuid(c.param("courseCenterId"));
            course.addProperty("browseCount", course.get("browseCount").getAsInt() + 1);
            return null;
        });
        s.route("POST", "/platform/courseCenter/showCourseCenterDetail", true, c -> {
            JsonObject course = byCenterUuid(c.param("courseCenterUuid"));
            JsonObject d = detail(c, course, course.get("courseCenterUuid").getAsString());
            d.addProperty("courseCenterUuid", course.get("courseCenterUuid").getAsString());
            d.addProperty("courseCover", cover(course));
            d.addProperty("courseName", course.get("courseName").getAsString());
            d.addProperty("courseDesc", course.get("courseDesc").getAsString());
            d.addProperty("courseCategoryId", course.get("categoryId").getAsInt());
            d.addProperty("categoryName", categoryName(course.get("categoryId").getAsInt()));
            JsonObject hobby = hobby(c, course);
            d.addProperty("favoriteFlag", favorites(c).contains(course.get("courseCenterUuid")) ? 1 : 0);
            d.addProperty("dislikeFlag", hobby.get("dislike").getAsInt());
            d.add("lecturerInfoVOList", course.get("lecturers"));
            return d;
        });
        s.route("POST", "/platform/v1/blended-learning/showBlendedLearnCourseDetail", true, c -> {
            JsonObject course = course(c.param("courseId"));
            JsonObject d = detail(c, course, c.param("fid"));
            d.addProperty("fid", c.param("fid"));
            d.addProperty("courseCover", cover(course));
            d.addProperty("courseName", course.get("courseName").getAsString());
            d.addProperty("courseDesc", course.get("courseDesc").getAsString());
            return d;
        });

        // Rating and favourites
        s.route("GET", "/platform/v1/rating/course/listCourseRating", true, c -> {
            JsonObject course = byCenterUuid(c.param("studyUuid"));
            JsonObject r = new JsonObject();
            r.addProperty("studyUuid", course.get("courseCenterUuid").getAsString());
            r.addProperty("courseScore", avgScore(course));
            r.addProperty("finishLearn", state(c.userId(), course) == 3);
            JsonElement mine = course.getAsJsonObject("ratings").get(c.userId());
            r.add("score", mine);
            return r;
        });
        s.route("POST", "/platform/v1/rating/course/saveCourseRating", true, c -> {
            JsonObject course = byCenterUuid(c.param("studyUuid"));
            int score = c.intParam("score", 0);
            if (score < 1 || score > 5) throw new ApiError(4000, "评分须在1到5星之间");
            if (course.getAsJsonObject("ratings").has(c.userId())) throw new ApiError(4000, "您已评价过该课程");
            course.getAsJsonObject("ratings").addProperty(c.userId(), score);
            return null;
        });
        // The favourites themselves are kept in the user's profile (MineApi), which lists them.
        s.route("POST", "/platform/course/recommend/saveHobby", true, c -> {
            String uuid = str(c.param("courseCenterUuid"));
            int flag = c.intParam("hobbyFlag", 1);
            if (c.intParam("hobby", 1) == 1) {
                JsonArray kept = new JsonArray();
                for (JsonElement id : favorites(c)) if (!id.getAsString().equals(uuid)) kept.add(id);
                if (flag == 1) kept.add(uuid);
                MineApi.of(server).profile(c.userId()).add("favorites", kept);
            } else {
                hobby(c, byCenterUuid(uuid)).addProperty("dislike", flag);
            }
            return null;
        });

        // Study tasks, course tasks, maps, public classes
        s.route("POST", "/platform/stu/page", true, c -> {
            String name = str(c.param("courseName"));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject st : assigned(c)) {
                if (c.param("studyType") != null && st.get("studyType").getAsInt() != c.intParam("studyType", 0)) continue;
                if (!st.get("studyName").getAsString().contains(name)) continue;
                int state = studyState(c.userId(), st);
                if (c.intParam("studyStatus", 0) != 0 && state != c.intParam("studyStatus", 0)) continue;
                JsonObject o = new JsonObject();
                o.addProperty("studyUuid", st.get("studyUuid").getAsString());
                o.addProperty("courseUuid", st.getAsJsonArray("courseIds").get(0).getAsString());
                o.addProperty("courseName", st.get("studyName").getAsString());
                o.addProperty("courseCover", cover(course(o.get("courseUuid").getAsString())));
                o.addProperty("studyMethod", st.get("studyMethod").getAsInt());
                o.addProperty("studyStatus", state);
                o.addProperty("hasValidity", st.get("hasValidity").getAsInt());
                o.addProperty("validityEndTime", st.get("validityEndTime").getAsLong());
                o.addProperty("isExpire", expired(st) ? 1 : 0);
                o.addProperty("skillFlag", TrainingApi.of(server).skillStep(st.get("studyUuid").getAsString()));
                list.add(o);
            }
            return new Page(list, c);
        });
        s.route("POST", "/platform/tasks/courseTaskList", true, c -> {
            String name = str(c.param("courseTaskName"));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject st : assigned(c)) {
                if (st.get("studyMethod").getAsInt() != 1 || !st.get("studyName").getAsString().contains(name)) continue;
                int state = studyState(c.userId(), st);
                if (c.intParam("studyStatus", 0) > 0 && state != c.intParam("studyStatus", 0)) continue;
                JsonObject o = new JsonObject();
                o.addProperty("courseTaskId", st.get("studyUuid").getAsString());
                o.addProperty("courseTaskName", st.get("studyName").getAsString());
                o.addProperty("courseTaskCover", cover(course(st.getAsJsonArray("courseIds").get(0).getAsString())));
                o.addProperty("studyEndTime", validity(st));
                o.addProperty("studyStatus", state);
                o.addProperty("isExpire", expired(st) ? 1 : 0);
                list.add(o);
            }
            Page page = new Page(list, c);
            JsonObject data = new JsonObject();
            data.add("courseTaskListRespDTOList", server.gson.toJsonTree(page.items));
            return data;
        });
        s.route("GET", "/platform/study/list", true, c -> {
            String name = str(c.param("keyWord"));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject st : assigned(c)) {
                if (st.get("studyMethod").getAsInt() != 2 || !st.get("studyName").getAsString().contains(name)) continue;
                int state = studyState(c.userId(), st);
                if (c.intParam("studyStatus", 0) > 0 && state != c.intParam("studyStatus", 0)) continue;
                list.add(mapItem(c, st));
            }
            return new Page(list, c);
        });
        // The map page's own request: the map and the state of each of its courses.
        s.route("GET", "/platform/study/map/detail", true, c -> {
            JsonObject st = study(c.param("studyId"));
            JsonObject map = mapItem(c, st);
            JsonArray list = new JsonArray();
            for (JsonElement id : st.getAsJsonArray("courseIds")) {
                JsonObject course = course(id.getAsString());
                JsonObject o = new JsonObject();
                o.addProperty("courseId", id.getAsString());
                o.addProperty("courseName", course.get("courseName").getAsString());
                o.addProperty("studyStatus", state(c.userId(), course));
                list.add(o);
            }
            map.add("courseList", list);
            return map;
        });
        s.route("GET", "/platform/course/list", true, c -> publicClasses(c, ""));
        s.route("GET", "/platform/course/list/search", true, c -> publicClasses(c, str(c.param("courseName"))));
        s.route("GET", "/platform/course/organization/relation", true, c -> seed.getAsJsonArray("organizations"));

        // Course study
        s.route("POST", "/platform/stu/showStudyCoursesDetail", true, c -> {
            JsonObject st = study(c.param("studyId"));
            if (!canStudy(c, st)) throw new ApiError(4003, "您没有该学习任务");
            if (expired(st)) throw new ApiError(4003, "此课程任务已过期");
            String courseId = str(c.param("courseId"));
            if (courseId.isEmpty()) courseId = st.getAsJsonArray("courseIds").get(0).getAsString();
            if (!st.getAsJsonArray("courseIds").contains(new com.google.gson.JsonPrimitive(courseId))) {
                throw new ApiError(4004, "课程不在该学习任务中");
            }
            JsonObject course = course(courseId);
            JsonObject d = detail(c, course, st.get("studyUuid").getAsString());
            d.addProperty("studyUUID", st.get("studyUuid").getAsString());
            d.addProperty("studyName", course.get("courseName").getAsString());
            d.addProperty("studyCover", cover(course));
            d.addProperty("studyDesc", course.get("courseDesc").getAsString());
            d.addProperty("studyEndTime", validity(st));
            for (String k : new String[]{"credits", "isPreventCheatEnabled", "isStudyInOrder", "isVideoDraggable", "preventCheatTime"}) {
                d.add(k, st.get(k));
            }
            return d;
        });
        s.route("POST", "/platform/coursewareDevice/accessNewCoursewareDevice", true, c -> {
            studyDevice.put(c.userId(), c.header("user-token"));
            return null;
        });
        s.route("POST", "/platform/course/studyProgress", true, this::recordSpan);
        s.route("POST", "/platform/duration/submitCourseCenterDuration", true, this::recordSpan);
        s.route("POST", "/platform/duration/submitBlendLearnCourseDuration", true, this::recordSpan);
        s.route("POST", "/platform/course/videoProgress", true, c -> {
            JsonObject p = progress(c, c.param("courseId"), c.param("coursewareId"));
            int position = c.intParam("progress", 0);
            // 2 is what the player sends once the video was played to the end.
            if (position == 2) {
                p.addProperty("finished", true);
                p.addProperty("position", 0);
            } else {
                p.addProperty("position", position);
            }
            return null;
        });
        s.route("GET", "/platform/course/recentProgress", true, c -> {
            JsonObject p = progress.get(c.userId() + "|" + c.param("coursewareId"));
            return p == null ? 0 : p.get("position").getAsInt();
        });
        s.route("GET", "/platform/course/courseware/getProcess", true, c -> {
            JsonObject ware = courseware(course(c.param("courseId")), c.param("coursewareId"));
            JsonObject o = new JsonObject();
            o.addProperty("studyDuration", ware.get("studyDuration").getAsInt());
            o.addProperty("learnedStudyDuration", learned(c.userId(), c.param("coursewareId")));
            o.addProperty("isFinished", coursewareState(c.userId(), c.param("coursewareId")));
            return o;
        });
        s.route("GET", "/platform/course/courseware/wrongPosition", true, c -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : seed.getAsJsonArray("knowledgePositions")) {
                JsonObject k = e.getAsJsonObject();
                if (!k.get("coursewareId").getAsString().equals(c.param("coursewareId"))) continue;
                JsonObject mine = answers.get(c.userId() + "|" + k.get("examId").getAsString());
                JsonObject q = question(quiz(k.get("examId").getAsString()), k.get("questionId").getAsInt());
                if (mine == null || !mine.has(q.get("questionId").getAsString())
                        || mine.get(q.get("questionId").getAsString()).getAsString().equals(q.get("answer").getAsString())) continue;
                for (JsonElement pe : k.getAsJsonArray("positionList")) {
                    JsonObject pos = pe.getAsJsonObject();
                    JsonObject o = new JsonObject();
                    o.addProperty("examId", k.get("examId").getAsString());
                    o.addProperty("paperId", k.get("paperId").getAsString());
                    o.addProperty("questionId", k.get("questionId").getAsInt());
                    o.addProperty("paperQuestionId", k.get("questionId").getAsInt());
                    o.addProperty("content", q.get("content").getAsString());
                    o.addProperty("page", pos.get("page").getAsInt());
                    o.addProperty("startPoint", pos.get("startPoint").getAsInt());
                    o.addProperty("endPoint", pos.get("endPoint").getAsInt());
                    o.addProperty("questionType", 1);
                    list.add(o);
                }
            }
            return list;
        });
        s.route("GET", "/platform/course/list/knowledgePosition", true, c -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : seed.getAsJsonArray("knowledgePositions")) {
                JsonObject k = e.getAsJsonObject();
                if (!k.get("examId").getAsString().equals(c.param("examId"))
                        || !k.get("paperId").getAsString().equals(c.param("paperId"))
                        || k.get("questionId").getAsInt() != c.intParam("questionId", -1)) continue;
                String wareId = k.get("coursewareId").getAsString();
                JsonObject course = courseOf(wareId);
                JsonObject ware = courseware(course, wareId);
                JsonObject o = new JsonObject();
                o.addProperty("coursewareId", wareId);
                o.addProperty("coursewareName", ware.get("coursewareName").getAsString());
                o.addProperty("examId", k.get("examId").getAsString());
                o.addProperty("paperId", k.get("paperId").getAsString());
                o.addProperty("questionId", k.get("questionId").getAsInt());
                o.add("positionList", k.get("positionList"));
                o.add("attachmentDetailList", attachments(ware));
                list.add(o);
            }
            // Positions of questions outside the seeded quizzes: those the home tab pushes (HomeApi's seed).
            if (list.size() == 0) {
                JsonElement pushed = server.seed("home.json").getAsJsonObject("knowledgePosition").get(str(c.param("questionId")));
                if (pushed != null) return pushed;
            }
            return list;
        });

        // Chapter quizzes
        s.route("GET", "/platform/quiz/instruction", true, c -> {
            JsonObject q = quiz(c.param("examId"));
            JsonObject o = new JsonObject();
            for (String k : new String[]{"examId", "examName", "duration", "points", "passScore", "paperId",
                    "needFaceVerifyBeforeExam", "needFaceVerifyAfterExam", "switchOverCount"}) {
                o.add(k, q.get(k));
            }
            o.addProperty("fullMark", fullMark(q));
            return o;
        });
        // The quiz page's own requests: the paper without its key, then the answers given.
        s.route("GET", "/platform/quiz/paper", true, c -> {
            JsonObject q = quiz(c.param("examId"));
            JsonObject o = new JsonObject();
            o.add("paperId", q.get("paperId"));
            JsonArray list = new JsonArray();
            for (JsonElement e : q.getAsJsonArray("questions")) {
                JsonObject item = e.getAsJsonObject().deepCopy();
                item.remove("answer");
                list.add(item);
            }
            o.add("questions", list);
            return o;
        });
        s.route("POST", "/platform/quiz/answer", true, c -> {
            JsonObject q = quiz(c.param("examId"));
            String key = c.userId() + "|" + q.get("examId").getAsString();
            JsonObject given = answers.computeIfAbsent(key, k -> new JsonObject());
            for (JsonElement e : c.json().getAsJsonArray("answers")) {
                JsonObject a = e.getAsJsonObject();
                question(q, a.get("questionId").getAsInt());
                given.add(a.get("questionId").getAsString(), a.get("answer"));
            }
            return null;
        });
        s.route("GET", "/platform/quiz/submit/score", true, c -> {
            JsonObject q = quiz(c.param("examId"));
            if (!q.get("paperId").getAsString().equals(c.param("paperId"))) throw new ApiError(4004, "试卷不存在");
            JsonObject given = answers.getOrDefault(c.userId() + "|" + q.get("examId").getAsString(), new JsonObject());
            float score = 0;
            for (JsonElement e : q.getAsJsonArray("questions")) {
                JsonObject item = e.getAsJsonObject();
                JsonElement a = given.get(item.get("questionId").getAsString());
                if (a != null && a.getAsString().equals(item.get("answer").getAsString())) score += item.get("score").getAsFloat();
            }
            boolean pass = score >= q.get("passScore").getAsFloat();
            JsonObject r = new JsonObject();
            r.addProperty("examResult", pass ? 1 : 0);
            r.addProperty("examScore", score);
            r.addProperty("points", pass ? q.get("points").getAsInt() : 0);
            // A quiz with a face check after it is submitted with submitStatus 1 when that check failed or timed out:
            // the student is not authenticated and the analysis stays hidden.
            boolean faceFailed = q.get("needFaceVerifyAfterExam").getAsInt() == 1 && c.intParam("submitStatus", 0) == 1;
            r.addProperty("studentAuthFlag", faceFailed ? 0 : 1);
            r.addProperty("faceState", faceFailed ? 1 : 0);
            r.addProperty("examBelongType", c.intParam("examBelongType", 0));
            r.addProperty("examBelongId", str(c.param("examBelongId")));
            r.addProperty("chapterId", str(c.param("chapterId")));
            r.addProperty("courseId", str(c.param("courseId")));
            r.addProperty("examId", q.get("examId").getAsString());
            r.addProperty("paperId", q.get("paperId").getAsString());
            results.put(c.userId() + "|" + q.get("examId").getAsString(), r);
            return r;
        });
        s.route("GET", "/platform/quiz/submit/result", true, c -> {
            JsonObject r = results.get(c.userId() + "|" + c.param("examId"));
            if (r == null) throw new ApiError(4004, "您还没有参加该测试");
            return r;
        });
    }

    // ---- lists

    private Object courseCenterList(Call c) {
        String name = str(c.param("courseName"));
        Integer category = c.param("courseCategoryId") == null ? null : c.intParam("courseCategoryId", 0);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject course : courses.values()) {
            if (!course.get("courseName").getAsString().contains(name)) continue;
            if (category != null && category != 0 && course.get("categoryId").getAsInt() != category
                    && parentCategory(course.get("categoryId").getAsInt()) != category) continue;
            list.add(courseItem(course));
        }
        int order = c.intParam("timeOrder", 0);
        if (order != 0) {
            Comparator<JsonObject> byTime = Comparator.comparingLong(o -> o.get("publishTime").getAsLong());
            list.sort(order == 1 ? byTime : byTime.reversed());
        }
        return new Page(list, c);
    }

    /** A course of the course centre as its list item, or null. */
    public JsonObject item(String courseCenterUuid) {
        for (JsonObject c : courses.values()) {
            if (c.get("courseCenterUuid").getAsString().equals(courseCenterUuid)) return courseItem(c);
        }
        return null;
    }

    private JsonObject courseItem(JsonObject course) {
        JsonObject o = new JsonObject();
        o.addProperty("courseCenterUuid", course.get("courseCenterUuid").getAsString());
        o.addProperty("courseId", course.get("courseId").getAsString());
        o.addProperty("courseName", course.get("courseName").getAsString());
        o.addProperty("courseCover", cover(course));
        o.addProperty("browseCount", course.get("browseCount").getAsInt());
        o.addProperty("publishTime", course.get("publishTime").getAsLong());
        o.addProperty("courseScore", avgScore(course));
        return o;
    }

    private Object publicClasses(Call c, String name) {
        boolean recent = c.intParam("filterType", 2) == 1;
        int orgId = c.intParam("orgId", 0);
        String user = c.userId();
        List<JsonObject> list = new ArrayList<>();
        java.util.Set<String> listed = new java.util.HashSet<>();
        for (JsonObject st : studies.values()) {
            if (st.get("studyMethod").getAsInt() != 1 || !canStudy(c, st)) continue;
            JsonObject course = course(st.getAsJsonArray("courseIds").get(0).getAsString());
            if (!course.get("courseName").getAsString().contains(name)) continue;
            if (recent ? lastStudied(user, course) == 0 || !listed.add(course.get("courseId").getAsString()) : !st.has("public")) continue;
            if (!recent && orgId > 0 && st.get("orgId").getAsInt() != orgId && orgParent(st.get("orgId").getAsInt()) != orgId) continue;
            JsonObject o = new JsonObject();
            o.addProperty("courseId", course.get("courseId").getAsString());
            o.addProperty("courseTaskId", st.get("studyUuid").getAsString());
            o.addProperty("courseName", course.get("courseName").getAsString());
            o.addProperty("courseCover", cover(course));
            o.addProperty("orgName", st.has("orgName") ? st.get("orgName").getAsString() : "");
            o.addProperty("validityTime", validity(st));
            int done = 0;
            int total = 0;
            for (JsonObject ware : coursewares(course)) {
                total++;
                if (coursewareState(user, ware.get("coursewareId").getAsString()) == 3) done++;
            }
            o.addProperty("currentStudiedCount", done);
            o.addProperty("totalCoursewareCount", total);
            o.addProperty("courseListType", st.has("public") ? 2 : 1);
            o.addProperty("isExpire", expired(st) ? 1 : 0);
            o.addProperty("studyState", state(user, course));
            o.addProperty("lastStudied", lastStudied(user, course));
            list.add(o);
        }
        if (recent) list.sort(Comparator.comparingLong((JsonObject o) -> o.get("lastStudied").getAsLong()).reversed());
        return new Page(list, c);
    }

    private JsonObject mapItem(Call c, JsonObject st) {
        JsonObject o = new JsonObject();
        o.addProperty("studyId", st.get("studyUuid").getAsString());
        o.addProperty("studyName", st.get("studyName").getAsString());
        o.addProperty("studyCover", "");
        o.addProperty("validityTime", validity(st));
        int done = 0;
        for (JsonElement id : st.getAsJsonArray("courseIds")) {
            if (state(c.userId(), course(id.getAsString())) == 3) done++;
        }
        o.addProperty("finishedCourseNum", done);
        o.addProperty("totalCourse", st.getAsJsonArray("courseIds").size());
        o.addProperty("isExpire", expired(st) ? 1 : 0);
        return o;
    }

    // ---- course detail and progress

    /** The chapter tree with the user's states, and readId: the courseware to go on with. */
    private JsonObject detail(Call c, JsonObject course, String studyId) {
        String user = c.userId();
        JsonObject d = new JsonObject();
        d.addProperty("courseId", course.get("courseId").getAsString());
        JsonArray chapters = new JsonArray();
        String readId = null;
        long last = 0;
        int order = 0;
        for (JsonElement ce : course.getAsJsonArray("chapters")) {
            JsonObject ch = ce.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("chapterId", ch.get("chapterId").getAsString());
            o.addProperty("chapterName", ch.get("chapterName").getAsString());
            o.addProperty("chapterOrder", ++order);
            JsonArray wares = new JsonArray();
            int wareOrder = 0;
            for (JsonElement we : ch.getAsJsonArray("coursewares")) {
                JsonObject w = we.getAsJsonObject();
                String id = w.get("coursewareId").getAsString();
                JsonObject item = new JsonObject();
                item.addProperty("coursewareId", id);
                item.addProperty("coursewareName", w.get("coursewareName").getAsString());
                item.addProperty("coursewareOrder", ++wareOrder);
                item.addProperty("coursewareType", w.get("coursewareType").getAsInt());
                item.addProperty("isFinish", coursewareState(user, id));
                item.addProperty("studyDuration", w.get("studyDuration").getAsInt());
                item.add("attachmentDetailList", attachments(w));
                wares.add(item);
                JsonObject p = progress.get(user + "|" + id);
                if (readId == null) readId = id;
                if (p != null && p.get("lastTime").getAsLong() > last) {
                    last = p.get("lastTime").getAsLong();
                    readId = id;
                }
            }
            o.add("courseWareList", wares);
            if (ch.has("examId")) {
                String examId = ch.get("examId").getAsString();
                o.addProperty("examId", examId);
                o.addProperty("examName", ch.get("examName").getAsString());
                JsonObject r = results.get(user + "|" + examId);
                o.addProperty("examFinish", r == null ? 1 : r.get("examResult").getAsInt() == 1 ? 4 : 3);
            }
            chapters.add(o);
        }
        d.add("chapterDTOList", chapters);
        d.addProperty("readId", readId);
        return d;
    }

    /** A span of study time [studyStartTime, studyEndTime]; answers true once the courseware is finished. */
    private Object recordSpan(Call c) throws ParseException {
        String device = studyDevice.get(c.userId());
        if (device != null && !device.equals(c.header("user-token"))) {
            throw new ApiError(OTHER_DEVICE, "您的账号正在其他设备上学习该课程");
        }
        SimpleDateFormat f = new SimpleDateFormat(TIME, Locale.CHINA);
        long seconds = (f.parse(c.param("studyEndTime")).getTime() - f.parse(c.param("studyStartTime")).getTime()) / 1000;
        if (seconds < 0) throw new ApiError(4000, "学习时间有误");
        JsonObject course = course(c.param("courseId"));
        JsonObject ware = courseware(course, c.param("coursewareId"));
        JsonObject p = progress(c, c.param("courseId"), c.param("coursewareId"));
        String playId = str(c.param("playId"));
        if (!playId.isEmpty() && p.getAsJsonArray("playIds").contains(new com.google.gson.JsonPrimitive(playId))) {
            return p.get("finished").getAsBoolean();
        }
        p.getAsJsonArray("playIds").add(playId);
        p.addProperty("learned", p.get("learned").getAsInt() + (int) seconds);
        if (p.get("learned").getAsInt() >= ware.get("studyDuration").getAsInt()) p.addProperty("finished", true);
        return p.get("finished").getAsBoolean();
    }

    private JsonObject progress(Call c, String courseId, String coursewareId) {
        courseware(course(courseId), coursewareId);
        JsonObject p = progress.computeIfAbsent(c.userId() + "|" + coursewareId, k -> {
            JsonObject o = new JsonObject();
            o.addProperty("courseId", courseId);
            o.addProperty("learned", 0);
            o.addProperty("position", 0);
            o.addProperty("finished", false);
            o.add("playIds", new JsonArray());
            return o;
        });
        p.addProperty("lastTime", System.nanoTime());
        return p;
    }

    // ---- states

    /** A course's state for the user: 1 nothing studied, 3 every courseware finished, else 2. */
    private int state(String user, JsonObject course) {
        int done = 0;
        int started = 0;
        List<JsonObject> wares = coursewares(course);
        for (JsonObject w : wares) {
            int s = coursewareState(user, w.get("coursewareId").getAsString());
            if (s == 3) done++;
            if (s > 1) started++;
        }
        return done == wares.size() ? 3 : started == 0 ? 1 : 2;
    }

    /** A course's state for the user (a blended training's course task): 1, 2 or 3. */
    int courseState(String user, String courseId) {
        return state(user, course(courseId));
    }

    /** A study task's state for the user (a skill's course step): 1, 2 or 3. */
    int studyTaskState(String user, String studyId) {
        return studyState(user, study(studyId));
    }

    private int studyState(String user, JsonObject st) {
        int min = 3;
        int max = 1;
        for (JsonElement id : st.getAsJsonArray("courseIds")) {
            int s = state(user, course(id.getAsString()));
            min = Math.min(min, s);
            max = Math.max(max, s);
        }
        return min == 3 ? 3 : max == 1 ? 1 : 2;
    }

    private long lastStudied(String user, JsonObject course) {
        long last = 0;
        for (JsonObject w : coursewares(course)) {
            JsonObject p = progress.get(user + "|" + w.get("coursewareId").getAsString());
            if (p != null) last = Math.max(last, p.get("lastTime").getAsLong());
        }
        return last;
    }

    private float avgScore(JsonObject course) {
        JsonObject ratings = course.getAsJsonObject("ratings");
        if (ratings.size() == 0) return 0;
        float sum = 0;
        for (Map.Entry<String, JsonElement> e : ratings.entrySet()) sum += e.getValue().getAsFloat();
        return Math.round(sum / ratings.size() * 10) / 10f;
    }

    private JsonObject hobby(Call c, JsonObject course) {
        return hobbies.computeIfAbsent(c.userId() + "|" + course.get("courseCenterUuid").getAsString(), k -> {
            JsonObject o = new JsonObject();
            o.addProperty("dislike", 0);
            return o;
        });
    }

    private JsonArray favorites(Call c) {
        JsonObject profile = MineApi.of(server).profile(c.userId());
        if (!profile.has("favorites")) profile.add("favorites", new JsonArray());
        return profile.getAsJsonArray("favorites");
    }

    // ---- look-ups

    private static String str(String s) {
        return s == null ? "" : s;
    }

    private List<JsonObject> assigned(Call c) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject st : studies.values()) {
            if (st.has("users") && st.getAsJsonArray("users").contains(new com.google.gson.JsonPrimitive(c.userId()))) list.add(st);
        }
        return list;
    }

    private boolean canStudy(Call c, JsonObject st) {
        return st.has("public") || assigned(c).contains(st);
    }

    private static boolean expired(JsonObject st) {
        return st.get("hasValidity").getAsInt() == 1 && st.get("validityEndTime").getAsLong() < System.currentTimeMillis();
    }

    private static String validity(JsonObject st) {
        if (st.get("hasValidity").getAsInt() != 1) return "不限时间";
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(st.get("validityEndTime").getAsLong()) + "截止";
    }

    private JsonObject course(String courseId) {
        JsonObject c = courseId == null ? null : courses.get(courseId);
        if (c == null) throw new ApiError(4004, "课程不存在");
        return c;
    }

    private JsonObject byCenterUuid(String uuid) {
        for (JsonObject c : courses.values()) {
            if (c.get("courseCenterUuid").getAsString().equals(uuid)) return c;
        }
        throw new ApiError(4004, "课程不存在");
    }

    private JsonObject study(String studyId) {
        JsonObject st = studyId == null ? null : studies.get(studyId);
        if (st == null) throw new ApiError(4004, "学习任务不存在");
        return st;
    }

    private JsonObject quiz(String examId) {
        JsonObject q = examId == null ? null : quizzes.get(examId);
        if (q == null) throw new ApiError(4004, "测试不存在");
        return q;
    }

    private static JsonObject question(JsonObject quiz, int questionId) {
        for (JsonElement e : quiz.getAsJsonArray("questions")) {
            if (e.getAsJsonObject().get("questionId").getAsInt() == questionId) return e.getAsJsonObject();
        }
        throw new ApiError(4004, "试题不存在");
    }

    private static float fullMark(JsonObject quiz) {
        float sum = 0;
        for (JsonElement e : quiz.getAsJsonArray("questions")) sum += e.getAsJsonObject().get("score").getAsFloat();
        return sum;
    }

    private static List<JsonObject> coursewares(JsonObject course) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement ch : course.getAsJsonArray("chapters")) {
            for (JsonElement w : ch.getAsJsonObject().getAsJsonArray("coursewares")) list.add(w.getAsJsonObject());
        }
        return list;
    }

    private static JsonObject courseware(JsonObject course, String coursewareId) {
        for (JsonObject w : coursewares(course)) {
            if (w.get("coursewareId").getAsString().equals(coursewareId)) return w;
        }
        throw new ApiError(4004, "课件不存在");
    }

    private JsonObject courseOf(String coursewareId) {
        for (JsonObject c : courses.values()) {
            for (JsonObject w : coursewares(c)) {
                if (w.get("coursewareId").getAsString().equals(coursewareId)) return c;
            }
        }
        throw new ApiError(4004, "课件不存在");
    }

    /** One attachment per courseware, served by this server: video .mp4, audio .mp3, micro-course page. */
    private JsonArray attachments(JsonObject ware) {
        int type = ware.get("coursewareType").getAsInt();
        String ext = type == 1 ? ".mp4" : type == 2 ? ".mp3" : ".html";
        JsonObject a = new JsonObject();
        a.addProperty("coursewareType", type);
        a.addProperty("coursewareUrl", server.url() + "/media/" + ware.get("coursewareId").getAsString() + ext);
        a.addProperty("videoResolutionLevel", 1);
        JsonArray list = new JsonArray();
        list.add(a);
        return list;
    }

    private String cover(JsonObject course) {
        return server.url() + "/media/" + course.get("courseId").getAsString() + ".png";
    }

    private String categoryName(int id) {
        for (JsonElement e : seed.getAsJsonArray("categories")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("id").getAsInt() == id) return c.get("categoryName").getAsString();
            for (JsonElement ch : c.getAsJsonArray("childCategoryList")) {
                if (ch.getAsJsonObject().get("id").getAsInt() == id) return ch.getAsJsonObject().get("categoryName").getAsString();
            }
        }
        return "";
    }

    private int parentCategory(int id) {
        for (JsonElement e : seed.getAsJsonArray("categories")) {
            for (JsonElement ch : e.getAsJsonObject().getAsJsonArray("childCategoryList")) {
                if (ch.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject().get("id").getAsInt();
            }
        }
        return -1;
    }

    private int orgParent(int id) {
        for (JsonElement e : seed.getAsJsonArray("organizations")) {
            for (JsonElement ch : e.getAsJsonObject().getAsJsonArray("secondLevelDTOList")) {
                if (ch.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject().get("id").getAsInt();
            }
        }
        return -1;
    }
}
