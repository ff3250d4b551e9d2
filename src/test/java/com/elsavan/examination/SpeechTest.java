/*
 * Drives the app's speech screens with simulated speech: voice-answered challenge levels and their
 * scoring, a spoken Q&A screen, two AI anchor screens, and wake-word listening on the main screen.
 * Helpers sign in, find home entrances inside the entrance banner, open the challenge list and the
 * map page, and fire the map page's plugin calls through AppHost.pageExec. Navigation is followed
 * by taking started intents from AppHost.nextStarted and opening them with AppHost.open, while
 * waits advance the main looper's clock so delayed recognition and network work come due. Results
 * are checked in screen text and in the SpeechApi records for user "u-1".
 */
package com.elsavan.examination;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.elsavan.examination.base.ServerApi;
import com.elsavan.examination.demo.AiPlayActivity;
import com.elsavan.examination.demo.AiQAActivity;
import com.elsavan.examination.mvp.ui.activity.MainActivity;
import com.elsavan.examination.mvp.ui.activity.ai_knowledge.AiKnowledgeDetailActivity;
import com.elsavan.examination.mvp.ui.activity.ai_knowledge.AiKnowledgeListActivity;
import com.elsavan.examination.mvp.ui.activity.ai_knowledge.AiKnowledgeMapActivity;
import com.elsavan.examination.mvp.ui.activity.ai_knowledge.AiKnowledgeResultActivity;
import com.elsavan.examination.mvp.ui.activity.ai_knowledge.AiQAResultActivity;
import com.elsavan.examination.mvp.ui.activity.ai_test.AiAnchorSynActivity;
import com.elsavan.examination.mvp.ui.activity.exam.ExamDetailActivity;
import com.elsavan.examination.mvp.ui.activity.user.DomainLoginActivity;
import com.elsavan.examination.mvp.ui.fragments.HomeFragment;
import com.google.gson.JsonObject;
import com.iflytek.cloud.SpeechUtility;
import com.iflytek.cloud.VoiceWakeuper;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import standin.SpeechApi;
import standin.SpeechApiAnchor;

