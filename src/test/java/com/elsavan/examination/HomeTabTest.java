/*
 * Robolectric tests that drive the home tab of the app and the screens it opens: the dashboard,
 * knowledge pushes, notices and news, the to-do list, QR scanning, the exam lists and leave
 * requests. Each test signs in through AppHost and clicks through real activities and fragments.
 * It then checks the intents that nextStarted hands back, the views the screens fill in, and the
 * records the platform holds, read through HomeApi or ExamApi. The expected counts and ids depend
 * on the data the platform serves for each organisation and account. setUp sets the per-test
 * HomeApi. Every scanner a test opens is kept in a list and released in endRun before the run
 * stops.
 */
package com.elsavan.examination;

import static com.elsavan.examination.AppHost.click;
import static com.elsavan.examination.AppHost.nextStarted;
import static com.elsavan.examination.AppHost.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.elsavan.examination.mvp.ui.activity.MainActivity;
import com.elsavan.examination.mvp.ui.activity.exam.ExamDetailActivity;
import com.elsavan.examination.mvp.ui.activity.exam.FaceVerifyActivity;
import com.elsavan.examination.mvp.ui.activity.exam.FinalExamResultActivity;
import com.elsavan.examination.mvp.ui.activity.exam.MineExamActivity;
import com.elsavan.examination.mvp.ui.activity.exam.TodoListActivity;
import com.elsavan.examination.mvp.ui.activity.info.AnnounceActivity;
import com.elsavan.examination.mvp.ui.activity.info.InfoActivity;
import com.elsavan.examination.mvp.ui.activity.info.InfoNewsActivity;
import com.elsavan.examination.mvp.ui.activity.info.InfoNoticeActivity;
import com.elsavan.examination.mvp.ui.activity.live.ui.LiveDetailActivity;
import com.elsavan.examination.mvp.ui.activity.location.LocationPlayingActivity;
import com.elsavan.examination.mvp.ui.activity.scan.QRScannerActivity;
import com.elsavan.examination.mvp.ui.activity.study.LearningCourseActivity;
import com.elsavan.examination.mvp.ui.activity.study.StudyTasksSearchActivity;
import com.elsavan.examination.mvp.ui.activity.user.UserInfoActivity;
import com.elsavan.examination.mvp.ui.activity.vacation.VacationActivity;
import com.elsavan.examination.mvp.ui.fragments.AnnouncementFragment;
import com.elsavan.examination.mvp.ui.fragments.CurExamFragment;
import com.elsavan.examination.mvp.ui.fragments.HomeFragment;
import com.elsavan.examination.mvp.ui.fragments.InfoFragment;
import com.elsavan.examination.mvp.ui.fragments.PastExamFragment;
import com.elsavan.examination.mvp.ui.fragments.VacationRecordsFragment;
import com.elsavan.examination.mvp.ui.widget.FaceCheckDialog;
import com.elsavan.examination.mvp.model.entity.responsebody.MineExamBean;
import com.elsavan.examination.utils.SpUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import io.fotoapparat.Fotoapparat;
import standin.ExamApi;
import standin.HomeApi;

