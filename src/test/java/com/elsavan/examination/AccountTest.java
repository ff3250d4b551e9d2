/*
 * Drives the app's login, password, phone-binding, logout and main-tab screens under Robolectric
 * against the PlatformServer that AppHost.start returns. Each test then checks the screens the app
 * opened, its toasts, the SpUtils preferences and the server's own records of sessions, accounts,
 * SMS codes and devices. setUp gives every test a new server and an AccountApi view of it, and
 * endRun stops the host afterwards. Private helpers fill in and press login forms, switch login
 * tabs, read the bottom tabs and sign a second device in over raw HTTP.
 */
package com.elsavan.examination;

import static com.elsavan.examination.AppHost.click;
import static com.elsavan.examination.AppHost.follow;
import static com.elsavan.examination.AppHost.nextStarted;
import static com.elsavan.examination.AppHost.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import com.elsavan.examination.base.simple_request.MyHttpProcessInterceptor;
import com.elsavan.examination.base.simple_request.ServiceGenerator;
import com.elsavan.examination.mvp.ui.activity.MainActivity;
import com.elsavan.examination.mvp.ui.activity.user.DomainLoginActivity;
import com.elsavan.examination.mvp.ui.activity.user.ForgetPasswordActivity;
import com.elsavan.examination.mvp.ui.activity.user.LoginNewActivity;
import com.elsavan.examination.mvp.ui.activity.user.ResetInitialPwdActivity;
import com.elsavan.examination.mvp.ui.activity.user.SetPhoneActivity;
import com.elsavan.examination.mvp.ui.activity.user.UserInfoActivity;
import com.elsavan.examination.mvp.ui.fragments.HomeFragment;
import com.elsavan.examination.utils.CommonUtils;
import com.elsavan.examination.utils.SpUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import standin.AccountApi;
import standin.PlatformServer;

