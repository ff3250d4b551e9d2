/*
 * Runs Robolectric tests of the app's course features against the platform server that AppHost
 * starts, driving screens as a user would. Each test gets a fresh run from setUp, signs in lazily
 * through home(), taps views and follows each started activity, and polls with AppHost.waitUntil
 * until the screen or the server's recorded state (read through CourseApi) matches. Two fields are
 * shared between a test and its teardown: main, the signed-in main screen, and details, every
 * course detail screen reached through detail(); their timers are stopped before AppHost.stop ends
 * the run. H5 pages run no script, so tests finish each page load by hand and call the page's
 * bridge through AppHost.pageExec.
 */
package com.elsavan.examination;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.EditText;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavan.examination.base.ServerApi;
import com.elsavan.examination.mvp.ui.activity.MainActivity;
import com.elsavan.examination.mvp.ui.activity.location.LocationPlayingActivity;
import com.elsavan.examination.mvp.ui.activity.study.CourseErrorsReviewActivity;
import com.elsavan.examination.mvp.ui.activity.study.CourseExamActivity;
import com.elsavan.examination.mvp.ui.activity.study.CourseExamResultActivity;
import com.elsavan.examination.mvp.ui.activity.study.LearningCourseActivity;
import com.elsavan.examination.mvp.ui.activity.study.LearningCourseExamActivity;
import com.elsavan.examination.mvp.ui.activity.study.LearningMapActivity;
import com.elsavan.examination.mvp.ui.activity.study.StudyCommonListActivity;
import com.elsavan.examination.mvp.ui.activity.study.StudySearchActivity;
import com.elsavan.examination.mvp.ui.activity.study.StudyTasksSearchActivity;
import com.elsavan.examination.mvp.ui.activity.study.record.RecordProgressHelper;
import com.elsavan.examination.mvp.ui.fragments.MainLearningFragment;
import com.elsavan.examination.mvp.ui.widget.bottombar.BottomBarTab;
import com.elsavan.examination.utils.SpUtils;
import com.elsavan.examination.mvp.ui.activity.study.CourseCenterActivity;
import com.elsavan.examination.mvp.ui.activity.study.CourseDetailActivity;
import com.elsavan.examination.mvp.ui.activity.study.StudyTaskListActivity;
import com.elsavan.examination.mvp.ui.activity.study.fragments.StudyTasksFragment;
import com.elsavan.examination.mvp.ui.fragments.HomeFragment;
import com.elsavan.examination.player.IFlyVideo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import standin.CourseApi;

