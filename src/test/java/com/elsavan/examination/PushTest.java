/*
 * Checks the app's push path against a local push server: the signed-in main screen binds the
 * device, pushes become system notifications whose tap posts receipts and opens a screen chosen by
 * the payload, and logout unbinds and silences the device. setUp starts the app host and a new
 * push server and points ServerApi.PUSH_SERVER at it. Every test then goes through signInWithPush
 * and boundDevice before it pushes. Helpers read posted notifications from the shadowed
 * NotificationManager and read started screens from AppHost.nextStarted.
 */
package com.elsavan.examination;

import static com.elsavan.examination.AppHost.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.elsavan.examination.base.ServerApi;
import com.elsavan.examination.mvp.ui.activity.MainActivity;
import com.elsavan.examination.mvp.ui.activity.exam.TodoListActivity;
import com.elsavan.examination.mvp.ui.activity.user.DomainLoginActivity;
import com.elsavan.examination.utils.SpUtils;
import com.iflytek.drippush.DripPushClient;
import com.mob.pushsdk.MobPush;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.List;

import standin.AccountApi;
import standin.PushServer;

/** B9-B11: the device binds for push, pushes arrive as notifications and open their screen, logout stops push. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PushTest {

    /**
     * Replaced in setUp for each test, so boundDevice can expect its device list to hold exactly
     * one id.
     */
    private PushServer push;

    @Before
    public void setUp() {
        AppHost.start();
        push = PushServer.start();
        // Set before any sign-in, so the push binding the main screen makes goes to this server.
        ServerApi.PUSH_SERVER = push.url();
    }

    @After
    public void endRun() {
        AppHost.stop();
    }

    /** Signs in and lets the main screen start and bind its push service. */
    private MainActivity signInWithPush() {
        MainActivity main = settled(AppHost.signIn("tyzx", "zhangsan", "Exam12345"));
        // Each poll moves the main looper's clock on by 100 ms so delayed start-up work runs,
        // until AppHost.pushService has been set.
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return AppHost.pushService != null;
        });
        return main;
    }

    /** The device id once the device is bound and online. */
    private String boundDevice() {
        // All three must hold together: one registered device, marked online by the server, and
        // the client's own push state true; the server side alone could be ready before the client
        // knows it is connected.
        waitUntil(() -> push.deviceIds().size() == 1 && push.device(push.deviceIds().get(0)).online()
                && DripPushClient.getInstance().getPushState());
        return push.deviceIds().get(0);
    }

    /** Waits until the main screen has its tabs, so no answer for it is still on the way. */
    private static MainActivity settled(MainActivity main) {
        ViewGroup bar = main.findViewById(R.id.bottom_bar);
        // A filled bottom bar means the tabs are built, which is what settled treats as the screen
        // having its data.
        waitUntil(() -> bar.getChildCount() > 0);
        return main;
    }

    private static List<Notification> notifications() {
        NotificationManager nm = (NotificationManager) AppHost.app().getSystemService(Context.NOTIFICATION_SERVICE);
        // Robolectric's shadow keeps every notification posted through this manager; the list is
        // empty when none were posted.
        return shadowOf(nm).getAllNotifications();
    }

    /** Taps a notification: its content intent goes off and the broadcasts it causes are handled. */
    private static void tap(Notification notification) throws Exception {
        // Sends the PendingIntent directly, as the system does on a tap; idling afterwards runs
        // the receivers and any screen start it sets off.
        notification.contentIntent.send();
        ShadowLooper.idleMainLooper();
    }

    private static String nextScreen() {
        Intent next = AppHost.nextStarted();
        // null when nothing further was started, so a test can assert that no navigation happened.
        return next == null ? null : next.getComponent().getClassName();
    }

    private static List<String> userDevices() {
        return AccountApi.of(AppHost.platform).devices("u-1");
    }

    @Test
    public void b9_mainScreenBindsTheDeviceAndRegistersIt() {
        signInWithPush();
        String device = boundDevice();
        // The bind the server recorded must carry "izf-local-app" under "a", the same key setAck
        // uses in the last test.
        assertEquals("izf-local-app", push.device(device).bind.get("a").getAsString());
        // The "" default keeps the wait going until the device id has been written to preferences.
        waitUntil(() -> device.equals(SpUtils.get(AppHost.app(), "notification_deviceid", "")));
        waitUntil(() -> userDevices().contains(device));
        // the vendor half: MobPush's ids are bound to the same device a little later
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // The four seconds of looper time let the delayed second bind run, after which the
        // server's bind record has "mpd".
        waitUntil(() -> push.device(device).bind.has("mpd"));
        assertFalse(MobPush.isPushStopped());
    }

    @Test
    public void b10_twoPushesShowNotificationsAndTheTappedOneOpensItsScreen() throws Exception {
        signInWithPush();
        String device = boundDevice();
        // push returns the message id that receipts are looked up by; both messages carry
        // forwardPage 1.
        String exam = push.push(device, "考试提醒", "您有一场待考试", "{\"forwardPage\":1}");
        String news = push.push(device, "公告", "新的公告已发布", "{\"forwardPage\":1}");
        // Two notifications, so the second push did not replace the first.
        waitUntil(() -> notifications().size() == 2);
        waitUntil(() -> push.receipts(exam).contains("GOT") && push.receipts(news).contains("GOT"));
        // Picked by title, because the order of the notification list is not relied on.
        Notification first = notifications().stream()
                .filter(n -> "考试提醒".equals(n.extras.getString(Notification.EXTRA_TITLE))).findFirst().get();
        assertEquals("您有一场待考试", first.extras.getString(Notification.EXTRA_TEXT));
        // Empties AppHost's queue of started screens, so nextScreen afterwards sees only what the
        // tap starts.
        while (AppHost.nextStarted() != null) {
            // screens opened before the tap
        }

        tap(first);
        waitUntil(() -> push.receipts(exam).contains("OPENED"));
        assertFalse(push.receipts(news).contains("OPENED"));
        settled(AppHost.follow(MainActivity.class));
        assertEquals(TodoListActivity.class.getName(), nextScreen());
    }

    @Test
    public void b11_logoutStopsPushAndUnregistersTheDevice() {
        MainActivity main = signInWithPush();
        String device = boundDevice();
        waitUntil(() -> userDevices().contains(device));
        ViewGroup bar = main.findViewById(R.id.bottom_bar);
        // The last tab holds the logout button; the confirm that follows is a PopupWindow whose
        // tvEnsure confirms.
        bar.getChildAt(bar.getChildCount() - 1).performClick();
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.tvLogout).performClick();
        ShadowLooper.idleMainLooper();
        PopupWindow confirm = shadowOf(AppHost.app()).getLatestPopupWindow();
        confirm.getContentView().findViewById(R.id.tvEnsure).performClick();
        AppHost.follow(DomainLoginActivity.class);

        // Both push clients are checked stopped and the account's device list no longer has the
        // id, in that order, before anything more is sent.
        waitUntil(() -> !push.device(device).online());
        assertFalse(DripPushClient.getInstance().getPushState());
        assertTrue(MobPush.isPushStopped());
        waitUntil(() -> !userDevices().contains(device));
        // nothing reaches the device any more
        String late = push.push(device, "公告", "退出后的公告", null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(notifications().isEmpty());
        // Not even a GOT receipt, so the message was never delivered, not merely left without a
        // notification.
        assertTrue(push.receipts(late).isEmpty());
    }

    // ---------------------------------------------------------------- rules and branches

    @Test
    public void b10_otherForwardPageStaysOnMainAndHttpAckReportsOpenedOnly() throws Exception {
        // receipts by HTTP: "OPENED" is posted at once, "GOT" is only queued on the device
        push.setAck("izf-local-app", "http");
        signInWithPush();
        String device = boundDevice();
        // Any forwardPage other than 1 is expected to leave the app on the main screen.
        String msg = push.push(device, "通知", "查看详情", "{\"forwardPage\":0}");
        waitUntil(() -> notifications().size() == 1);
        while (AppHost.nextStarted() != null) {
            // screens opened before the tap
        }

        tap(notifications().get(0));
        waitUntil(() -> push.receipts(msg).contains("OPENED"));
        // Exactly one receipt: in http mode GOT stays queued on the device, so only OPENED
        // arrives.
        assertEquals(List.of("OPENED"), push.receipts(msg));
        assertEquals("http", push.receipts().get(0).via);
        settled(AppHost.follow(MainActivity.class));
        // After the main screen settles no further screen was started.
        assertNull(nextScreen());
    }
}
