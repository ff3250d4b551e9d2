/*
 * Robolectric tests that drive the exam screens the way a user would: sign in, open an exam's
 * detail, start it, pass face checks, answer the paper and reach the result or report. Each test
 * starts a fresh AppHost and talks to its platform over HTTP, both through the screens and
 * directly as the H5 paper page would, using the token the sign-in stored. Started screens are
 * read one at a time from AppHost, and the static helpers consume them in order, so each test must
 * await every screen it triggers before checking the next. Outcomes are then checked on views,
 * stored business data and the attempts the platform records.
 */
package com.elsavan.examination;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.elsavan.examination.mvp.ui.activity.MainActivity;
import com.elsavan.examination.mvp.ui.activity.exam.ExamDetailActivity;
import com.elsavan.examination.mvp.ui.activity.exam.ExamReportActivity;
import com.elsavan.examination.mvp.ui.activity.exam.ExaminationFlowActivity;
import com.elsavan.examination.mvp.ui.activity.exam.FaceVerifyActivity;
import com.elsavan.examination.mvp.ui.activity.exam.FinalExamResultActivity;
import com.elsavan.examination.mvp.ui.activity.exam.MonitorUploadActivity;
import com.elsavan.examination.mvp.ui.activity.exam.honesty.HonestyRecordActivity;
import com.elsavan.examination.mvp.ui.activity.vacation.VacationActivity;
import com.elsavan.examination.mvp.ui.activity.user.DomainLoginActivity;
import com.elsavan.examination.base.ServerApi;
import com.elsavan.examination.utils.SpUtils;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import io.fotoapparat.Fotoapparat;
import standin.ExamApi;

