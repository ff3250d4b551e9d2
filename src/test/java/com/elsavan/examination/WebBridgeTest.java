/*
 * Runs the app's web screens and their JavaScript bridge under Robolectric, where the WebView has
 * no script engine. RecordingWebView keeps every script the app evaluates in one static list, and
 * each test's calls answer back through it. setUp starts AppHost and empties that list. A test
 * opens a screen, calls loadPage to fire the page-load callbacks, and reads back the javascript:
 * URL the screen loaded. It then calls a plugin method through AppHost.pageExec, which returns a
 * call id. replies and awaitReply find the hydra.onResult scripts carrying that id and parse their
 * JSON, so the test can check the code, status and data the page would see.
 */
package com.elsavan.examination;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.elsavan.examination.base.BaseWebviewActivity;
import com.elsavan.examination.base.ServerApi;
import com.elsavan.examination.mvp.ui.activity.MainActivity;
import com.elsavan.examination.mvp.ui.activity.exam.FaceVerifyActivity;
import com.elsavan.examination.mvp.ui.activity.info.InfoNoticeActivity;
import com.elsavan.examination.mvp.ui.activity.study.CourseDetailActivity;
import com.elsavan.examination.mvp.ui.activity.study.LearningCourseExamActivity;
import com.elsavan.examination.mvp.ui.activity.user.ManageActivity;
import com.elsavan.examination.mvp.ui.activity.user.PrivacyDetailActivity;
import com.elsavan.examination.mvp.ui.activity.user.PrivacyDetailListActivity;
import com.elsavan.examination.mvp.ui.activity.user.PrivacyPageActivity;
import com.elsavan.examination.mvp.ui.fragments.MineFragment;
import com.elsavan.examination.utils.SpUtils;
import com.iflytek.croods.video.VideoPlayView;
import com.iflytek.plugin.download.ui.DownTaskActivity;
import com.iflytek.plugin.upload.ui.UploadTaskActivity;
import com.lzy.imagepicker.ui.ImageBrowseActivity;
import com.lzy.imagepicker.ui.ImageGridActivity;

import android.text.Spanned;
import android.text.style.ClickableSpan;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowGeocoder;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import standin.WebApi;