/**
 * L26, L27, L28, S34: the screens that listen, speak and score speech. A run speaks into the
 * stand-in microphone with SpeechUtility.speak.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = AppHost.NumericAddresses.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SpeechTest {

    @Before
    public void setUp() {
        AppHost.start();
        // The microphone is allowed before anything opens; only the wake-word test takes it away
        // again.
        shadowOf(AppHost.app()).grantPermissions(Manifest.permission.RECORD_AUDIO);
    }

    @After
    public void endRun() {
        AppHost.stop();
    }

    // ---- L26 knowledge challenge

    @Test
    public void l26_rightSpokenAnswerPassesTheLevelUploadsTheAudioAndSavesTheScore() {
        // Row 1, level lv-11, type 1: the scored challenge; type 0 is the practice mode used
        // further down.
        AiKnowledgeDetailActivity detail = openLevel(1, "lv-11", 1);
        assertEquals("请说出安全生产的方针。", ((TextView) detail.findViewById(R.id.tvQuestion)).getText().toString());

        // answer taps record, feeds the sentence and taps again, so the result screen comes from
        // the recognized text.
        answer(detail, "安全第一，预防为主，综合治理。");
        AiKnowledgeResultActivity result = followAdvancing(AiKnowledgeResultActivity.class);
        assertEquals("恭喜闯关成功", text(result, R.id.tvPassHint));
        assertEquals("100", text(result, R.id.tvTotal));
        assertEquals(View.VISIBLE, result.findViewById(R.id.btnNext).getVisibility());

        // The saved result for u-1 and lv-11 holds the score, the recognized text and the storage
        // key of the uploaded audio.
        JsonObject saved = SpeechApi.of(AppHost.platform).result("u-1", "lv-11");
        assertEquals(100f, saved.get("totalScore").getAsFloat(), 0.01);
        assertEquals("安全第一，预防为主，综合治理。", saved.get("answerContent").getAsString());
        // The upload is looked up as bucket + "/" + answerVoiceUrl; its bytes read as text
        // containing the answer, so the recorded speech is what was stored.
        byte[] audio = SpeechApi.of(AppHost.platform).objects.get(SpeechApi.BUCKET + "/" + saved.get("answerVoiceUrl").getAsString());
        assertTrue(new String(audio, StandardCharsets.UTF_8).contains("安全第一"));
    }

    @Test
    public void l26_wrongSpokenAnswerFailsTheLevelAndSavesNothing() {
        AiKnowledgeDetailActivity detail = openLevel(1, "lv-12", 1);
        answer(detail, "我不太清楚。");
        AiKnowledgeResultActivity result = followAdvancing(AiKnowledgeResultActivity.class);
        assertEquals("闯关未成功，再试一次吧", text(result, R.id.tvPassHint));
        assertEquals(View.GONE, result.findViewById(R.id.btnNext).getVisibility());
        // A failed level leaves no saved result at all.
        assertNull(SpeechApi.of(AppHost.platform).result("u-1", "lv-12"));
    }

    @Test
    public void l26_practiceShowsTheScoreDetailsAndSavesNothing() {
        // Practice shows the reference answer before anything is said.
        AiKnowledgeDetailActivity detail = openLevel(2, "lv-21", 0);
        assertEquals("Nice to meet you welcome to the team", text(detail, R.id.tvPreAnswer));
        answer(detail, "Nice to meet you");
        AiQAResultActivity result = followAdvancing(AiQAResultActivity.class);
        assertEquals("Nice to meet you", text(result, R.id.tvQToText));
        // half the reference said, all of it right: accuracy 100, integrity 50, fluency 50
        assertEquals("67", text(result, R.id.tvTotal));
        assertEquals("内容完整 50", text(result, R.id.tvCompletion));
        assertNull(SpeechApi.of(AppHost.platform).result("u-1", "lv-21"));
    }

    @Test
    public void l26_expiredChallengeShowsItsSavedResultAndAMissingLevelIsReported() {
        AiKnowledgeListActivity list = openList();
        RecyclerView rows = list.findViewById(R.id.rvKnowledgeTrain);
        // The list must have bound all three challenges before openRow can click a row.
        waitUntil(() -> rows.getAdapter().getItemCount() == 3);

        // the challenge that is over, not passed: its saved level result, no retry offered
        AiKnowledgeMapActivity map = openRow(rows, 2);
        // expired 1 makes the result screen load lv-31's saved result instead of a fresh score;
        // the score text arrives later, hence the wait for "50".
        AppHost.pageExec(map, "CommonPlugin", "gotoAiKnowledgeResult", "{\"levelId\":\"lv-31\",\"expired\":1}");
        AiKnowledgeResultActivity result = followAdvancing(AiKnowledgeResultActivity.class);
        waitUntil(() -> "50".equals(text(result, R.id.tvTotal)));
        assertEquals("闯关未成功，再试一次吧", text(result, R.id.tvPassHint));
        assertEquals(View.GONE, result.findViewById(R.id.btnRetry).getVisibility());

        // a level that does not exist: the detail screen says so
        AppHost.pageExec(map, "CommonPlugin", "gotoAiKnowledgeDetail", "{\"levelId\":\"lv-99\",\"type\":1}");
        // lv-99 has no record, so the detail screen shows a popup and leaves the question empty;
        // openLevel is not used because it waits for a question.
        AiKnowledgeDetailActivity detail = followAdvancing(AiKnowledgeDetailActivity.class);
        waitUntil(() -> {
            android.widget.PopupWindow w = shadowOf(AppHost.app()).getLatestPopupWindow();
            return w != null && w.isShowing();
        });
        assertEquals("", text(detail, R.id.tvQuestion));
    }

    // ---- L27 voice Q&A

    @Test
    public void l27_spokenQuestionIsAnsweredFromTheKnowledgeBaseAndReadAloud() {
        AiQAActivity qa = openQA();
        ask(qa, "企业员工必备的基本能力有哪些？");
        RecyclerView rv = qa.findViewById(R.id.rvQa);
        // waitAdvancing, because the answer is only shown after delayed work completes on the
        // looper's clock.
        waitAdvancing(() -> shows(rv, "企业员工必备的基本能力有沟通能力、执行能力、学习能力和团队协作能力。"));
        // The asked question is shown in the list too, beside its answer.
        assertTrue(shows(rv, "企业员工必备的基本能力有哪些？"));

        ask(qa, "明天会下雨吗？");
        // A question with no match in the knowledge base gets the fixed fallback reply.
        waitAdvancing(() -> shows(rv, "对不起，没有检索到您要的内容，请重新提问"));
    }

    @Test
    public void l27_questionAboutLearningLinksResourcesAndSilenceIsNotSent() {
        AiQAActivity qa = openQA();
        ask(qa, "");
        // Checked straight after the silent hold, which already ran 200 ms of looper time, so
        // nothing was added for it.
        assertEquals(0, ((RecyclerView) qa.findViewById(R.id.rvQa)).getAdapter().getItemCount());

        ask(qa, "我要完成项目管理必备技能考试");
        RecyclerView rv = qa.findViewById(R.id.rvQa);
        waitAdvancing(() -> shows(rv, "项目管理必备技能考试"));
        // Drops earlier starts, so the next started intent is the one the item click fires.
        drain();
        android.widget.ListView lv = AppHost.firstOfType(rv, android.widget.ListView.class);
        // Position 1 is the second linked resource, expected to open the exam's detail screen.
        lv.performItemClick(lv.getChildAt(1), 1, 1);
        Intent next = AppHost.nextStarted();
        assertEquals(ExamDetailActivity.class.getName(), next.getComponent().getClassName());
    }

    // ---- L28 AI anchors

    @Test
    public void l28_spokenQuestionIsAnsweredAndTheAnchorSpeaksTheAnswer() {
        // The anchor host must be running and the ServerApi settings pointed at it before the
        // screen opens.
        SpeechApiAnchor anchor = anchor();
        AiPlayActivity play = openFromHome(R.id.tv_AICommunication, AiPlayActivity.class);
        // The anchor host records one play once the screen has connected, before any question is
        // asked.
        waitAdvancing(() -> anchor.played.size() == 1);
        assertEquals(View.VISIBLE, play.findViewById(R.id.flPage).getVisibility());

        hold(play.findViewById(R.id.ivVoice), "企业员工必备的基本能力有哪些？");
        String answer = "企业员工必备的基本能力有沟通能力、执行能力、学习能力和团队协作能力。";
        // The answer appears on screen and is also sent to the anchor to be spoken.
        waitAdvancing(() -> answer.equals(text(play, R.id.tvAnswer)));
        assertEquals("Q.企业员工必备的基本能力有哪些？", text(play, R.id.tvQuestion));
        waitUntil(() -> anchor.allSpoken().contains(answer));
    }

    @Test
    public void l28_typedQuestionGoesToTheBroadcastAnchorAndAnUnreachableAnchorOffersRetry() {
        SpeechApiAnchor anchor = anchor();
        AiAnchorSynActivity syn = openFromHome(R.id.tv_AIBroadcast, AiAnchorSynActivity.class);
        waitAdvancing(() -> anchor.played.size() == 1);
        ((EditText) syn.findViewById(R.id.et_inputData)).setText("请介绍一下公司的培训安排");
        // The typed text is shown at once and is expected among what the broadcast anchor speaks.
        AppHost.click(syn, R.id.ivSend);
        assertEquals("请介绍一下公司的培训安排", text(syn, R.id.tvTalkMsg));
        waitUntil(() -> anchor.allSpoken().contains("请介绍一下公司的培训安排"));

        // an anchor host that does not answer: the retry page
        ServerApi.AI_SYN_ANCHOR_WS = anchor.wsUrl() + "/closed";
        // Opened directly with its socket setting aimed at the "/closed" path, so the connection
        // fails and the retry layout shows.
        AiAnchorSynActivity down = AppHost.open(AiAnchorSynActivity.class, null);
        waitAdvancing(() -> down.findViewById(R.id.llLoadingFailed).getVisibility() == View.VISIBLE);
    }

    // ---- S34 voice wake-up

    @Test
    public void s34_wakeWordOpensTheAssistantButOtherSpeechDoesNot() {
        // Denied before sign-in, so the main screen starts without the microphone and has to ask
        // for it.
        shadowOf(AppHost.app()).denyPermissions(Manifest.permission.RECORD_AUDIO);
        MainActivity main = AppHost.signIn("tyzx", "zhangsan", "Exam12345");
        drain();
        // without the microphone nothing listens for the wake word
        assertTrue(VoiceWakeuper.getWakeuper() == null || !VoiceWakeuper.getWakeuper().isListening());
        // the user allows what the main screen asks for
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        shadowOf(AppHost.app()).grantPermissions(asked.requestedPermissions);
        // new int[n] is all zeros, and PERMISSION_GRANTED is 0, so every requested permission
        // reads as granted.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        // The wake phrase inside a longer sentence must not start anything.
        SpeechUtility.speak("今天的会议几点开始，你好助手请告诉我");
        ShadowLooper.idleMainLooper();
        assertNull(AppHost.nextStarted());
        // The wake phrase on its own opens AiQAActivity.
        SpeechUtility.speak("你好助手");
        AppHost.follow(AiQAActivity.class);

        // the user logs out on the Me tab; the login screen shows and the main screen is destroyed
        ViewGroup bar = main.findViewById(R.id.bottom_bar);
        waitUntil(() -> bar.getChildCount() > 0);
        bar.getChildAt(bar.getChildCount() - 1).performClick();
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.tvLogout).performClick();
        ShadowLooper.idleMainLooper();
        shadowOf(AppHost.app()).getLatestPopupWindow().getContentView().findViewById(R.id.tvEnsure).performClick();
        AppHost.follow(DomainLoginActivity.class);
        // Finishing only marks the activity, so pause, stop and destroy are called by hand to run
        // the main screen's teardown before the listener is checked.
        assertTrue(main.isFinishing());
        Instrumentation system = InstrumentationRegistry.getInstrumentation();
        system.callActivityOnPause(main);
        system.callActivityOnStop(main);
        system.callActivityOnDestroy(main);
        // nothing listens for the wake word over the login screen
        assertTrue(VoiceWakeuper.getWakeuper() == null || !VoiceWakeuper.getWakeuper().isListening());
    }

    // ---- helpers

    /** Starts the anchor host stand-in and points both anchors' settings at it. */
    private static SpeechApiAnchor anchor() {
        // All four settings point at one host, so both anchor screens share its play and speech
        // records.
        SpeechApiAnchor anchor = SpeechApiAnchor.start();
        ServerApi.AI_PLAY_ANCHOR_WS = anchor.wsUrl();
        ServerApi.AI_PLAY_ANCHOR_RTC = anchor.rtcUrl();
        ServerApi.AI_SYN_ANCHOR_WS = anchor.wsUrl();
        ServerApi.AI_SYN_ANCHOR_RTC = anchor.rtcUrl();
        return anchor;
    }

    private static <A extends Activity> A openFromHome(int entrance, Class<A> screen) {
        MainActivity main = AppHost.signIn("tyzx", "zhangsan", "Exam12345");
        // The entrance is found before drain, and drain drops screens started during sign-in, so
        // follow sees only the one the click starts.
        View cell = entrance(fragment(main, HomeFragment.class).getView(), entrance);
        drain();
        cell.performClick();
        return AppHost.follow(screen);
    }

    /** Holds a talk button, says the speech, lets go. */
    private static void hold(View btn, String speech) {
        long t = SystemClock.uptimeMillis();
        // Down and up share the down time t; the up event time t + 500 makes a half-second press.
        btn.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // Idling after the press lets the button start listening before the speech is fed in.
        ShadowLooper.idleMainLooper();
        SpeechUtility.speak(speech);
        btn.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_UP, 10, 10, 0));
        // 200 ms of looper time after release lets the recognition result come through.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
    }

    /** Signs in and opens the challenge list from its home entrance. */
    private AiKnowledgeListActivity openList() {
        MainActivity main = AppHost.signIn("tyzx", "zhangsan", "Exam12345");
        View aiTest = entrance(fragment(main, HomeFragment.class).getView(), R.id.tv_AITest);
        drain();
        aiTest.performClick();
        return AppHost.follow(AiKnowledgeListActivity.class);
    }

    /** The list, the challenge's map, then the level the map page opens. */
    private AiKnowledgeDetailActivity openLevel(int row, String levelId, int type) {
        // row is counted from 1 here, while openRow takes a 0-based child index.
        RecyclerView rows = openList().findViewById(R.id.rvKnowledgeTrain);
        waitUntil(() -> rows.getAdapter().getItemCount() == 3);
        AiKnowledgeMapActivity map = openRow(rows, row - 1);
        // Builds the plugin call's JSON by hand, e.g. levelId lv-11 and type 1 give
        // {"levelId":"lv-11","type":1}.
        AppHost.pageExec(map, "CommonPlugin", "gotoAiKnowledgeDetail", "{\"levelId\":\"" + levelId + "\",\"type\":" + type + "}");
        AiKnowledgeDetailActivity detail = followAdvancing(AiKnowledgeDetailActivity.class);
        // The question text arrives after the screen opens; an empty question means the level has
        // not loaded yet.
        waitUntil(() -> text(detail, R.id.tvQuestion).length() > 0);
        return detail;
    }

    private AiKnowledgeMapActivity openRow(RecyclerView rows, int index) {
        // The RecyclerView has no child views until it is measured and laid out; this size is
        // large enough for the three rows, so getChildAt(index) exists.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        drain();
        rows.getChildAt(index).performClick();
        AiKnowledgeMapActivity map = AppHost.follow(AiKnowledgeMapActivity.class);
        WebView web = AppHost.webView(map);
        ShadowWebView page = Shadow.extract(web);
        // Robolectric's WebView loads nothing, so the page's client is told by hand that the page
        // finished, which lets the map screen accept pageExec calls.
        page.getWebViewClient().onPageFinished(web, ServerApi.H5_SERVER);
        ShadowLooper.idleMainLooper();
        return map;
    }

    /** Taps record, says the answer, taps again to stop. */
    private static void answer(AiKnowledgeDetailActivity detail, String speech) {
        AppHost.click(detail, R.id.btnRecord);
        SpeechUtility.speak(speech);
        // 600 ms of looper time between the two taps lets the recording take the speech before the
        // second tap stops and submits it.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        AppHost.click(detail, R.id.btnRecord);
    }

    private static AiQAActivity openQA() {
        MainActivity main = AppHost.signIn("tyzx", "zhangsan", "Exam12345");
        View home = fragment(main, HomeFragment.class).getView();
        drain();
        home.findViewById(R.id.ivAiEval).performClick();
        return AppHost.follow(AiQAActivity.class);
    }

    /** Holds the talk button, says the question, lets go. */
    private static void ask(AiQAActivity qa, String speech) {
        View btn = qa.findViewById(R.id.btnStartSpeak);
        // The talk button stays disabled until the screen is ready, and again while an earlier
        // question is still being answered.
        waitAdvancing(btn::isEnabled);
        hold(btn, speech);
    }

    private static <A extends Activity> A followAdvancing(Class<A> screen) {
        Intent[] next = new Intent[1];
        // A one-slot array lets the lambda keep the intent it took from the queue for use after
        // the wait.
        waitAdvancing(() -> (next[0] = AppHost.nextStarted()) != null);
        assertEquals(screen.getName(), next[0].getComponent().getClassName());
        // The screen is opened from the captured intent, so the extras it was started with reach
        // it.
        return AppHost.open(screen, next[0]);
    }

    /** waitUntil, letting the main looper's clock run so delayed work comes due. */
    private static void waitAdvancing(BooleanSupplier condition) {
        waitUntil(() -> {
            // Each poll moves the clock on by 50 ms before testing, so delayed posts come due
            // while waiting.
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            return condition.getAsBoolean();
        });
    }

    private static void waitUntil(BooleanSupplier condition) {
        AppHost.waitUntil(condition);
    }

    /** Drops the screens started so far. */
    private static void drain() {
        ShadowLooper.idleMainLooper();
        // Empties AppHost's queue; each call removes one started intent until it returns null.
        while (AppHost.nextStarted() != null) {
            // dropped
        }
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static boolean shows(View root, String text) {
        // The RecyclerView only binds rows once it is laid out; the 4000 px height lets many rows
        // bind, so text further down can be found.
        layout(root);
        return find(root, text) != null;
    }

    private static void layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
    }

    private static TextView find(View root, String text) {
        // null when no TextView under root shows exactly this text.
        return AppHost.withText(root, text);
    }


    /** The home entrance with this id, on whichever page of the entrance banner holds it. */
    @SuppressWarnings("unchecked")
    private static View entrance(View home, int id) {
        Banner banner = home.findViewById(R.id.entranceBanner);
        View[] found = new View[1];
        waitUntil(() -> {
            BannerAdapter<View, ?> pages = (BannerAdapter<View, ?>) banner.getAdapter();
            // The adapter is null until the banner has its data; only the real pages are searched,
            // and the loop stops at the first page that holds the id.
            for (int i = 0; pages != null && i < pages.getRealCount() && found[0] == null; i++) {
                found[0] = pages.getData(i).findViewById(id);
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static <F extends Fragment> F fragment(androidx.fragment.app.FragmentActivity host, Class<F> type) {
        Fragment[] found = new Fragment[1];
        waitUntil(() -> {
            // Waits until a fragment of the type also has its view; when several match, the last
            // one in the manager's list is kept.
            for (Fragment f : host.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null) found[0] = f;
            }
            return found[0] != null;
        });
        return type.cast(found[0]);
    }
}
