package com.elsavan.examination;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.elsavan.examination.base.ServerApi;
import com.elsavan.examination.mvp.ui.activity.MainActivity;
import com.elsavan.examination.mvp.ui.activity.user.DomainLoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import standin.PlatformServer;

/**
 * The host's part of a run: starts the stand-in servers, points the app at them (before the
 * Application is created: test classes use @LazyApplication(LazyLoad.ON)), and drives screens the
 * way a device would.
 */
public final class AppHost {

    public static PlatformServer platform;

    private AppHost() {
    }

    /** Starts (or resets) the stand-ins and points ServerApi's fields at them. */
    public static PlatformServer start() {
        platform = PlatformServer.start();
        ServerApi.PLATFORM_SERVER = platform.url();
        ServerApi.SSO_SERVER = platform.url();
        ServerApi.H5_SERVER = platform.url() + "/h5/#/?t=0";
        ServerApi.QRCODE_SERVER = platform.url() + "/h5/experienceApplication?invitationCode=";
        return platform;
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper and waits for background work until the condition holds (10 s at most). */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Clicks a view and lets the click's posted work run. */
    public static void click(Activity activity, int id) {
        View v = activity.findViewById(id);
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The next activity started, or null. */
    public static Intent nextStarted() {
        return shadowOf(app()).getNextStartedActivity();
    }

    /** Signs in on the organisation login screen as a user would; returns the main screen. */
    public static MainActivity signIn(String orgCode, String account, String password) {
        DomainLoginActivity login = Robolectric.buildActivity(DomainLoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.etOrgCode)).setText(orgCode);
        ((EditText) login.findViewById(R.id.etAccount)).setText(account);
        ((EditText) login.findViewById(R.id.etPwd)).setText(password);
        ((CheckBox) login.findViewById(R.id.cbPrivacy)).setChecked(true);
        click(login, R.id.btnLogin);
        return follow(MainActivity.class);
    }

    /** Waits for the next activity start, checks its class and creates it with its intent. */
    public static <A extends Activity> A follow(Class<A> screen) {
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = nextStarted()) != null);
        assertEquals(screen.getName(), next[0].getComponent().getClassName());
        return Robolectric.buildActivity(screen, next[0]).setup().get();
    }
}
