package com.elsavan.examination;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.platform.app.InstrumentationRegistry;

import com.elsavan.examination.base.ServerApi;
import com.elsavan.examination.base.simple_request.MyHttpProcessInterceptor;
import com.elsavan.examination.mvp.ui.activity.MainActivity;
import com.elsavan.examination.mvp.ui.activity.user.DomainLoginActivity;
import com.iflytek.drippush.DripPushClient;
import com.iflytek.drippush.target.drip.DripPushService;
import com.iflytek.drippush.target.drip.DripPushServiceProxy;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import com.jess.arms.integration.AppManager;

import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import standin.PlatformServer;
import standin.PushServer;

/**
 * The host's part of a run: starts the stand-in servers, points the app at them (before the
 * Application is created: test classes use @LazyApplication(LazyLoad.ON)), and drives screens the
 * way a device would.
 */
public final class AppHost {

    public static PlatformServer platform;
    /** The app's push service, once the app has started and bound it. */
    public static ServiceController<DripPushService> pushService;

    private AppHost() {
    }

    /**
     * As on a device, only address literals are numeric addresses (the default shadow resolves
     * host names, so the OSS SDK took the stand-ins' storage endpoint "localhost" for an IP address).
     */
    @Implements(className = "libcore.net.InetAddressUtils", isInAndroidSdk = false)
    public static class NumericAddresses {
        @Implementation
        protected static InetAddress parseNumericAddressNoThrow(String address) {
            if (address == null || !address.matches("[0-9.]+|.*:.*")) return null;
            try {
                return InetAddress.getByName(address);
            } catch (UnknownHostException e) {
                return null;
            }
        }
    }

    /**
     * Starts (or resets) the stand-ins and points ServerApi's fields at them, then creates the
     * Application. One JVM runs many apps in turn, where a device runs one per process: the
     * screens of the previous run are closed first (their timers and polls stop),
     * and the app's process-wide singletons are joined to this run's app.
     */
    public static PlatformServer start() {
        jvmCrashHandler = Thread.getDefaultUncaughtExceptionHandler();
        retrofitCallbacksOnMainThread();
        platform = PlatformServer.start();
        ServerApi.PLATFORM_SERVER = platform.url();
        ServerApi.SSO_SERVER = platform.url();
        ServerApi.H5_SERVER = platform.url() + "/h5/#/?t=0";
        ServerApi.QRCODE_SERVER = platform.url() + "/h5/experienceApplication?invitationCode=";
        ServerApi.PUSH_SERVER = PushServer.start().url();
        pushServiceOnBind();
        closeScreens(300);
        sessionCheckOnThisApp();
        fileRootsOfThisApp();
        return platform;
    }

    /**
     * On a device Retrofit hands the results of enqueued calls to the main thread; it picks its
     * platform from the VM name when it first loads, so it is loaded here as on a device.
     */
    private static void retrofitCallbacksOnMainThread() {
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform");
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }

    /** FileProvider keeps the file roots of the first app it served; this run's app has its own. */
    private static void fileRootsOfThisApp() {
        try {
            Field cache = FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Robolectric neither starts nor binds services: as on a device, the app's binding to its push
     * service creates the service, starts it with the intent the app started it with, and hands
     * the app the service's binder.
     */
    private static void pushServiceOnBind() {
        ComponentName name = new ComponentName(app(), DripPushService.class);
        Binder service = new Binder() {
            private IBinder binder;

            @Override
            public IInterface queryLocalInterface(String descriptor) {
                if (pushService == null) {
                    // a connection delivered after the run stopped the service binds a new one
                    Intent started = new Intent().setComponent(name);
                    for (Intent i : shadowOf(app()).getAllStartedServices()) {
                        if (name.equals(i.getComponent())) started = i;
                    }
                    pushService = Robolectric.buildService(DripPushService.class, started).create().startCommand(0, 1);
                    binder = pushService.get().onBind(started);
                }
                return binder.queryLocalInterface(descriptor);
            }
        };
        shadowOf(app()).setComponentNameAndServiceForBindServiceForIntent(new Intent().setComponent(name), name, service);
        // the push library's own restart (PushWebSocket's reconnect timer) binds with an action
        shadowOf(app()).setComponentNameAndServiceForBindServiceForIntent(
                new Intent("android.intent.action.RESPOND_VIA_MESSAGE").setComponent(name), name, service);
    }

    /** The session interceptor is a process-wide singleton holding the app's context. */
    private static void sessionCheckOnThisApp() {
        try {
            Field context = MyHttpProcessInterceptor.class.getDeclaredField("context");
            context.setAccessible(true);
            context.set(MyHttpProcessInterceptor.getInstance(), app());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Ends a run: its screens close and the calls they have in flight are answered
     * while the run still owns the main looper (each test class calls it last in its one @After,
     * after its own closing steps).
     */
    public static void stop() {
        closeScreens(1500);
        Thread.setDefaultUncaughtExceptionHandler(jvmCrashHandler);
    }

    /**
     * The JVM's crash handler before the run's app put its own in front of it. The app's goes when
     * the run ends, as with its process on a device: runs in another graphics mode have their own
     * copy of the app's classes, and two apps' handlers would otherwise call each other endlessly.
     */
    private static Thread.UncaughtExceptionHandler jvmCrashHandler;

    /**
     * Closes the previous run's screens and lets calls in flight finish; what they start belongs
     * to the previous run and is dropped.
     */
    private static void closeScreens(long drainMillis) {
        if (pushService != null) {
            // the push client keeps its state in singletons: it stops with the run's service
            ServiceController<DripPushService> service = pushService;
            pushService = null;
            ending(() -> {
                DripPushClient.getInstance().stopDripPushWork();
                service.destroy();
            });
        } else {
            // a binding made while no run handed out the service got no binder: it ends with the run
            ending(() -> DripPushServiceProxy.getInstance().unBound(app()));
        }
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        for (Activity activity : AppManager.getAppManager().getActivityList()) {
            // a step on a screen not resumed, or already gone, ends there
            ending(() -> {
                instrumentation.callActivityOnPause(activity);
                instrumentation.callActivityOnStop(activity);
            });
            // closed, so timers that only onDestroy stops (a live's countdown) end with the run
            ending(() -> instrumentation.callActivityOnDestroy(activity));
            AppManager.getAppManager().removeActivity(activity);
        }
        drain(drainMillis);
        shadowOf(app()).clearNextStartedActivities();
    }

    /** Lets the calls in flight be answered for a while, each answer a step of ending the run. */
    public static void drain(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            ending(ShadowLooper::idleMainLooper);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Closes a test's own screens, newest first, each a step of ending the run (one already finished ends there). */
    public static void close(List<? extends ActivityController<?>> screens) {
        for (int i = screens.size() - 1; i >= 0; i--) {
            ActivityController<?> screen = screens.get(i);
            ending(() -> screen.pause().stop().destroy());
        }
        screens.clear();
    }

    /**
     * Takes one step of ending a run. Wherever the step idles the main looper, an answer to a screen
     * the run has closed may throw; on a device it died with the screen, so it is dropped.
     */
    public static void ending(Runnable step) {
        try {
            step.run();
        } catch (RuntimeException previousRun) {
            // an answer to a closed screen of the run that ends
        }
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Runs the main looper and waits for background work until the condition holds (30 s at most:
     * the first calls of a cold test JVM can take over 10 s).
     */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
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

    /**
     * A finger drags across the view by dy pixels, down if dy is positive (a pull to refresh) or
     * up (to load more), and lets go; the finger comes once what a previous drag set off has
     * settled, and the release settles for a second.
     */
    public static void drag(View v, int dy) {
        waitUntil(() -> {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            return !(v instanceof com.scwang.smart.refresh.layout.api.RefreshLayout)
                    || ((com.scwang.smart.refresh.layout.api.RefreshLayout) v).getState() == com.scwang.smart.refresh.layout.constant.RefreshState.None;
        });
        long t = SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f;
        float y = dy > 0 ? 10 : v.getHeight() - 10;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 20; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, x, y + dy * i / 20f, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 336, MotionEvent.ACTION_UP, x, y + dy, 0));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    /**
     * The next activity started, or null. The system's permission prompts are passed over: a test
     * that answers one does so through the screen that asked.
     */
    public static Intent nextStarted() {
        Intent next;
        do {
            next = shadowOf(app()).getNextStartedActivity();
        } while (next != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction()));
        return next;
    }

    /** Signs in on the organisation login screen as a user would; returns the main screen. */
    public static MainActivity signIn(String orgCode, String account, String password) {
        DomainLoginActivity login = open(DomainLoginActivity.class, null);
        ((EditText) login.findViewById(R.id.etOrgCode)).setText(orgCode);
        ((EditText) login.findViewById(R.id.etAccount)).setText(account);
        ((EditText) login.findViewById(R.id.etPwd)).setText(password);
        ((CheckBox) login.findViewById(R.id.cbPrivacy)).setChecked(true);
        click(login, R.id.btnLogin);
        return follow(MainActivity.class);
    }

    /** The first view under root (depth first) of this type, or null. */
    public static <V extends View> V firstOfType(View root, Class<V> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                V v = firstOfType(((ViewGroup) root).getChildAt(i), type);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** The TextView under root showing exactly this text, or null. */
    public static TextView withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * The first view shown in a window (screen, dialog or popup), newest window first, that the
     * finder gives for the window's root, or null. Popups of other screens (such as the home tab's
     * hint of a running exam) may open over the one a step looks for.
     */
    public static <V extends View> V inWindows(java.util.function.Function<View, V> finder) {
        android.view.WindowManagerGlobal windows = android.view.WindowManagerGlobal.getInstance();
        String[] names = windows.getViewRootNames();
        for (int i = names.length - 1; i >= 0; i--) {
            View root = windows.getRootView(names[i]);
            V v = root == null ? null : finder.apply(root);
            if (v != null && v.isShown()) return v;
        }
        return null;
    }

    /** The view with this id shown in a window, waiting for it. */
    public static View shown(int id) {
        View[] v = new View[1];
        waitUntil(() -> (v[0] = inWindows(root -> root.findViewById(id))) != null);
        return v[0];
    }

    /** The TextView showing exactly this text in a window, waiting for it. */
    public static TextView shownText(String text) {
        TextView[] v = new TextView[1];
        waitUntil(() -> (v[0] = inWindows(root -> withText(root, text))) != null);
        return v[0];
    }

    /** The screen's WebView, where its H5 page runs. */
    public static WebView webView(Activity screen) {
        return firstOfType(screen.getWindow().getDecorView(), WebView.class);
    }

    private static int pageCalls;

    /**
     * The screen's page calls the app as its script's hydra.exec(plugin, method, args) does (the
     * WebView runs no script); returns the call's callback id.
     */
    public static String pageExec(Activity screen, String plugin, String method, String args) {
        Object bridge = ((ShadowWebView) Shadow.extract(webView(screen))).getJavascriptInterface("HydraBridge");
        String id = plugin + "_" + method + "_" + (++pageCalls);
        try {
            java.lang.reflect.Method exec = bridge.getClass().getMethod("exec", String.class, String.class, String.class, String.class);
            exec.setAccessible(true);
            exec.invoke(bridge, plugin, method, args, id);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        ShadowLooper.idleMainLooper();
        return id;
    }

    /** Waits for a fragment of this type, or a child fragment of one, whose view exists. */
    public static <F extends Fragment> F fragment(FragmentActivity host, Class<F> type) {
        Fragment[] found = new Fragment[1];
        waitUntil(() -> {
            for (Fragment f : host.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null) found[0] = f;
                for (Fragment c : f.getChildFragmentManager().getFragments()) {
                    if (type.isInstance(c) && c.getView() != null) found[0] = c;
                }
            }
            return found[0] != null;
        });
        return type.cast(found[0]);
    }

    /** Waits for the next activity start, checks its class and creates it with its intent. */
    public static <A extends Activity> A follow(Class<A> screen) {
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = nextStarted()) != null);
        assertEquals(screen.getName(), next[0].getComponent().getClassName());
        return open(screen, next[0]);
    }

    /** Creates, starts and resumes a screen with the intent it was started with. */
    public static <A extends Activity> A open(Class<A> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }
}
