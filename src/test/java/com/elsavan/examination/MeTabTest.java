/*
 * Drives the Me tab and the screens it opens under Robolectric, checking both the screen and the
 * server-side records read through MineApi and AccountApi. Each test signs in through the login
 * screen, taps the last bottom-bar tab and acts on views. Every ActivityController a test builds
 * goes into the shared opened list, which endRun hands to AppHost.close before the host stops.
 * drainStarted empties the started-intent queue before a tap, so the next nextStarted belongs to
 * that tap. Results between screens built from separate controllers, such as the picker's, are
 * delivered by hand with receiveResult.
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
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.imageselector.ImageSelectorActivity;
import com.elsavan.examination.base.ServerApi;
import com.elsavan.examination.mvp.ui.activity.MainActivity;
import com.elsavan.examination.mvp.ui.activity.error_title_feedback.ErrorTitleRecordActivity;
import com.elsavan.examination.mvp.ui.activity.error_title_feedback.QuestionDetailActivity;
import com.elsavan.examination.mvp.ui.activity.invite.InviteActivity;
import com.elsavan.examination.mvp.ui.activity.invite.InviteUserActivity;
import com.elsavan.examination.mvp.ui.activity.log.LocalLogReaderActivity;
import com.elsavan.examination.mvp.ui.activity.skills_certification.SkillsCertificationActivity;
import com.elsavan.examination.mvp.ui.activity.study.StudyResultsActivity;
import com.elsavan.examination.mvp.ui.activity.user.AboutUsActivity;
import com.elsavan.examination.mvp.ui.activity.user.CancleAccountActivity;
import com.elsavan.examination.mvp.ui.activity.user.CustomCameraActivity;
import com.elsavan.examination.mvp.ui.activity.user.DomainLoginActivity;
import com.elsavan.examination.mvp.ui.activity.user.MyFollowsActivity;
import com.elsavan.examination.mvp.ui.activity.user.UserImageActivity;
import com.elsavan.examination.mvp.ui.activity.user.UserInfoActivity;
import com.elsavan.examination.mvp.ui.activity.user.UserInfoShowWebActivity;
import com.elsavan.examination.mvp.ui.fragments.MineFragment;
import com.elsavan.examination.utils.FileUtils;
import com.elsavan.examination.utils.SpUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import io.fotoapparat.Fotoapparat;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import standin.AccountApi;
import standin.MineApi;
import standin.PlatformServer;

/** S18-S30, S33: the Me tab and what it opens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MeTabTest {

    @Before
    public void setUp() {
        AppHost.start();
    }

    /** The test's own screens close first, then the host ends the run. */
    @After
    public void endRun() {
        AppHost.close(opened);
        AppHost.stop();
    }

    /**
     * Controller of the main screen, set at sign-in or after a tenant switch; openMeTab and backTo
     * read it.
     */
    private ActivityController<MainActivity> main;
    /** Every screen this test created, closed after it so no timer or request outlives the test. */
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    /** Waits for the next activity start, checks its class and creates it (as AppHost.follow does). */
    private static <A extends Activity> ActivityController<A> open(Class<A> screen) {
        // A one-element array carries the intent out of the polling lambda.
        Intent[] next = new Intent[1];
        AppHost.waitUntil(() -> (next[0] = AppHost.nextStarted()) != null);
        // The started intent must name the expected class before any screen is built from it.
        assertEquals(screen.getName(), next[0].getComponent().getClassName());
        return open(screen, next[0]);
    }

    private static <A extends Activity> ActivityController<A> open(Class<A> screen, Intent intent) {
        ActivityController<A> c = Robolectric.buildActivity(screen, intent);
        // The controller joins opened before setup, so a screen whose setup throws is still closed
        // after the test.
        opened.add(c);
        return c.setup();
    }

    /** The user comes back to a screen (it resumes). */
    private static void backTo(Activity screen) {
        for (ActivityController<?> c : opened) {
            // The matching controller is paused and then resumed, running onPause and onResume as
            // when the user returns to the screen.
            if (c.get() == screen) c.pause().resume();
        }
        // Work posted by the resume runs before the caller checks anything.
        ShadowLooper.idleMainLooper();
    }

    private static <A extends Activity> A follow(Class<A> screen) {
        return open(screen).get();
    }

    /** Signs in as a user would and taps the "我的" tab; returns the Me tab once the profile has arrived. */
    private MineFragment meTab(String org, String account, String password) {
        // The login screen is built directly from an intent; the form is filled and the privacy
        // box ticked before the login button is tapped.
        DomainLoginActivity login = open(DomainLoginActivity.class, new Intent(AppHost.app(), DomainLoginActivity.class)).get();
        ((EditText) login.findViewById(R.id.etOrgCode)).setText(org);
        ((EditText) login.findViewById(R.id.etAccount)).setText(account);
        ((EditText) login.findViewById(R.id.etPwd)).setText(password);
        ((CheckBox) login.findViewById(R.id.cbPrivacy)).setChecked(true);
        AppHost.click(login, R.id.btnLogin);
        // Login is expected to start MainActivity; its controller becomes main.
        main = open(MainActivity.class);
        return openMeTab();
    }

    private MineFragment meTab(String org, String account) {
        return meTab(org, account, "Exam12345");
    }

    private MineFragment openMeTab() {
        MainActivity activity = main.get();
        // The bottom bar fills in after MainActivity sets up, so its children are waited for; the
        // last child is taken as the Me tab.
        AppHost.waitUntil(() -> ((ViewGroup) activity.findViewById(R.id.bottom_bar)).getChildCount() > 0);
        ViewGroup bar = activity.findViewById(R.id.bottom_bar);
        bar.getChildAt(bar.getChildCount() - 1).performClick();
        MineFragment[] me = new MineFragment[1];
        AppHost.waitUntil(() -> {
            // The fragment list is scanned on each poll because the tap adds the Me fragment
            // later; it counts once it has a view and a non-empty user name, which marks the
            // profile as arrived.
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof MineFragment && f.getView() != null) me[0] = (MineFragment) f;
            }
            return me[0] != null && text(me[0].getView(), R.id.tv_userName).length() > 0;
        });
        return me[0];
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void tap(View root, int id) {
        root.findViewById(id).performClick();
        // Idling after the click runs what it posted, so checks made right after a tap see its
        // effect.
        ShadowLooper.idleMainLooper();
    }

    /** The content of the popup window shown last. */
    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private static String nextScreen() {
        Intent next = AppHost.nextStarted();
        // Gives null when no start is queued, so a compare against a class name fails on null
        // rather than throwing.
        return next == null ? null : next.getComponent().getClassName();
    }

    private static void drainStarted() {
        // Empties the queue of started intents, so the next nextStarted belongs to the tap that
        // follows.
        while (AppHost.nextStarted() != null) {
            // skip
        }
    }

    @Test
    public void s18_meTabShowsProfilePointsAndEntries() {
        MineFragment me = meTab("tyzx", "zhangsan");
        View v = me.getView();
        // Profile as first loaded: name 张三, number 1001, and no face collected (未采集).
        assertEquals("张三", text(v, R.id.tv_userName));
        assertEquals("1001", text(v, R.id.tv_idcard));
        assertEquals("未采集", text(v, R.id.tv_checkState));
        // The sums of the user's records: points 10 + 2 + 20, credits 2 + 3, hours 1.5 + 3.
        AppHost.waitUntil(() -> "32".equals(text(v, R.id.tvIntegral)));
        assertEquals("5", text(v, R.id.tvCredits));
        assertEquals("4.5h", text(v, R.id.tvClassHour));
        // The manage and invite entries show for this account's tenant; after switching to t-1003
        // in s24 both are hidden.
        assertEquals(View.VISIBLE, v.findViewById(R.id.llManage).getVisibility());
        assertEquals(View.VISIBLE, v.findViewById(R.id.tvInvite).getVisibility());

        // each pull shows what the server holds then
        profile("u-1").addProperty("faceState", 2);
        AppHost.drag(v.findViewById(R.id.refreshLayout), 1000);
        AppHost.waitUntil(() -> "审核中".equals(text(v, R.id.tv_checkState)));
        profile("u-1").addProperty("faceState", 0);
        AppHost.drag(v.findViewById(R.id.refreshLayout), 1000);
        AppHost.waitUntil(() -> "审核通过".equals(text(v, R.id.tv_checkState)));

        drainStarted();
        tap(v, R.id.llClassHour);
        Intent next = AppHost.nextStarted();
        assertEquals(StudyResultsActivity.class.getName(), next.getComponent().getClassName());
        // The class-hour entry opens the results screen with pageType 2 and the hours sum without
        // its h suffix.
        assertEquals(2, next.getIntExtra("pageType", -1));
        assertEquals("4.5", next.getStringExtra("sumStr"));
    }

    @Test
    public void s33_meEntriesOpenTheirScreens() {
        View v = meTab("tyzx", "zhangsan").getView();
        // Entry ids and expected screens are paired by index.
        int[] ids = {R.id.tv_aboutUs, R.id.tvCancleAccount, R.id.tvError, R.id.tvCertification};
        Class<?>[] screens = {AboutUsActivity.class, CancleAccountActivity.class, ErrorTitleRecordActivity.class,
                SkillsCertificationActivity.class};
        for (int i = 0; i < ids.length; i++) {
            drainStarted();
            tap(v, ids[i]);
            assertEquals(screens[i].getName(), nextScreen());
            // A second of main-looper time passes before the next entry is tapped.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        // Each screen is then built directly with a plain intent and must not finish itself during
        // setup.
        for (Class<?> screen : screens) {
            drainStarted();
            @SuppressWarnings("unchecked")
            Activity a = open((Class<Activity>) screen, new Intent(AppHost.app(), screen)).get();
            assertFalse(a.isFinishing());
        }
        tap(v, R.id.tvHelp);
        assertEquals("别急，紧急建设中~", toast());
    }

    @Test
    public void s30_crashIsLoggedAndReadFromTheHiddenLogScreen() throws Exception {
        View v = meTab("tyzx", "zhangsan").getView();
        // The crash-log folder under the app's files is emptied, so the reader lists this run's
        // crash alone.
        File folder = new File(AppHost.app().getFilesDir(), "ifly/log/crashLog");
        FileUtils.deleteAllFiles(folder);
        // An uncaught exception on a separate thread named worker goes to the process's default
        // handler, and the steps below expect a crash_ file from it; join waits until that thread
        // has ended.
        Thread crash = new Thread(() -> {
            throw new IllegalStateException("boom");
        }, "worker");
        crash.start();
        crash.join();
        drainStarted();
        // A long press on the version row, not a tap, opens the log reader.
        v.findViewById(R.id.rlVersion).performLongClick();
        Intent next = AppHost.nextStarted();
        assertEquals(LocalLogReaderActivity.class.getName(), next.getComponent().getClassName());
        LocalLogReaderActivity logs = open(LocalLogReaderActivity.class, next).get();
        RecyclerView rv = list(logs, R.id.rvLog);
        // One file is listed, and its name starts with crash_.
        assertEquals(1, rv.getAdapter().getItemCount());
        String name = text(rv.findViewHolderForAdapterPosition(0).itemView, R.id.tvCourseClassify);
        assertTrue(name.startsWith("crash_"));

        // Clear-all empties the list at once; a rescan of the now empty folder toasts 未找到日志.
        logs.findViewById(R.id.tvClearAllLog).performClick();
        assertEquals(0, rv.getAdapter().getItemCount());
        logs.findViewById(R.id.tvReScan).performClick();
        assertEquals("未找到日志", toast());
    }

    /**
     * The profile JSON the platform serves for a user id; changes made to it here, as in s18 and
     * s26, are what the app loads next, and uploads and edits are read back from it.
     */
    private static JsonObject profile(String userId) {
        return MineApi.of(AppHost.platform).profile(userId);
    }

    private static void grant(String... permissions) {
        // Grants the permissions to the application, so screens find them granted without a
        // prompt.
        shadowOf(AppHost.app()).grantPermissions(permissions);
    }

    /** A picture file as a camera leaves it in the shared DCIM folder. */
    private static File picture(String name, int color) throws IOException {
        // An 80 by 80 bitmap of one color, written as JPEG at quality 90 under the given name; the
        // name's extension need not match those bytes, as moving.gif in s22 shows.
        Bitmap bmp = Bitmap.createBitmap(80, 80, Bitmap.Config.ARGB_8888);
        bmp.eraseColor(color);
        File f = new File(dcim(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            bmp.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return f;
    }

    private static File dcim() {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        // mkdirs makes sure the folder exists before a file is written into it.
        dir.mkdirs();
        return dir;
    }

    /** Opens the picker the screen started (ImageSelector), ticks the file there and confirms. */
    private static void pick(Activity screen, File file) {
        // The screen must have started ImageSelector for a result; the picker is then built from
        // that exact intent.
        ShadowActivity.IntentForResult asked = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(ImageSelectorActivity.class.getName(), asked.intent.getComponent().getClassName());
        ImageSelectorActivity picker = open(ImageSelectorActivity.class, asked.intent).get();
        // The file is chosen by the text of its name in the picker, then 确定 confirms.
        AppHost.withText(picker.getWindow().getDecorView(), file.getName()).performClick();
        AppHost.withText(picker.getWindow().getDecorView(), "确定").performClick();
        returned(screen, asked, picker);
    }

    /** The picker's result reaches the screen that asked for it. */
    private static void returned(Activity screen, ShadowActivity.IntentForResult asked, Activity picker) {
        // Screens built from separate controllers do not pass results to each other, so the
        // picker's result code and intent are delivered to the asking screen by hand.
        shadowOf(screen).receiveResult(asked.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    private static UserInfoActivity userInfo(View me) {
        drainStarted();
        tap(me, R.id.ll_userDetail);
        UserInfoActivity info = follow(UserInfoActivity.class);
        // The detail counts as loaded once its name field is filled.
        AppHost.waitUntil(() -> text(info.getWindow().getDecorView(), R.id.tvName).length() > 0);
        return info;
    }

    /** The row of UserInfoActivity's list whose name is given (scrolled into view). */
    private static View row(UserInfoActivity info, String name) {
        RecyclerView rv = info.findViewById(R.id.rvExtends);
        // Position 0 is skipped; from 1 on, each position is scrolled to and the list laid out at
        // 720 by 1280 so it gets a holder, and a position still without a holder is passed over.
        for (int i = 1; i < rv.getAdapter().getItemCount(); i++) {
            rv.scrollToPosition(i);
            rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 720, 1280);
            RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(i);
            TextView tvName = h == null ? null : h.itemView.findViewById(R.id.tvName);
            if (tvName != null && name.equals(tvName.getText().toString())) return h.itemView;
        }
        // No matching row fails the test with the row's name.
        throw new AssertionError("no row " + name);
    }

    private static String rowValue(UserInfoActivity info, String name) {
        return text(row(info, name), R.id.tvValue);
    }

    private static JsonObject field(String userId, String list, String name) {
        // Scans the named array of the server profile, customAttributes or attachments, for the
        // entry with this name.
        for (JsonElement e : profile(userId).getAsJsonArray(list)) {
            if (e.getAsJsonObject().get("name").getAsString().equals(name)) return e.getAsJsonObject();
        }
        throw new AssertionError(name);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void s19_takeNewAvatarUploadsItAndLocksFurtherChanges() throws Exception {
        MineFragment me = meTab("yszx", "zhaoliu");
        View v = me.getView();
        // zhaoliu's current avatar is approved (已审核) before the change.
        AppHost.waitUntil(() -> "已审核".equals(text(v, R.id.icon_tips)));
        String oldAvatar = profile("u-4").get("avatar").getAsString();
        // Camera and storage are granted, so the photo path meets no prompt.
        grant(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        drainStarted();
        tap(v, R.id.iv_userInfo);
        AppHost.shown(R.id.tv_takePhoto).performClick();
        UserImageActivity upload = follow(UserImageActivity.class);
        // UserImageActivity starts the picker for a result, and the picker in turn starts the
        // camera with ACTION_IMAGE_CAPTURE.
        ShadowActivity.IntentForResult asked = shadowOf(upload).getNextStartedActivityForResult();
        ImageSelectorActivity picker = open(ImageSelectorActivity.class, asked.intent).get();
        // The device's camera app takes a 120x80 picture into the file the picker hands it.
        Intent capture = shadowOf(picker).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Bitmap shot = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888);
        // As a camera app would, the shot is written to the EXTRA_OUTPUT uri the picker supplied,
        // and RESULT_OK is then delivered to the picker.
        try (OutputStream out = AppHost.app().getContentResolver().openOutputStream(capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            shot.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(picker).receiveResult(capture, Activity.RESULT_OK, null);
        // The picker's result is handed on to the upload screen, which finishes once the upload is
        // done.
        returned(upload, asked, picker);
        AppHost.waitUntil(upload::isFinishing);

        JsonObject p = profile("u-4");
        // On the server the new avatar awaits audit (status 0), and the previous one is kept as
        // the historical avatar.
        assertEquals(0, p.get("headPortraitAuditStatus").getAsInt());
        assertEquals(oldAvatar, p.get("historicalHeadPortrait").getAsString());
        // The stored avatar decodes at 80 by 80 from the 120 by 80 shot.
        byte[] sent = MineApi.of(AppHost.platform).file(p.get("avatar").getAsString()).bytes;
        Bitmap avatar = BitmapFactory.decodeByteArray(sent, 0, sent.length);
        assertEquals(80, avatar.getWidth());
        assertEquals(80, avatar.getHeight());
        String userName = (String) SpUtils.get(AppHost.app(), "userName", "default");
        // A local copy is cached as the user name followed by _userIcon.jpg.
        assertTrue(new File(AppHost.app().getCacheDir(), userName + "_userIcon.jpg").exists());

        // Returning to main lets the Me tab read the audit state again, which is now 审核中.
        backTo(main.get());
        AppHost.waitUntil(() -> "审核中".equals(text(v, R.id.icon_tips)));
        // A second passes before the next tap; while the avatar is under audit, choosing from
        // albums is refused with a toast.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        tap(v, R.id.iv_userInfo);
        AppHost.shown(R.id.tv_selctFromAlbums).performClick();
        assertEquals("头像审核中,不可修改", toast());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void s19_viewLargeShowsTheCachedAvatar() {
        View v = meTab("yszx", "zhaoliu").getView();
        String userName = (String) SpUtils.get(AppHost.app(), "userName", "default");
        File icon = new File(AppHost.app().getCacheDir(), userName + "_userIcon.jpg");
        // The tap waits until the avatar has been cached, and the large view is then expected to
        // hold a drawable.
        AppHost.waitUntil(icon::exists);
        drainStarted();
        tap(v, R.id.iv_userInfo);
        AppHost.shown(R.id.tv_showBigPhoto).performClick();
        Intent next = AppHost.nextStarted();
        assertEquals(UserImageActivity.class.getName(), next.getComponent().getClassName());
        UserImageActivity big = open(UserImageActivity.class, next).get();
        assertNotNull(((ImageView) big.findViewById(R.id.iv_imgzoom)).getDrawable());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void s20_profileDetailsAndRegisteredFace() {
        UserInfoActivity info = userInfo(meTab("yszx", "zhaoliu").getView());
        View h = info.getWindow().getDecorView();
        assertEquals("赵六", text(h, R.id.tvName));
        assertEquals("演示部", text(h, R.id.tvApartment));
        assertEquals("讲师", text(h, R.id.tvPosition));
        assertEquals("2002", text(h, R.id.tvNumber));
        assertEquals("13800000004", text(h, R.id.tvPhone));
        assertEquals("演示中心", text(h, R.id.tv_Tenant));
        // The approved face shows as 已审核.
        assertEquals("已审核", text(h, R.id.tvIconState));
        String userName = (String) SpUtils.get(AppHost.app(), "userName", "default");
        File face = new File(AppHost.app().getCacheDir(), userName + "_registerFace.jpg");
        // The registered face ends up in the cache as the user name followed by _registerFace.jpg
        // and is shown as a bitmap; is_face_collected is stored as 0.
        AppHost.waitUntil(() -> face.exists() && ((ImageView) h.findViewById(R.id.ivIcon)).getDrawable() instanceof BitmapDrawable);
        assertEquals(0, (int) (Integer) SpUtils.get(AppHost.app(), "is_face_collected", -1));
    }

    @Test
    public void s20_extendedFieldsAndAttachmentsAreListed() {
        UserInfoActivity info = userInfo(meTab("tyzx", "zhangsan").getView());
        // zhangsan has no face yet, so the face row invites collection; 未填写 marks an empty text
        // field and 未上传 an attachment not yet uploaded.
        assertEquals("点击采集人脸数据", text(info.getWindow().getDecorView(), R.id.tvIconState));
        assertEquals("本科", rowValue(info, "学历"));
        assertEquals("未填写", rowValue(info, "籍贯"));
        assertEquals("未上传", rowValue(info, "证件照"));
    }

    @Test
    public void s21_captureAndRegisterFacePhoto() throws Exception {
        UserInfoActivity info = userInfo(meTab("tyzx", "zhangsan").getView());
        grant(Manifest.permission.CAMERA);
        drainStarted();
        // With the camera granted, llAvatar opens the custom camera.
        info.findViewById(R.id.llAvatar).performClick();
        ShadowLooper.idleMainLooper();
        CustomCameraActivity camera = follow(CustomCameraActivity.class);
        byte[] jpeg = Files.readAllBytes(picture("face.jpg", 0xffcc9966).toPath());
        // The camera's picture is set from a JPEG file and reset to null in finally, so later
        // tests do not get it even when a wait fails.
        Fotoapparat.setPicture(jpeg);
        try {
            AppHost.click(camera, R.id.tv_takePhoto);
            // Taking the photo shows the retake-or-upload bar; uploading finishes the camera
            // screen.
            AppHost.waitUntil(() -> camera.findViewById(R.id.ll_reTakePhotoOrUpload).getVisibility() == View.VISIBLE);
            AppHost.click(camera, R.id.tv_uploadPhoto);
            AppHost.waitUntil(camera::isFinishing);
        } finally {
            Fotoapparat.setPicture(null);
        }
        assertEquals("上传成功", toast());
        // The server now holds faceState 2, which s18 shows as 审核中, along with a stored file under
        // the face id.
        assertEquals(2, profile("u-1").get("faceState").getAsInt());
        assertNotNull(MineApi.of(AppHost.platform).file(profile("u-1").get("face").getAsString()));
        String userName = (String) SpUtils.get(AppHost.app(), "userName", "default");
        assertTrue(new File(AppHost.app().getCacheDir(), userName + "_registerFace.jpg").exists());
        // Coming back to the detail resumes it, and its face row then reads 审核中.
        backTo(info);
        AppHost.waitUntil(() -> "审核中".equals(text(info.getWindow().getDecorView(), R.id.tvIconState)));
    }

    @Test
    public void s22_fillTextAndChoiceFields() {
        UserInfoActivity info = userInfo(meTab("tyzx", "zhangsan").getView());
        // A text row opens a popup with one input, etPwd, and tvEnsure; the new value is checked
        // first on the server, then in the row.
        row(info, "籍贯").performClick();
        ShadowLooper.idleMainLooper();
        View pop = AppHost.shown(R.id.etPwd).getRootView();
        ((EditText) pop.findViewById(R.id.etPwd)).setText("江苏南京");
        pop.findViewById(R.id.tvEnsure).performClick();
        AppHost.waitUntil(() -> "江苏南京".equals(field("u-1", "customAttributes", "籍贯").get("value").getAsString()));
        AppHost.waitUntil(() -> "江苏南京".equals(rowValue(info, "籍贯")));

        row(info, "学历").performClick();
        ShadowLooper.idleMainLooper();
        ListView options = (ListView) AppHost.shown(R.id.lv_organization);
        // A choice row opens a list; item 2 is the third option, which the server then holds as
        // 硕士.
        options.performItemClick(null, 2, 2);
        AppHost.waitUntil(() -> "硕士".equals(field("u-1", "customAttributes", "学历").get("value").getAsString()));
    }

    @Test
    public void s22_textFieldRulesKeepThePopupOpen() {
        UserInfoActivity info = userInfo(meTab("tyzx", "zhangsan").getView());
        row(info, "工龄").performClick();
        ShadowLooper.idleMainLooper();
        View pop = AppHost.shown(R.id.etPwd).getRootView();
        EditText input = pop.findViewById(R.id.etPwd);
        TextView hint = pop.findViewById(R.id.inputErrorHint);
        // Each invalid input keeps the popup open with a hint: empty gives 请输入工龄, and 21
        // characters, one over the limit of 20, gives 最多输入20个字符.
        input.setText("");
        pop.findViewById(R.id.tvEnsure).performClick();
        assertEquals("请输入工龄", hint.getText().toString());
        input.setText("123456789012345678901");
        pop.findViewById(R.id.tvEnsure).performClick();
        assertEquals("最多输入20个字符", hint.getText().toString());
        // The server's value is still 5, so neither input was sent.
        assertEquals("5", field("u-1", "customAttributes", "工龄").get("value").getAsString());
    }

    /** Opens the attachment row's picker from UserInfoActivity and returns the upload screen. */
    private static UserImageActivity attachFromAlbum(UserInfoActivity info, String name) {
        // Storage is granted, so the album choice meets no prompt.
        grant(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        drainStarted();
        row(info, name).performClick();
        ShadowLooper.idleMainLooper();
        AppHost.shown(R.id.tv_selctFromAlbums).performClick();
        ShadowLooper.idleMainLooper();
        // The row asks for UserImageActivity with request code 200; viewing an uploaded file uses
        // 100 instead, as the pdf test shows.
        ShadowActivity.IntentForResult asked = shadowOf(info).getNextStartedActivityForResult();
        assertEquals(UserImageActivity.class.getName(), asked.intent.getComponent().getClassName());
        assertEquals(200, asked.requestCode);
        return open(UserImageActivity.class, asked.intent).get();
    }

    @Test
    public void s22_uploadImageAttachment() throws Exception {
        UserInfoActivity info = userInfo(meTab("tyzx", "zhangsan").getView());
        UserImageActivity upload = attachFromAlbum(info, "证件照");
        File photo = picture("idphoto.jpg", 0xff888888);
        // The bytes on disk are kept to compare with what the server stored.
        byte[] sent = Files.readAllBytes(photo.toPath());
        pick(upload, photo);
        AppHost.waitUntil(upload::isFinishing);
        ShadowActivity shadow = shadowOf(upload);
        // The upload screen finishes with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());

        String stored = field("u-1", "attachments", "证件照").get("value").getAsString();
        assertTrue(Arrays.equals(sent, MineApi.of(AppHost.platform).file(stored).bytes));
        // That result is delivered to the detail, whose row then reads 已上传.
        shadowOf(info).receiveResult(
                new Intent(info, UserImageActivity.class), shadow.getResultCode(), shadow.getResultIntent());
        assertEquals("已上传", rowValue(info, "证件照"));
    }

    @Test
    public void s22_gifAndOversizedFilesAreRefused() throws Exception {
        UserInfoActivity info = userInfo(meTab("tyzx", "zhangsan").getView());
        UserImageActivity upload = attachFromAlbum(info, "证件照");
        // moving.gif holds JPEG bytes, so its refusal rests on the file name; the upload screen
        // toasts 不支持该格式 and finishes.
        pick(upload, picture("moving.gif", 0xff000000));
        assertEquals("不支持该格式", toast());
        assertTrue(upload.isFinishing());

        upload = attachFromAlbum(info, "证件照");
        File big = new File(dcim(), "big.jpg");
        try (RandomAccessFile f = new RandomAccessFile(big, "rw")) {
            // setLength makes a file of 10 MiB plus one byte, 10485761 bytes, one over the limit.
            f.setLength(10L * 1024 * 1024 + 1);
        }
        pick(upload, big);
        assertEquals("图片上传不能超过10M", toast());
        // Neither file reached the server: the attachment's value is still empty.
        assertEquals("", field("u-1", "attachments", "证件照").get("value").getAsString());
    }

    /** Opens the change-password popup of UserInfoActivity and fills it. */
    private static void changePassword(UserInfoActivity info, String old, String fresh, String confirm) {
        info.findViewById(R.id.tvRightDetail).performClick();
        ShadowLooper.idleMainLooper();
        // The three fields are filled in the order old, new, confirm, and the reset button must be
        // enabled by then.
        View pop = AppHost.shown(R.id.etOrgPwd).getRootView();
        ((EditText) pop.findViewById(R.id.etOrgPwd)).setText(old);
        ((EditText) pop.findViewById(R.id.etNewPwd)).setText(fresh);
        ((EditText) pop.findViewById(R.id.etConfirmPwd)).setText(confirm);
        assertTrue(pop.findViewById(R.id.btnResetPwd).isEnabled());
        pop.findViewById(R.id.btnResetPwd).performClick();
    }

    @Test
    public void s23_changePasswordThenSignInWithTheNewOne() {
        UserInfoActivity info = userInfo(meTab("tyzx", "zhangsan").getView());
        drainStarted();
        // Typed new, confirm, then old last: the old-password field must re-enable the button.
        info.findViewById(R.id.tvRightDetail).performClick();
        ShadowLooper.idleMainLooper();
        View pop = AppHost.shown(R.id.etOrgPwd).getRootView();
        ((EditText) pop.findViewById(R.id.etNewPwd)).setText("NewPass2026");
        ((EditText) pop.findViewById(R.id.etConfirmPwd)).setText("NewPass2026");
        ((EditText) pop.findViewById(R.id.etOrgPwd)).setText("Exam12345");
        assertTrue("reset button enabled once the old password is typed last",
                pop.findViewById(R.id.btnResetPwd).isEnabled());
        // The reset succeeds: the app toasts, sends the user to the login screen and clears
        // authCode.
        pop.findViewById(R.id.btnResetPwd).performClick();
        Intent[] next = new Intent[1];
        AppHost.waitUntil(() -> (next[0] = AppHost.nextStarted()) != null);
        assertEquals(DomainLoginActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("修改密码成功，请重新登陆", toast());
        assertEquals("", SpUtils.get(AppHost.app(), "authCode", ""));
        // A fresh sign-in with the new password reaches the Me tab and shows 张三.
        assertEquals("张三", text(meTab("tyzx", "zhangsan", "NewPass2026").getView(), R.id.tv_userName));
    }

    @Test
    public void s23_wrongOldPasswordOrReusedPasswordIsRefused() {
        UserInfoActivity info = userInfo(meTab("tyzx", "zhangsan").getView());
        changePassword(info, "Wrong12345", "NewPass2026", "NewPass2026");
        // The wrong old password is waited for; the two checks after it are asserted at once, with
        // no wait: a new password equal to the old gives text_pwd_reset_same_hint, and a differing
        // confirmation gives text_pwd_reset_new_hint.
        AppHost.waitUntil(() -> "原密码错误".equals(toast()));
        changePassword(info, "Exam12345", "Exam12345", "Exam12345");
        assertEquals(info.getString(R.string.text_pwd_reset_same_hint), toast());
        changePassword(info, "Exam12345", "NewPass2026", "NewPass2027");
        assertEquals(info.getString(R.string.text_pwd_reset_new_hint), toast());
        // After all three attempts, the account's password on the server is still Exam12345.
        assertEquals("Exam12345", AccountApi.of(AppHost.platform).account("zhangsan").get("password").getAsString());
    }

    @Test
    public void s24_switchOrganisationRestartsMainWithTheNewTenant() {
        UserInfoActivity info = userInfo(meTab("tyzx", "zhangsan").getView());
        drainStarted();
        info.findViewById(R.id.tv_Tenant).performClick();
        ShadowLooper.idleMainLooper();
        ListView tenants = (ListView) AppHost.shown(R.id.lv_organization);
        // zhangsan belongs to three tenants; item 2 is the third.
        assertEquals(3, tenants.getAdapter().getCount());
        tenants.performItemClick(null, 2, 2);
        Intent[] next = new Intent[1];
        AppHost.waitUntil(() -> (next[0] = AppHost.nextStarted()) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        // Main restarts with FLAG_ACTIVITY_CLEAR_TASK, and the server's default tenant is now
        // t-1003.
        assertTrue((next[0].getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals("t-1003", profile("u-1").get("defaultTenant").getAsString());

        // The new main screen is built from that intent; for t-1003 the invite and manage entries
        // are hidden.
        main = open(MainActivity.class, next[0]);
        View v = openMeTab().getView();
        AppHost.waitUntil(() -> v.findViewById(R.id.tvInvite).getVisibility() == View.GONE);
        assertEquals(View.GONE, v.findViewById(R.id.llManage).getVisibility());
    }

    @Test
    public void s24_singleTenantOffersNoSwitch() {
        UserInfoActivity info = userInfo(meTab("yszx", "zhaoliu").getView());
        info.findViewById(R.id.tv_Tenant).performClick();
        ShadowLooper.idleMainLooper();
        // zhaoliu has one tenant, so tapping it shows no tenant list in any window.
        assertNull(AppHost.inWindows(root -> root.findViewById(R.id.lv_organization)));
    }

    private static RecyclerView list(Activity a, int id) {
        // Measured and laid out at 720 by 1280, the xhdpi size of the configured screen, so
        // holders exist for the positions in view.
        RecyclerView rv = a.findViewById(id);
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 720, 1280);
        return rv;
    }

    @Test
    public void s25_favouritesListAndUnfavourite() {
        View v = meTab("tyzx", "zhangsan").getView();
        drainStarted();
        tap(v, R.id.tvFollows);
        MyFollowsActivity follows = follow(MyFollowsActivity.class);
        // Two favourites are listed; the first is 消防安全基础.
        AppHost.waitUntil(() -> list(follows, R.id.rvFollows).getAdapter().getItemCount() == 2);
        RecyclerView rv = list(follows, R.id.rvFollows);
        View first = rv.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("消防安全基础", ((TextView) first.findViewById(R.id.tvCourseName)).getText().toString());
        // ivMore opens a menu, and cancelling the favourite drops the row, leaving cc-102 as the
        // server's one favourite.
        first.findViewById(R.id.ivMore).performClick();
        AppHost.shown(R.id.tvCancelFavor).performClick();
        AppHost.waitUntil(() -> list(follows, R.id.rvFollows).getAdapter().getItemCount() == 1);
        assertEquals("[\"cc-102\"]", profile("u-1").getAsJsonArray("favorites").toString());
    }

    @Test
    public void s25_noFavouritesShowsEmptyPage() {
        View v = meTab("yszx", "zhaoliu").getView();
        drainStarted();
        tap(v, R.id.tvFollows);
        MyFollowsActivity follows = follow(MyFollowsActivity.class);
        AppHost.waitUntil(() -> {
            // The empty view may be added later, so it is looked up again on each poll.
            View empty = follows.findViewById(R.id.emptyText);
            return empty != null && "暂无收藏记录".equals(((TextView) empty).getText().toString());
        });
    }

    @Test
    public void s26_inviteCodeQrAndInvitedUsers() throws Exception {
        com.google.gson.JsonArray invitees = profile("u-1").getAsJsonArray("invitees");
        // Copies of the first invitee renamed 用户4 through 用户32 add 29 entries; the screens below
        // count 32 in all.
        for (int i = 4; i <= 32; i++) {
            JsonObject invitee = invitees.get(0).getAsJsonObject().deepCopy();
            invitee.addProperty("fullName", "用户" + i);
            invitees.add(invitee);
        }
        View v = meTab("tyzx", "zhangsan").getView();
        drainStarted();
        tap(v, R.id.tvInvite);
        InviteActivity invite = follow(InviteActivity.class);
        // The invite code TYZX1001 is shown, with 32 as the count of invited users.
        AppHost.waitUntil(() -> "TYZX1001".equals(text(invite.getWindow().getDecorView(), R.id.tvQrTip)));
        assertEquals("32", text(invite.getWindow().getDecorView(), R.id.tvInviteUser));
        Bitmap qr = ((BitmapDrawable) ((ImageView) invite.findViewById(R.id.ivQrCode)).getDrawable()).getBitmap();
        // The QR bitmap's pixels are read as ARGB ints for ZXing's RGBLuminanceSource.
        int[] px = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(px, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        // A pure code (no photo): without the hint about one in forty loopback ports gives a payload
        // whose finder patterns the reader misplaces.
        String payload = new QRCodeReader().decode(new BinaryBitmap(
                new HybridBinarizer(new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), px))),
                java.util.Map.of(com.google.zxing.DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
        // The decoded payload is the QR server prefix followed by the invite code.
        assertEquals(ServerApi.QRCODE_SERVER + "TYZX1001", payload);

        drainStarted();
        AppHost.click(invite, R.id.tvInviteUser);
        InviteUserActivity users = follow(InviteUserActivity.class);
        AppHost.waitUntil(() -> "已邀请用户：32人".equals(text(users.getWindow().getDecorView(), R.id.tvUserNum)));
        RecyclerView rv = list(users, R.id.rvInvite);
        // The first load holds 15 users, starting with 陈一; each pull-up of 1000 pixels loads more
        // until all 32 are listed.
        assertEquals(15, rv.getAdapter().getItemCount());
        assertEquals("陈一", text(rv.findViewHolderForAdapterPosition(0).itemView, R.id.tvUserName));
        // pulled up at the end of the list, the next page loads, until all are there
        AppHost.waitUntil(() -> {
            AppHost.drag(users.findViewById(R.id.refreshLayout), -1000);
            return rv.getAdapter().getItemCount() == 32;
        });
    }

    @Test
    public void s26_nobodyInvitedShowsEmptyView() {
        View v = meTab("yszx", "zhaoliu").getView();
        drainStarted();
        tap(v, R.id.tvInvite);
        follow(InviteActivity.class);
        drainStarted();
        // The users screen is opened directly and given a second of main-looper time to load
        // before the empty view is checked.
        InviteUserActivity users = open(InviteUserActivity.class, new Intent(AppHost.app(), InviteUserActivity.class)).get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, users.findViewById(R.id.emptyView).getVisibility());
    }

    @Test
    public void s28_newVersionIsOfferedDownloadedAndInstalled() throws Exception {
        View v = meTab("tyzx", "zhangsan").getView();
        byte[] apk = "not really an apk".getBytes(StandardCharsets.UTF_8);
        // A newer version, 1.1.0, is published with these bytes as its file.
        MineApi.of(AppHost.platform).publishApk(2, "1.1.0", 1, apk);
        drainStarted();
        tap(v, R.id.rlVersion);
        View update = AppHost.shownText("检测到有更新版本1.1.0，是否更新？").getRootView();
        // The offer can be declined, since tvCancel is visible.
        assertEquals(View.VISIBLE, update.findViewById(R.id.tvCancel).getVisibility());
        update.findViewById(R.id.tvEnsure).performClick();
        Intent[] next = new Intent[1];
        AppHost.waitUntil(() -> (next[0] = AppHost.nextStarted()) != null);
        assertEquals(Intent.ACTION_VIEW, next[0].getAction());
        assertEquals("application/vnd.android.package-archive", next[0].getType());
        // Confirming saves the file as update.apk in the external cache and starts ACTION_VIEW
        // with the package-archive type; the saved bytes must match those published.
        File saved = new File(AppHost.app().getExternalCacheDir(), "update.apk");
        assertTrue(Arrays.equals(apk, Files.readAllBytes(saved.toPath())));
    }

    @Test
    public void s28_sameVersionReportsLatest() {
        View v = meTab("tyzx", "zhangsan").getView();
        tap(v, R.id.rlVersion);
        // With nothing newer published, the check toasts 当前已是最新版本 and the version row reads
        // v1.0.0.
        AppHost.waitUntil(() -> "当前已是最新版本".equals(toast()));
        assertEquals("v1.0.0", text(v, R.id.tvAppVersion));
    }

    @Test
    public void s29_clearCacheEmptiesCacheAndBusinessData() throws Exception {
        View v = meTab("tyzx", "zhangsan").getView();
        File cached = new File(AppHost.app().getExternalCacheDir(), "cached.jpg");
        // A 1 KB file in the external cache and a business-data value are planted so the clearing
        // can be checked.
        Files.write(cached.toPath(), new byte[1024]);
        SpUtils.putBusinessData(AppHost.app(), "currentExamId", "e-1");
        tap(v, R.id.tvClearCache);
        View pop = AppHost.shown(R.id.tvHintContent).getRootView();
        // The confirm popup states the size first.
        assertTrue(text(pop, R.id.tvHintContent).startsWith("文件大小："));
        pop.findViewById(R.id.tvEnsure).performClick();
        ShadowLooper.idleMainLooper();
        // Once confirmed, the file is gone and the business data reads back empty.
        assertEquals("清除缓存成功", toast());
        assertFalse(cached.exists());
        assertEquals("", SpUtils.getBusinessData(AppHost.app(), "currentExamId", ""));
    }

    @Test
    public void s22_uploadPdfAttachmentThenItOpensInTheViewer() throws Exception {
        UserInfoActivity info = userInfo(meTab("tyzx", "zhangsan").getView());
        grant(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        drainStarted();
        row(info, "资格证书").performClick();
        ShadowLooper.idleMainLooper();
        View pop = AppHost.shown(R.id.tv_selectFromFile).getRootView();
        // For this row only the file option is offered; the albums option is gone.
        assertEquals(View.GONE, pop.findViewById(R.id.tv_selctFromAlbums).getVisibility());
        pop.findViewById(R.id.tv_selectFromFile).performClick();
        ShadowLooper.idleMainLooper();
        ShadowActivity.IntentForResult asked = shadowOf(info).getNextStartedActivityForResult();
        UserImageActivity upload = open(UserImageActivity.class, asked.intent).get();
        ShadowActivity shadow = shadowOf(upload);
        ShadowActivity.IntentForResult picker = shadow.getNextStartedActivityForResult();
        // UserImageActivity asks for a PDF through ACTION_OPEN_DOCUMENT; the result carries a file
        // uri to a short file that starts with a PDF header.
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.getAction());
        assertEquals("application/pdf", picker.intent.getType());
        File pdf = new File(AppHost.app().getExternalCacheDir(), "certificate.pdf");
        Files.write(pdf.toPath(), "%PDF-1.4 certificate".getBytes(StandardCharsets.UTF_8));
        shadow.receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(pdf)));
        AppHost.waitUntil(upload::isFinishing);

        String stored = field("u-1", "attachments", "资格证书").get("value").getAsString();
        // The server stores exactly those bytes.
        assertEquals("%PDF-1.4 certificate", new String(MineApi.of(AppHost.platform).file(stored).bytes, StandardCharsets.UTF_8));
        shadowOf(info).receiveResult(asked.intent, shadow.getResultCode(), shadow.getResultIntent());
        assertEquals("已上传", rowValue(info, "资格证书"));
        // Tapped again once uploaded, the row opens the web viewer with request code 100 instead
        // of the upload screen.
        row(info, "资格证书").performClick();
        ShadowActivity.IntentForResult viewer = shadowOf(info).getNextStartedActivityForResult();
        assertEquals(UserInfoShowWebActivity.class.getName(),
                viewer.intent.getComponent().getClassName());
        assertEquals(100, viewer.requestCode);
    }

    @Test
    public void s23_networkFailureIsReported() {
        UserInfoActivity info = userInfo(meTab("tyzx", "zhangsan").getView());
        // The route is replaced by a handler that throws, so the password request fails on the
        // server; the app toasts 服务器发生错误 and the detail stays open.
        AppHost.platform.route("POST", "/platform/sso/password", true, c -> {
            throw new IllegalStateException("down");
        });
        changePassword(info, "Exam12345", "NewPass2026", "NewPass2026");
        AppHost.waitUntil(() -> "服务器发生错误".equals(toast()));
        assertFalse(info.isFinishing());
    }

    @Test
    public void s28_failedVersionCheckIsReported() {
        View v = meTab("tyzx", "zhangsan").getView();
        // An ApiError with code 5000 from the version-check route makes the app toast 版本检测失败，请重试.
        AppHost.platform.route("POST", "/platform/apkVersion/apkVersionCheck", true, c -> {
            throw new PlatformServer.ApiError(5000, "服务异常");
        });
        tap(v, R.id.rlVersion);
        AppHost.waitUntil(() -> "版本检测失败，请重试".equals(toast()));
    }

    @Test
    public void s33_questionErrorRecordsAndTheirDetail() {
        View v = meTab("tyzx", "zhangsan").getView();
        drainStarted();
        tap(v, R.id.tvError);
        ErrorTitleRecordActivity records = follow(ErrorTitleRecordActivity.class);
        ListView list = records.findViewById(R.id.lvErrorRecords);
        // Two records are listed, the first 待审核 and the second 已采纳; rows are built with getView.
        AppHost.waitUntil(() -> list.getAdapter().getCount() == 2);
        View first = list.getAdapter().getView(0, null, list);
        assertEquals("待审核", text(first, R.id.tvStage));
        assertEquals("已采纳", text(list.getAdapter().getView(1, null, list), R.id.tvStage));
        drainStarted();
        // Clicking the first row opens the question detail and stores its log id, 301, as
        // currentLogId.
        first.performClick();
        assertEquals(QuestionDetailActivity.class.getName(), nextScreen());
        assertEquals("301", SpUtils.getBusinessData(AppHost.app(), "currentLogId", ""));
    }
}
