/*
 * Drives the training features end to end under Robolectric against a TrainingApi server built
 * from what AppHost.start returns, then checks both the screens and what the server recorded.
 * Tests chain screens by tapping a view and calling follow, which takes the next started intent,
 * builds that activity from it and registers its controller in opened; backTo and rebuilt work on
 * those same controllers. Every wait goes through AppHost.waitUntil, and list helpers lay out
 * RecyclerViews or read ListView adapters so that rows can be matched by their visible texts.
 * endRun drains pending replies, closes every opened screen and stops the host, in that order.
 */
package com.elsavan.examination;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavan.examination.mvp.ui.activity.MainActivity;
import com.elsavan.examination.mvp.ui.activity.user.DomainLoginActivity;
import com.elsavan.examination.mvp.ui.activity.QA.MineQuestionnaireActivity;
import com.elsavan.examination.mvp.ui.activity.QA.QACommitActivity;
import com.elsavan.examination.mvp.ui.activity.certifications.CertificationListActivity;
import com.elsavan.examination.mvp.ui.activity.enroll_center.EnrollCenterListActivity;
import com.elsavan.examination.mvp.ui.activity.errorbook.ErrorBookActivity;
import com.elsavan.examination.mvp.ui.activity.homework.ExcellentHomeworkListActivity;
import com.elsavan.examination.mvp.ui.activity.homework.HomeworkDetailActivity;
import com.elsavan.examination.mvp.ui.activity.hybird_training.HybirdRankActivity;
import com.elsavan.examination.mvp.ui.activity.hybird_training.HybirdTrainDetailActivity;
import com.elsavan.examination.mvp.ui.activity.hybird_training.HybirdTrainListActivity;
import com.elsavan.examination.mvp.ui.activity.live.ui.LiveDetailActivity;
import com.elsavan.examination.mvp.ui.activity.offline_edu.OfflineEduDetailActivity;
import com.elsavan.examination.mvp.ui.activity.offline_edu.OfflineEduListActivity;
import com.elsavan.examination.mvp.ui.activity.practice.MinePracticeActivity;
import com.elsavan.examination.mvp.ui.activity.practice.PracticeDetailActivity;
import com.elsavan.examination.mvp.ui.activity.practice.PracticeRuleActivity;
import com.elsavan.examination.mvp.ui.activity.practice.PracticeWebActivity;
import com.elsavan.examination.mvp.ui.activity.practice.fragment.PracticeRankFragment;
import com.elsavan.examination.mvp.ui.activity.skills_certification.OfflineCertificationDetailActivity;
import com.elsavan.examination.mvp.ui.activity.skills_certification.SkillsCertificationActivity;
import com.elsavan.examination.mvp.ui.activity.study.CourseDetailActivity;
import com.elsavan.examination.mvp.ui.activity.study.DailyPracticeActivity;
import com.elsavan.examination.mvp.ui.activity.study.StudyResultsActivity;
import com.elsavan.examination.mvp.ui.fragments.HomeFragment;
import com.elsavan.examination.mvp.ui.fragments.MineFragment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import standin.TrainingApi;