/** L1-L12: courses, study tasks, course study and progress, quizzes, maps, knowledge positions. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = WebBridgeTest.RecordingWebView.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class CourseTest {

    /**
     * Reads the server's side of course data (browse counts, courseware states); rebuilt in every
     * setUp from the server that AppHost.start returns.
     */
    private CourseApi courses;

    @Before
    public void setUp() {
        // The recorder is one for the process; a course screen of an earlier test may have left it running.
        RecordProgressHelper.getInstance().stopAutoUpdateProgress();
        // AppHost.start must come before anything touches the Application, which is created lazily
        // for this class.
        courses = CourseApi.of(AppHost.start());
        // The recorded scripts are static and shared by every test, so each test starts with an
        // empty list.
        WebBridgeTest.RecordingWebView.scripts.clear();
    }

    /** Screens are not destroyed between tests; their timers must not call the next test's server. */
    @After
    public void endRun() throws Exception {
        // Timers go first, while the screens that own them still exist; AppHost.stop then closes
        // the screens and drains the calls in flight.
        stopTimers();
        AppHost.stop();
    }

    private void stopTimers() throws Exception {
        // A test that played a unit may have restarted the recorder since setUp.
        RecordProgressHelper.getInstance().stopAutoUpdateProgress();
        // Calling home() with main still null would sign in just to stop a timer, so tests that
        // never reached the home screen skip this step.
        if (main != null) {
            // The timer methods are private and looked up by name; a renamed method throws here
            // and fails the teardown.
            Method stop = HomeFragment.class.getDeclaredMethod("stopAutoUpdateTimer");
            stop.setAccessible(true);
            stop.invoke(home());
        }
        // Only screens reached through detail() are listed; a detail screen opened any other way
        // keeps its timers.
        for (CourseDetailActivity detail : details) {
            for (String name : new String[]{"stopTimer", "stopPreventTimer"}) {
                Method m = CourseDetailActivity.class.getDeclaredMethod(name);
                m.setAccessible(true);
                m.invoke(detail);
            }
        }
    }

    /**
     * Filled only by detail(); JUnit builds a new instance for each test method, so the list
     * starts empty in every test.
     */
    private final List<CourseDetailActivity> details = new ArrayList<>();

    // ---- L1

    @Test
    public void l1_catalogueListsCoursesSortsAndFiltersByCategory() {
        // The first openFromHome signs in as zhaoliu through home().
        CourseCenterActivity center = openFromHome(R.id.tvCourseMore, CourseCenterActivity.class);
        ListView list = center.findViewById(R.id.lvCourseCentre);
        // The server's catalogue has three courses; courseNames counts only the rows after the
        // header views.
        AppHost.waitUntil(() -> courseNames(list).size() == 3);

        center.findViewById(R.id.tvSort).performClick();
        // The expected order after the sort tap; the wait ends once the re-sorted list arrives.
        AppHost.waitUntil(() -> courseNames(list).equals(List.of("消防安全基础", "安全用电常识", "高效沟通技巧")));

        // The category popup: 安全生产 opens its sub-categories, 用电安全 filters the list.
        center.findViewById(R.id.tvCourseClassify).performClick();
        // Private fields of the screen, read by name from its class or a superclass.
        RecyclerView level1 = field(center, "rvClassify1");
        RecyclerView level2 = field(center, "rvClassify2");
        tap(level1, 1);
        // Checked without waiting: tap idles the main looper, so the sub-category list must
        // already be filled.
        assertEquals(2, rows(level2).size());
        tap(level2, 1);
        AppHost.waitUntil(() -> courseNames(list).equals(List.of("安全用电常识")));

        // A tap opens the course and counts the view.
        list.getAdapter().getView(1, null, list).performClick();
        detail();
        // The count is read from the server, so the wait only ends once the app's view request has
        // been recorded.
        AppHost.waitUntil(() -> courses.browseCount("c-102") == 6);
    }

    // ---- L3, L6

    @Test
    public void l3_studyTasksShowRequiredAndOptionalWithStates() {
        StudyTaskListActivity tasks = openFromEntrance("学习任务", StudyTaskListActivity.class);
        // Index 0 is the first fragment in the manager that has a view, which this test takes as
        // the required-task tab.
        StudyTasksFragment required = (StudyTasksFragment) fragmentOf(tasks, 0);
        RecyclerView rv = required.getView().findViewById(R.id.rvCourseTasks);
        AppHost.waitUntil(() -> rows(rv).size() == 3);
        // The first row has not been studied and shows its certificate badge; the second is a
        // map-mode task without one.
        assertEquals("未学习", text(rows(rv).get(0), R.id.tvTaskStage));
        assertEquals("地图模式", text(rows(rv).get(1), R.id.tvModel));
        assertEquals(View.VISIBLE, rows(rv).get(0).findViewById(R.id.tvCertification).getVisibility());
        assertEquals(View.GONE, rows(rv).get(1).findViewById(R.id.tvCertification).getVisibility());

        rows(rv).get(0).performClick();
        CourseDetailActivity detail = detail();
        // The tapped row hands its study id to the detail screen.
        assertEquals("st-1", detail.getIntent().getStringExtra("studyId"));
    }

    @Test
    public void l6_playingAUnitRecordsProgressShownInTheTaskList() {
        StudyTaskListActivity tasks = openFromEntrance("学习任务", StudyTaskListActivity.class);
        RecyclerView rv = fragmentOf(tasks, 0).getView().findViewById(R.id.rvCourseTasks);
        AppHost.waitUntil(() -> rows(rv).size() == 3);
        rows(rv).get(0).performClick();
        // u-4 is the user id the server records for the account home() signs in; l7's favourites
        // check reads the same id.
        playToTheEnd(detail(), "u-4", "cw-101-1");

        // A new list screen loads the tasks again, so the row shows the progress that playing
        // recorded.
        StudyTaskListActivity again = openFromEntrance("学习任务", StudyTaskListActivity.class);
        RecyclerView rv2 = fragmentOf(again, 0).getView().findViewById(R.id.rvCourseTasks);
        AppHost.waitUntil(() -> rows(rv2).size() == 3 && "学习中".equals(text(rows(rv2).get(0), R.id.tvTaskStage)));
    }


    // ---- L2, L5

    @Test
    public void l2_homeSearchFindsStudyTasksByName() {
        StudyTasksSearchActivity search = openFromHome(R.id.tvSearch, StudyTasksSearchActivity.class);
        RecyclerView rv = search.findViewById(R.id.rvSearch);
        type(search.findViewById(R.id.etSearch), "消防");
        // Only real result rows have tvStudyTitle; the empty-result row lacks it, which is how the
        // second search is told apart.
        AppHost.waitUntil(() -> rows(rv).size() == 1 && rows(rv).get(0).findViewById(R.id.tvStudyTitle) != null
                && text(rows(rv).get(0), R.id.tvStudyTitle).contains("消防安全基础"));

        type(search.findViewById(R.id.etSearch), "不存在的课程");
        AppHost.waitUntil(() -> rows(rv).size() == 1 && rows(rv).get(0).findViewById(R.id.tvStudyTitle) == null);
        // Read without waiting, since the wait above already saw the empty-result row.
        assertEquals("搜索结果为空，试试其它关键字~", text(rows(rv).get(0), R.id.defaultHint));
    }

    @Test
    public void l4_l5_studyTabCourseTasksOpenTheCourseAndSearchFindsThem() {
        // Reaches the list through the study tab's "more" row for this section.
        StudyCommonListActivity list = openFromStudyTab("课程任务");
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        // texts skips rows without a title, such as headers.
        AppHost.waitUntil(() -> texts(rv, R.id.tvTaskTitle).size() == 3);
        assertEquals("消防安全基础", texts(rv, R.id.tvTaskTitle).get(0));
        rows(rv).get(0).performClick();
        CourseDetailActivity detail = detail();
        // The task list passes the same study id as the home task list does in l3.
        assertEquals("st-1", detail.getIntent().getStringExtra("studyId"));

        list.findViewById(R.id.tvSearch).performClick();
        // The search screen is reached from the list screen's search view, not from home.
        StudySearchActivity search = AppHost.follow(StudySearchActivity.class);
        type(search.findViewById(R.id.etSearch), "沟通");
        RecyclerView found = search.findViewById(R.id.rvSearch);
        AppHost.waitUntil(() -> texts(found, R.id.tvTaskTitle).size() == 1 && texts(found, R.id.tvTaskTitle).get(0).contains("高效沟通技巧"));
    }

    @Test
    public void l4_studyTabMapsShowFinishedCourses() {
        StudyCommonListActivity list = openFromStudyTab("学习地图");
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        // The one learning map shows no finished course out of two.
        AppHost.waitUntil(() -> texts(rv, R.id.tvProgress).equals(List.of("已学0/2")));
    }

    // ---- L7

    @Test
    public void l7_courseCentreDescShowsAverageRatingAndKeepsTheFavourite() {
        CourseCenterActivity center = openFromHome(R.id.tvCourseMore, CourseCenterActivity.class);
        ListView list = center.findViewById(R.id.lvCourseCentre);
        AppHost.waitUntil(() -> courseNames(list).size() == 3);
        // A fixed adapter position, header rows included, as in l1.
        list.getAdapter().getView(3, null, list).performClick();
        CourseDetailActivity detail = detail();
        View desc = fragmentOf(detail, com.elsavan.examination.mvp.ui.fragments.CourseDescFragment.class).getView();
        // The desc tab shows the course's average rating as sent by the server.
        AppHost.waitUntil(() -> "4分".equals(text(desc, R.id.tvEvaRating)));
        // Rating is offered only once the course is finished.
        assertEquals(View.GONE, desc.findViewById(R.id.flRating).getVisibility());

        desc.findViewById(R.id.tvFollow).performClick();
        AppHost.waitUntil(() -> "已收藏".equals(text(desc, R.id.tvFollow)));
        // The favourite is checked on the server's profile of u-4, not only on the button.
        assertTrue(standin.MineApi.of(AppHost.platform).profile("u-4").getAsJsonArray("favorites").toString().contains("cc-201"));
    }

    @Test
    public void l7_aFinishedCourseIsRatedOnce() {
        // zhangsan, whose home has the public classes' entrance.
        main = AppHost.signIn("tyzx", "zhangsan", "Exam12345");
        CourseCenterActivity center = openFromHome(R.id.tvCourseMore, CourseCenterActivity.class);
        ListView list = center.findViewById(R.id.lvCourseCentre);
        AppHost.waitUntil(() -> courseNames(list).size() == 3);
        // Looks up the course by name rather than a fixed position, adding the header rows that
        // adapter positions include.
        int row = list.getHeaderViewsCount() + courseNames(list).indexOf("安全用电常识");
        list.getAdapter().getView(row, null, list).performClick();
        CourseDetailActivity detail = detail();
        View desc = fragmentOf(detail, com.elsavan.examination.mvp.ui.fragments.CourseDescFragment.class).getView();
        AppHost.waitUntil(() -> "暂无评分".equals(text(desc, R.id.tvEvaRating)));
        // Finishing the course as u-1 is what makes rating possible.
        playToTheEnd(detail, "u-1", "cw-102-1");
        // Back to the course centre; the same list adapter is reused for the second tap.
        detail.finish();

        // A second tap starts a new detail screen that loads the course again, now finished.
        list.getAdapter().getView(row, null, list).performClick();
        View again = fragmentOf(detail(), com.elsavan.examination.mvp.ui.fragments.CourseDescFragment.class).getView();
        TextView rate = again.findViewById(R.id.btnCourseRating);
        AppHost.waitUntil(() -> again.findViewById(R.id.flRating).getVisibility() == View.VISIBLE && "课程评分".contentEquals(rate.getText()));
        rate.performClick();
        // The rating bar sits in a dialog window; its root view also holds the confirm button.
        View window = AppHost.shown(R.id.rbRating).getRootView();
        // Three stars: a tap on the third (stars 16dp apart by 4dp).
        View stars = window.findViewById(R.id.rbRating);
        // Stars 16dp wide with 4dp gaps span 0-16, 20-36 and 40-56dp, so 48dp lands in the third
        // star, shifted by the bar's left padding.
        float x = 48 * stars.getResources().getDisplayMetrics().density + stars.getPaddingLeft();
        stars.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, x, 10, 0));
        window.findViewById(R.id.btnEnsure).performClick();
        // The course had no rating before, so this single rating of 3 makes the average shown 3分.
        AppHost.waitUntil(() -> "已评分".contentEquals(rate.getText()) && "3分".equals(text(again, R.id.tvEvaRating)));

        // The course (a study task and a public class) is listed once among the recent studies.
        List<View> pages = field(home(), "entrancePageList");
        pages.get(0).findViewById(R.id.tvCourse).performClick();
        // The list screen's right-hand view opens a second list screen of recent studies.
        AppHost.follow(StudyCommonListActivity.class).findViewById(R.id.tvRight).performClick();
        RecyclerView recent = AppHost.follow(StudyCommonListActivity.class).findViewById(R.id.recyclerView);
        AppHost.waitUntil(() -> texts(recent, R.id.tvStudyTitle).size() > 0);
        // A course that is both a study task and a public class is expected to appear once.
        assertEquals(List.of("安全用电常识"), texts(recent, R.id.tvStudyTitle));
    }

    // ---- L9, L10

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void l9_l10_chapterQuizIsScoredFromTheAnswersGiven() throws Exception {
        // Opens the first required task, whose course has two chapters.
        CourseDetailActivity detail = openTask(0);
        RecyclerView chapters = fragmentOf(detail, com.elsavan.examination.mvp.ui.fragments.CourseCategoryFragment.class).getView().findViewById(R.id.rvCategory);
        AppHost.waitUntil(() -> rows(chapters).size() == 2);
        // Each chapter row holds its own list of units.
        RecyclerView units = rows(chapters).get(0).findViewById(R.id.rvUnit);
        assertEquals("第一章小测", text(rows(units).get(2), R.id.tvUnitName));
        tap(units, 2);
        CourseExamActivity exam = AppHost.follow(CourseExamActivity.class);
        // The exam intro screen has loaded the quiz once its full marks are shown.
        AppHost.waitUntil(() -> "试卷满分：100分".equals(text(exam.getWindow().getDecorView(), R.id.tvFullMarks)));
        // The quiz asks for a face check after it: the face is collected and the camera allowed.
        SpUtils.put(AppHost.app(), "is_face_collected", 0);
        // Granted before the start tap, so the face check that follows the quiz does not wait on a
        // permission prompt.
        org.robolectric.Shadows.shadowOf(AppHost.app()).grantPermissions(android.Manifest.permission.CAMERA);
        exam.findViewById(R.id.tvStartExam).performClick();
        LearningCourseExamActivity quiz = AppHost.follow(LearningCourseExamActivity.class);
        // loadPage returns the script URL the app loads once the page has finished, which names
        // the page it shows.
        assertEquals("javascript:globalInvoke.showQuiz()", loadPage(quiz));

        // The quiz page: its context, the paper, the answers (one right, one wrong), then finish.
        JSONObject info = WebBridgeTest.reply(AppHost.pageExec(quiz, "LearningPlugin", "getCurrentCourseExamInfo", "{}")).getJSONObject("data").getJSONObject("data");
        assertEquals("q-101-1", info.getString("examId"));
        assertEquals("p-101-1", info.getString("paperId"));
        // The page fetches its paper through the app's network bridge; the paper has two
        // questions.
        JSONObject paper = platformCall(quiz, "/quiz/paper", "get", new JSONObject().put("examId", "q-101-1"));
        assertEquals(2, paper.getJSONObject("data").getJSONArray("questions").length());
        platformCall(quiz, "/quiz/answer", "post", new JSONObject().put("examId", "q-101-1")
                .put("answers", new JSONArray("[{questionId:9001,answer:'B'},{questionId:9002,answer:'A'}]")));
        // Another face is rejected, then the face check's five minutes pass: the quiz is submitted with that check failed.
        io.reactivex.schedulers.TestScheduler clock = new io.reactivex.schedulers.TestScheduler();
        // Set before finishCourseExam, so the face check's countdown is scheduled on this clock
        // and only moves when the test advances it.
        io.reactivex.plugins.RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        android.content.Intent[] next = new android.content.Intent[1];
        // The finally restores the default scheduler even when an assertion fails, so later tests
        // run on real time.
        try {
            AppHost.pageExec(quiz, "LearningPlugin", "finishCourseExam", "{}");
            android.app.Activity face = AppHost.follow(com.elsavan.examination.mvp.ui.activity.exam.FaceVerifyActivity.class);
            AppHost.click(face, R.id.btn_takePhoto);
            // The button is enabled again once the verification has been answered, so the toast is
            // read after that.
            AppHost.waitUntil(() -> face.findViewById(R.id.btn_takePhoto).isEnabled());
            assertEquals(face.getString(R.string.text_fail_faceverify), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            // Each poll moves the clock 60 s, so the five-minute check runs out after about five
            // polls; nextStarted is polled directly, as follow could not advance the clock.
            AppHost.waitUntil(() -> {
                clock.advanceTimeBy(60, java.util.concurrent.TimeUnit.SECONDS);
                return (next[0] = AppHost.nextStarted()) != null;
            });
        } finally {
            io.reactivex.plugins.RxJavaPlugins.setComputationSchedulerHandler(null);
        }
        assertEquals(CourseExamResultActivity.class.getName(), next[0].getComponent().getClassName());
        // Opened by hand because the intent was taken from the queue above.
        CourseExamResultActivity result = AppHost.open(CourseExamResultActivity.class, next[0]);
        View page = result.getWindow().getDecorView();
        // With 100 full marks and one of two answers right, the score shown is 50分.
        AppHost.waitUntil(() -> "50分".equals(text(page, R.id.tvScore)));
        assertEquals("很遗憾，考试未通过", text(page, R.id.tvEncourage));
        // The analysis button stays hidden on a failed attempt.
        assertEquals(View.GONE, result.findViewById(R.id.btnAnalyse).getVisibility());

        // L10: try again from the result.
        result.findViewById(R.id.btnTryAgain).performClick();
        // The retry opens the quiz's intro screen for the same exam id.
        assertEquals("q-101-1", AppHost.follow(CourseExamActivity.class).getIntent().getStringExtra("examId"));
    }

    @Test
    public void l10_resultOfAQuizNotTakenTellsSo() {
        // The result screen is built directly with only an exam id; the study id is taken from
        // stored business data, so it is put in first.
        SpUtils.putBusinessData(AppHost.app(), "currentStudyId", "st-1");
        // Signs in so the result screen's request has a session.
        home();
        android.content.Intent intent = new android.content.Intent(AppHost.app(), CourseExamResultActivity.class).putExtra("examId", "q-101-1");
        // Built directly rather than followed, as no screen starts it in this test.
        org.robolectric.Robolectric.buildActivity(CourseExamResultActivity.class, intent).setup();
        // The server has no attempt of this user at q-101-1, and the screen says so in a toast.
        AppHost.waitUntil(() -> "您还没有参加该测试".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
    }

    // ---- L8

    @Test
    public void l8_microCourseUnitOpensItsPageWithTheCoursewareContext() throws Exception {
        CourseDetailActivity detail = openTask(0);
        RecyclerView chapters = fragmentOf(detail, com.elsavan.examination.mvp.ui.fragments.CourseCategoryFragment.class).getView().findViewById(R.id.rvCategory);
        AppHost.waitUntil(() -> rows(chapters).size() == 2);
        // The second chapter's first unit is the micro course.
        RecyclerView units = rows(chapters).get(1).findViewById(R.id.rvUnit);
        tap(units, 0);
        LearningCourseActivity course = AppHost.follow(LearningCourseActivity.class);
        assertEquals("javascript:globalInvoke.showGraphicPreview()", loadPage(course));
        // The page reads its courseware context from the app through the bridge.
        JSONObject ctx = WebBridgeTest.reply(AppHost.pageExec(course, "LearningPlugin", "getCurrentCourseId", "{}")).getJSONObject("data").getJSONObject("data");
        assertEquals("cw-101-3", ctx.getString("courseWareId"));
        assertEquals("c-101", ctx.getString("courseId"));
        assertTrue(ctx.getString("courseWareUrl").endsWith("/media/cw-101-3.html"));
        AppHost.pageExec(course, "LearningPlugin", "gotoPlayVideo", "{}");
        // Asking for the video closes the page screen.
        assertTrue(course.isFinishing());
    }

    // ---- L11

    @Test
    public void l11_learningMapPageOpensItsCourses() throws Exception {
        StudyCommonListActivity list = openFromStudyTab("学习地图");
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        // One map, whose row opens the map page.
        AppHost.waitUntil(() -> texts(rv, R.id.tvProgress).size() == 1);
        rows(rv).get(0).performClick();
        LearningMapActivity map = AppHost.follow(LearningMapActivity.class);
        assertEquals("javascript:globalInvoke.showStudyMap()", loadPage(map));
        // Unlike the other replies, data.data here is a plain string holding the study id.
        String studyId = WebBridgeTest.reply(AppHost.pageExec(map, "LearningPlugin", "getCurrentStudyId", "{}")).getJSONObject("data").getString("data");
        assertEquals("st-3", studyId);
        // The map page loads its courses through the app's network bridge.
        JSONObject detail = platformCall(map, "/study/map/detail", "get", new JSONObject().put("studyId", studyId));
        assertEquals(2, detail.getJSONObject("data").getJSONArray("courseList").length());
        // The page's course tap opens the course's detail screen for that study.
        AppHost.pageExec(map, "LearningPlugin", "gotoCourseDetail", "{courseId:'c-102',studyId:'st-3'}");
        CourseDetailActivity course = detail();
        TextView start = course.findViewById(R.id.btnStart);
        // The start button's text shows the course is loaded and not yet started.
        AppHost.waitUntil(() -> "开始学习".contentEquals(start.getText()));
    }

    // ---- L12

    @Test
    public void l12_questionJumpsToTheVideoPositionsThatTeachItAndBackToTheQuestion() throws Exception {
        // Signs in first; the knowledge page is then built directly with its page type.
        home();
        LearningCourseActivity knowledge = org.robolectric.Robolectric.buildActivity(LearningCourseActivity.class,
                new android.content.Intent(AppHost.app(), LearningCourseActivity.class).putExtra("pageType", 2)).setup().get();
        loadPage(knowledge);
        // The page asks for the video positions that teach question 9001.
        AppHost.pageExec(knowledge, "CommonPlugin", "KnowledgeCover", "{examId:'q-101-1',paperId:'p-101-1',questionId:9001,pageType:1}");
        LocationPlayingActivity playing = AppHost.follow(LocationPlayingActivity.class);
        assertEquals("燃烧三要素", text(playing.getWindow().getDecorView(), R.id.tvPageTitle));
        RecyclerView rv = playing.findViewById(R.id.rvCategory);
        AppHost.waitUntil(() -> rows(rv).size() == 1);
        // One position is listed, named like the page title.
        assertEquals("燃烧三要素", text(rows(rv).get(0), R.id.tvChapterName));

        // (b) The question behind these positions, reviewed on the H5 page.
        View check = playing.findViewById(R.id.tvCheckErrorQ);
        // The view that leads back to the question is shown on this screen.
        assertEquals(View.VISIBLE, check.getVisibility());
        check.performClick();
        CourseErrorsReviewActivity review = AppHost.follow(CourseErrorsReviewActivity.class);
        assertEquals("javascript:globalInvoke.showExamError()", loadPage(review));
        // The review page's parameters arrive as a JSON string under data.data and are parsed
        // again.
        JSONObject params = new JSONObject(WebBridgeTest.reply(AppHost.pageExec(review, "CommonPlugin", "getExamError", "{}")).getJSONObject("data").getString("data"));
        assertEquals(9001, params.getInt("currentId"));
        assertEquals("[9001]", params.getJSONArray("paperQuestionIdArray").toString());
    }

    // ---- rules

    @Test
    public void expiredTaskOnlySaysSo() {
        StudyTaskListActivity tasks = openFromEntrance("学习任务", StudyTaskListActivity.class);
        RecyclerView rv = fragmentOf(tasks, 0).getView().findViewById(R.id.rvCourseTasks);
        AppHost.waitUntil(() -> rows(rv).size() == 3);
        // The third required task has expired.
        rows(rv).get(2).performClick();
        assertEquals("此课程任务已过期", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // No screen opens; nextStarted already passes over any permission prompt.
        assertEquals(null, AppHost.nextStarted());
    }

    // ---- helpers

    private MainActivity main;

    /**
     * Signs in as zhaoliu only when no test has set main, then waits until the main screen's
     * HomeFragment has a view.
     */
    private HomeFragment home() {
        if (main == null) main = AppHost.signIn("yszx", "zhaoliu", "Exam12345");
        Fragment[] found = new Fragment[1];
        AppHost.waitUntil(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                // When several match, the last one in the manager wins.
                if (f instanceof HomeFragment && f.getView() != null) found[0] = f;
            }
            return found[0] != null;
        });
        return (HomeFragment) found[0];
    }

    /**
     * Every detail screen goes through here so teardown can stop its timers.
     */
    private CourseDetailActivity detail() {
        CourseDetailActivity d = AppHost.follow(CourseDetailActivity.class);
        details.add(d);
        return d;
    }

    /** Starts the course's first unit and plays it to the end; the unit is then recorded as finished. */
    static void playToTheEnd(CourseDetailActivity detail, String userId, String coursewareId) {
        // The start button's text shows the course has loaded before it is tapped.
        TextView start = detail.findViewById(R.id.btnStart);
        AppHost.waitUntil(() -> "开始学习".contentEquals(start.getText()));
        start.performClick();
        IFlyVideo player = detail.findViewById(R.id.myPlayer);
        // Tapping start sets the player preparing or playing; no media engine runs, so it goes no
        // further on its own.
        AppHost.waitUntil(() -> player.state == cn.jzvd.Jzvd.STATE_PREPARING || player.state == cn.jzvd.Jzvd.STATE_PLAYING);
        // The media engine reports playing, then the end of the video.
        player.onStatePlaying();
        player.onCompletion();
        // The server records the courseware's state for this user; the wait ends when it reaches
        // 3.
        AppHost.waitUntil(() -> CourseApi.of(AppHost.platform).coursewareState(userId, coursewareId) == 3);
    }

    /** Opens the n-th required study task from the home entrance. */
    private CourseDetailActivity openTask(int row) {
        StudyTaskListActivity tasks = openFromEntrance("学习任务", StudyTaskListActivity.class);
        RecyclerView rv = fragmentOf(tasks, 0).getView().findViewById(R.id.rvCourseTasks);
        // Three required tasks, as in l3; row picks one of them.
        AppHost.waitUntil(() -> rows(rv).size() == 3);
        rows(rv).get(row).performClick();
        return detail();
    }

    /** Taps the "more" row of a section of the study tab. */
    private StudyCommonListActivity openFromStudyTab(String section) {
        home();
        // Found before the tab tap: the study fragment is in the manager, but its view may not
        // exist until its tab is shown.
        MainLearningFragment tab = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MainLearningFragment) tab = (MainLearningFragment) f;
        }
        MainLearningFragment study = tab;
        tab(main.getWindow().getDecorView(), "学习").performClick();
        // The tab's view exists once the tab has been shown.
        AppHost.waitUntil(() -> study.getView() != null);
        RecyclerView rv = study.getView().findViewById(R.id.rvLearning);
        // Lower sections are only bound after scrolling, so each poll that misses the label
        // scrolls half the list's height.
        AppHost.waitUntil(() -> {
            boolean shown = AppHost.withText(rv, section) != null || rows(rv).stream().anyMatch(r -> AppHost.withText(r, section) != null);
            if (!shown) rv.scrollBy(0, rv.getHeight() / 2);
            return shown;
        });
        // Every row carrying the label has its "more" view tapped.
        for (View r : rows(rv)) {
            if (AppHost.withText(r, section) != null) r.findViewById(R.id.llMore).performClick();
        }
        return AppHost.follow(StudyCommonListActivity.class);
    }

    /**
     * Sets the text, then sends Enter down and up, the keys the search field acts on.
     */
    private static void type(EditText field, String text) {
        field.setText(text);
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
    }

    // the H5 page's side: the WebView runs no script, so the test finishes the load and calls the bridge

    private static ShadowWebView page(Activity a) {
        // The WebView's shadow, which records loads and holds the page's client.
        return Shadow.extract(AppHost.webView(a));
    }

    /**
     * Reports the load to the app's WebViewClient as started and finished at the H5 address, then
     * lets the app react and returns the last URL it loaded.
     */
    private static String loadPage(Activity a) {
        page(a).getWebViewClient().onPageStarted(AppHost.webView(a), ServerApi.H5_SERVER, null);
        page(a).getWebViewClient().onPageFinished(AppHost.webView(a), ServerApi.H5_SERVER);
        ShadowLooper.idleMainLooper();
        return page(a).getLastLoadedUrl();
    }

    /** A platform request the page makes through CommonPlugin.appNetworkRequest; the server's answer. */
    private JSONObject platformCall(Activity a, String url, String type, JSONObject data) throws Exception {
        // The page's request arguments: path, method and data.
        String args = new JSONObject().put("url", url).put("type", type).put("data", data).toString();
        JSONObject res = WebBridgeTest.reply(AppHost.pageExec(a, "CommonPlugin", "appNetworkRequest", args));
        // The bridge's own reply code, checked before the server's answer is read.
        assertEquals(10000, res.getInt("code"));
        // The server's answer is passed on as a JSON string under data.data and parsed again.
        JSONObject body = new JSONObject(res.getJSONObject("data").getString("data"));
        // The server body has its own code, separate from the bridge's.
        assertEquals(1000, body.getInt("code"));
        return body;
    }

    /** Taps a view of the home tab and follows the screen it opens. */
    private <A extends Activity> A openFromHome(int id, Class<A> screen) {
        // home() signs in on its first use.
        home().getView().findViewById(id).performClick();
        return AppHost.follow(screen);
    }

    /** Taps the quick-entrance cell of the home tab with this label and follows the screen it opens. */
    private <A extends Activity> A openFromEntrance(String label, Class<A> screen) {
        // The entrance pages are a private field of the home fragment.
        List<View> pages = field(home(), "entrancePageList");
        for (View page : pages) {
            // A page with a tvTask view has that view tapped whatever the label; the label is
            // searched only on pages without one.
            View v = page.findViewById(R.id.tvTask) != null ? page.findViewById(R.id.tvTask) : AppHost.withText(page, label);
            if (v != null) {
                v.performClick();
                return AppHost.follow(screen);
            }
        }
        // Reached when no page has a matching view.
        throw new AssertionError("no entrance " + label);
    }

    /** The bottom-bar tab with this title. */
    private static View tab(View v, String title) {
        // Matches the BottomBarTab whose subtree shows this exact title; other views with that
        // text are passed over.
        if (v instanceof BottomBarTab && AppHost.withText(v, title) != null) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = tab(((ViewGroup) v).getChildAt(i), title);
                if (found != null) return found;
            }
        }
        return null;
    }


    /**
     * Waits up to AppHost.waitUntil's limit for a fragment of this type with a view; the last
     * match in the manager wins.
     */
    private static <F extends Fragment> F fragmentOf(FragmentActivity activity, Class<F> type) {
        Fragment[] found = new Fragment[1];
        AppHost.waitUntil(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null) found[0] = f;
            }
            return found[0] != null;
        });
        return type.cast(found[0]);
    }

    /** The texts of a view id in the rows of a list that have it. */
    private static List<String> texts(RecyclerView rv, int id) {
        List<String> list = new ArrayList<>();
        for (View r : rows(rv)) {
            // Rows without the id are skipped, so text never reads a missing view.
            if (r.findViewById(id) != null) list.add(text(r, id));
        }
        return list;
    }

    /**
     * The index counts only fragments that have a view, in the manager's order.
     */
    private static Fragment fragmentOf(FragmentActivity activity, int index) {
        Fragment[] found = new Fragment[1];
        AppHost.waitUntil(() -> {
            List<Fragment> list = new ArrayList<>();
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f.getView() != null) list.add(f);
            }
            found[0] = list.size() > index ? list.get(index) : null;
            return found[0] != null;
        });
        return found[0];
    }

    /** The rows a list shows, laid out tall enough to hold them all. */
    private static List<View> rows(RecyclerView rv) {
        // Laid out 720 px wide and 12800 px tall, so the list binds every row that fits within
        // 12800 px; it runs on every call, so rows bound by data that arrived since appear.
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(12800, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 720, 12800);
        List<View> list = new ArrayList<>();
        // Only attached children are returned: with two headers and three items, the list holds
        // all five.
        for (int i = 0; i < rv.getChildCount(); i++) list.add(rv.getChildAt(i));
        return list;
    }

    private static void tap(RecyclerView rv, int row) {
        // Idles the main looper so the tap's posted work has run on return.
        rows(rv).get(row).performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    private static List<String> courseNames(ListView list) {
        List<String> names = new ArrayList<>();
        // Skips the header rows; each getView call with no view to reuse builds a new row.
        for (int i = list.getHeaderViewsCount(); i < list.getAdapter().getCount(); i++) {
            names.add(text(list.getAdapter().getView(i, null, list), R.id.tvCourseName));
        }
        return names;
    }

    private static String text(View row, int id) {
        // Throws NullPointerException when the row has no such view.
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @SuppressWarnings("unchecked")
    private static <T> T field(Object owner, String name) {
        // Walks up from the owner's class; the first class that declares the name wins.
        for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return (T) f.get(owner);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }
        // Reached only when no class in the chain declares the field.
        throw new AssertionError("no field " + name);
    }
}
