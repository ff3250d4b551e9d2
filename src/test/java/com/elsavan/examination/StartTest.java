/*
 * Drives the launch and privacy-consent screens under Robolectric and checks which screen each
 * step starts and whether consent is stored. Each test starts AppHost in setUp and stops it in
 * endRun. The stored SpUtils flag "isAgreePrivacy" decides the path: without it the splash hands
 * over to the privacy page, and with it the splash waits and then opens login. nextStarted pops
 * the application's started-activity queue one intent at a time, so the assertions read launches
 * in the order they happened.
 */
package com.elsavan.examination;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.elsavan.examination.mvp.ui.activity.user.DomainLoginActivity;
import com.elsavan.examination.mvp.ui.activity.user.PrivacyDetailActivity;
import com.elsavan.examination.mvp.ui.activity.user.PrivacyDetailListActivity;
import com.elsavan.examination.mvp.ui.activity.user.PrivacyPageActivity;
import com.elsavan.examination.mvp.ui.activity.user.SplashActivity;
import com.elsavan.examination.utils.SpUtils;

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

import java.util.concurrent.TimeUnit;

/** S1: launch, privacy consent. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
public class StartTest {

    /**
     * Taken after AppHost.start so each test reads its starts and preferences from the application
     * of its own run.
     */
    private Application app;

    @Before
    public void setUp() {
        AppHost.start();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void endRun() {
        AppHost.stop();
    }

    /**
     * Pops the next intent the application was asked to start and returns its component's class
     * name, or null when the queue is empty; each call consumes one intent, so two calls in a row
     * see two successive launches.
     */
    private String nextStarted() {
        Intent next = shadowOf(app).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void s1_firstLaunchShowsPrivacyPageAndAgreeOpensLogin() {
        // No consent is stored yet, so setup alone must send the splash to the privacy page and
        // finish it, without any clock advance.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(PrivacyPageActivity.class.getName(), nextStarted());
        assertTrue(splash.isFinishing());

        PrivacyPageActivity privacy = Robolectric.buildActivity(PrivacyPageActivity.class).setup().get();
        privacy.findViewById(R.id.tv_agree).performClick();
        // Runs the work the click posted on the main looper, so the stored flag and the next
        // launch exist before they are checked.
        ShadowLooper.idleMainLooper();
        assertTrue((Boolean) SpUtils.get(app, "isAgreePrivacy", false));
        assertEquals(DomainLoginActivity.class.getName(), nextStarted());
        assertTrue(privacy.isFinishing());
    }

    @Test
    public void s1_disagreeLeavesWithoutConsent() {
        PrivacyPageActivity privacy = Robolectric.buildActivity(PrivacyPageActivity.class).setup().get();
        privacy.findViewById(R.id.tv_disagree).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(privacy.isFinishing());
        assertFalse((Boolean) SpUtils.get(app, "isAgreePrivacy", false));
        // Null here proves that disagreeing started no screen at all, not even the splash again.
        assertNull(nextStarted());
    }

    @Test
    public void s1_afterConsentSplashWaitsThenOpensLogin() {
        // Consent stored before the splash is built takes its waiting branch; the launch is only
        // scheduled, so right after setup nothing has started.
        SpUtils.put(app, "isAgreePrivacy", true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNull(nextStarted());
        // Moves the main looper's clock forward two seconds, which runs the delayed launch that
        // the previous assertion showed was still pending.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(DomainLoginActivity.class.getName(), nextStarted());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void s1_backDuringSplashWaitOpensNothing() {
        SpUtils.put(app, "isAgreePrivacy", true);
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // Back, then the full pause, stop and destroy, all happen before the delay runs out; after
        // the two seconds pass, the queue must still be empty.
        splash.get().onBackPressed();
        splash.pause().stop().destroy();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertNull(nextStarted());
    }

    @Test
    public void s1_privacyTipLinksOpenPolicyAndDataLists() {
        PrivacyPageActivity privacy = Robolectric.buildActivity(PrivacyPageActivity.class).setup().get();
        TextView tips = privacy.findViewById(R.id.tv_privacy_tips);
        ClickableSpan[] links = ((Spanned) tips.getText()).getSpans(0, tips.getText().length(), ClickableSpan.class);
        // The tip text must hold exactly four clickable spans, one per key string checked below.
        assertEquals(4, links.length);
        String[] keys = {
                privacy.getString(R.string.privacy_tips_key1), privacy.getString(R.string.privacy_tips_key2),
                privacy.getString(R.string.privacy_tips_key3), privacy.getString(R.string.privacy_tips_key4)};
        // Paired with keys by index: -1 means that link opens PrivacyDetailActivity and no page is
        // checked; any other value is the "page" extra PrivacyDetailListActivity must get, so key2
        // gives 2, key3 gives 0 and key4 gives 1.
        int[] pages = {-1, 2, 0, 1};
        for (int i = 0; i < keys.length; i++) {
            Spanned text = (Spanned) tips.getText();
            // Each link is found by where its key text sits in the tip, taking the first span that
            // covers that range, so the order of spans in the text does not matter.
            int at = text.toString().indexOf(keys[i]);
            ClickableSpan link = text.getSpans(at, at + keys[i].length(), ClickableSpan.class)[0];
            link.onClick(tips);
            // Consumed once per link, so each pass checks only the launch that its own click
            // caused.
            Intent next = shadowOf(app).getNextStartedActivity();
            if (pages[i] < 0) {
                assertEquals(PrivacyDetailActivity.class.getName(), next.getComponent().getClassName());
            } else {
                assertEquals(PrivacyDetailListActivity.class.getName(), next.getComponent().getClassName());
                assertEquals(pages[i], next.getIntExtra("page", -1));
            }
        }
    }
}