/** S10-S17 (E1, E8): the home tab and what it opens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
public class HomeTabTest {

    /**
     * Platform view for reading server-side records such as leaves and to-dos by user id. setUp
     * rebuilds it from AppHost.start before every test.
     */
    private HomeApi home;

    /**
     * Controllers of every scanner activity a test opens, filled by scanner(...) and handed to
     * AppHost.close after the test.
     */
    private final List<ActivityController<QRScannerActivity>> scanners = new ArrayList<>();

    @Before
    public void setUp() {
        // AppHost.start runs before each test, so every test starts from a fresh run and signs in
        // itself.
        home = HomeApi.of(AppHost.start());
    }

    /** Lets go of the scanners' camera views (the scanner stand-in keeps the spotting ones), then ends the run. */
    @After
    public void endRun() {
        // Scanners are released before AppHost.stop, while the run they belong to is still up.
        AppHost.close(scanners);
        AppHost.stop();
    }

    /**
     * Every account in these tests signs in with the same password, so callers give only the
     * organisation and the account.
     */
    private MainActivity signIn(String org, String account) {
        return AppHost.signIn(org, account, "Exam12345");
    }

    // ---- S10 dashboard

    @Test
    public void s10_homeShowsTheDashboardWithTheFixedEntrances() {
        MainActivity main = signIn("tyzx", "zhangsan");
        // The dashboard views live in the HomeFragment inside MainActivity, so all of them are
        // found through the fragment's root view.
        View view = fragment(main, HomeFragment.class).getView();
        TextView todoCount = view.findViewById(R.id.tvTodoCount);
        // The count is filled in after the data loads, so the test polls for the value instead of
        // reading it right after sign-in.
        waitUntil(() -> "6".equals(todoCount.getText().toString()));
        assertEquals(View.VISIBLE, todoCount.getVisibility());

        // no entrance configuration: the fixed pages, with badges (4 exams to take, 120 practices)
        View entrances = entrancePage(view, 0);
        TextView examCount = entrances.findViewById(R.id.tvExamCount);
        // The entrance badges load on their own schedule, so the test waits for the exam badge
        // before reading the other cells on the same page.
        waitUntil(() -> "4".equals(examCount.getText().toString()));
        // A practice count of 120 shows as "99+", so the badge caps its text above 99.
        assertEquals("99+", ((TextView) entrances.findViewById(R.id.tvPracticeCount)).getText().toString());
        // A cell with nothing to count keeps its space but hides its badge, so the check is for
        // INVISIBLE rather than GONE.
        assertEquals(View.INVISIBLE, entrances.findViewById(R.id.tvHybirdTrainCount).getVisibility());

        // every block: 5 knowledge pushes (4 shown, switch offered), 3 recommended courses
        RecyclerView knowledge = view.findViewById(R.id.rvKnowledgeRecommend);
        // Five pushes arrive but only four are listed at once, and the switch control stays
        // visible to page through the rest.
        waitUntil(() -> knowledge.getAdapter().getItemCount() == 4);
        assertEquals(View.VISIBLE, view.findViewById(R.id.tvKSwitch).getVisibility());
        RecyclerView recommend = view.findViewById(R.id.gvRecommend);
        // Without a block configuration, the recommended courses show as a grid of three.
        waitUntil(() -> recommend.getAdapter().getItemCount() == 3);
        assertEquals(View.VISIBLE, view.findViewById(R.id.llCourseRecommend).getVisibility());

        entrances.findViewById(R.id.tvExam).performClick();
        // nextStarted yields the intent of the activity the click started, so the class name shows
        // which screen would open.
        assertEquals(MineExamActivity.class.getName(), nextStarted().getComponent().getClassName());

        // no face photo yet: the home tab offers to collect one
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof FaceCheckDialog);
        // The "collect" button of the face-check dialog is found by its label inside the dialog's
        // decor view, because the dialog has no view of its own in the activity.
        text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "去采集").performClick();
        assertEquals(UserInfoActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void s10_configuredDashboardAndARunningExamIsOffered() {
        MainActivity main = signIn("yszx", "zhaoliu");
        View view = fragment(main, HomeFragment.class).getView();
        // the exam under way is offered for resuming
        AppHost.shownText("岗位技能考试考试正在进行中，是否继续作答？").getRootView().findViewById(R.id.tvEnsure).performClick();
        // The prompt is found by its full text, and its ensure button by id from the prompt's root
        // view. Confirming it starts the exam detail for the exam under way.
        Intent next = nextStarted();
        assertEquals(ExamDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("e-102", next.getStringExtra("examId"));
        // Opening that same intent shows the detail screen. Its start button switches to the
        // resume label once the exam is known to be running.
        ExamDetailActivity running = AppHost.open(ExamDetailActivity.class, next);
        waitUntil(() -> "继续考试".equals(((TextView) running.findViewById(R.id.tvStartExam)).getText().toString()));

        // configured entrances on two pages, with their badges (an exam to take, a resit)
        View entrances = entrancePage(view, 0);
        TextView exams = text(entrances, "我的考试");
        // Configured entrances are built by label, not by fixed ids, so each cell is found by its
        // text and its badge through badge(...).
        waitUntil(() -> "2".equals(badge(exams).getText().toString()));
        assertEquals("1", badge(text(entrances, "学习任务")).getText().toString());
        // A configured cell with a zero count hides its badge but keeps the layout.
        assertEquals(View.INVISIBLE, badge(text(entrances, "练兵场")).getVisibility());
        // The configuration spreads the entrances over two banner pages. The questionnaire cell
        // sits on the second page, index 1.
        assertNotNull(text(entrancePage(view, 1), "问卷"));
        TextView todoCount = view.findViewById(R.id.tvTodoCount);
        waitUntil(() -> "1".equals(todoCount.getText().toString()));

        // configured blocks: practice, 2 knowledge pushes, a single recommended course, named tabs
        assertEquals(View.VISIBLE, view.findViewById(R.id.flPractice).getVisibility());
        RecyclerView knowledge = view.findViewById(R.id.rvKnowledgeRecommend);
        waitUntil(() -> knowledge.getAdapter().getItemCount() == 2);
        // With only two pushes there is nothing more to page through, so the switch is GONE.
        assertEquals(View.GONE, view.findViewById(R.id.tvKSwitch).getVisibility());
        waitUntil(() -> "消防安全基础".equals(((TextView) view.findViewById(R.id.tvCourseName)).getText().toString()));
        // A single recommended course uses the one-course layout instead of the grid, and its name
        // appears in tvCourseName.
        assertEquals(View.VISIBLE, view.findViewById(R.id.llOneRecommend).getVisibility());
        TabLayout tabs = view.findViewById(R.id.tl);
        // The two info tabs take their titles from the configuration.
        assertEquals("通知公告", tabs.getTabAt(0).getText().toString());
        assertEquals("新闻资讯", tabs.getTabAt(1).getText().toString());

        exams.performClick();
        assertEquals(MineExamActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    // ---- S11 knowledge push

    @Test
    public void s11_knowledgePushOpensTheCoursePosition() {
        MainActivity main = signIn("tyzx", "zhangsan");
        RecyclerView knowledge = fragment(main, HomeFragment.class).getView().findViewById(R.id.rvKnowledgeRecommend);
        // At least two rows must be laid out before getChildAt(0) and getChildAt(1) can be
        // clicked.
        waitUntil(() -> knowledge.getAdapter().getItemCount() == 4 && knowledge.getChildCount() >= 2);

        knowledge.getChildAt(0).performClick();
        Intent video = waitForStart();
        assertEquals(LocationPlayingActivity.class.getName(), video.getComponent().getClassName());
        // A video push opens the playing screen with its question id in the intent, and pageType 1
        // marks the video kind.
        assertEquals(501, video.getIntExtra("questionId", 0));
        assertEquals(1, video.getIntExtra("pageType", 0));

        knowledge.getChildAt(1).performClick();
        Intent interactive = waitForStart();
        assertEquals(LearningCourseActivity.class.getName(), interactive.getComponent().getClassName());
        assertEquals(2, interactive.getIntExtra("pageType", 0));
        assertEquals(502, SpUtils.getBusinessData(main, "currentQuestionId", 0));
    }

    // ---- S12 notices

    @Test
    public void s12_noticesShowOnHomeAndPageInTheListThenOpen() {
        MainActivity main = signIn("tyzx", "zhangsan");
        RecyclerView firstFive = fragment(main, AnnouncementFragment.class).getView().findViewById(R.id.recyclerView);
        // The home notice block shows five notices, while the full list below holds more.
        waitUntil(() -> firstFive.getAdapter().getItemCount() == 5);

        // tvMore opens the full list for whichever info page is current, here the notice page.
        click(main, R.id.tvMore);
        AnnounceActivity list = AppHost.follow(AnnounceActivity.class);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // The first page of the notice list holds 15 rows. Loading more brings the total to 17.
        waitUntil(() -> rows.getAdapter().getItemCount() == 15);
        ((SmartRefreshLayout) list.findViewById(R.id.refreshLayout)).autoLoadMore();
        // The load-more runs through the refresh layout's animation and delayed posts, so the wait
        // has to advance the clock, which waitUntil alone does not do.
        waitAdvancing(() -> rows.getAdapter().getItemCount() == 17);

        // Rows must be laid out again after the load before the first one can be clicked.
        waitUntil(() -> rows.getChildCount() > 0);
        rows.getChildAt(0).performClick();
        assertEquals(InfoNoticeActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The opened notice is passed through SpUtils under "currentInfoNoticeId", not as an
        // intent extra.
        assertEquals("n-1", SpUtils.getBusinessData(list, "currentInfoNoticeId", ""));

        // the search finds the notices whose title holds the word
        assertEquals(2, search(list, "考试"));
    }

    // ---- S13 news

    @Test
    public void s13_newsTabAndListOpenANewsPage() {
        MainActivity main = signIn("tyzx", "zhangsan");
        RecyclerView firstFive = fragment(main, InfoFragment.class).getView().findViewById(R.id.recyclerView);
        // The news block fills after sign-in. Waiting for its five rows makes sure the info
        // fragments exist before the pager moves.
        waitUntil(() -> firstFive.getAdapter().getItemCount() == 5);

        ((ViewPager) main.findViewById(R.id.vp)).setCurrentItem(1);
        // With the pager moved to the news page (item 1), the same tvMore button opens the news
        // list instead of the notice list.
        click(main, R.id.tvMore);
        InfoActivity list = AppHost.follow(InfoActivity.class);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // Row 1 is clicked, so at least two rows must be laid out, not just the adapter filled.
        waitUntil(() -> rows.getAdapter().getItemCount() == 6 && rows.getChildCount() > 1);
        rows.getChildAt(1).performClick();
        assertEquals(InfoNewsActivity.class.getName(), nextStarted().getComponent().getClassName());
        // As with notices, the chosen news id goes through SpUtils under "currentInfoNewsId".
        assertEquals("w-2", SpUtils.getBusinessData(list, "currentInfoNewsId", ""));
        assertEquals(2, search(list, "安全"));
    }

    // ---- S14 / E8 to-do

    @Test
    public void s14_todoListOpensEachMessageAndMarksItRead() {
        TodoListActivity todo = openTodo();
        ListView list = todo.findViewById(R.id.lvTodo);
        // Row 0 of the to-do list is the exam message. Its view is built straight from the
        // adapter, so no layout pass is needed.
        assertEquals("消防安全知识考试", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.tvTitle)).getText().toString());

        // a notice: read on the server, then its page opens
        tap(list, 1);
        // Two-hundred fifty... rather: three hundred milliseconds of main-looper time are advanced
        // before the wait, so the work posted after the tap has a chance to run before polling
        // starts.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        // The notice page opens only after the read call completes, so the test waits for the
        // start instead of reading it at once.
        Intent notice = waitForStart();
        assertEquals(InfoNoticeActivity.class.getName(), notice.getComponent().getClassName());
        assertEquals("n-1", SpUtils.getBusinessData(todo, "currentInfoNoticeId", ""));
        // The server record for message 9011 flips readState to 1, which shows the tap also marked
        // it read on the platform.
        waitUntil(() -> todo(9011).get("readState").getAsInt() == 1);

        // an exam: its state is checked, then the exam opens
        tap(list, 0);
        // Tapping the exam message checks the exam's state first, so the detail starts only after
        // that call returns.
        Intent exam = waitForStart();
        assertEquals(ExamDetailActivity.class.getName(), exam.getComponent().getClassName());
        assertEquals("e-101", exam.getStringExtra("examId"));

        // a live: its detail shows the live the message names
        tap(list, 6);
        // Row 6 is the live message. Its detail is opened from the started intent and fills in
        // asynchronously.
        LiveDetailActivity live = AppHost.open(LiveDetailActivity.class, waitForStart());
        waitUntil(() -> AppHost.withText(live.findViewById(R.id.rvLiveDetail), "应急处置演练直播") != null);
    }

    @Test
    public void s14_todoDateFilterAndAMessageWhoseTargetIsGone() {
        TodoListActivity todo = openTodo();
        ListView list = todo.findViewById(R.id.lvTodo);

        // a cancelled training: the server says so, and the list drops it after "我知道了"
        tap(list, 8);
        // The server's reply that the training was cancelled is shown in a prompt. Its ensure
        // button is found by id from that prompt's root view.
        TextView ensure = AppHost.shownText("该培训已取消").getRootView().findViewById(R.id.tvEnsure);
        assertEquals("我知道了", ensure.getText().toString());
        ensure.performClick();
        // Confirming drops the message locally, so the list goes from 12 rows to 11.
        waitUntil(() -> list.getAdapter().getCount() == 11);
        // A null from nextStarted means nothing was started for the cancelled training.
        assertNull(nextStarted());

        // date filter: today only
        click(todo, R.id.ivRight);
        // The date filter is a popup window, so its content is taken from the application shadow's
        // latest popup rather than from the activity.
        View filter = shadowOf(AppHost.app()).getLatestPopupWindow().getContentView();
        filter.findViewById(R.id.tvToday).performClick();
        filter.findViewById(R.id.btnEnsure).performClick();
        // Only one of the 12 messages falls on today, and the header then shows the today label.
        waitUntil(() -> list.getAdapter().getCount() == 1);
        assertEquals("今天", ((TextView) todo.findViewById(R.id.tvDurConditions)).getText().toString());
    }

    // ---- S15 QR scan

    @Test
    public void s15_scanAnExamCodeLeadsToFaceVerificationThatChecksIn() throws Exception {
        QRScannerActivity scanner = openScanner("yszx", "zhaoliu");
        // feedCode hands the scanner a decoded code, as if the camera had spotted it.
        QRCodeView.feedCode("https://www.scan-portal.example/qr?type=1&examId=e-103");
        Intent verify = waitForStart();
        assertEquals(FaceVerifyActivity.class.getName(), verify.getComponent().getClassName());
        // A scanned exam code starts the first face verification with verifyType 3.
        assertTrue(verify.getBooleanExtra("isFirstVerify", false));
        assertEquals(3, verify.getIntExtra("verifyType", 0));
        // The raw scanned text is passed on unchanged, so the verify screen can read the exam id
        // from it itself.
        assertEquals("https://www.scan-portal.example/qr?type=1&examId=e-103", verify.getStringExtra("qrCode"));
        // The scanner finishes once it hands off to verification.
        assertTrue(scanner.isFinishing());

        // the user's own face checks in for the exam the code names
        FaceVerifyActivity face = AppHost.open(FaceVerifyActivity.class, verify);
        // The user's stored face is downloaded from the platform with the signed-in token from
        // SpUtils "authCode", so the photo taken matches that user.
        HttpURLConnection http = (HttpURLConnection) new URL(AppHost.platform.url() + "/platform/mine/downLoadFace").openConnection();
        http.setRequestProperty("user-token", (String) SpUtils.get(AppHost.app(), "authCode", ""));
        try (InputStream in = http.getInputStream()) {
            // The downloaded bytes are set as the next camera frame, and taking a photo then
            // submits them for verification.
            Fotoapparat.setPicture(in.readAllBytes());
            click(face, R.id.btn_takePhoto);
            waitUntil(face::isFinishing);
        } finally {
            // The picture is cleared in finally, so a failed check cannot leave a matching face in
            // place for later tests.
            Fotoapparat.setPicture(null);
        }
        // The platform now records account u-4 as checked in to exam e-103, the exam the code
        // named.
        assertTrue(ExamApi.of(AppHost.platform).checkedIn("u-4", "e-103"));
    }

    @Test
    public void s15_withoutAFacePhotoTheScanOffersToCollectOne() {
        QRScannerActivity scanner = openScanner("tyzx", "zhangsan");
        // This account has no face photo, so the home tab shows its own face-check dialog first.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof FaceCheckDialog);
        Dialog onHome = ShadowDialog.getLatestDialog();
        // The home dialog is dismissed and remembered. The next wait needs a new dialog, one
        // raised by the scan.
        onHome.dismiss();
        QRCodeView.feedCode("https://www.scan-portal.example/qr?type=1&examId=e-101");
        waitUntil(() -> ShadowDialog.getLatestDialog() != onHome && ShadowDialog.getLatestDialog() instanceof FaceCheckDialog);
        text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "去采集").performClick();
        assertEquals(UserInfoActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Choosing to collect also finishes the scanner.
        assertTrue(scanner.isFinishing());
    }

    @Test
    public void s15_scanATrainingCodeSignsInThenOut() {
        QRScannerActivity scanner = openScanner("tyzx", "zhangsan");
        QRCodeView.feedCode("https://www.scan-portal.example/train?type=2&faceTrainId=302");
        // The first scan of a training code signs in, and the scanner closes.
        waitUntil(() -> "签到成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(scanner.isFinishing());

        // The finished scanner cannot scan again, so a new one is built for the second scan. The
        // same code then signs out.
        QRScannerActivity again = scanner(new Intent(AppHost.app(), QRScannerActivity.class));
        QRCodeView.feedCode("https://www.scan-portal.example/train?type=2&faceTrainId=302");
        waitUntil(() -> "签退成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(again.isFinishing());
    }

    @Test
    public void s15_codesThatAreNotForUsAreRefused() {
        QRScannerActivity scanner = openScanner("yszx", "zhaoliu");
        QRCodeView.feedCode("https://elsewhere.example/qr?type=1");
        // A host that is not the portal's is refused before any request is made, so idling the
        // looper is enough to see the toast.
        ShadowLooper.idleMainLooper();
        assertEquals("无效的二维码", ShadowToast.getTextOfLatestToast());
        // The toast is reset, so the next assertion cannot pass on the earlier toast.
        ShadowToast.reset();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // The portal's host without a type parameter is refused in the same way.
        QRCodeView.feedCode("https://www.scan-portal.example/qr?examId=e-103");
        ShadowLooper.idleMainLooper();
        assertEquals("无效的二维码", ShadowToast.getTextOfLatestToast());

        // A new scanner is built for the codes that reach the server.
        scanner = scanner(new Intent(AppHost.app(), QRScannerActivity.class));
        QRCodeView.feedCode("https://www.scan-portal.example/qr?type=1&examId=e-102");
        // Exam e-102 is known but does not use scan check-in, which the server reports in a toast.
        waitUntil(() -> "该考试无需扫码".equals(ShadowToast.getTextOfLatestToast()));
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        QRCodeView.feedCode("https://www.scan-portal.example/qr?type=1&examId=e-101");
        // Exam e-101 is not found for this account, and the scanner stays open with nothing
        // started.
        waitUntil(() -> "未找到二维码对应的考试".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(scanner.isFinishing());
        assertNull(nextStarted());
    }

    // ---- S16 / E1 exam lists

    @Test
    public void s16_examTabListsCurrentAndPastExamsAndOpensThem() {
        // The exam tab is the third button of the bottom bar, at index 2.
        MainActivity main = examTab(signIn("tyzx", "zhangsan"), 2);
        ListView current = fragment(main, CurExamFragment.class).getView().findViewById(R.id.lvExam);
        waitUntil(() -> current.getAdapter() != null && current.getAdapter().getCount() == 4);
        // Row order is not fixed, so the row is located by exam id rather than by position.
        int row = rowOf(current, "e-101");
        // Exam state 0 is the state e-101 has in the current list, and a tap on it opens the
        // detail.
        assertEquals(0, exam(current, row).getExamState());
        tap(current, row);
        Intent detail = nextStarted();
        assertEquals(ExamDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("e-101", detail.getStringExtra("examId"));

        // a finished exam opens its result
        ListView past = fragment(main, PastExamFragment.class).getView().findViewById(R.id.lvExam);
        // The past list holds one finished exam, e-105.
        waitUntil(() -> past.getAdapter() != null && past.getAdapter().getCount() == 1);
        tap(past, 0);
        Intent result = nextStarted();
        assertEquals(FinalExamResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("e-105", result.getStringExtra("examId"));
        // A result opens with the paper id taken from the row's own bean, passed through as
        // "paperId".
        assertEquals(exam(past, 0).getPaperId(), result.getStringExtra("paperId"));
    }

    @Test
    public void s16_pastExamFilterByResult() {
        MainActivity main = examTab(signIn("tyzx", "zhangsan"), 2);
        PastExamFragment pastPage = fragment(main, PastExamFragment.class);
        ListView past = pastPage.getView().findViewById(R.id.lvExam);
        // Waiting for the first load keeps a filtering reload from racing it.
        waitUntil(() -> past.getAdapter() != null && past.getAdapter().getCount() == 1);

        ((ViewPager) main.findViewById(R.id.vpExam)).setCurrentItem(1);
        // The selector is shown only while the past page is current, so the looper is idled after
        // switching pages.
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, main.findViewById(R.id.ivPastSelector).getVisibility());
        click(main, R.id.ivPastSelector);
        View filter = shadowOf(AppHost.app()).getLatestPopupWindow().getContentView();
        // only exams taken leave: none
        filter.findViewById(R.id.tvVacated).performClick();
        filter.findViewById(R.id.tvEnsure).performClick();
        // No past exam was taken as leave, so the list empties and the header shows the chosen
        // state.
        waitUntil(() -> past.getAdapter().getCount() == 0);
        assertEquals("已请假", ((TextView) pastPage.getView().findViewById(R.id.tvStateCondition)).getText().toString());
        assertEquals(View.VISIBLE, pastPage.getView().findViewById(R.id.tvEmpty).getVisibility());

        // all results again
        click(main, R.id.ivPastSelector);
        filter.findViewById(R.id.tvAll).performClick();
        filter.findViewById(R.id.tvEnsure).performClick();
        // Choosing all reloads the one past exam.
        waitUntil(() -> past.getAdapter().getCount() == 1);
    }

    @Test
    public void s16_myExamsRebuiltByTheSystemStillListsTheExams() {
        MainActivity main = signIn("tyzx", "zhangsan");
        entrancePage(fragment(main, HomeFragment.class).getView(), 0).findViewById(R.id.tvExam).performClick();
        Intent exams = nextStarted();
        // the screen is rebuilt from its saved state, as after the app was stopped in the background
        android.os.Bundle state = new android.os.Bundle();
        // The first instance runs up, stops and saves its state into the bundle, then is
        // destroyed, as the system does to a stopped screen.
        Robolectric.buildActivity(MineExamActivity.class, exams).setup().pause().stop().saveInstanceState(state).destroy();
        // A new instance is built from the same intent and restored from the bundle. Its fragments
        // must still load the list.
        MineExamActivity mine = Robolectric.buildActivity(MineExamActivity.class, exams).setup(state).get();
        ListView current = fragment(mine, CurExamFragment.class).getView().findViewById(R.id.lvExam);
        // The restored current-exam list still reaches its four rows.
        waitUntil(() -> current.getAdapter() != null && current.getAdapter().getCount() == 4);
    }

    @Test
    public void s16_pastExamsLoadMoreAfterAFailedOneAsksForTheSamePage() {
        // A thread-safe list, as the route handler records pages while the test polls them.
        List<Integer> pages = new java.util.concurrent.CopyOnWriteArrayList<>();
        // This handler answers the exam list query for this test. Any queryType other than 1 gets
        // an empty list, so only the past list gets rows.
        AppHost.platform.route("GET", "/platform/examList/query", true, c -> {
            List<JsonObject> rows = new ArrayList<>();
            if (c.intParam("queryType", 0) != 1) return rows;
            int page = c.intParam("pageNo", 1);
            // Every page asked for is recorded before the error check, so the failed request is
            // counted too.
            pages.add(page);
            // The second request fails with a server error, which makes the first load-more fail.
            if (pages.size() == 2) throw new standin.PlatformServer.ApiError(5000, "服务异常");
            // Each successful page has 15 rows with ids unique per page, for example e-2-0 to
            // e-2-14 for page 2.
            for (int i = 0; i < 15; i++) {
                JsonObject row = new JsonObject();
                row.addProperty("examId", "e-" + page + "-" + i);
                row.addProperty("examTaskName", "往期考试" + i);
                row.addProperty("startTime", "2026-11-01 09:00:00");
                row.addProperty("examState", 4);
                rows.add(row);
            }
            return rows;
        });
        MainActivity main = examTab(signIn("tyzx", "zhangsan"), 2);
        PastExamFragment pastPage = fragment(main, PastExamFragment.class);
        ListView past = pastPage.getView().findViewById(R.id.lvExam);
        // Page 1 fills the list with 15 rows.
        waitUntil(() -> past.getAdapter() != null && past.getAdapter().getCount() == 15);
        SmartRefreshLayout refresh = pastPage.getView().findViewById(R.id.refreshLayout);
        refresh.autoLoadMore();
        // The retry must wait until the failed load is over and the layout is idle again (state
        // None), or autoLoadMore would be ignored.
        waitAdvancing(() -> pages.size() == 2 && refresh.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.None);
        refresh.autoLoadMore();
        waitAdvancing(() -> past.getAdapter().getCount() == 30);
        // The pages asked for are 1, 2, 2: the failure does not move the page counter on, and the
        // retry brings 15 more rows, 30 in all.
        assertEquals(List.of(1, 2, 2), pages);
    }

    // ---- S17 leave

    @Test
    public void s17_applyForLeaveThenSeeAndCancelIt() {
        // from the exam's detail, before it starts
        MainActivity main = examTab(signIn("tyzx", "zhangsan"), 2);
        ListView current = fragment(main, CurExamFragment.class).getView().findViewById(R.id.lvExam);
        waitUntil(() -> current.getAdapter() != null && current.getAdapter().getCount() == 4);
        tap(current, rowOf(current, "e-101"));
        // follow picks up the activity the tap started.
        ExamDetailActivity detail = AppHost.follow(ExamDetailActivity.class);
        waitUntil(() -> text(detail.getWindow().getDecorView(), "消防安全知识考试") != null);
        // Leave is requested from the detail. The title wait makes sure the exam is loaded before
        // the tap.
        click(detail, R.id.tvVacate);
        Intent leave = waitForStart();
        assertEquals(VacationActivity.class.getName(), leave.getComponent().getClassName());
        // The detail passes the exam task id, not the exam id, as the key for leave.
        assertEquals("t-101", leave.getStringExtra("examTaskId"));
        // VacationActivity is built from that intent and shows the approver passed with it.
        VacationActivity apply = Robolectric.buildActivity(VacationActivity.class, leave).setup().get();
        assertEquals("王经理", ((TextView) apply.findViewById(R.id.tvApprover)).getText().toString());
        View commit = apply.findViewById(R.id.btnVacCommit);
        // Commit stays disabled while the reason is empty.
        assertFalse(commit.isEnabled());
        EditText reason = apply.findViewById(R.id.etVacationReason);
        reason.setText("家中有事");
        // The counter shows the reason's length over the 200-character limit, 4 here, and any text
        // enables commit.
        assertEquals("4/200", ((TextView) apply.findViewById(R.id.tvEditLeft)).getText().toString());
        assertTrue(commit.isEnabled());
        commit.performClick();
        waitUntil(apply::isFinishing);
        assertEquals("请假已提交", ShadowToast.getTextOfLatestToast());
        // The platform stores the leave for user u-1, and the reason submitted is the reason
        // entered.
        assertEquals("家中有事", home.leaves("u-1").get(0).get("reason").getAsString());
        // Opening the detail again shows the start button replaced by the pending-approval label.
        assertEquals("请假审批中..", startLabel("e-101"));

        VacationActivity records = openVacation("e-101", "t-101");
        ListView list = fragment(records, VacationRecordsFragment.class).getView().findViewById(R.id.lvVacRecords);
        // The records page lists the one leave just filed, in the pending state.
        waitUntil(() -> list.getAdapter().getCount() == 1);
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("审批中", ((TextView) row.findViewById(R.id.tvState)).getText().toString());
        row.findViewById(R.id.tvCancelApply).performClick();
        waitUntil(() -> "已取消请假".equals(ShadowToast.getTextOfLatestToast()));
        // Cancelling sets the leave's server state to 3, and the detail's start label returns.
        assertEquals(3, home.leaves("u-1").get(0).get("state").getAsInt());
        assertEquals("开始考试", startLabel("e-101"));
    }

    @Test
    public void s17_leaveIsRefusedOnceTheExamHasStarted() {
        signIn("tyzx", "zhangsan");
        // Exam e-102 has already started, so the server refuses leave for it.
        VacationActivity apply = openVacation("e-102", "t-102");
        ((EditText) apply.findViewById(R.id.etVacationReason)).setText("临时出差");
        ((EditText) apply.findViewById(R.id.etVacationReason)).setText("");
        // Clearing the reason disables commit again, so the button follows the text as it changes,
        // not only its first entry.
        assertFalse(apply.findViewById(R.id.btnVacCommit).isEnabled());
        ((EditText) apply.findViewById(R.id.etVacationReason)).setText("临时出差");
        apply.findViewById(R.id.btnVacCommit).performClick();
        // The refusal comes from the server as a toast.
        waitUntil(() -> "已过开考时间，不允许再请假".equals(ShadowToast.getTextOfLatestToast()));
        // The screen stays open after the refusal, so the user can go back.
        assertFalse(apply.isFinishing());
        // The count of u-1's leaves stays at 1, so no record was added.
        assertEquals(1, home.leaves("u-1").size());
    }

    // ---- helpers

    /** Searches from a notice or news list's search bar; the number of results. */
    private static int search(android.app.Activity list, String word) {
        // Both the notice and news lists open the same search screen from tvSearch.
        click(list, R.id.tvSearch);
        StudyTasksSearchActivity search = AppHost.follow(StudyTasksSearchActivity.class);
        EditText field = search.findViewById(R.id.etSearch);
        field.setText(word);
        // The search runs on the Enter key, so both a down and an up event are sent.
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        RecyclerView rows = search.findViewById(R.id.rvSearch);
        // The wait ends once more than one row shows, which both searches here reach with two
        // results.
        waitAdvancing(() -> rows.getAdapter().getItemCount() > 1);
        return rows.getAdapter().getItemCount();
    }

    /** The start button of an exam's detail, once loaded. */
    private static String startLabel(String examId) {
        Intent intent = new Intent(AppHost.app(), ExamDetailActivity.class).putExtra("examId", examId);
        ExamDetailActivity d = AppHost.open(ExamDetailActivity.class, intent);
        // The start label is read only after the exam name has loaded, since it reflects the
        // exam's state on the server.
        waitUntil(() -> ((TextView) d.findViewById(R.id.tvExamName)).length() > 0);
        return ((TextView) d.findViewById(R.id.tvStartExam)).getText().toString();
    }

    private TodoListActivity openTodo() {
        // Every to-do test uses the same account, whose list has 12 messages.
        MainActivity main = signIn("tyzx", "zhangsan");
        fragment(main, HomeFragment.class);
        // flTodo is the dashboard's to-do entrance.
        click(main, R.id.flTodo);
        TodoListActivity todo = AppHost.follow(TodoListActivity.class);
        ListView list = todo.findViewById(R.id.lvTodo);
        waitUntil(() -> list.getAdapter().getCount() == 12);
        return todo;
    }

    private QRScannerActivity openScanner(String org, String account) {
        // Camera permission is granted before sign-in, so the scanner starts without asking for
        // it.
        shadowOf(AppHost.app()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = signIn(org, account);
        fragment(main, HomeFragment.class);
        click(main, R.id.ivScan);
        // A one-element array lets the polling lambda keep the intent it found, since a lambda
        // cannot assign a local.
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = nextStarted()) != null);
        assertEquals(QRScannerActivity.class.getName(), next[0].getComponent().getClassName());
        // The scanner is built through scanner(...) from the started intent, so its camera view is
        // released after the test.
        return scanner(next[0]);
    }

    /** A scanner whose camera view is let go after the test (the scanner stand-in keeps the spotting ones). */
    private QRScannerActivity scanner(Intent intent) {
        ActivityController<QRScannerActivity> controller = Robolectric.buildActivity(QRScannerActivity.class, intent).setup();
        // Registering the controller here is what lets endRun release it.
        scanners.add(controller);
        return controller.get();
    }

    private static int rowOf(ListView list, String examId) {
        // Linear scan over the adapter, comparing each row bean's exam id.
        for (int i = 0; i < list.getAdapter().getCount(); i++) if (examId.equals(exam(list, i).getExamId())) return i;
        // A missing id fails the test with the id named.
        throw new AssertionError("no row for " + examId);
    }

    private static MineExamBean exam(ListView list, int row) {
        // Adapter items of the exam lists are MineExamBean rows.
        return (MineExamBean) list.getAdapter().getItem(row);
    }

    /** VacationActivity as ExamDetailActivity opens it before the exam starts. */
    private VacationActivity openVacation(String examId, String examTaskId) {
        // The extras match what the detail passes, so the leave screen can be opened for any exam
        // without going through its detail.
        Intent intent = new Intent(AppHost.app(), VacationActivity.class);
        intent.putExtra("examId", examId);
        intent.putExtra("examTaskId", examTaskId);
        intent.putExtra("approver", "王经理");
        return Robolectric.buildActivity(VacationActivity.class, intent).setup().get();
    }

    private JsonObject todo(int userMsgId) {
        // Looks the message up among the platform's to-dos for user u-1, or returns null when none
        // has that id.
        for (JsonObject t : home.todos("u-1")) if (t.get("userMsgId").getAsInt() == userMsgId) return t;
        return null;
    }

    private static void tap(ListView list, int position) {
        // The row view is built fresh from the adapter, not taken from the list's children, so the
        // tap works before layout. Position doubles as the row id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        // The looper is idled so work posted by the click handler runs before the caller checks.
        ShadowLooper.idleMainLooper();
    }

    /** Waits while letting the clock run (animations, delayed posts). */
    private static void waitAdvancing(java.util.function.BooleanSupplier condition) {
        waitUntil(() -> {
            // Each poll first advances the main looper 100 ms, so delayed posts and animations
            // progress between checks.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return condition.getAsBoolean();
        });
    }

    /** The examination tab, which builds its pages once shown. */
    private static MainActivity examTab(MainActivity main, int position) {
        // The bottom bar fills its buttons after sign-in, so it must hold more children than the
        // position asked for.
        waitUntil(() -> ((ViewGroup) main.findViewById(R.id.bottom_bar)).getChildCount() > position);
        ((ViewGroup) main.findViewById(R.id.bottom_bar)).getChildAt(position).performClick();
        // The tab builds its pages when shown, and idling lets that run.
        ShadowLooper.idleMainLooper();
        return main;
    }

    /** A page of the quick-entrance banner. */
    @SuppressWarnings("unchecked")
    private static View entrancePage(View home, int page) {
        Banner banner = home.findViewById(R.id.entranceBanner);
        // The banner's adapter is set only once the entrances load.
        waitUntil(() -> banner.getAdapter() != null);
        // Pages are View items in the banner's data, by page index.
        return ((BannerAdapter<View, ?>) banner.getAdapter()).getData(page);
    }

    private static Intent waitForStart() {
        Intent[] next = new Intent[1];
        waitUntil(() -> {
            // Each poll advances 250 ms of main-looper time, for starts that follow a server round
            // trip or a delay.
            ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS);
            return (next[0] = nextStarted()) != null;
        });
        return next[0];
    }

    private static <F extends Fragment> F fragment(androidx.fragment.app.FragmentActivity host, Class<F> type) {
        return AppHost.fragment(host, type);
    }

    private static TextView text(View root, String text) {
        return AppHost.withText(root, text);
    }

    /** An entrance cell's count badge, the label's sibling. */
    private static TextView badge(TextView entrance) {
        // The badge is the second child, index 1, of the entrance label's parent.
        return (TextView) ((ViewGroup) entrance.getParent()).getChildAt(1);
    }
}