/**
 * S2, S27, S31, S32, B16-B24: the web container and its JS bridge. The WebView runs no script, so
 * a test finishes the page load the way the WebView would, reads the globalInvoke call the screen
 * makes, and calls the bridge object the engine gives the page (HydraBridge.exec), reading the
 * replies the page's hydra.onResult would get.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = WebBridgeTest.RecordingWebView.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class WebBridgeTest {

    /** Keeps every script and URL a WebView was given, not only the last. */
    @Implements(WebView.class)
    public static class RecordingWebView extends ShadowWebView {
        /**
         * Static, so it outlives one WebView and collects scripts from every screen in the test;
         * setUp empties it, or a call id reused by a later test would match an old reply. It is a
         * synchronized list, and replies locks it while iterating because such a list does not
         * lock for its iterator.
         */
        static final List<String> scripts = Collections.synchronizedList(new ArrayList<>());

        @Implementation
        @Override
        protected void evaluateJavascript(String script, ValueCallback<String> callback) {
            scripts.add(script);
            // Passing the call on keeps ShadowWebView's own record of the script and its callback
            // handling, so only the extra list is added.
            super.evaluateJavascript(script, callback);
        }
    }

    /**
     * Runs before each test, so AppHost is started before any activity is built, and the script
     * list starts empty.
     */
    @Before
    public void setUp() {
        AppHost.start();
        RecordingWebView.scripts.clear();
    }

    @After
    public void endRun() {
        // Stops AppHost after each test so the next test's start begins from a fresh host.
        AppHost.stop();
    }

    // ---- the page's side -------------------------------------------------------------------

    private static ShadowWebView page(Activity a) {
        // Looks up the screen's WebView through AppHost and returns its Robolectric shadow, which
        // holds the last loaded URL and the registered WebViewClient.
        return Shadow.extract(AppHost.webView(a));
    }

    /** The WebView finishes loading the page it was given; returns the script the screen then ran. */
    private static String loadPage(Activity a) {
        // Precondition: the screen's last load must still be the H5 server page. A second loadPage
        // on the same screen fails here, because the last URL is by then the javascript: call.
        assertEquals(ServerApi.H5_SERVER, page(a).getLastLoadedUrl());
        WebView web = AppHost.webView(a);
        // Calls the client's start and finish callbacks directly, in the order a real WebView
        // would, because nothing loads for real under Robolectric.
        page(a).getWebViewClient().onPageStarted(web, ServerApi.H5_SERVER, null);
        page(a).getWebViewClient().onPageFinished(web, ServerApi.H5_SERVER);
        // Runs work the screen posted to the main looper in onPageFinished, so the javascript:
        // load has happened before the URL is read.
        ShadowLooper.idleMainLooper();
        // The screen's reaction to the finished page is a loadUrl with a javascript: URL, so the
        // last loaded URL is that script, for example "javascript:globalInvoke.showManagePage()".
        return page(a).getLastLoadedUrl();
    }

    /** Every reply the page got for the call so far. */
    private static List<JSONObject> replies(String id) throws Exception {
        // The id is JSON-quoted exactly as the reply script writes it, so id 7 gives the prefix
        // window.hydra&&window.hydra.onResult("7", and replies to other ids never match.
        String prefix = "window.hydra&&window.hydra.onResult(" + JSONObject.quote(id) + ",";
        List<JSONObject> out = new ArrayList<>();
        synchronized (RecordingWebView.scripts) {
            for (String s : RecordingWebView.scripts) {
                // The JSON object sits between the prefix and the script's last two characters,
                // which close the call, so those two are cut off before parsing. Replies come back
                // in the order the scripts were evaluated.
                if (s.startsWith(prefix)) out.add(new JSONObject(s.substring(prefix.length(), s.length() - 2)));
            }
        }
        return out;
    }

    /** Waits for a reply matching the condition; returns it. */
    private static JSONObject awaitReply(String id, java.util.function.Predicate<JSONObject> cond) {
        // A one-element array lets the lambda store its find, since a captured local variable has
        // to be effectively final.
        JSONObject[] got = new JSONObject[1];
        // The condition rescans the whole script list on each check, so it sees replies that
        // arrived after the call was made.
        AppHost.waitUntil(() -> {
            try {
                // Within one scan, a later match replaces an earlier one. The returned reply is
                // therefore the last match in the scan that first finds any.
                for (JSONObject r : replies(id)) if (cond.test(r)) got[0] = r;
            } catch (Exception e) {
                // replies can throw on malformed JSON. Wrapping it in an AssertionError lets it
                // escape the lambda and fail the test instead of being ignored.
                throw new AssertionError(e);
            }
            return got[0] != null;
        });
        return got[0];
    }

    /** The first reply to the call. */
    static JSONObject reply(String id) {
        // Accepts any reply, so it returns as soon as the call has been answered at all. This
        // suits calls that answer once.
        return awaitReply(id, r -> true);
    }

    /** The last reply (status 0) to the call. */
    private static JSONObject finalReply(String id) {
        // optInt gives 0 for a missing status too, so a reply without a status field counts as
        // final, just like one with status 0. Progress replies with status 1 are skipped.
        return awaitReply(id, r -> r.optInt("status") == 0);
    }

    /** The plugin the page's engine runs under name (created as a page call would). */
    private static Object plugin(Activity a, String name) throws Exception {
        // The engine is held in BaseWebviewActivity's private field mHydra. Reflection reads it so
        // a test can reach a plugin's internals, such as GeoPlugin's location client.
        java.lang.reflect.Field f = BaseWebviewActivity.class.getDeclaredField("mHydra");
        f.setAccessible(true);
        // getPlugin returns what the plugin manager holds under that name, so the page must
        // already have called that plugin, or created it some other way, before this is used.
        return ((com.iflytek.hydra.framework.HydraEngine) f.get(a)).getPluginManager().getPlugin(name);
    }

    private static <A extends Activity> A open(Class<A> screen) {
        // setup() takes the activity through create, start and resume and makes it visible, so its
        // WebView has started loading its page.
        return Robolectric.buildActivity(screen).setup().get();
    }

    private static Context app() {
        return AppHost.app();
    }

    private static void grant(String... permissions) {
        // Grants the permissions to the application under test, so plugins that check them go
        // ahead without asking.
        shadowOf(AppHost.app()).grantPermissions(permissions);
    }

    private static File file(String name, byte[] content) throws Exception {
        File f = new File(app().getExternalCacheDir(), name);
        // Creates the parent folders first, so names holding a subfolder can be written. The file
        // lands in the app's external cache.
        f.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(f)) {
            out.write(content);
        }
        return f;
    }

    private static String httpGet(String url) throws Exception {
        // A synchronous OkHttp call against the real URL. The response is closed by
        // try-with-resources once the body has been read as a string.
        try (okhttp3.Response r = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            return r.body().string();
        }
    }

    private static MainActivity signIn() {
        // Signs in through AppHost with a fixed organisation, user and password, and returns the
        // main screen. Tests that need a stored token or user info call it first.
        return AppHost.signIn("tyzx", "zhangsan", "Exam12345");
    }

    private static MineFragment meTab(MainActivity main) {
        // Waits until the bottom bar has built its tabs, because clicking before they exist would
        // find no child.
        ViewGroup bar = main.findViewById(R.id.bottom_bar);
        AppHost.waitUntil(() -> bar.getChildCount() > 0);
        // Clicks the last tab in the bar. The next wait then expects that tab to show a
        // MineFragment.
        bar.getChildAt(bar.getChildCount() - 1).performClick();
        MineFragment[] me = new MineFragment[1];
        AppHost.waitUntil(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                // Only a MineFragment whose view has been created counts, because the caller reads
                // views from it straight away.
                if (f instanceof MineFragment && f.getView() != null) me[0] = (MineFragment) f;
            }
            return me[0] != null;
        });
        return me[0];
    }

    // ---- S2, S27: the screens ---------------------------------------------------------------

    @Test
    public void s2_privacyPolicyPageShowsPolicyAndOpensDataListFromPage() throws Exception {
        PrivacyPageActivity privacy = open(PrivacyPageActivity.class);
        TextView tips = privacy.findViewById(R.id.tv_privacy_tips);
        Spanned text = (Spanned) tips.getText();
        String key = privacy.getString(R.string.privacy_tips_key1);
        // Finds where the linked phrase starts in the tip text, so getSpans looks only at the span
        // covering that phrase.
        int at = text.toString().indexOf(key);
        text.getSpans(at, at + key.length(), ClickableSpan.class)[0].onClick(tips);
        // The span's click starts the policy screen. AppHost.follow builds the started activity so
        // the test can drive it.
        PrivacyDetailActivity policy = AppHost.follow(PrivacyDetailActivity.class);

        // Checks that the served H5 page itself uses globalInvoke, the object the screen's
        // javascript: calls rely on.
        assertTrue(httpGet(ServerApi.H5_SERVER).contains("globalInvoke"));
        assertEquals("javascript:globalInvoke.showAndroidPrivacy()", loadPage(policy));

        // Calls the bridge as the page's script would. The argument page 2 comes back in the list
        // screen's showPrivacyList(2) call.
        String id = AppHost.pageExec(policy, "CommonPlugin", "gotoPrivacyList", "{\"page\":2}");
        assertEquals(10000, reply(id).getInt("code"));
        PrivacyDetailListActivity list = AppHost.follow(PrivacyDetailListActivity.class);
        // findViewsWithText matches text that only contains the search string, ignoring case, so
        // the full text is compared as well.
        assertEquals(list.getString(R.string.text_app_devicelist),
                ((TextView) findText(list, list.getString(R.string.text_app_devicelist))).getText().toString());
        assertEquals("javascript:globalInvoke.showPrivacyList(2)", loadPage(list));

        // a page that names no list gets -1 and nothing opens
        String bad = AppHost.pageExec(policy, "CommonPlugin", "gotoPrivacyList", "{}");
        // With no page argument the plugin answers -1 and starts no screen, which nextStarted
        // confirms by returning null.
        assertEquals(-1, reply(bad).getInt("code"));
        assertEquals(null, AppHost.nextStarted());
    }

    private static View findText(Activity a, String text) {
        ArrayList<View> found = new ArrayList<>();
        a.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // Fails with a readable message before get(0) could throw an index error.
        assertFalse("no view shows " + text, found.isEmpty());
        return found.get(0);
    }

    @Test
    public void s27_managementPageFromMeTabCallsPlatformWithUserToken() throws Exception {
        // Signs in first, because the Me tab's management entry and the token call depend on the
        // stored profile and auth code.
        MainActivity main = signIn();
        MineFragment me = meTab(main);
        // the entry shows once the profile says the default organisation is 体验中心
        AppHost.waitUntil(() -> me.getView().findViewById(R.id.llManage).getVisibility() == View.VISIBLE);
        me.getView().findViewById(R.id.tvGoManage).performClick();
        ManageActivity manage = AppHost.follow(ManageActivity.class);
        assertEquals("javascript:globalInvoke.showManagePage()", loadPage(manage));

        // The token is returned inside data.data, one level below the bridge's own data object.
        String token = AppHost.pageExec(manage, "CommonPlugin", "getUserToken", "{}");
        String authCode = (String) SpUtils.get(app(), "authCode", "");
        // Makes sure sign-in stored an auth code, so the equality below cannot pass with two empty
        // strings.
        assertFalse(authCode.isEmpty());
        assertEquals(authCode, reply(token).getJSONObject("data").getString("data"));

        // The page asks the app to make a platform request for it, with a relative URL and an HTTP
        // method.
        String req = AppHost.pageExec(manage, "CommonPlugin", "appNetworkRequest",
                "{\"url\":\"/homepage/listAppModule\",\"type\":\"get\",\"data\":{}}");
        JSONObject res = reply(req);
        assertEquals(10000, res.getInt("code"));
        // Two codes are checked at two levels: 10000 means the bridge call worked, and data.data
        // holds the platform's JSON body as a string with its own code, 1000.
        JSONObject body = new JSONObject(res.getJSONObject("data").getString("data"));
        assertEquals(1000, body.getInt("code"));

        // the page's back button closes the screen
        String back = AppHost.pageExec(manage, "CommonPlugin", "onClickBack", "{}");
        assertEquals(10000, reply(back).getInt("code"));
        // onClickBack finishes the screen it runs in.
        assertTrue(manage.isFinishing());
    }

    @Test
    public void s27_unknownPluginOrMethodIsAnsweredWithAnError() throws Exception {
        ManageActivity manage = open(ManageActivity.class);
        // An unknown plugin gets 10001 and an unknown method of a known plugin gets 10002, whose
        // message names the plugin and method.
        assertEquals(10001, reply(AppHost.pageExec(manage, "NoSuchPlugin", "x", "{}")).getInt("code"));
        JSONObject noMethod = reply(AppHost.pageExec(manage, "CommonPlugin", "noSuchMethod", "{}"));
        assertEquals(10002, noMethod.getInt("code"));
        assertTrue(noMethod.getString("message").contains("CommonPlugin.noSuchMethod"));
    }

    @Test
    public void s27_aPageOfAnotherSiteGetsNoAnswerFromThePlugins() throws Exception {
        ManageActivity manage = open(ManageActivity.class);
        loadPage(manage);
        // Answered while the WebView is on the app's own page, which shows the silence below comes
        // from the change of site and not from the engine.
        assertEquals(10000, reply(AppHost.pageExec(manage, "CommonPlugin", "getUserToken", "{}")).getInt("code"));
        // a link takes the WebView to another site, whose script asks for the user's token
        page(manage).getWebViewClient().onPageStarted(AppHost.webView(manage), "https://elsewhere.example/page.html", null);
        // Made after the foreign page has started loading, so the engine sees the other site as
        // the current page.
        String token = AppHost.pageExec(manage, "CommonPlugin", "getUserToken", "{}");
        // Gives the engine 300 ms to answer, so an empty reply list means no answer was sent, not
        // that one was still on its way.
        AppHost.drain(300);
        assertTrue(replies(token).isEmpty());
    }

    // ---- S31: CommonPlugin -------------------------------------------------------------------

    @Test
    public void s31_noticePageDownloadsOpensAttachmentAndKeepsValues() throws Exception {
        signIn();
        InfoNoticeActivity notice = open(InfoNoticeActivity.class);
        assertEquals("javascript:globalInvoke.showInfoNotice()", loadPage(notice));

        // The user info comes back as the same JSON string that sign-in stored under userinfo,
        // with "{}" as the default when it is missing.
        String user = AppHost.pageExec(notice, "CommonPlugin", "getUserInfo", "{}");
        assertEquals(SpUtils.get(app(), "userinfo", "{}"), reply(user).getJSONObject("data").getString("data"));

        // The value is sent as the number 18 and read back as the string "18" through getString.
        String set = AppHost.pageExec(notice, "CommonPlugin", "commonSetKeyValue", "{\"commonKey\":\"fontSize\",\"commonValues\":18}");
        assertEquals(10000, reply(set).getInt("code"));
        String get = AppHost.pageExec(notice, "CommonPlugin", "commonGetValueByKey", "{\"commonKey\":\"fontSize\"}");
        assertEquals("18", reply(get).getJSONObject("data").getString("commonValues"));

        // Both download calls name the file by attachmentId and suffix. Before any download, the
        // stored progress for n1 is 0.
        String args = "{\"attachmentId\":\"n1\",\"attachmentSuffix\":\"pdf\"}";
        assertEquals(0, reply(AppHost.pageExec(notice, "CommonPlugin", "getDownloadFile", args))
                .getJSONObject("data").getJSONObject("data").getInt("progress"));
        String dl = AppHost.pageExec(notice, "CommonPlugin", "downloadFile",
                "{\"downloadUrl\":\"" + AppHost.platform.url() + "/rest/download?name=notice-guide.pdf\","
                        + "\"attachmentId\":\"n1\",\"attachmentSuffix\":\"pdf\"}");
        // Waits through the progress replies until one carries progress 100 in data.data.
        awaitReply(dl, r -> r.optJSONObject("data") != null && r.optJSONObject("data").optJSONObject("data") != null
                && r.optJSONObject("data").optJSONObject("data").optInt("progress") == 100);
        // The file is saved in the external cache under download_file, named attachmentId plus "."
        // plus suffix, here n1.pdf.
        File saved = new File(app().getExternalCacheDir(), "download_file/n1.pdf");
        // Waits until the saved file has the server file's full length, so the byte comparison
        // does not read a file still being written.
        AppHost.waitUntil(() -> saved.length() == WebApi.of(AppHost.platform).file("notice-guide.pdf").length);
        assertArrayEquals(WebApi.of(AppHost.platform).file("notice-guide.pdf"), Files.readAllBytes(saved.toPath()));
        assertEquals(100, reply(AppHost.pageExec(notice, "CommonPlugin", "getDownloadFile", args))
                .getJSONObject("data").getJSONObject("data").getInt("progress"));

        // Opening a downloaded attachment starts a chooser intent rather than a chosen viewer.
        String openId = AppHost.pageExec(notice, "CommonPlugin", "openDownloadFile", args);
        assertEquals(10000, reply(openId).getInt("code"));
        Intent chooser = shadowOf(notice).getNextStartedActivity();
        assertNotNull(chooser);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());

        // a file name leaving the download folder is refused
        String escape = AppHost.pageExec(notice, "CommonPlugin", "openDownloadFile",
                "{\"attachmentId\":\"../../x\",\"attachmentSuffix\":\"pdf\"}");
        // An attachmentId holding ../ would resolve outside download_file, and the call gets -1.
        assertEquals(-1, reply(escape).getInt("code"));
    }

    @Test
    public void s31_finishExamWithFaceCheckAfterwardsOpensFaceVerify() throws Exception {
        // Business data set before the screen opens is what getCurrentExamInfo and finishExam
        // read.
        SpUtils.putBusinessData(app(), "currentExamId", "e-100");
        SpUtils.putBusinessData(app(), "currentExamPaper", "p-7");
        SpUtils.putBusinessData(app(), "afterExamFaceNeeded", true);
        ManageActivity page = open(ManageActivity.class);
        JSONObject info = reply(AppHost.pageExec(page, "CommonPlugin", "getCurrentExamInfo", "{}")).getJSONObject("data").getJSONObject("data");
        assertEquals("e-100", info.getString("examId"));
        assertEquals("p-7", info.getString("paperId"));

        String id = AppHost.pageExec(page, "CommonPlugin", "finishExam", "{}");
        assertEquals(10000, reply(id).getInt("code"));
        // With afterExamFaceNeeded true, finishing starts face verification for the stored exam
        // id.
        Intent face = AppHost.nextStarted();
        assertEquals(FaceVerifyActivity.class.getName(), face.getComponent().getClassName());
        assertEquals("e-100", face.getStringExtra("examId"));
        // The default passed here is true, so the assertion needs the intent to hold false
        // explicitly.
        assertFalse(face.getBooleanExtra("isFirstVerify", true));
        assertTrue(page.isFinishing());
    }

    @Test
    public void s31_finishExamThatCannotBeQueriedGivesUpAfterRetriesAndCloses() throws Exception {
        signIn();
        // An exam id the platform does not know makes the status query fail, so every retry fails
        // too.
        SpUtils.putBusinessData(app(), "currentExamId", "no-such-exam");
        ManageActivity page = open(ManageActivity.class);
        // The bridge answers 10000 at once; the retries and closing happen afterwards, so the test
        // waits for isFinishing.
        assertEquals(10000, reply(AppHost.pageExec(page, "CommonPlugin", "finishExam", "{}")).getInt("code"));
        AppHost.waitUntil(page::isFinishing);
        // The toast is the one shown when the queries give up, and no further screen is started.
        assertEquals("网络不给力", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(null, AppHost.nextStarted());
    }

    // ---- S32: LearningPlugin -----------------------------------------------------------------

    @Test
    public void s32_courseQuizPageReadsContextSetsPaperAndOpensCourse() throws Exception {
        SpUtils.putBusinessData(app(), "currentStudyId", "s-1");
        SpUtils.putBusinessData(app(), "currentCourseId", "c-9");
        SpUtils.putBusinessData(app(), "currentExamId", "q-3");
        LearningCourseExamActivity quiz = open(LearningCourseExamActivity.class);
        assertEquals("javascript:globalInvoke.showQuiz()", loadPage(quiz));

        JSONObject course = reply(AppHost.pageExec(quiz, "LearningPlugin", "getCurrentCourseId", "{}")).getJSONObject("data").getJSONObject("data");
        assertEquals("c-9", course.getString("courseId"));
        assertEquals("s-1", course.getString("studyId"));

        assertEquals(10000, reply(AppHost.pageExec(quiz, "LearningPlugin", "setCurrentCoursePaperId", "{\"paperId\":\"qp-5\"}")).getInt("code"));
        // setCurrentCoursePaperId stores qp-5, which getCurrentCourseExamInfo returns as paperId
        // beside the stored exam id.
        JSONObject exam = reply(AppHost.pageExec(quiz, "LearningPlugin", "getCurrentCourseExamInfo", "{}")).getJSONObject("data").getJSONObject("data");
        assertEquals("qp-5", exam.getString("paperId"));
        assertEquals("q-3", exam.getString("examId"));
        // examBelongId comes from the stored study id, s-1.
        assertEquals("s-1", exam.getString("examBelongId"));

        // gotoCourseDetail needs both ids
        assertEquals(-1, reply(AppHost.pageExec(quiz, "LearningPlugin", "gotoCourseDetail", "{\"courseId\":\"c-9\"}")).getInt("code"));
        assertEquals(null, AppHost.nextStarted());
        // With both courseId and studyId the call succeeds and starts the course detail screen.
        assertEquals(10000, reply(AppHost.pageExec(quiz, "LearningPlugin", "gotoCourseDetail",
                "{\"courseId\":\"c-9\",\"studyId\":\"s-1\"}")).getInt("code"));
        Intent detail = AppHost.nextStarted();
        assertEquals(CourseDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("c-9", detail.getStringExtra("courseId"));
        // The default -1 makes sure studyType 2 was put in the intent.
        assertEquals(2, detail.getIntExtra("studyType", -1));
    }

    @Test
    public void s32_finishCourseQuizWithFaceCheckOpensFaceVerify() throws Exception {
        SpUtils.putBusinessData(app(), "currentExamId", "q-3");
        SpUtils.putBusinessData(app(), "isCourseExamNeedAfterVerify", true);
        LearningCourseExamActivity quiz = open(LearningCourseExamActivity.class);
        // With isCourseExamNeedAfterVerify set, finishing the quiz starts face verification and
        // closes the quiz screen.
        assertEquals(10000, reply(AppHost.pageExec(quiz, "LearningPlugin", "finishCourseExam", "{}")).getInt("code"));
        Intent face = AppHost.nextStarted();
        assertEquals(FaceVerifyActivity.class.getName(), face.getComponent().getClassName());
        // The course quiz passes verifyType 2 to face verification.
        assertEquals(2, face.getIntExtra("verifyType", 0));
        assertEquals("q-3", face.getStringExtra("examId"));
        assertTrue(quiz.isFinishing());
    }

    // ---- B16-B24: the bundled plugins ---------------------------------------------------------

    @Test
    public void b16_recordsAudioAndRefusesPlayWithoutFile() throws Exception {
        grant(Manifest.permission.RECORD_AUDIO);
        ManageActivity page = open(ManageActivity.class);
        // The permission was granted first, so startRecord begins at once and answers 10000.
        String start = AppHost.pageExec(page, "AudioPlugin", "startRecord", "{}");
        assertEquals(10000, reply(start).getInt("code"));
        String stop = AppHost.pageExec(page, "AudioPlugin", "stopRecord", "{}");
        String path = reply(stop).getJSONObject("data").getString("filePath");
        // The recording is an .aac file under the voice folder; the path is the assertion message
        // if the check fails.
        assertTrue(path, path.contains("/iflytek/croods/hydra/voice/") && path.endsWith(".aac"));

        // startPlay without filePath gets 20004, and the message names the missing key.
        JSONObject noFile = reply(AppHost.pageExec(page, "AudioPlugin", "startPlay", "{}"));
        assertEquals(20004, noFile.getInt("code"));
        assertTrue(noFile.getString("message").contains("filePath"));
        // nothing is recording any more, so listening is refused
        assertEquals(70005, reply(AppHost.pageExec(page, "AudioPlugin", "recordListener", "{}")).getInt("code"));
    }

    @Test
    public void b16_aSecondPlayWhileTheFirstIsStartingIsRefused() throws Exception {
        grant(Manifest.permission.RECORD_AUDIO);
        ManageActivity page = open(ManageActivity.class);
        AppHost.pageExec(page, "AudioPlugin", "startRecord", "{}");
        String path = reply(AppHost.pageExec(page, "AudioPlugin", "stopRecord", "{}")).getJSONObject("data").getString("filePath");
        // the player takes a second to prepare the recording
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(3000, 1000));
        // Built with JSONObject so the path is escaped correctly inside the argument string.
        String args = new JSONObject().put("filePath", path).toString();
        // The first play starts preparing. With the preparation delay above, it is still preparing
        // when the second call arrives.
        AppHost.pageExec(page, "AudioPlugin", "startPlay", args);
        // The second call finds a play in progress and gets 70011.
        String second = AppHost.pageExec(page, "AudioPlugin", "startPlay", args);
        assertEquals(70011, reply(second).getInt("code"));
        // Lets the one-second preparation finish, then stops play so the player is released.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        AppHost.pageExec(page, "AudioPlugin", "stopPlay", "{}");
    }

    @Test
    public void b16_recordWithoutPermissionAsksAndReportsDenial() throws Exception {
        ManageActivity page = open(ManageActivity.class);
        String start = AppHost.pageExec(page, "AudioPlugin", "startRecord", "{}");
        // Without the permission, startRecord asks for RECORD_AUDIO and holds its reply until the
        // result arrives.
        ShadowActivity.PermissionsRequest asked = shadowOf(page).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.RECORD_AUDIO}, asked.requestedPermissions);
        // -1 is PackageManager.PERMISSION_DENIED, delivered the way the system would deliver a
        // refusal.
        page.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{-1});
        ShadowLooper.idleMainLooper();
        // After the looper runs the result, the held call is answered with 60001.
        assertEquals(60001, reply(start).getInt("code"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void b17_choosesImagesFromPickerAndPreviewsThem() throws Exception {
        grant(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ManageActivity page = open(ManageActivity.class);
        // Asking for 11 images is refused with 70051 and no picker opens. Asking for 2 opens it
        // below.
        assertEquals(70051, reply(AppHost.pageExec(page, "ImagePlugin", "choose", "{\"count\":11}")).getInt("code"));

        String choose = AppHost.pageExec(page, "ImagePlugin", "choose", "{\"count\":2}");
        // The plugin starts ImageGridActivity for a result, so the test holds that intent in order
        // to return the result.
        Intent picker = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(ImageGridActivity.class.getName(), picker.getComponent().getClassName());
        // The photo is written to the public Pictures folder, where the picker can list it. Native
        // graphics mode makes compress write a real JPEG.
        File photo = new File(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_PICTURES), "photo.jpg");
        photo.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Opens the picker with the plugin's own intent, so it honours the requested count.
        ImageGridActivity grid = AppHost.open(ImageGridActivity.class, picker);
        AppHost.withText(grid.getWindow().getDecorView(), "photo.jpg").performClick();
        // Selects the photo and then presses the confirm button, which sets the picker's result.
        AppHost.withText(grid.getWindow().getDecorView(), "确定").performClick();
        // Hands the picker's result code and data back to the page's activity, which answers the
        // pending choose call.
        shadowOf(page).receiveResult(picker, shadowOf(grid).getResultCode(), shadowOf(grid).getResultIntent());
        JSONObject chosen = reply(choose);
        assertEquals(10000, chosen.getInt("code"));
        assertTrue(chosen.toString().contains(".jpg"));

        String preview = AppHost.pageExec(page, "ImagePlugin", "preview", "{\"paths\":[\"" + photo.getPath() + "\"],\"index\":0}");
        assertEquals(10000, reply(preview).getInt("code"));
        assertEquals(ImageBrowseActivity.class.getName(), AppHost.nextStarted().getComponent().getClassName());
        // preview with no paths gets 20003.
        assertEquals(20003, reply(AppHost.pageExec(page, "ImagePlugin", "preview", "{\"index\":5}")).getInt("code"));
    }

    @Test
    public void b18_unzipsAndOpensFilesAndListsThemByType() throws Exception {
        grant(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The zip goes to external storage under docs, which also serves as the root for the file
        // listing below.
        File zip = new File(android.os.Environment.getExternalStorageDirectory(), "docs/pack.zip");
        zip.getParentFile().mkdirs();
        // One UTF-8 text entry is enough to check that names and non-ASCII content survive the
        // unzip.
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("readme.txt"));
            out.write("课程资料".getBytes(StandardCharsets.UTF_8));
            out.closeEntry();
        }
        ManageActivity page = open(ManageActivity.class);
        String unzip = AppHost.pageExec(page, "FilePlugin", "unzip", "{\"filePath\":\"" + zip.getPath() + "\"}");
        // finalReply skips any progress replies and waits for the one with status 0, which carries
        // destPath.
        JSONObject done = finalReply(unzip);
        assertEquals(done.toString(), 10000, done.getInt("code"));
        String dest = done.getJSONObject("data").getString("destPath");
        File readme = new File(dest, "readme.txt");
        assertEquals("课程资料", new String(Files.readAllBytes(readme.toPath()), StandardCharsets.UTF_8));

        String open = AppHost.pageExec(page, "FilePlugin", "open", "{\"filePath\":\"" + readme.getPath() + "\"}");
        assertEquals(10000, reply(open).getInt("code"));
        assertEquals(Intent.ACTION_VIEW, AppHost.nextStarted().getAction());
        // A path that does not exist gets 50003 and opens nothing.
        assertEquals(50003, reply(AppHost.pageExec(page, "FilePlugin", "open", "{\"filePath\":\"/nope.txt\"}")).getInt("code"));

        // In the Java source \\\\ becomes \\ in the JSON, which decodes to the regex \.zip$,
        // matching only names ending in .zip, such as pack.zip.
        String list = AppHost.pageExec(page, "FilePlugin", "choose",
                "{\"rootDir\":\"" + zip.getParent() + "\",\"regular\":\"\\\\.zip$\"}");
        // The data is an array of the matched files. Only pack.zip sits in docs, so exactly one is
        // found.
        JSONArray found = reply(list).getJSONArray("data");
        assertEquals(1, found.length());
        assertTrue(found.toString().contains("pack.zip"));
    }

    @Test
    public void b19_reverseGeocodesAndReportsPositionsUntilClosed() throws Exception {
        Address address = new Address(java.util.Locale.CHINA);
        address.setCountryName("中国");
        address.setAdminArea("安徽省");
        address.setLocality("合肥市");
        address.setSubLocality("蜀山区");
        ManageActivity page = open(ManageActivity.class);
        Object geo = plugin(page, "GeoPlugin");
        // The plugin's location client is private. Reflection reaches it so the test can shadow
        // the Geocoder it uses.
        java.lang.reflect.Field client = geo.getClass().getDeclaredField("mLocationClient");
        client.setAccessible(true);
        ShadowGeocoder geocoder = Shadow.extract(
                ((com.iflytek.croods.geo.LocationClient) client.get(geo)).getGeoCoder());
        // Every reverse lookup through this Geocoder now returns the one prepared address.
        geocoder.setFromLocation(Collections.singletonList(address));
        // getLocation with lat but no lng gets 20004; with both, it returns the address fields
        // city and province.
        assertEquals(20004, reply(AppHost.pageExec(page, "GeoPlugin", "getLocation", "{\"lat\":31.8}")).getInt("code"));
        JSONObject addr = reply(AppHost.pageExec(page, "GeoPlugin", "getLocation", "{\"lat\":31.8,\"lng\":117.2}")).getJSONObject("data");
        assertEquals("合肥市", addr.getString("city"));
        assertEquals("安徽省", addr.getString("province"));

        // Live positions need the fine location permission and an enabled GPS provider. Both are
        // set only after the lookup, which needs neither.
        grant(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // open keeps its reply channel open and reports each position update, here asked for every
        // 1000 ms.
        String open = AppHost.pageExec(page, "GeoPlugin", "open", "{\"interval\":1000}");
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(31.82);
        here.setLongitude(117.22);
        here.setTime(System.currentTimeMillis());
        // Feeds a GPS fix to the shadow LocationManager, and the one-second idle runs the
        // callbacks it posts.
        shadowOf(lm).simulateLocation(here);
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        JSONObject pos = reply(open);
        // Status 1 marks an ongoing report rather than a final reply, and the latitude matches the
        // simulated fix.
        assertEquals(1, pos.getInt("status"));
        assertEquals(31.82, pos.getJSONObject("data").getDouble("lat"), 1e-6);

        assertEquals(10000, reply(AppHost.pageExec(page, "GeoPlugin", "close", "{}")).getInt("code"));
        // A second close, with nothing left open, gets 70019.
        assertEquals(70019, reply(AppHost.pageExec(page, "GeoPlugin", "close", "{}")).getInt("code"));
    }

    @Test
    public void b20_keyValueStoreAndStoragePermission() throws Exception {
        ManageActivity page = open(ManageActivity.class);
        // the storage permission plugin has no methods: the page's first call creates it, and it asks
        assertEquals(10002, reply(AppHost.pageExec(page, "CrossPermStorage", "request", "{}")).getInt("code"));
        // Creating the plugin is what asks for WRITE_EXTERNAL_STORAGE, even though the method call
        // itself fails.
        ShadowActivity.PermissionsRequest asked = shadowOf(page).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, asked.requestedPermissions);
        // Denying with -1 (PERMISSION_DENIED) makes the app show a toast.
        page.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{-1});
        assertNotNull(org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        // add stores each key of the object separately in the default shared preferences, so theme
        // can be read straight back from them.
        assertEquals(10000, reply(AppHost.pageExec(page, "StoragePlugin", "add", "{\"theme\":\"dark\",\"size\":3,\"sound\":true}")).getInt("code"));
        assertEquals("dark", PreferenceManager.getDefaultSharedPreferences(app()).getString("theme", null));
        // get takes a comma-separated list of keys and returns each one with its stored type, so
        // size comes back as the number 3.
        JSONObject got = reply(AppHost.pageExec(page, "StoragePlugin", "get", "{\"key\":\"theme,size\"}")).getJSONObject("data");
        assertEquals("dark", got.getString("theme"));
        assertEquals(3, got.getInt("size"));
        // get without a key gets 20004.
        assertEquals(20004, reply(AppHost.pageExec(page, "StoragePlugin", "get", "{}")).getInt("code"));
        assertEquals(10000, reply(AppHost.pageExec(page, "StoragePlugin", "remove", "{\"key\":\"theme\"}")).getInt("code"));
        JSONObject all = reply(AppHost.pageExec(page, "StoragePlugin", "getAll", "{}")).getJSONObject("data");
        assertFalse(all.has("theme"));
        assertTrue(all.getBoolean("sound"));
        assertEquals(10000, reply(AppHost.pageExec(page, "StoragePlugin", "removeAll", "{}")).getInt("code"));
        // removeAll leaves the default preferences empty, including sound, which remove did not
        // touch.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app()).getAll().isEmpty());
    }

    @Test
    public void b21_formUploadSendsFilesToServer() throws Exception {
        File doc = file("homework.txt", "作业答案".getBytes(StandardCharsets.UTF_8));
        File photo = file("homework.jpg", new byte[] {1, 2, 3});
        ManageActivity page = open(ManageActivity.class);
        // Without files the upload gets 20004; with a file that does not exist it gets 50003
        // before anything is sent.
        assertEquals(20004, reply(AppHost.pageExec(page, "AdditionalUploadPlugin", "upload", "{\"method\":\"homework.save\"}")).getInt("code"));
        assertEquals(50003, reply(AppHost.pageExec(page, "AdditionalUploadPlugin", "upload",
                "{\"method\":\"homework.save\",\"files\":{\"file\":[\"/no/such.txt\"]}}")).getInt("code"));

        String up = AppHost.pageExec(page, "AdditionalUploadPlugin", "upload", "{\"method\":\"homework.save\","
                + "\"files\":{\"file\":[\"file://" + doc.getPath() + "\",\"file://" + photo.getPath() + "\"]},\"formData\":\"{\\\"taskId\\\":\\\"t-8\\\"}\"}");
        JSONObject res = reply(up);
        assertEquals(10000, res.getInt("code"));
        assertTrue(res.getJSONObject("data").getBoolean("success"));
        // The reply's inner data names homework.txt, the first file in the list.
        assertEquals("homework.txt", res.getJSONObject("data").getJSONObject("data").getString("fileName"));
        // The server records each upload's form fields. The first record holds both the method and
        // the fields from formData.
        Map<String, String> sent = WebApi.of(AppHost.platform).uploads().get(0);
        assertEquals("homework.save", sent.get("method"));
        assertEquals("t-8", sent.get("taskId"));
        assertArrayEquals(Files.readAllBytes(doc.toPath()), WebApi.of(AppHost.platform).file("homework.txt"));
        assertArrayEquals(new byte[] {1, 2, 3}, WebApi.of(AppHost.platform).file("homework.jpg"));
    }

    @Test
    public void b22_playsVideoOverThePage() throws Exception {
        ManageActivity page = open(ManageActivity.class);
        // play without url gets 20003.
        assertEquals(20003, reply(AppHost.pageExec(page, "SystemVideoPlugin", "play", "{}")).getInt("code"));
        String play = AppHost.pageExec(page, "SystemVideoPlugin", "play", "{\"url\":\"" + AppHost.platform.url() + "/rest/download?name=intro.mp4\",\"title\":\"课程介绍\"}");
        JSONObject res = reply(play);
        assertEquals(10000, res.getInt("code"));
        assertEquals(1, res.getInt("status"));
        // The player view is added to the WebView's parent as its last child, so it is drawn over
        // the page.
        ViewGroup overPage = (ViewGroup) AppHost.webView(page).getParent();
        View video = overPage.getChildAt(overPage.getChildCount() - 1);
        assertTrue(video instanceof VideoPlayView);
        // a user who granted no storage permission still gets the network video, and is not asked
        assertEquals("the video is shown", View.VISIBLE, video.getVisibility());
        // Playing a network video makes no permission request, so the shadow has none recorded.
        assertNull(shadowOf(page).getLastRequestedPermission());
    }

    @Test
    public void b23_uploadsWithProgressAndInChunksAndOpensTaskList() throws Exception {
        byte[] content = new byte[5000];
        // The bytes run 0 to 250 and repeat, so the content is not uniform and a lost or shifted
        // range changes the comparison.
        for (int i = 0; i < content.length; i++) content[i] = (byte) (i % 251);
        File video = file("lesson.bin", content);
        ManageActivity page = open(ManageActivity.class);
        String url = AppHost.platform.url() + "/rest/upload";
        // Without localFilePath the upload gets 20004.
        assertEquals(20004, reply(AppHost.pageExec(page, "UploadPlugin", "upload", "{\"url\":\"" + url + "\"}")).getInt("code"));

        String up = AppHost.pageExec(page, "UploadPlugin", "upload", "{\"url\":\"" + url + "\",\"localFilePath\":\"" + video.getPath()
                + "\",\"fileFieldName\":\"media\"}");
        // Waits past the progress replies for the one carrying code 10000.
        JSONObject done = awaitReply(up, r -> r.optInt("code") == 10000);
        assertTrue(done.getJSONObject("data").getBoolean("success"));
        assertArrayEquals(content, WebApi.of(AppHost.platform).file("lesson.bin"));
        // The server records the file under the field named by fileFieldName as name:length, here
        // lesson.bin:5000.
        assertEquals("lesson.bin:5000", WebApi.of(AppHost.platform).uploads().get(0).get("media"));

        // Each of the five characters takes 3 bytes in UTF-8, so 300 repeats give 4500 bytes,
        // which 1024-byte chunks split into 5.
        byte[] other = "第二份资料".repeat(300).getBytes(StandardCharsets.UTF_8);
        File notes = file("notes.txt", other);
        // filePaths is a JSON array written as a string, so its quotes are escaped twice in the
        // Java source.
        String chunks = AppHost.pageExec(page, "UploadPlugin", "uploadFiles", "{\"url\":\"" + url + "\",\"filePaths\":\"[\\\""
                + notes.getPath() + "\\\"]\",\"chunkSize\":1024}");
        // Waits until a reply's data reports uploadStatus 2, the state after which the file is
        // checked on the server.
        awaitReply(chunks, r -> r.optJSONObject("data") != null && r.optJSONObject("data").optInt("uploadStatus") == 2);
        assertArrayEquals(other, WebApi.of(AppHost.platform).file("notes.txt"));
        // A lower bound: the earlier upload and the chunks together must leave at least five
        // records.
        assertTrue(WebApi.of(AppHost.platform).uploads().size() >= 5);

        // openFileUpload answers 10000 and starts the upload task list, which follow then builds.
        assertEquals(10000, reply(AppHost.pageExec(page, "UploadPlugin", "openFileUpload", "{}")).getInt("code"));
        AppHost.follow(UploadTaskActivity.class);
    }

    @Test
    public void b24_downloadsFileAndRefusesDuplicateAndBadDirectory() throws Exception {
        ManageActivity page = open(ManageActivity.class);
        String url = AppHost.platform.url() + "/rest/download?name=course-outline.txt";
        // A downloadDir that climbs out with ../ gets 70027 before any download starts.
        assertEquals(70027, reply(AppHost.pageExec(page, "DownloadPlugin", "download",
                "{\"url\":\"" + url + "\",\"downloadDir\":\"../../etc\"}")).getInt("code"));
        // The file is saved under courses in the framework's SD card folder, which the download
        // reply reports as path and fileName.
        String dl = AppHost.pageExec(page, "DownloadPlugin", "download", "{\"url\":\"" + url + "\",\"downloadDir\":\"courses\"}");
        // the page's thread is busy while the small file downloads, so the worker's reports queue up
        File arriving = new File(com.iflytek.hydra.framework.HydraConstants.SDCARD_PATH, "courses/course-outline.txt");
        // Polls for the file for at most 500 × 20 ms, about ten seconds, then sleeps 200 ms more,
        // while the main looper is left unrun.
        for (int i = 0; i < 500 && !arriving.exists(); i++) Thread.sleep(20);
        Thread.sleep(200);
        // Waits for the one reply that is both final and successful, skipping the earlier queued
        // progress reports.
        JSONObject done = awaitReply(dl, r -> r.optInt("status") == 0 && r.optInt("code") == 10000);
        // each queued report keeps its own status: the page is told of the finish once
        assertEquals(1, replies(dl).stream().filter(r -> r.optInt("status") == 0).count());
        // The saved file is rebuilt from the reply's path and fileName, so the check covers what
        // the page is told, not only what is on disk.
        File saved = new File(done.getJSONObject("data").getString("path"), done.getJSONObject("data").getString("fileName"));
        assertEquals(done.toString(), "course-outline.txt", saved.getName());
        assertEquals("courses", saved.getParentFile().getName());
        assertArrayEquals(WebApi.of(AppHost.platform).file("course-outline.txt"), Files.readAllBytes(saved.toPath()));
        // A download call with no url gets 20004.
        assertEquals(20004, reply(AppHost.pageExec(page, "DownloadPlugin", "download", "{}")).getInt("code"));

        // the task page downloads what the page hands it
        String other = AppHost.platform.url() + "/rest/download?name=notice-guide.pdf";
        // urls is a JSON array given as a string. The task screen downloads each URL into the
        // named folder.
        assertEquals(10000, reply(AppHost.pageExec(page, "DownloadPlugin", "downloadTask",
                "{\"urls\":\"[\\\"" + other + "\\\"]\",\"downloadDir\":\"tasks\"}")).getInt("code"));
        AppHost.follow(DownTaskActivity.class);
        // The task download runs on after the call returns, so the test waits until the file
        // reaches the server file's full length.
        File got = new File(com.iflytek.hydra.framework.HydraConstants.SDCARD_PATH, "tasks/notice-guide.pdf");
        AppHost.waitUntil(() -> got.length() == WebApi.of(AppHost.platform).file("notice-guide.pdf").length);
    }
}