/** L13-L25: practice, error book, points, blended training, homework, enrolment, face-to-face training, certificates, skills, questionnaires. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = AppHost.NumericAddresses.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class TrainingTest {

    /**
     * The server of the current test; tests ask it afterwards what the app sent, such as homework,
     * ratings, enrolments and questionnaire answers, keyed by user "u-1".
     */
    private TrainingApi server;
    /** Screens a test opened, closed after it so no request of theirs outlives it. */
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() {
        // Rebuilt for every test from the host that AppHost.start brings up, so the data each test
        // asserts on starts from the same state.
        server = TrainingApi.of(AppHost.start());
    }

    @After
    public void endRun() {
        // Replies still on their way reach the screens that asked for them before these close.
        AppHost.drain(500);
        AppHost.close(opened);
        AppHost.stop();
    }


    // ---- helpers: sign-in, entrances, lists, the H5 bridge

    /**
     * Signs in (password Exam12345) like AppHost.signIn. A login screen that a request left over from an
     * earlier test reopens (answered 2003 after the server reset) is passed over.
     */
    private static MainActivity signIn(String orgCode, String account) {
        // Registered through open, so endRun closes this login screen along with every other
        // screen the test built.
        DomainLoginActivity login = open(Robolectric.buildActivity(DomainLoginActivity.class));
        ((EditText) login.findViewById(R.id.etOrgCode)).setText(orgCode);
        ((EditText) login.findViewById(R.id.etAccount)).setText(account);
        ((EditText) login.findViewById(R.id.etPwd)).setText("Exam12345");
        ((CheckBox) login.findViewById(R.id.cbPrivacy)).setChecked(true);
        // The click only sends the login request; follow then waits for the main screen, passing
        // over any login intent that shows up first.
        AppHost.click(login, R.id.btnLogin);
        return follow(MainActivity.class);
    }

    /** AppHost.follow, passing over a stray login screen. */
    private static <A extends Activity> A follow(Class<A> screen) {
        // A one-element array lets the lambda hand the found intent out, because a lambda may
        // capture only effectively final locals.
        Intent[] next = new Intent[1];
        AppHost.waitUntil(() -> {
            Intent i;
            // Drains every started intent in one poll and drops login ones; any intent taken here
            // is gone for later calls, and the poll succeeds at the first other screen.
            while ((i = AppHost.nextStarted()) != null) {
                if (!i.getComponent().getClassName().equals(DomainLoginActivity.class.getName())) {
                    next[0] = i;
                    return true;
                }
            }
            return false;
        });
        // If the first non-login screen is not the one expected, fails here with both class names.
        assertEquals(screen.getName(), next[0].getComponent().getClassName());
        // Built from the very intent that was started, so its extras reach the new activity as
        // they would on a device.
        return open(Robolectric.buildActivity(screen, next[0]));
    }

    /** The user is back on an earlier screen: it resumes. */
    private static <A extends Activity> A backTo(Class<A> screen) {
        // Searches from the newest controller, so when two screens of one class are open the most
        // recent one is resumed.
        for (int i = opened.size() - 1; i >= 0; i--) {
            if (screen.isInstance(opened.get(i).get())) {
                // Pausing and resuming runs onResume as on returning to the screen; idling then
                // runs whatever that resume posted, such as a refresh.
                opened.get(i).pause().resume();
                ShadowLooper.idleMainLooper();
                return screen.cast(opened.get(i).get());
            }
        }
        throw new AssertionError("no " + screen.getSimpleName() + " open");
    }

    private static <A extends Activity> A open(ActivityController<A> controller) {
        opened.add(controller);
        // setup takes the activity through create, start, resume and becoming visible, so the
        // returned screen is fully shown.
        return controller.setup().get();
    }

    /**
     * The system rebuilds the screen from its saved state, as when the user comes back after the
     * app was stopped in the background (retained fragments are gone then); returns the new one.
     */
    @SuppressWarnings("unchecked")
    private static <A extends Activity> A rebuilt(A screen) {
        // Matches the controller by identity, so only the exact screen object passed in is
        // rebuilt.
        for (ActivityController<?> controller : opened) {
            if (controller.get() != screen) continue;
            android.os.Bundle state = new android.os.Bundle();
            // State is saved between stop and destroy, as the system does before it drops a
            // backgrounded screen.
            controller.pause().stop().saveInstanceState(state).destroy();
            // The new screen gets the same class and the same intent, so only the bundle carries
            // what it had on screen.
            ActivityController<A> again = Robolectric.buildActivity((Class<A>) screen.getClass(), screen.getIntent());
            // Added to opened so endRun closes it too; the destroyed controller stays in the list.
            opened.add(again);
            // setup with the bundle hands the saved state to onCreate and onRestoreInstanceState.
            return again.setup(state).get();
        }
        throw new AssertionError("not open: " + screen);
    }

    /** Waits until the list holds n rows; on time-out says what it holds and the last toast. */
    private static void waitCount(RecyclerView rv, int n) {
        try {
            AppHost.waitUntil(() -> count(rv) == n);
        } catch (AssertionError e) {
            throw new AssertionError("rows " + count(rv) + " != " + n + ", toast " + ShadowToast.getTextOfLatestToast());
        }
    }

    /** Waits until the screen shows the text; on time-out says what it shows. */
    private static void waitShows(Activity a, String text) {
        try {
            AppHost.waitUntil(() -> shows(a.getWindow().getDecorView(), text));
        } catch (AssertionError e) {
            throw new AssertionError("no \"" + text + "\" in " + texts(a.getWindow().getDecorView()) + ", toast " + ShadowToast.getTextOfLatestToast());
        }
    }

    private static <F extends Fragment> F fragment(FragmentActivity host, Class<F> type) {
        Fragment[] found = new Fragment[1];
        // The assignment inside the condition keeps the last match, so the fragment returned is
        // the one that made the wait succeed.
        AppHost.waitUntil(() -> (found[0] = find(host.getSupportFragmentManager().getFragments(), type)) != null);
        return type.cast(found[0]);
    }

    private static Fragment find(List<Fragment> fragments, Class<?> type) {
        for (Fragment f : fragments) {
            // Depth-first: a fragment counts only when it is added and has a view, and children
            // are searched only under added fragments; the first match in manager order wins.
            if (type.isInstance(f) && f.getView() != null && f.isAdded()) return f;
            Fragment inner = f.isAdded() ? find(f.getChildFragmentManager().getFragments(), type) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    /** Signs in as zhangsan and taps a home entrance. */
    private static void enterFromHome(int entrance) {
        // Account zhangsan of organisation tyzx; the finder looks the id up on each entrance page.
        enterFromHome(signIn("tyzx", "zhangsan"), page -> page.findViewById(entrance));
    }

    /** Taps the home entrance that the finder gives for a page of entrances. */
    private static void enterFromHome(MainActivity main, java.util.function.Function<View, View> entrance) {
        HomeFragment home = fragment(main, HomeFragment.class);
        View[] v = new View[1];
        // Polled because the entrance may not exist until the home data arrives, and it may sit on
        // a page other than the one shown.
        AppHost.waitUntil(() -> (v[0] = entranceView(home, entrance)) != null);
        v[0].performClick();
        ShadowLooper.idleMainLooper();
    }

    private static View entranceView(HomeFragment home, java.util.function.Function<View, View> find) {
        // Tries the fragment's own view first; only when the id is not found there are the
        // separate entrance pages searched.
        View v = find.apply(home.getView());
        if (v != null) return v;
        try {
            // Reads HomeFragment's private entrancePageList by reflection; if the field is
            // missing, the test fails with AssertionError instead of returning null.
            Field f = HomeFragment.class.getDeclaredField("entrancePageList");
            f.setAccessible(true);
            List<?> pages = (List<?>) f.get(home);
            if (pages != null) for (Object p : pages) if ((v = find.apply((View) p)) != null) return v;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return null;
    }

    /** Signs in as zhangsan, opens the Me tab and taps one of its rows. */
    private static void enterFromMine(int row) {
        MainActivity main = signIn("tyzx", "zhangsan");
        ViewGroup bar = main.findViewById(R.id.bottom_bar);
        AppHost.waitUntil(() -> bar.getChildCount() > 0);
        // The Me tab is taken as the last child of the bottom bar, once the bar has any children.
        bar.getChildAt(bar.getChildCount() - 1).performClick();
        MineFragment mine = fragment(main, MineFragment.class);
        mine.getView().findViewById(row).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static int count(RecyclerView rv) {
        // Counts 0 while no adapter is set, so a wait can begin before the list is bound.
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    /** Lays the list out and returns the row view at a position (after the header). */
    private static View row(RecyclerView rv, int position) {
        // Width 720 px is the 360dp screen at xhdpi (360 × 2); a height of up to 20000 px lets the
        // list lay out enough rows for positions further down to get a holder.
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 720, rv.getMeasuredHeight());
        // The position is an adapter position, so a list with a header at 0 has its first item at
        // 1.
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, h);
        return h.itemView;
    }

    private static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        // Collects only the text of TextViews that are themselves VISIBLE; the walk goes down
        // every ViewGroup in child order.
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    private static boolean shows(View root, String text) {
        // A substring match, so the text "100" is found inside "100%".
        for (String t : texts(root)) if (t.contains(text)) return true;
        return false;
    }

    /** The page has loaded: the engine's client is told so, as the WebView would. */
    private static void pageLoaded(WebView web) {
        // Replays onPageFinished with the last loaded URL, which is the point where the screen
        // starts talking to its page.
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        ShadowLooper.idleMainLooper();
    }

    /** Calls a plugin the way the page's hydra.exec does; returns the script that answers it. */
    private static String bridge(Activity page, String plugin, String method, String args) {
        AppHost.pageExec(page, plugin, method, args);
        // The plugin answers by evaluating script on the WebView, so its reply is read as the last
        // script evaluated there.
        return shadowOf(AppHost.webView(page)).getLastEvaluatedJavascript();
    }

    private static Fragment tab(FragmentActivity host, int index) {
        Fragment[] found = new Fragment[1];
        AppHost.waitUntil(() -> {
            List<Fragment> withViews = new ArrayList<>();
            for (Fragment f : host.getSupportFragmentManager().getFragments()) if (f.getView() != null) withViews.add(f);
            // The index counts only fragments that have a view, in the manager's order; the wait
            // holds until more than index of them exist.
            return withViews.size() > index && (found[0] = withViews.get(index)) != null;
        });
        return found[0];
    }

    private static ListAdapterView list(View root, int id) {
        return new ListAdapterView(root.findViewById(id));
    }

    /** A ListView's rows as the user sees them (the rows after its header views). */
    private static final class ListAdapterView {
        final ListView lv;

        ListAdapterView(ListView lv) {
            this.lv = lv;
        }

        int count() {
            // Header and footer views are taken out of the adapter's count: an adapter of 5 with
            // one header and no footer gives 4.
            return lv.getAdapter() == null ? 0 : lv.getAdapter().getCount() - lv.getHeaderViewsCount() - lv.getFooterViewsCount();
        }

        View row(int i) {
            // Asks the adapter for a new row view, with no view to reuse, at the index shifted
            // past the headers.
            return lv.getAdapter().getView(i + lv.getHeaderViewsCount(), null, lv);
        }

        void click(int i) {
            int pos = i + lv.getHeaderViewsCount();
            // performItemClick gets the adapter position including headers and that position's id,
            // as a real tap would pass to the listener.
            lv.performItemClick(row(i), pos, lv.getAdapter().getItemId(pos));
            ShadowLooper.idleMainLooper();
        }

        void waitCount(int n) {
            try {
                AppHost.waitUntil(() -> count() == n);
            } catch (AssertionError e) {
                throw new AssertionError("rows " + count() + " != " + n + ", toast " + ShadowToast.getTextOfLatestToast());
            }
        }
    }


    private static String practiceTaskInfo(Activity page) {
        WebView web = AppHost.webView(page);
        // The page must be loaded first, since the bridge call needs a page that is ready to
        // answer.
        pageLoaded(web);
        return bridge(page, "CommonPlugin", "getPracticeTaskInfo", "{}");
    }

    // ---- L13 daily practice

    @Test
    public void l13_dailyPracticeOpensTheDailyTestPage() {
        enterFromHome(R.id.ivBook);
        DailyPracticeActivity page = follow(DailyPracticeActivity.class);
        WebView web = AppHost.webView(page);
        pageLoaded(web);
        // Once its page loads, the screen drives it by loading a javascript: URL that calls the
        // daily test.
        assertEquals("javascript:globalInvoke.goDailyTest()", shadowOf(web).getLastLoadedUrl());
        String reply = bridge(page, "CommonPlugin", "getUserToken", "{}");
        // The user token the page is given must contain 10000.
        assertTrue(reply, reply.contains("10000"));
        // The page's back call through the bridge finishes the native screen.
        bridge(page, "CommonPlugin", "onClickBack", "{}");
        assertTrue(page.isFinishing());
    }

    // ---- L14 points / credits / study hours

    @Test
    public void l14_creditsHistoryListsTheCreditRecords() {
        enterFromMine(R.id.llCredits);
        StudyResultsActivity results = follow(StudyResultsActivity.class);
        ListAdapterView records = list(results.getWindow().getDecorView(), R.id.lvRecords);
        // Two credit records are expected, and the header must name the list as credit records.
        records.waitCount(2);
        assertEquals("学分记录", ((TextView) results.findViewById(R.id.tvRecordsType)).getText().toString());
        assertTrue(shows(records.row(0), "安全生产基础课程"));
        assertTrue(shows(records.row(1), "班组长混合式培训"));
        assertEquals("混合式培训", ((TextView) records.row(1).findViewById(R.id.tvType)).getText().toString());
        // The total is the sum of the records: +2 and +3.
        AppHost.waitUntil(() -> "5".contentEquals(((TextView) results.findViewById(R.id.tvTotal)).getText()));
    }

    // ---- L15 practice

    /** Signs in as zhangsan and opens the first current practice's detail from the practice list. */
    private static PracticeDetailActivity practiceFromList() {
        enterFromHome(R.id.tvPractice);
        MinePracticeActivity practices = follow(MinePracticeActivity.class);
        // The first tab holds the current practices.
        ListAdapterView current = list(tab(practices, 0).getView(), R.id.lvPractice);
        current.waitCount(2);
        assertTrue(shows(current.row(0), "安全规程专项练习"));
        current.click(0);
        PracticeDetailActivity detail = follow(PracticeDetailActivity.class);
        waitShows(detail, "覆盖安全规程");
        return detail;
    }

    @Test
    public void l15_practiceFromListThroughDetailAndRuleIntoH5() {
        PracticeDetailActivity detail = practiceFromList();
        AppHost.click(detail, R.id.btnStartPractice);
        PracticeRuleActivity rule = follow(PracticeRuleActivity.class);
        AppHost.click(rule, R.id.rbRule2);
        AppHost.click(rule, R.id.btnEnterPractice);
        PracticeWebActivity page = follow(PracticeWebActivity.class);
        String info = practiceTaskInfo(page);
        // rbRule2 was chosen on the rule screen, so the page gets extractRule 2 along with
        // practice 101 and its six question ids.
        assertTrue(info, info.contains("\"id\":101") && info.contains("\"extractRule\":2")
                && info.contains("[1,2,3,4,5,6]"));
    }

    @Test
    public void l15_practiceRankingShowsTheSamePracticeAfterARebuild() {
        PracticeDetailActivity detail = practiceFromList();
        // Ranking is shown inside the detail screen as a PracticeRankFragment.
        AppHost.click(detail, R.id.tvPracticeRank);
        // By attempts: 李四 30, 张三 12, 王五 7.
        RecyclerView rank = AppHost.firstOfType(fragment(detail, PracticeRankFragment.class).getView(), RecyclerView.class);
        waitCount(rank, 3);
        assertTrue(texts(row(rank, 0)).toString(), shows(row(rank, 0), "李四"));
        // After the system rebuild the fragment is made again without any retained state, yet it
        // must rank the same practice with the same three rows.
        RecyclerView again = AppHost.firstOfType(fragment(rebuilt(detail), PracticeRankFragment.class).getView(), RecyclerView.class);
        waitCount(again, 3);
        assertTrue(texts(row(again, 0)).toString(), shows(row(again, 0), "李四"));
    }

    @Test
    public void l15_pastPracticesAreListedApart() {
        enterFromHome(R.id.tvPractice);
        MinePracticeActivity practices = follow(MinePracticeActivity.class);
        // The second tab holds past practices, listed apart from the current ones.
        ListAdapterView past = list(tab(practices, 1).getView(), R.id.lvPractice);
        past.waitCount(2);
        assertTrue(shows(past.row(0), "去年的季度练习"));
    }

    // ---- L16 error book

    @Test
    public void l16_errorBookRedoesOneWrongQuestionInH5() {
        enterFromHome(R.id.tv_errorBook);
        ErrorBookActivity book = follow(ErrorBookActivity.class);
        ListAdapterView wrong = list(book.getWindow().getDecorView(), R.id.lvErrorBook);
        // Four wrong questions are expected; the first row's text comes from the material
        // question.
        wrong.waitCount(4);
        assertTrue(texts(wrong.row(0)).toString(), shows(wrong.row(0), "阅读材料回答问题"));
        wrong.click(0);
        PracticeWebActivity page = follow(PracticeWebActivity.class);
        String info = practiceTaskInfo(page);
        // Redoing one question sends the page its id 5004 and the ids 5005 and 5006 in one array.
        assertTrue(info, info.contains("\"id\":5004") && info.contains("[5005,5006]"));
    }

    @Test
    public void l16_sortingByTimeReversesTheListAndATypeFiltersIt() {
        enterFromHome(R.id.tv_errorBook);
        ErrorBookActivity book = follow(ErrorBookActivity.class);
        ListAdapterView wrong = list(book.getWindow().getDecorView(), R.id.lvErrorBook);
        wrong.waitCount(4);
        AppHost.click(book, R.id.tvSort);
        // After sorting by time the list still has four rows, but a different question comes
        // first.
        AppHost.waitUntil(() -> wrong.count() == 4 && shows(wrong.row(0), "灭火器的有效期"));
        AppHost.click(book, R.id.tvType);
        // The type filter offers its choices as shown text; the true/false type leaves one row.
        AppHost.shownText("判断题").performClick();
        AppHost.waitUntil(() -> wrong.count() == 1 && shows(wrong.row(0), "高处作业必须系安全带"));
    }

    // ---- L17 blended training

    private static HybirdTrainDetailActivity trainingFromList() {
        enterFromHome(R.id.tvHybirdTrain);
        HybirdTrainListActivity list = follow(HybirdTrainListActivity.class);
        RecyclerView rv = list.findViewById(R.id.rvHybirdTrain);
        waitCount(rv, 2);
        View item = row(rv, 0);
        assertTrue(texts(item).toString(), shows(item, "班组长混合式培训"));
        item.performClick();
        return follow(HybirdTrainDetailActivity.class);
    }

    @Test
    public void l17_blendedTrainingListAndDetailShowTasks() {
        HybirdTrainDetailActivity detail = trainingFromList();
        RecyclerView tasks = detail.findViewById(R.id.rvHybirdTrainTask);
        // The training has four tasks: row 0 a course, row 1 face-to-face training, row 2
        // homework.
        waitCount(tasks, 4);
        assertTrue(shows(row(tasks, 1), "消防演练面授"));
        // zhangsan signed in and out of the face-to-face training (the sign-ins its screens read).
        assertTrue(texts(row(tasks, 1)).toString(), shows(row(tasks, 1), "已参与"));
        row(tasks, 1).performClick();
        OfflineEduDetailActivity offline = follow(OfflineEduDetailActivity.class);
        waitShows(offline, "一号楼报告厅");

        // The course task, its one unit played to the end: 未学习, then 已学完.
        assertTrue(shows(row(tasks, 0), "未学习"));
        // Back on the detail screen the same task list is used; resuming must refresh it.
        backTo(HybirdTrainDetailActivity.class);
        row(tasks, 0).performClick();
        // Plays unit "cw-102-1" for user "u-1" to the end through CourseTest.
        CourseTest.playToTheEnd(follow(CourseDetailActivity.class), "u-1", "cw-102-1");
        backTo(HybirdTrainDetailActivity.class);
        AppHost.waitUntil(() -> shows(row(tasks, 0), "已学完"));
    }

    // ---- L18 ranking / group

    @Test
    public void l18_rankingAndMyGroup() {
        HybirdTrainDetailActivity detail = trainingFromList();
        // The detail's buttons are used only once its four tasks are in.
        waitCount(detail.findViewById(R.id.rvHybirdTrainTask), 4);
        AppHost.click(detail, R.id.tvMixRanking);
        HybirdRankActivity ranking = follow(HybirdRankActivity.class);
        RecyclerView all = AppHost.firstOfType(tab(ranking, 0).getView(), RecyclerView.class);
        waitCount(all, 4);
        // The first tab ranks by credits: 王五 4, 张三 3, 李四 2, 赵六 1.
        assertTrue(texts(row(all, 0)).toString(), shows(row(all, 0), "王五"));
        // Finishing the ranking leaves the detail screen as the target of the next click.
        ranking.finish();
        AppHost.click(detail, R.id.tvMixTeam);
        HybirdRankActivity group = follow(HybirdRankActivity.class);
        RecyclerView mine = AppHost.firstOfType(tab(group, 0).getView(), RecyclerView.class);
        // The group tab lists two members.
        waitCount(mine, 2);
    }

    @Test
    public void l18_rankingRebuiltByTheSystemStillRanksTheTraining() {
        HybirdTrainDetailActivity detail = trainingFromList();
        waitCount(detail.findViewById(R.id.rvHybirdTrainTask), 4);
        AppHost.click(detail, R.id.tvMixRanking);
        // Rebuilt right after it opens, so only its saved state and intent tell it which training
        // to rank.
        HybirdRankActivity ranking = rebuilt(follow(HybirdRankActivity.class));
        RecyclerView all = AppHost.firstOfType(tab(ranking, 0).getView(), RecyclerView.class);
        waitCount(all, 4);
        assertTrue(texts(row(all, 0)).toString(), shows(row(all, 0), "王五"));
    }

    // ---- L19 homework

    private static HomeworkDetailActivity homework() {
        HybirdTrainDetailActivity detail = trainingFromList();
        RecyclerView tasks = detail.findViewById(R.id.rvHybirdTrainTask);
        waitCount(tasks, 4);
        row(tasks, 2).performClick();
        HomeworkDetailActivity work = follow(HomeworkDetailActivity.class);
        waitShows(work, "排查本班组的安全隐患");
        return work;
    }

    @Test
    public void l19_homeworkNeedsTextThenIsSubmittedWithItsAttachment() throws Exception {
        // Storage access granted, all files too (in the system's settings).
        shadowOf(AppHost.app()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("emulated");
        HomeworkDetailActivity work = homework();
        View commit = work.findViewById(R.id.btnCommit);
        // The commit button stays disabled until some content is typed.
        assertFalse("nothing written yet", commit.isEnabled());
        ((EditText) work.findViewById(R.id.etContent)).setText("配电箱已加锁");
        assertTrue(commit.isEnabled());
        java.io.File doc = new java.io.File(AppHost.app().getFilesDir(), "隐患清单.pdf");
        // The attachment is written with known bytes so the upload can be compared byte for byte.
        java.nio.file.Files.write(doc.toPath(), "%PDF-1.4 清单".getBytes(java.nio.charset.StandardCharsets.UTF_8));
        AppHost.click(work, R.id.ivSelectFile);
        org.robolectric.shadows.ShadowActivity.IntentForResult pick;
        // Other activities started for result are skipped until the GET_CONTENT picker intent
        // comes up.
        do {
            pick = shadowOf(work).getNextStartedActivityForResult();
        } while (!Intent.ACTION_GET_CONTENT.equals(pick.intent.getAction()));
        // The picker result hands back the file's Uri as if the user had chosen it.
        shadowOf(work).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(doc)));
        commit.performClick();
        // Waits until the server has homework 401 from user "u-1" before reading it.
        AppHost.waitUntil(() -> server.homeworkOf("u-1", 401) != null);
        JsonObject answer = server.homeworkOf("u-1", 401);
        assertEquals("配电箱已加锁", answer.get("content").getAsString());
        // "files" is a JSON string holding an array; its first element describes the attachment.
        JsonObject file = JsonParser.parseString(answer.get("files").getAsString()).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("隐患清单.pdf", file.get("fileName").getAsString());
        // The bytes the server stored under the returned fileId must equal the bytes written to
        // the file.
        assertArrayEquals(java.nio.file.Files.readAllBytes(doc.toPath()), server.fileBytes(file.get("fileId").getAsString()));
        RecyclerView tasks = backTo(HybirdTrainDetailActivity.class).findViewById(R.id.rvHybirdTrainTask);
        // Back on the training, the homework task row reads as submitted.
        AppHost.waitUntil(() -> shows(row(tasks, 2), "已提交"));
    }

    // ---- L20 excellent homework

    @Test
    public void l20_excellentHomeworkOfTheTraining() {
        HybirdTrainDetailActivity detail = trainingFromList();
        waitCount(detail.findViewById(R.id.rvHybirdTrainTask), 4);
        AppHost.click(detail, R.id.tvMixHomeWork);
        ExcellentHomeworkListActivity excellent = follow(ExcellentHomeworkListActivity.class);
        RecyclerView rv = excellent.findViewById(R.id.rvHomeworkList);
        waitCount(rv, 2);
        // The top row of the excellent homework list must name the expected student.
        assertTrue(texts(row(rv, 0)).toString(), shows(row(rv, 0), "李四"));
    }

    // ---- L21 enrolment centre -> L17 enrol

    @Test
    public void l21_enrolmentCentreOpensTrainingAndEnrols() {
        enterFromHome(R.id.tv_entrollCenter);
        EnrollCenterListActivity centre = follow(EnrollCenterListActivity.class);
        // The first tab lists what can still be signed up for.
        RecyclerView toEnrol = AppHost.firstOfType(tab(centre, 0).getView(), RecyclerView.class);
        waitCount(toEnrol, 2);
        View item = row(toEnrol, 0);
        assertTrue(texts(item).toString(), shows(item, "新员工入职培训"));
        item.performClick();
        HybirdTrainDetailActivity detail = follow(HybirdTrainDetailActivity.class);
        TextView sign = detail.findViewById(R.id.tvSign);
        AppHost.waitUntil(() -> {
            // Each poll moves the clock 60 ms so timed updates of the button run before its text
            // and state are read.
            ShadowLooper.idleMainLooper(60, TimeUnit.MILLISECONDS);
            return sign.isEnabled() && "报名".contentEquals(sign.getText());
        });
        sign.performClick();
        // The server must record user "u-1" as enrolled in training "202".
        AppHost.waitUntil(() -> server.isEnrolled("u-1", "202"));
        AppHost.waitUntil(() -> {
            ShadowLooper.idleMainLooper(60, TimeUnit.MILLISECONDS);
            return "报名成功".contentEquals(sign.getText());
        });

        // the centre's live: signed up on its detail, the centre lists it as signed up
        row(toEnrol, 1).performClick();
        TextView live = follow(LiveDetailActivity.class).findViewById(R.id.btnSign);
        AppHost.waitUntil(() -> "报名".contentEquals(live.getText()));
        live.performClick();
        AppHost.waitUntil(() -> "已报名".contentEquals(live.getText()));
        // Signs in again and reopens the centre; its second tab must now list three entries, the
        // live last.
        enterFromHome(R.id.tv_entrollCenter);
        RecyclerView signedUp = AppHost.firstOfType(tab(follow(EnrollCenterListActivity.class), 1).getView(), RecyclerView.class);
        waitCount(signedUp, 3);
        assertTrue(texts(row(signedUp, 2)).toString(), shows(row(signedUp, 2), "应急处置演练直播"));
    }

    @Test
    public void l21_enrolmentCentreRebuiltByTheSystemKeepsTheSignedUpTab() {
        enterFromHome(R.id.tv_entrollCenter);
        EnrollCenterListActivity centre = rebuilt(follow(EnrollCenterListActivity.class));
        // Tab 1 is the signed-up tab, taken from the rebuilt screen.
        RecyclerView signedUp = AppHost.firstOfType(tab(centre, 1).getView(), RecyclerView.class);
        // the tab still lists what the user signed up for (1 row; the other tab has 2)
        AppHost.waitUntil(() -> shows(row(signedUp, 0), "班组长混合式培训"));
        // Exactly one row, so the signed-up tab did not show the other tab's two rows.
        assertEquals(1, count(signedUp));
    }

    // ---- L22 face-to-face training

    @Test
    public void l22_faceTrainingDetailAndRatingTheLecturer() {
        enterFromHome(R.id.tvOfflineEdu);
        OfflineEduListActivity list = follow(OfflineEduListActivity.class);
        RecyclerView rv = AppHost.firstOfType(list.getWindow().getDecorView(), RecyclerView.class);
        waitCount(rv, 3);
        View item = row(rv, 0);
        assertTrue(texts(item).toString(), shows(item, "消防演练面授"));
        item.performClick();
        OfflineEduDetailActivity detail = follow(OfflineEduDetailActivity.class);
        waitShows(detail, "一号楼报告厅");
        View rate = detail.findViewById(R.id.btnGoRate);
        // Polled because the rate button is shown only once the detail has loaded.
        AppHost.waitUntil(rate::isShown);
        rate.performClick();
        ShadowLooper.idleMainLooper();
        // The rating form is the application's latest popup window.
        View window = shadowOf(AppHost.app()).getLatestPopupWindow().getContentView();
        RecyclerView teachers = window.findViewById(R.id.rvTeacherRating);
        View bar = row(teachers, 0).findViewById(R.id.rbHost);
        // Down and up at x 10000, far to the right of the bar, so the bar takes its highest
        // rating; the server then records 5.
        long t = android.os.SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 10000, 5, 0));
        bar.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_UP, 10000, 5, 0));
        window.findViewById(R.id.btnEnsure).performClick();
        AppHost.waitUntil(() -> server.ratingOf("u-1", "301") != null);
        assertEquals(5f, server.ratingOf("u-1", "301"), 0f);
        // The detail shows the given rating as 5 points.
        waitShows(detail, "5分");

        // zhaoliu lectures it: the detail shows its sign-in statistics (two students, both signed in).
        enterFromHome(signIn("yszx", "zhaoliu"), page -> AppHost.withText(page, "面授培训"));
        RecyclerView taught = AppHost.firstOfType(follow(OfflineEduListActivity.class).getWindow().getDecorView(), RecyclerView.class);
        waitCount(taught, 3);
        row(taught, 0).performClick();
        OfflineEduDetailActivity lecturer = follow(OfflineEduDetailActivity.class);
        waitShows(lecturer, "学员（2）");
        // Two students, both signed in, so the sign-in rate reads 100.
        assertTrue(shows(lecturer.findViewById(R.id.tvSignInRate), "100"));
    }

    // ---- L23 certificates

    @Test
    public void l23_myCertificatesListed() {
        enterFromMine(R.id.tvMyCertification);
        CertificationListActivity certs = follow(CertificationListActivity.class);
        RecyclerView rv = AppHost.firstOfType(certs.getWindow().getDecorView(), RecyclerView.class);
        waitCount(rv, 2);
        View item = row(rv, 0);
        // The first certificate shows its name and a date together.
        assertTrue(texts(item).toString(), shows(item, "安全生产合格证") && shows(item, "2026-06-01"));
    }

    // ---- L24 skills certification

    @Test
    public void l24_skillsPathShowsPositionSkillsAndSteps() {
        enterFromMine(R.id.tvCertification);
        SkillsCertificationActivity skills = follow(SkillsCertificationActivity.class);
        RecyclerView rv = skills.findViewById(R.id.rvSkills);
        waitCount(rv, 3);
        View skill = row(rv, 0);
        // 隐患排查 waits on its course step, which zhangsan hasn't studied; 应急处置 failed its exam.
        assertTrue(texts(skill).toString(), shows(skill, "隐患排查") && shows(skill, "待认定"));
        assertTrue(texts(row(rv, 1)).toString(), shows(row(rv, 1), "未通过"));
        // One skill failed its exam, so the not-passed count reads 1.
        assertEquals("1", ((TextView) skills.findViewById(R.id.tvNoPassNum)).getText().toString());
        skill.performClick();
        ShadowLooper.idleMainLooper();
        // Tapping a skill opens an AlertDialog that lists its steps.
        AppHost.waitUntil(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog);
        RecyclerView steps = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.rvSkillDetail);
        waitCount(steps, 4);
        assertTrue(texts(row(steps, 1)).toString(), shows(row(steps, 1), "待学习"));
        row(steps, 1).performClick();
        // The step waiting for study opens its course.
        waitShows(follow(CourseDetailActivity.class), "消防安全基础");
        // The step list is still held from the dialog, so the last step can be tapped after the
        // course screen opened.
        View assessment = row(steps, 3);
        assertTrue(texts(assessment).toString(), shows(assessment, "隐患排查实操评估"));
        assessment.performClick();
        OfflineCertificationDetailActivity offline = follow(OfflineCertificationDetailActivity.class);
        waitShows(offline, "已通过");
    }

    // ---- L25 questionnaires

    private static QACommitActivity openQuestionnaire(int index) {
        enterFromHome(R.id.tvQA);
        MineQuestionnaireActivity qa = follow(MineQuestionnaireActivity.class);
        // Tab 0 holds the current questionnaires; its rows are ListView rows after the headers.
        ListAdapterView current = list(tab(qa, 0).getView(), R.id.lvQA);
        current.waitCount(2);
        current.click(index);
        QACommitActivity paper = follow(QACommitActivity.class);
        ListAdapterView questions = list(paper.getWindow().getDecorView(), R.id.lvQa);
        // The paper is returned only once its questions are listed.
        AppHost.waitUntil(() -> questions.count() > 0);
        return paper;
    }

    private static <V extends View> V first(View root, Class<V> type) {
        return AppHost.firstOfType(root, type);
    }

    @Test
    public void l25_questionnaireAnsweredByName() {
        QACommitActivity paper = openQuestionnaire(0);
        ListAdapterView questions = list(paper.getWindow().getDecorView(), R.id.lvQa);
        assertEquals(3, questions.count());
        // Checks the first choice of the first question.
        first(questions.row(0), android.widget.RadioButton.class).setChecked(true);
        first(questions.row(2), EditText.class).setText("多安排实操");
        paper.findViewById(R.id.btnCommit).performClick();
        AppHost.waitUntil(() -> server.answerOf("u-1", "q-1") != null);
        // 0 means answered by name; the free text is stored under question "13".
        assertEquals(0, server.answerOf("u-1", "q-1").get("isAnonymous").getAsInt());
        assertEquals("多安排实操", server.answerOf("u-1", "q-1").getAsJsonObject("answers").get("13").getAsString());

        // Viewed from the past questionnaires: the choice shows as given.
        AppHost.waitUntil(paper::isFinishing);
        // Tab 1 of the questionnaire screen lists the past questionnaires.
        ListAdapterView past = list(tab(backTo(MineQuestionnaireActivity.class), 1).getView(), R.id.lvQA);
        past.waitCount(2);
        past.click(0);
        waitShows(follow(QACommitActivity.class), "答： 满意");
    }

    @Test
    public void l25_submittedAnonymousQuestionnaireIsViewedFromPast() {
        QACommitActivity paper = openQuestionnaire(1);
        first(list(paper.getWindow().getDecorView(), R.id.lvQa).row(0), EditText.class).setText("清蒸鱼");
        TextView commit = paper.findViewById(R.id.btnCommit);
        // This questionnaire is anonymous, so its button reads as an anonymous submit.
        assertEquals("匿名提交", commit.getText().toString());
        commit.performClick();
        AppHost.waitUntil(() -> server.answerOf("u-1", "q-2") != null);
        // 1 means the answer was sent as anonymous.
        assertEquals(1, server.answerOf("u-1", "q-2").get("isAnonymous").getAsInt());

        AppHost.waitUntil(paper::isFinishing);
        MineQuestionnaireActivity qa = backTo(MineQuestionnaireActivity.class);
        ListAdapterView past = list(tab(qa, 1).getView(), R.id.lvQA);
        past.waitCount(2);
        past.click(0);
        QACommitActivity view = follow(QACommitActivity.class);
        waitShows(view, "匿名作答");
        // Opened from the past list, the paper is in view mode with a detail title.
        assertEquals("问卷详情", ((TextView) view.findViewById(R.id.tvTitle)).getText().toString());
    }

    @Test
    public void l25_requiredQuestionLeftEmptyIsNotSent() {
        QACommitActivity paper = openQuestionnaire(0);
        first(list(paper.getWindow().getDecorView(), R.id.lvQa).row(0), android.widget.RadioButton.class).setChecked(true);
        paper.findViewById(R.id.btnCommit).performClick();
        ShadowLooper.idleMainLooper();
        // The required text question left empty stops the submit with a toast, and the server gets
        // no answer.
        assertEquals("请先填完问卷，再提交", ShadowToast.getTextOfLatestToast());
        assertNull(server.answerOf("u-1", "q-1"));
    }
}