/** E2-E7: exam detail, start with face checks, sitting with proctoring, upload, result and report. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = AppHost.NumericAddresses.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ExamTest {

    /**
     * Clears any picture an earlier test gave Fotoapparat, so a face check fails until a test sets
     * one; the first click in the matching-face test depends on this.
     */
    @Before
    public void setUp() {
        AppHost.start();
        Fotoapparat.setPicture(null);
    }

    /**
     * Stops the host after every test so no sign-in or platform state leaks into the next one.
     */
    @After
    public void endRun() {
        AppHost.stop();
    }

    // ---- helpers -------------------------------------------------------------------------------


    /** The exam detail as the exam list opens it. */
    private static ExamDetailActivity detail(String examId) {
        // The detail screen needs only the exam id; everything else is loaded from the platform.
        Intent intent = new Intent(AppHost.app(), ExamDetailActivity.class).putExtra("examId", examId);
        ExamDetailActivity d = AppHost.open(ExamDetailActivity.class, intent);
        // Returns only once the exam name is filled, so the caller sees the detail after its
        // server load rather than an empty layout.
        AppHost.waitUntil(() -> text(d, R.id.tvExamName).length() > 0);
        return d;
    }

    /**
     * Casts the view, so the id must belong to a TextView or a subclass of it; any other view
     * throws ClassCastException.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static Intent awaitStarted(Class<?> screen) {
        // A one-element array lets the lambda store the intent, since a lambda can only capture
        // effectively final locals.
        Intent[] next = new Intent[1];
        // Polls until the host reports a started screen; each call consumes that intent, so
        // intents are awaited in the order they were started.
        AppHost.waitUntil(() -> (next[0] = AppHost.nextStarted()) != null);
        // Compares class names, so a different screen started first fails here instead of being
        // skipped.
        assertEquals(screen.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    /** The phone grants the camera, its front camera detects faces and overlays are allowed. */
    private static void deviceReady() {
        // Grants the camera permission on the shadow application, so the screens under test do not
        // stop at a permission request.
        shadowOf(AppHost.app()).grantPermissions(Manifest.permission.CAMERA);
        Camera cam = Camera.open(Camera.CameraInfo.CAMERA_FACING_FRONT);
        Camera.Parameters p = cam.getParameters();
        // Sets the front camera's hardware face limit to 5, so the camera reports face detection.
        p.set("max-num-detected-faces-hw", 5);
        cam.setParameters(p);
        // Released right away so the camera is free again for the screen under test.
        cam.release();
        // Overlay permission is needed for the floating camera view that proctored sittings put
        // over the paper.
        ShadowSettings.setCanDrawOverlays(true);
    }

    /**
     * Signs in on the organisation login screen as a user would; the main screen it opens is not
     * created (the exam screens are opened as the exam list or the to-do list would open them).
     */
    private static void signIn(String orgCode, String account, String password) {
        // A null intent opens the login screen as the launcher would.
        DomainLoginActivity login = AppHost.open(DomainLoginActivity.class, null);
        ((EditText) login.findViewById(R.id.etOrgCode)).setText(orgCode);
        ((EditText) login.findViewById(R.id.etAccount)).setText(account);
        ((EditText) login.findViewById(R.id.etPwd)).setText(password);
        ((CheckBox) login.findViewById(R.id.cbPrivacy)).setChecked(true);
        AppHost.click(login, R.id.btnLogin);
        // Consumes the main-screen start, so later awaits see the screen started after it.
        awaitStarted(MainActivity.class);
    }

    /** The face state the Me tab stores from the profile: 0 = collected and approved. */
    private static void faceCollected() {
        // Stored directly under the key the Me tab uses, so exam screens treat the face as already
        // registered without a profile load.
        SpUtils.put(AppHost.app(), "is_face_collected", 0);
    }

    /** An HTTP call to the platform as the H5 page makes it (with the user's token). */
    private static JSONObject page(String method, String path, String json) throws Exception {
        // Builds the address from the host platform's base URL; the token is the authCode saved at
        // sign-in, or an empty string when none was stored.
        HttpURLConnection http = (HttpURLConnection) new URL(AppHost.platform.url() + path).openConnection();
        http.setRequestMethod(method);
        http.setRequestProperty("user-token", (String) SpUtils.get(AppHost.app(), "authCode", ""));
        // A body is written only when json is given; GET calls pass null and send none.
        if (json != null) {
            http.setDoOutput(true);
            http.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = http.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        // getInputStream throws IOException on an HTTP error status, so such a reply fails the
        // test instead of being parsed.
        try (InputStream in = http.getInputStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    /** The H5 paper: opens it, answers the questions and hands them in. */
    private static void answer(String examId, String... answers) throws Exception {
        JSONObject paper = page("GET", "/platform/paper/get?examId=" + examId, null);
        // 1000 is the success code these tests expect from the platform; the whole reply is the
        // assertion message, so failures show the body.
        assertEquals(paper.toString(), 1000, paper.getInt("code"));
        JSONArray qs = paper.getJSONObject("data").getJSONArray("questions");
        // The first question must come without its answer key, as the paper is served to a
        // candidate.
        assertFalse(qs.getJSONObject(0).has("key"));
        JSONArray list = new JSONArray();
        // Answers are matched to questions by position; more answers than questions makes
        // getJSONObject throw JSONException.
        for (int i = 0; i < answers.length; i++) {
            list.put(new JSONObject().put("questionId", qs.getJSONObject(i).getString("questionId")).put("answer", answers[i]));
        }
        JSONObject saved = page("POST", "/platform/submissionScore/saveAnswer",
                new JSONObject().put("examId", examId).put("answers", list).toString());
        assertEquals(1000, saved.getInt("code"));
    }

    /** The face the user registered, as the Me tab serves it. */
    private static byte[] registeredFace() throws Exception {
        // Fetched without setting a method, so a default GET; the bytes are later given to
        // Fotoapparat as the photo that should match.
        HttpURLConnection http = (HttpURLConnection) new URL(AppHost.platform.url() + "/platform/mine/downLoadFace").openConnection();
        http.setRequestProperty("user-token", (String) SpUtils.get(AppHost.app(), "authCode", ""));
        try (InputStream in = http.getInputStream()) {
            return in.readAllBytes();
        }
    }

    /** zhaoliu (face registered) starts the proctored exam from its detail; returns the face check. */
    private static FaceVerifyActivity startProctoredExam() {
        // Order matters: sign-in gives the token, the face flag and the device must be ready
        // before the detail is clicked, or the face check is not reached.
        signIn("yszx", "zhaoliu", "Exam12345");
        faceCollected();
        deviceReady();
        ExamDetailActivity d = detail("e-103");
        AppHost.click(d, R.id.tvStartExam);
        Intent face = awaitStarted(FaceVerifyActivity.class);
        // Starting from the detail marks the check as the one before the exam.
        assertTrue(face.getBooleanExtra("isFirstVerify", false));
        return AppHost.open(FaceVerifyActivity.class, face);
    }

    private static List<ExamApi.Attempt> attempts(String userId, String examId) {
        // Reads attempts straight from the platform, bypassing the screens.
        return ExamApi.of(AppHost.platform).attempts(userId, examId);
    }

    // ---- E2 detail -------------------------------------------------------------------------------

    @Test
    public void e2_detailShowsResitScoreAnalysisAndHonestyRecord() {
        signIn("tyzx", "zhangsan", "Exam12345");
        ExamDetailActivity d = detail("e-104");
        assertEquals("质量管理考试", text(d, R.id.tvExamName));
        assertEquals("未通过", text(d, R.id.tvExamStatus));
        assertEquals("50分", text(d, R.id.tvScore));
        assertTrue(text(d, R.id.tvExamTime).startsWith("补考时间："));
        assertTrue(d.findViewById(R.id.tvStartExam).isEnabled());
        assertEquals("查看解析", text(d, R.id.tvAnalyze));

        // Viewing the analysis stores the last attempt's exam and paper ids (e-104-1 and p-104) as
        // current, which the report screen then reads.
        AppHost.click(d, R.id.tvAnalyze);
        awaitStarted(ExamReportActivity.class);
        assertEquals("e-104-1", SpUtils.getBusinessData(d, "currentExamId", ""));
        assertEquals("p-104", SpUtils.getBusinessData(d, "currentExamPaper", ""));

        assertEquals(View.VISIBLE, d.findViewById(R.id.tvMonitorRecord).getVisibility());
        AppHost.click(d, R.id.tvMonitorRecord);
        HonestyRecordActivity honesty = AppHost.follow(HonestyRecordActivity.class);
        ListView groups = honesty.findViewById(R.id.lvHonestyRecord);
        // Waits for the two groups of honesty records to load.
        AppHost.waitUntil(() -> groups.getAdapter().getCount() == 2);
    }

    @Test
    public void e2_examNotYetOpenCannotStartButOffersLeave() {
        signIn("tyzx", "zhangsan", "Exam12345");
        ExamDetailActivity d = detail("e-101");
        assertEquals("开始考试", text(d, R.id.tvStartExam));
        // Disabled because the exam has not opened yet, though the label still reads as a start
        // button.
        assertFalse(d.findViewById(R.id.tvStartExam).isEnabled());

        AppHost.click(d, R.id.tvVacate);
        // The leave request carries both the exam id and its task id.
        Intent leave = awaitStarted(VacationActivity.class);
        assertEquals("e-101", leave.getStringExtra("examId"));
        assertEquals("t-101", leave.getStringExtra("examTaskId"));
    }

    @Test
    public void e2_startAfterViewingTheAnalysisSitsTheExamNotTheLastAttempt() {
        signIn("yszx", "zhaoliu", "Exam12345");
        deviceReady();
        ExamDetailActivity d = detail("e-104");
        AppHost.click(d, R.id.tvAnalyze);
        awaitStarted(ExamReportActivity.class);
        // back on the detail, which reloads (the resit paper is current again), the user starts
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(d);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(d);
        AppHost.waitUntil(() -> "p-104b".equals(SpUtils.getBusinessData(d, "currentExamPaper", "")));
        AppHost.click(d, R.id.tvStartExam);
        awaitStarted(ExaminationFlowActivity.class);
        // the paper's page reads, and hands in, the exam stored as current
        assertEquals("e-104", SpUtils.getBusinessData(d, "currentExamId", ""));
    }

    // ---- E3 start --------------------------------------------------------------------------------

    @Test
    public void e3_openExamPassesTheServerCheckAndOpensThePaper() {
        signIn("tyzx", "zhangsan", "Exam12345");
        deviceReady();
        ExamDetailActivity d = detail("e-102");
        AppHost.click(d, R.id.tvStartExam);
        Intent flow = awaitStarted(ExaminationFlowActivity.class);
        assertEquals("e-102", flow.getStringExtra("examId"));
        // The detail finishes once the paper opens, so back does not return to it.
        assertTrue(d.isFinishing());
    }

    @Test
    public void e3_proctoredExamRegistersTheFaceWithTheVerifierFirst() {
        FaceVerifyActivity face = startProctoredExam();
        // Starting a proctored exam first enrols the user u-4 with the verifier.
        assertTrue(ExamApi.of(AppHost.platform).enrolled("u-4"));
        // The monitoring auth id is the organisation code joined to the user id with an
        // underscore: yszx and u-4 give yszx_u-4.
        assertEquals("yszx_u-4", SpUtils.getBusinessData(face, "monitorAuthId", ""));
        assertEquals(true, SpUtils.getBusinessData(face, "currentExamMonitoringEnable", false));
    }

    // ---- E4 face verification ---------------------------------------------------------------------

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void e4_matchingFaceOpensThePaperAndAnotherFaceIsRejected() throws Exception {
        FaceVerifyActivity face = startProctoredExam();

        // With no picture set the check fails: the toast shows the failure text, no screen starts,
        // and the button is enabled again for another try.
        AppHost.click(face, R.id.btn_takePhoto);
        AppHost.waitUntil(() -> face.findViewById(R.id.btn_takePhoto).isEnabled());
        assertEquals(face.getString(R.string.text_fail_faceverify), ShadowToast.getTextOfLatestToast());
        assertNull(AppHost.nextStarted());

        // The registered face is what makes the second attempt match.
        Fotoapparat.setPicture(registeredFace());
        AppHost.click(face, R.id.btn_takePhoto);
        Intent flow = awaitStarted(ExaminationFlowActivity.class);
        assertEquals("e-103", flow.getStringExtra("examId"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void e4_faceCheckAfterTheExamSubmitsItAndShowsTheResult() throws Exception {
        signIn("yszx", "zhaoliu", "Exam12345");
        // Answers are saved before the check, since the check after the exam hands the paper in.
        answer("e-103", "A", "A");
        Intent intent = new Intent(AppHost.app(), FaceVerifyActivity.class)
                .putExtra("isFirstVerify", false).putExtra("examId", "e-103");
        FaceVerifyActivity face = AppHost.open(FaceVerifyActivity.class, intent);
        // The time hint is shown only for the check after the exam, when isFirstVerify is false.
        assertEquals(View.VISIBLE, face.findViewById(R.id.tv_timeHint).getVisibility());

        Fotoapparat.setPicture(registeredFace());
        AppHost.click(face, R.id.btn_takePhoto);
        FinalExamResultActivity result = AppHost.follow(FinalExamResultActivity.class);
        AppHost.waitUntil(() -> text(result, R.id.tvScore).equals("100分"));
        assertEquals("恭喜你，考试通过", text(result, R.id.tvEncourage));
        // Two answers of A score 100; the attempt then records state 5.
        assertEquals(5, attempts("u-4", "e-103").get(0).state);
    }

    // ---- E5 sitting -------------------------------------------------------------------------------

    @Test
    public void e5_answersAreScoredAgainstTheKeyAndAPassReturnsToTheDetail() throws Exception {
        signIn("tyzx", "zhangsan", "Exam12345");
        deviceReady();
        ExamDetailActivity d = detail("e-102");
        AppHost.click(d, R.id.tvStartExam);
        ExaminationFlowActivity flow = AppHost.follow(ExaminationFlowActivity.class);
        // The paper screen loads the H5 server address into its web view.
        assertEquals(ServerApi.H5_SERVER, ((ShadowWebView) Shadow.extract(AppHost.webView(flow))).getLastLoadedUrl());
        answer("e-102", "A", "DBA", "A", "A");
        // Calls the CommonPlugin finishExam action as the H5 page would once the candidate hands
        // in.
        AppHost.pageExec(flow, "CommonPlugin", "finishExam", "{}");
        ExamDetailActivity after = AppHost.follow(ExamDetailActivity.class);
        AppHost.waitUntil(() -> text(after, R.id.tvExamStatus).equals("已通过"));
        // The detail shows the score without the 分 suffix that the result screen uses.
        assertEquals("75", text(after, R.id.tvScore));
        // After a pass the start button is hidden.
        assertEquals(View.GONE, after.findViewById(R.id.tvStartExam).getVisibility());
    }

    @Test
    public void e5_proctoredSittingPutsTheCameraOverlayOverThePaper() throws Exception {
        signIn("tyzx", "zhangsan", "Exam12345");
        SpUtils.putBusinessData(AppHost.app(), "currentExamMonitoringEnable", true);
        // an exam whose proctoring frequency is unset (0 checks per 10 minutes)
        SpUtils.putBusinessData(AppHost.app(), "currentExamMonitoringTimes", 0);
        deviceReady();
        Intent intent = new Intent(AppHost.app(), ExaminationFlowActivity.class).putExtra("examId", "e-103");
        ExaminationFlowActivity flow = AppHost.open(ExaminationFlowActivity.class, intent);
        // Reads the private field mFloatLayout by reflection, so renaming that field breaks this
        // test.
        java.lang.reflect.Field overlay = ExaminationFlowActivity.class.getDeclaredField("mFloatLayout");
        overlay.setAccessible(true);
        View camera = ((View) overlay.get(flow)).findViewById(R.id.tvCameraView);
        assertNotNull(camera);
    }

    @Test
    public void e5_failedResitIsScoredAndTheResultListsBothSittings() throws Exception {
        signIn("yszx", "zhaoliu", "Exam12345");
        faceCollected();
        deviceReady();
        ExamDetailActivity d = detail("e-104");
        AppHost.click(d, R.id.tvStartExam);
        ExaminationFlowActivity flow = AppHost.follow(ExaminationFlowActivity.class);
        answer("e-104", "A", "A");
        AppHost.pageExec(flow, "CommonPlugin", "finishExam", "{}");
        FinalExamResultActivity result = AppHost.follow(FinalExamResultActivity.class);
        ListView records = result.findViewById(R.id.lvExamRecords);
        // The adapter is null until the records load, so it is checked before the count; two
        // records mean both sittings are listed.
        AppHost.waitUntil(() -> records.getAdapter() != null && records.getAdapter().getCount() == 2);
        assertEquals("很遗憾，补考未通过", ((TextView) AppHost.shown(R.id.tvMessage)).getText().toString());
        // The second attempt was sat on the resit paper p-104b.
        assertEquals("p-104b", attempts("u-4", "e-104").get(1).paperId);
    }

    // ---- E6 upload --------------------------------------------------------------------------------

    @Test
    public void e6_pendingProctorPhotosAreUploadedBeforeTheExamIsSubmitted() throws Exception {
        signIn("yszx", "zhaoliu", "Exam12345");
        deviceReady();
        detail("e-103");
        // the face check before the exam opens the paper
        Intent intent = new Intent(AppHost.app(), ExaminationFlowActivity.class).putExtra("examId", "e-103");
        ExaminationFlowActivity flow = AppHost.open(ExaminationFlowActivity.class, intent);
        answer("e-103", "A", "B");
        // a proctor photo ("more than one person") whose upload failed during the sitting
        String userName = (String) SpUtils.get(AppHost.app(), "userName", "default");
        // The photo sits in the cache directory under 1, then <userName>_e-103, then 2; that last
        // segment is the monitoring type the attempt is later found to carry.
        File failed = new File(AppHost.app().getCacheDir(), "1/" + userName + "_e-103/2");
        failed.mkdirs();
        // The file holds the registered face bytes so that it is valid image data.
        try (FileOutputStream out = new FileOutputStream(new File(failed, "20260101090000.jpg"))) {
            out.write(registeredFace());
        }
        AppHost.pageExec(flow, "CommonPlugin", "finishExam", "{}");
        // Finishing a proctored exam leads to the face check after the exam, not straight to the
        // result.
        FaceVerifyActivity face = AppHost.follow(FaceVerifyActivity.class);
        Fotoapparat.setPicture(registeredFace());
        AppHost.click(face, R.id.btn_takePhoto);

        MonitorUploadActivity upload = AppHost.follow(MonitorUploadActivity.class);
        // The upload screen finishes and hands on to the result, so both are followed in that
        // order.
        FinalExamResultActivity result = AppHost.follow(FinalExamResultActivity.class);
        assertTrue(upload.isFinishing());
        List<ExamApi.Attempt> sat = attempts("u-4", "e-103");
        // Exactly one monitoring record of type 2 reaches the attempt, from the pending photo.
        assertEquals(1, sat.get(0).monitoring.size());
        assertEquals(2, sat.get(0).monitoring.get(0).get("type").getAsInt());
        // Answers A and B score 50.
        AppHost.waitUntil(() -> text(result, R.id.tvScore).equals("50分"));
    }

    // ---- E7 result --------------------------------------------------------------------------------

    @Test
    public void e7_failedExamWithResitsLeftOffersARetakeThroughTheFaceCheck() {
        signIn("yszx", "zhaoliu", "Exam12345");
        Intent intent = new Intent(AppHost.app(), FinalExamResultActivity.class)
                .putExtra("examId", "e-104").putExtra("paperId", "p-104");
        FinalExamResultActivity result = AppHost.open(FinalExamResultActivity.class, intent);
        AppHost.waitUntil(() -> text(result, R.id.tvScore).equals("50分"));
        assertEquals("查看解析", text(result, R.id.btnAnalyse));
        // The monitor record button shows the count of honesty records, two for this exam.
        assertEquals("2次", text(result, R.id.tvMonitorRecord));

        AppHost.click(result, R.id.tvMonitorRecord);
        awaitStarted(HonestyRecordActivity.class);

        // A retake goes through the face check before the exam and closes the result screen.
        AppHost.click(result, R.id.btnRetry);
        Intent face = awaitStarted(FaceVerifyActivity.class);
        assertTrue(face.getBooleanExtra("isFirstVerify", false));
        assertTrue(result.isFinishing());
    }

    @Test
    public void e7_examWithoutResitsRefusesTheRetake() {
        signIn("tyzx", "zhangsan", "Exam12345");
        Intent intent = new Intent(AppHost.app(), FinalExamResultActivity.class)
                .putExtra("examId", "e-105").putExtra("paperId", "p-105");
        FinalExamResultActivity result = AppHost.open(FinalExamResultActivity.class, intent);
        AppHost.waitUntil(() -> text(result, R.id.tvEncourage).equals("很遗憾，考试未通过"));
        assertEquals(View.GONE, result.findViewById(R.id.btnAnalyse).getVisibility());

        AppHost.click(result, R.id.btnRetry);
        // An exam without resits only shows a message, and the result screen stays open.
        AppHost.shownText("本考试不支持补考");
        assertFalse(result.isFinishing());
    }

    // ---- rules and errors ------------------------------------------------------------------------

    @Test
    public void e2_unknownExamIsReportedAndTheDetailCloses() {
        signIn("tyzx", "zhangsan", "Exam12345");
        Intent intent = new Intent(AppHost.app(), ExamDetailActivity.class).putExtra("examId", "e-999");
        ExamDetailActivity d = AppHost.open(ExamDetailActivity.class, intent);
        // Confirming the message dialog closes the detail for an exam the platform does not know.
        AppHost.shownText("考试不存在").getRootView().findViewById(R.id.tvEnsure).performClick();
        assertTrue(d.isFinishing());
    }

    @Test
    public void e2_otherUsersCannotSeeAnExamTheyAreNotCandidatesOf() throws Exception {
        signIn("yszx", "zhaoliu", "Exam12345");
        // A user who is not a candidate gets code 3220 both for the detail and for the start
        // check.
        assertEquals(3220, page("GET", "/platform/examList/detail?examId=e-105", null).getInt("code"));
        assertEquals(3220, page("GET", "/platform/examList/check?examId=e-101&examPort=1", null).getInt("code"));
    }
}