/** S3-S9: log in (organisation or phone, phone or work number), passwords, phone, log out, main tabs. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AccountTest {

    /**
     * Per-test server; tests read its sessions map (token to session) and replace routes on it.
     */
    private PlatformServer server;
    /**
     * Query view over the same server, used to read sent SMS codes, the last captcha answer,
     * accounts and registered devices.
     */
    private AccountApi accounts;

    @Before
    public void setUp() {
        // Each test gets a server from AppHost.start, so sessions and codes from an earlier test
        // are not visible here.
        server = AppHost.start();
        accounts = AccountApi.of(server);
    }

    @After
    public void endRun() {
        // Stops the host after every test, pass or fail, so the next setUp can start again.
        AppHost.stop();
    }


    // ---------------------------------------------------------------- jobs

    @Test
    public void s3_organisationAccountLoginOpensMainWithPlatformSession() {
        AppHost.signIn("tyzx", "zhangsan", "Exam12345");
        // The platform token is stored under authCode; the empty default only applies if sign-in
        // stored none.
        String token = (String) SpUtils.get(AppHost.app(), "authCode", "");
        assertTrue((Boolean) SpUtils.get(AppHost.app(), "isLogin", false));
        // The session the server keeps for that token must be a platform session bound to the
        // signed-in account.
        assertTrue(server.sessions.get(token).platform);
        assertEquals("zhangsan", server.sessions.get(token).account.get("account").getAsString());
        assertEquals("tyzx", SpUtils.get(AppHost.app(), "orgCode", ""));
    }

    @Test
    public void s4_phoneAndSmsCodeLoginOnTheSecondLoginScreen() {
        LoginNewActivity login = loginNew();
        // The code-login switch must reveal the verification-code row before a code can be typed.
        click(login, R.id.tvCodeLogin);
        assertEquals(View.VISIBLE, login.findViewById(R.id.llVerCode).getVisibility());
        type(login, R.id.etPhone, "13800000001");
        click(login, R.id.btnGetCode);
        // The code is sent by a background call, so the test polls the server until an SMS to this
        // number is recorded, then types exactly that code.
        waitUntil(() -> accounts.smsTo("13800000001") != null);
        type(login, R.id.etVerCode, accounts.smsTo("13800000001"));
        click(login, R.id.btnLogin);
        follow(MainActivity.class);
        assertEquals("zhangsan", account().get("account").getAsString());
    }

    @Test
    public void s5_forgottenPasswordIsResetWithSmsCode() {
        DomainLoginActivity login = Robolectric.buildActivity(DomainLoginActivity.class).setup().get();
        click(login, R.id.tvForgetPwd);
        ForgetPasswordActivity forget = follow(ForgetPasswordActivity.class);
        type(forget, R.id.etPhone, "13800000001");
        click(forget, R.id.btnGetCode);
        waitUntil(() -> accounts.smsTo("13800000001") != null);
        type(forget, R.id.etCode, accounts.smsTo("13800000001"));
        type(forget, R.id.etNewPwd, "Renew2024");
        type(forget, R.id.etConfirmPwd, "Renew2024");
        click(forget, R.id.btnSavePwd);
        // Waits for the success toast, then advances the main looper 2 seconds so the screen's
        // delayed close can run before isFinishing is checked.
        waitUntil(() -> "密码已重置，请用新密码登录".equals(ShadowToast.getTextOfLatestToast()));
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(forget.isFinishing());

        // Logging in with the new password proves the reset reached the server.
        AppHost.signIn("tyzx", "zhangsan", "Renew2024");
    }

    @Test
    public void s6_initialPasswordIsReplacedBeforeTheFirstLogin() {
        DomainLoginActivity login = domainLogin("tyzx", "lisi", "Init12345");
        click(login, R.id.btnLogin);
        // An account still on its initial password is sent to the reset screen instead of main,
        // and isLogin must stay false until the password is replaced.
        ResetInitialPwdActivity reset = follow(ResetInitialPwdActivity.class);
        assertFalse((Boolean) SpUtils.get(AppHost.app(), "isLogin", false));
        setNewPassword(reset, "Fresh2024");
        follow(DomainLoginActivity.class);

        // The old initial password must now be refused with the account-or-password toast.
        assertFailedLogin(domainLogin("tyzx", "lisi", "Init12345"), "账号或密码错误");
        AppHost.signIn("tyzx", "lisi", "Fresh2024");
    }

    @Test
    public void s6_initialPasswordAfterTheSecondLoginScreen() {
        LoginNewActivity login = loginNew();
        // Page 1 of the login ViewPager is the work-number form; its work number 1002 leads to the
        // same lisi account as the organisation login.
        tab(login, 1);
        type(login, R.id.etWorkNumber, "1002");
        type(login, R.id.etWorkPwd, "Init12345");
        click(login, R.id.btnLogin);
        setNewPassword(follow(ResetInitialPwdActivity.class), "Fresh2024");
        follow(DomainLoginActivity.class);
        AppHost.signIn("tyzx", "lisi", "Fresh2024");
    }

    @Test
    public void s7_changedPhoneEndsSessionAndNewPhoneLogsIn() {
        AppHost.signIn("tyzx", "zhangsan", "Exam12345");
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        waitUntil(() -> info.findViewById(R.id.flPhone) != null);
        info.findViewById(R.id.flPhone).performClick();
        // The phone row opens a popup asking for the current password before the phone can be
        // changed.
        View popup = latestPopup();
        ((EditText) popup.findViewById(R.id.etPwd)).setText("Exam12345");
        popup.findViewById(R.id.tvEnsure).performClick();
        SetPhoneActivity phone = follow(SetPhoneActivity.class);
        // Reached from user info, the phone screen shows its back arrow; compare the forced
        // binding case below, where it is GONE.
        assertEquals(View.VISIBLE, phone.findViewById(R.id.ivBack).getVisibility());

        type(phone, R.id.etPhone, "13900000009");
        click(phone, R.id.btnGetCode);
        waitUntil(() -> accounts.smsTo("13900000009") != null);
        type(phone, R.id.etVerCode, accounts.smsTo("13900000009"));
        click(phone, R.id.btnSavePhone);
        // Saving a new phone ends the session: the app opens LoginNewActivity and clears isLogin.
        LoginNewActivity login = follow(LoginNewActivity.class);
        assertFalse((Boolean) SpUtils.get(AppHost.app(), "isLogin", false));

        // The same account then logs in with the new phone and its unchanged password.
        type(login, R.id.etPhone, "13900000009");
        type(login, R.id.etPwd, "Exam12345");
        click(login, R.id.btnLogin);
        follow(MainActivity.class);
        assertEquals("zhangsan", account().get("account").getAsString());
    }

    @Test
    public void s7_initialPhoneIsBoundAfterLoginThenMainOpens() {
        LoginNewActivity login = loginNew();
        tab(login, 1);
        type(login, R.id.etWorkNumber, "2001");
        type(login, R.id.etWorkPwd, "Exam12345");
        click(login, R.id.btnLogin);
        SetPhoneActivity phone = follow(SetPhoneActivity.class);
        // Work number 2001 has no bound phone, so login goes to the phone screen with no back
        // arrow, and only saving a phone opens main.
        assertEquals(View.GONE, phone.findViewById(R.id.ivBack).getVisibility());

        type(phone, R.id.etPhone, "13900000003");
        click(phone, R.id.btnGetCode);
        waitUntil(() -> accounts.smsTo("13900000003") != null);
        type(phone, R.id.etVerCode, accounts.smsTo("13900000003"));
        click(phone, R.id.btnSavePhone);
        follow(MainActivity.class);
        // The server's account record must now carry the bound phone.
        assertEquals("13900000003", accounts.account("wangwu").get("phone").getAsString());
    }

    @Test
    public void s8_logoutEndsServerSessionAndClearsLocalOne() {
        MainActivity main = AppHost.signIn("tyzx", "zhangsan", "Exam12345");
        String token = (String) SpUtils.get(AppHost.app(), "authCode", "");
        // Waits until the bottom bar has built its tabs; the last one is clicked to reach the Me
        // tab and its logout button.
        List<View> tabs = tabs(main);
        tabs.get(tabs.size() - 1).performClick();
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.tvLogout).performClick();
        // Logout asks for confirmation in a popup before it runs.
        latestPopup().findViewById(R.id.tvEnsure).performClick();
        follow(DomainLoginActivity.class);
        assertFalse((Boolean) SpUtils.get(AppHost.app(), "isLogin", false));
        // a call of the Me tab answered "session ended" may open the login screen first
        waitUntil(() -> "".equals(SpUtils.get(AppHost.app(), "authCode", "")));
        // The server must have dropped the old token, and the main screen must be closing.
        assertNull(server.sessions.get(token));
        assertTrue(main.isFinishing());
    }

    @Test
    public void s8_homeRefreshAfterLoginElsewhereOpensOneLoginScreen() throws Exception {
        MainActivity main = AppHost.signIn("tyzx", "zhangsan", "Exam12345");
        // Grabs the home fragment's view now so its refresh layout can be dragged after the
        // session has been ended elsewhere.
        View home = AppHost.fragment(main, HomeFragment.class).getView();
        // the main screen has registered the device for push: none of its calls is on the way
        waitUntil(() -> {
            // Each poll runs 100 ms of main-looper work so the device-registration call can
            // complete while the test waits for the server to list a device for u-1.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return !accounts.devices("u-1").isEmpty();
        });
        // Signing in from another device is expected to make the server refuse this app's token.
        otherDeviceSignsIn("tyzx", "zhangsan", "Exam12345");
        // the pull sends the home page's calls at once, and their 3002 answers come in together
        AppHost.drag(home.findViewById(R.id.refreshLayout), 1000);
        // Real time is given to the background calls so their answers arrive before the looper is
        // drained.
        Thread.sleep(1000);
        follow(DomainLoginActivity.class);
        AppHost.drain(1000);
        // After draining, no further screen may have been started: several refused calls must
        // yield a single login screen.
        assertNull("a second login screen", nextStarted());
    }

    @Test
    public void s9_tabsFollowTheOrganisationsModuleConfig() {
        // The tyzx organisation's module config decides the tab titles and their order.
        assertEquals(List.of("首页", "课程", "考试", "我的"), tabTitles(AppHost.signIn("tyzx", "zhangsan", "Exam12345")));
        // 演示中心 configures no bottom tabs: the four fixed ones are shown.
        assertEquals(List.of("首页", "考试", "学习", "我的"), tabTitles(AppHost.signIn("yszx", "zhaoliu", "Exam12345")));
    }

    // ---------------------------------------------------------------- rules and error paths

    @Test
    public void login_emptyFieldKeepsButtonOffAndWrongPasswordIsRefused() {
        DomainLoginActivity login = domainLogin("tyzx", "zhangsan", "");
        // With the password empty the login button stays disabled; typing one enables it.
        assertFalse(login.findViewById(R.id.btnLogin).isEnabled());
        type(login, R.id.etPwd, "Wrong1234");
        assertTrue(login.findViewById(R.id.btnLogin).isEnabled());
        assertFailedLogin(login, "账号或密码错误");
        assertFalse((Boolean) SpUtils.get(AppHost.app(), "isLogin", false));

        ((CheckBox) login.findViewById(R.id.cbPrivacy)).setChecked(false);
        type(login, R.id.etPwd, "Exam12345");
        click(login, R.id.btnLogin);
        assertEquals("请先阅读并同意隐私政策", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
    }

    @Test
    public void login_captchaIsDemandedAfterThreeFailuresAndThenAccepted() {
        LoginNewActivity login = loginNew();
        ImageView image = login.findViewById(R.id.imgCode);
        tab(login, 1);
        type(login, R.id.etWorkNumber, "1001");
        type(login, R.id.etWorkPwd, "Wrong1234");
        // Three refused work-number logins make the screen demand a captcha; each call resets the
        // toast so every failure is awaited on its own.
        for (int i = 0; i < 3; i++) assertFailedLogin(login, "账号或密码错误");
        // The captcha image loads asynchronously; until it is entered the login button stays
        // disabled.
        waitUntil(() -> image.getDrawable() != null);
        assertEquals(View.VISIBLE, login.findViewById(R.id.llImgCode).getVisibility());
        assertFalse(login.findViewById(R.id.btnLogin).isEnabled());

        // A wrong captcha is refused and a fresh image is shown.
        Drawable first = image.getDrawable();
        type(login, R.id.etWorkPwd, "Exam12345");
        type(login, R.id.etImgCode, "x");
        assertFailedLogin(login, "请输入正确的图形验证码");
        waitUntil(() -> image.getDrawable() != first);
        // The server's last captcha answer belongs to the image fetched after the refusal, so it
        // is accepted.
        type(login, R.id.etImgCode, accounts.lastCaptcha());
        click(login, R.id.btnLogin);
        follow(MainActivity.class);
    }

    @Test
    public void login_phoneAndSmsCode() {
        DomainLoginActivity login = Robolectric.buildActivity(DomainLoginActivity.class).setup().get();
        tab(login, 1);
        type(login, R.id.etPhone, "13800000004");
        click(login, R.id.btnGetCode);
        waitUntil(() -> accounts.smsTo("13800000004") != null);
        // Types a code sure to differ from the one sent: if the server sent 0000 the test types
        // 1111, otherwise 0000.
        type(login, R.id.etVerCode, "0000".equals(accounts.smsTo("13800000004")) ? "1111" : "0000");
        ((CheckBox) login.findViewById(R.id.cbPrivacy)).setChecked(true);
        assertFailedLogin(login, "验证码错误");

        type(login, R.id.etVerCode, accounts.smsTo("13800000004"));
        click(login, R.id.btnLogin);
        follow(MainActivity.class);
        // Phone 13800000004 belongs to zhaoliu, so the new platform session must be his.
        assertEquals("zhaoliu", account().get("account").getAsString());
    }

    @Test
    public void login_accountWithoutPhoneBindsOneThenSetsItsPassword() {
        // wangwu in yszx has no phone, so login opens an AlertDialog asking to bind one before
        // going on.
        click(domainLogin("yszx", "wangwu", "Exam12345"), R.id.btnLogin);
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etBindPhone)).setText("13900000003");
        dialog.findViewById(R.id.btnBindGetCode).performClick();
        waitUntil(() -> accounts.smsTo("13900000003") != null);
        ((EditText) dialog.findViewById(R.id.etBindCode)).setText(accounts.smsTo("13900000003"));
        // Confirming the dialog binds the phone and then leads to the initial-password screen.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ResetInitialPwdActivity reset = follow(ResetInitialPwdActivity.class);
        assertEquals("13900000003", accounts.account("wangwu").get("phone").getAsString());

        setNewPassword(reset, "Bound2024");
        follow(DomainLoginActivity.class);
        AppHost.signIn("yszx", "wangwu", "Bound2024");
        // the calls made through the login host share one client, which holds the session
        // interceptor once (else a session end opens the login screen once per copy)
        okhttp3.OkHttpClient client = (okhttp3.OkHttpClient) ServiceGenerator.retrofit().callFactory();
        assertEquals(1, java.util.Collections.frequency(client.interceptors(), MyHttpProcessInterceptor.getInstance()));
    }

    @Test
    public void session_endsWhenLoggedInElsewhereOrTokenInvalid() throws Exception {
        // Waits for the bottom tabs so the main screen is fully up before the token is superseded.
        tabs(AppHost.signIn("tyzx", "zhangsan", "Exam12345"));
        otherDeviceSignsIn("tyzx", "zhangsan", "Exam12345");
        // A new main screen makes calls with the superseded token; the refusal must open the
        // domain login, show the logged-in-elsewhere toast and clear isLogin.
        Robolectric.buildActivity(MainActivity.class).setup();
        follow(DomainLoginActivity.class);
        assertTrue(ShadowToast.showedToast("帐号已在其他设备登录"));
        assertFalse((Boolean) SpUtils.get(AppHost.app(), "isLogin", false));
        // Drains every remaining started screen so the second half starts from an empty queue.
        while (nextStarted() != null) {
            // calls answered together each open the login screen
        }

        // The server restarts and forgets every token.
        tabs(AppHost.signIn("tyzx", "zhangsan", "Exam12345"));
        // Clearing the sessions map makes every token unknown to the server, which should then
        // answer with the expired-identity toast.
        server.sessions.clear();
        Robolectric.buildActivity(MainActivity.class).setup();
        follow(DomainLoginActivity.class);
        assertTrue(ShadowToast.showedToast("身份验证信息失效，请重新登录"));
        assertFalse((Boolean) SpUtils.get(AppHost.app(), "isLogin", false));
    }

    @Test
    public void s9_fixedTabsWhenTheConfigCallFails() {
        // Replaces the module-config route with one that always fails with an ApiError, so main
        // must fall back to its four fixed tabs.
        server.route("GET", "/platform/homepage/listAppModule", true, c -> {
            throw new PlatformServer.ApiError(5000, "服务异常");
        });
        assertEquals(List.of("首页", "考试", "学习", "我的"), tabTitles(AppHost.signIn("tyzx", "zhangsan", "Exam12345")));
    }

    // ---------------------------------------------------------------- helpers

    /*
     * A test runs as one app process, but Robolectric keeps the statics of earlier tests' apps:
     * the next two helpers give each test what a fresh process would have.
     */




    /** LoginNewActivity as SetPhoneActivity opens it (no extras). */
    private static LoginNewActivity loginNew() {
        // An explicit intent with no extras; setup() runs create, start and resume so the views
        // can be filled at once.
        return Robolectric.buildActivity(LoginNewActivity.class, new Intent(AppHost.app(), LoginNewActivity.class)).setup().get();
    }

    private static DomainLoginActivity domainLogin(String org, String account, String pwd) {
        // Fills organisation, account and password and checks the privacy box, leaving only the
        // login press to the caller.
        DomainLoginActivity login = Robolectric.buildActivity(DomainLoginActivity.class).setup().get();
        type(login, R.id.etOrgCode, org);
        type(login, R.id.etAccount, account);
        type(login, R.id.etPwd, pwd);
        ((CheckBox) login.findViewById(R.id.cbPrivacy)).setChecked(true);
        return login;
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static void tab(Activity activity, int page) {
        ((ViewPager) activity.findViewById(R.id.vpLogin)).setCurrentItem(page);
        ShadowLooper.idleMainLooper();
    }

    /** Presses login and waits for the refusal toast; no screen opens. */
    private static void assertFailedLogin(Activity login, String message) {
        // Clearing earlier toasts keeps an older identical message from ending the wait at once.
        ShadowToast.reset();
        click(login, R.id.btnLogin);
        waitUntil(() -> message.equals(ShadowToast.getTextOfLatestToast()));
        // nextStarted returning null means the refused login started no activity.
        assertNull(nextStarted());
    }

    private static void setNewPassword(ResetInitialPwdActivity reset, String pwd) {
        type(reset, R.id.etPwd, pwd);
        type(reset, R.id.etConfirmPwd, pwd);
        // Same password typed twice; then the test waits for the success toast.
        click(reset, R.id.btnConfirmInit);
        waitUntil(() -> "修改成功，请用新密码重新登录".equals(ShadowToast.getTextOfLatestToast()));
        // Advances the main looper 3 seconds so the delayed work after the toast runs; callers
        // then expect a DomainLoginActivity to have been started.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
    }

    /** The account of the app's current platform token. */
    private JsonObject account() {
        // Looks up the stored authCode in the server's sessions and returns the account JSON of
        // that session.
        return server.sessions.get((String) SpUtils.get(AppHost.app(), "authCode", "")).account;
    }

    private static View latestPopup() {
        // Idles first so a popup posted by the last click has been shown before Robolectric is
        // asked for it.
        ShadowLooper.idleMainLooper();
        PopupWindow window = shadowOf(AppHost.app()).getLatestPopupWindow();
        return window.getContentView();
    }

    private static List<View> tabs(MainActivity main) {
        ViewGroup bar = main.findViewById(R.id.bottom_bar);
        // The bar fills in after the main screen's calls answer, so its children are read only
        // once at least one exists.
        waitUntil(() -> bar.getChildCount() > 0);
        List<View> tabs = new ArrayList<>();
        for (int i = 0; i < bar.getChildCount(); i++) tabs.add(bar.getChildAt(i));
        return tabs;
    }

    private static List<String> tabTitles(MainActivity main) {
        List<String> titles = new ArrayList<>();
        // Each tab's title is read from its second child as a TextView; a tab layout with another
        // child order breaks this cast.
        for (View tab : tabs(main)) titles.add(((TextView) ((ViewGroup) tab).getChildAt(1)).getText().toString());
        return titles;
    }

    /** Another device logs in to the same account: organisation login, ticket, platform token. */
    private void otherDeviceSignsIn(String org, String account, String pwd) throws Exception {
        // A separate OkHttpClient, so these calls bypass the app's client and its session
        // handling.
        OkHttpClient http = new OkHttpClient();
        JsonObject body = new JsonObject();
        body.addProperty("username", account);
        // The password is encrypted with the app's own CommonUtils.encrypt, as the login endpoint
        // receives it.
        body.addProperty("password", CommonUtils.encrypt(pwd, ""));
        body.addProperty("loginType", 1);
        body.addProperty("orgCode", org);
        // Step one: the organisation login answers data.accessToken, the token sent as user-token
        // in the next two calls.
        String sso = call(http, new Request.Builder().url(server.url() + "/sso/auth/login/v2")
                .post(RequestBody.create(MediaType.parse("application/json"), body.toString())).build())
                .getAsJsonObject("data").get("accessToken").getAsString();
        // Step two: authorize for clientCode ect-platform answers a ticket in data.
        String ticket = call(http, new Request.Builder().url(server.url() + "/sso/auth/authorize?clientCode=ect-platform")
                .header("user-token", sso).build()).get("data").getAsString();
        // Step three: exchanging the ticket creates a platform session for the same account; the
        // tests expect this to end the app's session.
        call(http, new Request.Builder().url(server.url() + "/platform/sso/auth?ticket=" + ticket).header("user-token", sso).build());
    }

    private static JsonObject call(OkHttpClient http, Request request) throws Exception {
        // try-with-resources closes the response; the body is read whole and parsed as a JSON
        // object, so a non-object body throws instead of returning.
        try (okhttp3.Response response = http.newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }
}
