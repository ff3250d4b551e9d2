/*
 * Drives the organization login screen. initData wires the captcha row and the two input pages,
 * which a ViewPager shows under tabs. The selected page sets loginType, and each text change
 * reruns checkEnabled to switch the login button on or off. login validates the fields and hands
 * them to LoginPresenter, whose answers come back through the LoginContract.View callbacks. On
 * success the session is stored in SpUtils and the next screen opens; a captcha demand turns on
 * the image code for all later attempts, and the bind-phone, reset-password and re-login answers
 * each start their own follow-up. onDestroy cancels the SMS countdown timer.
 */
package com.elsavan.examination.mvp.ui.activity.user;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.elsavan.examination.R;
import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.base.CustomNormalBaseActivity;
import com.elsavan.examination.base.ServerApi;
import com.elsavan.examination.base.simple_request.RequestHelper;
import com.elsavan.examination.base.simple_request.ServerCallback;
import com.elsavan.examination.di.component.DaggerLoginComponent;
import com.elsavan.examination.di.module.LoginModule;
import com.elsavan.examination.mvp.contract.LoginContract;
import com.elsavan.examination.mvp.presenter.LoginPresenter;
import com.elsavan.examination.mvp.ui.activity.MainActivity;
import com.elsavan.examination.utils.CommonUtils;
import com.elsavan.examination.utils.SpUtils;
import com.elsavan.examination.utils.ViewUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Response;

/**
 * @useDes: 登录 (organization login). Two pages: an organization code with account and password
 * (LoginPresenter.accountLogin, loginType 1), or a phone number with an SMS code
 * (LoginPresenter.phoneCodeLogin, loginType 2). Both go through sso/auth/login/v2. The privacy box
 * must be ticked before either is sent.
 */
public class DomainLoginActivity extends CustomNormalBaseActivity<LoginPresenter> implements View.OnClickListener, LoginContract.View {

    TabLayout tabLayout;
    ViewPager vpLogin;
    Button btnLogin;
    TextView tvSwitchOrg;
    /**
     * Row with the "forgot password" link; it belongs to the account page only.
     */
    RelativeLayout rlAcPwd;
    CheckBox cbPrivacy;
    Button btnSwitchServer;
    /**
     * The SMS button of the phone page. GetCodeCountDownTimer drives its countdown.
     */
    Button btnGetCode;

    /**
     * These fields live in the two inflated pages, not in the activity layout, so initInputViews
     * assigns them; the image-captcha views from llImgCode on belong to the activity layout.
     */
    private EditText etOrgCode;
    private EditText etAccount;
    private EditText etPwd;
    private ImageView ivPwdCover;
    private EditText etPhone;
    private EditText etVerCode;
    private LinearLayout llImgCode;
    private EditText etImgCode;
    private ImageView imgCode;
    private ImageView ivRefresh;

    /**
     * 1 is organization + account + password, 2 is phone + SMS code. It follows the selected page.
     */
    private int loginType = 1;
    /**
     * True while the password is masked; the eye icon toggles it together with the transformation
     * method.
     */
    private boolean isCovered = true;
    /**
     * Set once the server asks for an image captcha; the captcha then joins every later login.
     */
    private boolean needImgCode = false;
    /**
     * The "captcha-id" header of the last captcha image, sent together with the typed code.
     */
    private String tempCaptchaId = "";
    /**
     * Created on the first successful SMS request and reused for later sends.
     */
    private GetCodeCountDownTimer countDownTimer;
    /**
     * The two input pages in tab order: index 0 is the account page and index 1 the phone page.
     * The adapter, the tab titles and the loginType mapping all depend on this order.
     */
    private final List<View> viewList = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Dagger injects a LoginPresenter wired to this screen as its view.
        DaggerLoginComponent
                .builder()
                .appComponent(appComponent)
                .loginModule(new LoginModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_domain_login;
    }

    /**
     * initInputViews must run before initTabs: the adapter reads viewList, and the tab titles come
     * from the page tags.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The image-captcha views belong to the activity layout; showImgCode makes their row
        // visible.
        llImgCode = findViewById(R.id.llImgCode);
        etImgCode = findViewById(R.id.etImgCode);
        imgCode = findViewById(R.id.imgCode);
        ivRefresh = findViewById(R.id.ivRefresh);
        ivRefresh.setOnClickListener(this);
        findViewById(R.id.tvForgetPwd).setOnClickListener(this);
        // The captcha field uses the same watcher, so the button reacts to it once a captcha is
        // required.
        etImgCode.addTextChangedListener(enableWatcher);
        // The server switch is a debugging aid; product builds do not show it.
        btnSwitchServer.setVisibility("debug".equals(ServerApi.AppChannel) ? View.VISIBLE : View.GONE);
        initInputViews();
        initTabs();
        // Sets the first button state, since the remembered organization code was filled in before
        // its watcher was attached and no watcher has run yet.
        checkEnabled();
    }

    private void initInputViews() {
        // Clearing first keeps the list at exactly two pages if this runs again.
        viewList.clear();
        LayoutInflater inflater = LayoutInflater.from(this);
        // The pages are inflated without a parent; the pager attaches them in instantiateItem.
        View accountView = inflater.inflate(R.layout.layout_domain_account_login, null);
        View phoneView = inflater.inflate(R.layout.layout_domain_phone_login, null);
        // The tags also serve as tab titles through getPageTitle.
        accountView.setTag("账号登录");
        phoneView.setTag("验证码登录");

        etOrgCode = accountView.findViewById(R.id.etOrgCode);
        etAccount = accountView.findViewById(R.id.etAccount);
        etPwd = accountView.findViewById(R.id.etPwd);
        ivPwdCover = accountView.findViewById(R.id.ivPwdCover);
        ivPwdCover.setOnClickListener(this);
        // The organization of the last successful login is filled in again.
        etOrgCode.setText(String.valueOf(SpUtils.get(this, "orgCode", "")));
        // The watchers are attached after setText, so filling in the remembered code triggers no
        // checkEnabled call.
        etOrgCode.addTextChangedListener(enableWatcher);
        etAccount.addTextChangedListener(enableWatcher);
        etPwd.addTextChangedListener(enableWatcher);

        etPhone = phoneView.findViewById(R.id.etPhone);
        etVerCode = phoneView.findViewById(R.id.etVerCode);
        btnGetCode = phoneView.findViewById(R.id.btnGetCode);
        btnGetCode.setOnClickListener(this);
        etPhone.addTextChangedListener(enableWatcher);
        etVerCode.addTextChangedListener(enableWatcher);
        CommonUtils.setInputToPhone(etPhone);
        CommonUtils.setInputToVCode(etVerCode);

        viewList.add(accountView);
        viewList.add(phoneView);
    }

    private void initTabs() {
        // The page objects are the prebuilt views themselves, so isViewFromObject compares by
        // identity and destroyItem detaches the view kept in viewList.
        PagerAdapter pagerAdapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return viewList.size();
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                container.addView(viewList.get(position));
                return viewList.get(position);
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView(viewList.get(position));
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return (CharSequence) viewList.get(position).getTag();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }
        };
        vpLogin.setAdapter(pagerAdapter);
        // setupWithViewPager takes the tab texts from getPageTitle, so the tags must already be
        // set.
        tabLayout.setupWithViewPager(vpLogin);
        vpLogin.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Page 0 maps to loginType 1 and page 1 to loginType 2; the switch-organization
                // link and the forgot-password row apply only to the account page.
                loginType = position == 0 ? 1 : 2;
                rlAcPwd.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
                tvSwitchOrg.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
                // The button state is recomputed because each page has its own required fields.
                checkEnabled();
            }
        });
    }

    private final TextWatcher enableWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // One watcher instance serves every field and always checks the fields of the current
            // page.
            checkEnabled();
        }
    };

    /**
     * The account page needs all three fields, the phone page an 11-digit number and a code. After a
     * captcha demand the image code is needed as well.
     */
    private void checkEnabled() {
        // Returns early until initInputViews has assigned the page fields.
        if (etOrgCode == null || etPhone == null) {
            return;
        }
        boolean enable;
        if (loginType == 1) {
            // Organization code and account are trimmed, so spaces alone leave them empty, but the
            // password is taken as typed.
            enable = !TextUtils.isEmpty(etOrgCode.getText().toString().trim())
                    && !TextUtils.isEmpty(etAccount.getText().toString().trim())
                    && !TextUtils.isEmpty(etPwd.getText().toString());
        } else {
            String phone = etPhone.getText().toString();
            // Only the length is checked here, so a 10-digit entry keeps the button disabled; the
            // number's format is checked in login.
            enable = phone.length() == 11 && !TextUtils.isEmpty(etVerCode.getText().toString());
        }
        // needImgCode is never cleared, so after the first captcha demand both pages also need the
        // image code.
        if (needImgCode) {
            enable = enable && !TextUtils.isEmpty(etImgCode.getText().toString());
        }
        btnLogin.setEnabled(enable);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnLogin:
                ViewUtils.disableViewForAWhile(btnLogin, 1000);
                login();
                break;
            case R.id.tvSwitchOrg:
                // Another organization: the remembered code is cleared and typed anew.
                etOrgCode.setText("");
                etOrgCode.requestFocus();
                break;
            case R.id.btnSwitchServer:
                showServerChooser(this);
                break;
            case R.id.tvPrivacy:
                ArmsUtils.startActivity(PrivacyDetailActivity.class);
                break;
            case R.id.tvForgetPwd:
                ViewUtils.disableViewForAWhile(v, 1000);
                ArmsUtils.startActivity(ForgetPasswordActivity.class);
                break;
            case R.id.ivPwdCover:
                // Switches between showing the password as plain text and masking it, and swaps
                // the icon to match.
                if (isCovered) {
                    ivPwdCover.setImageDrawable(getDrawable(R.mipmap.icon_eyes_sel));
                    etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    isCovered = false;
                } else {
                    ivPwdCover.setImageDrawable(getDrawable(R.mipmap.icon_eyes_nor));
                    etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    isCovered = true;
                }
                break;
            case R.id.btnGetCode:
                // Disabled at once; requestVerCode enables it again when the number is invalid or
                // the request fails.
                btnGetCode.setEnabled(false);
                requestVerCode();
                break;
            case R.id.ivRefresh:
                ViewUtils.disableViewForAWhile(ivRefresh, 1000);
                requestImg();
                break;
            default:
                break;
        }
    }

    private void login() {
        // Consent is checked before any field, so nothing is sent without it.
        if (!cbPrivacy.isChecked()) {
            CommonUtils.toast("请先阅读并同意隐私政策");
            return;
        }
        // The captcha and its id are sent only after a captcha demand; before that both are empty
        // strings.
        String captcha = needImgCode ? etImgCode.getText().toString() : "";
        String captchaId = needImgCode ? tempCaptchaId : "";
        if (loginType == 1) {
            String orgCode = etOrgCode.getText().toString().trim();
            String account = etAccount.getText().toString().trim();
            String pwd = etPwd.getText().toString();
            // Passwords shorter than 8 characters are rejected here; a 7-character entry shows a
            // toast and sends nothing.
            if (pwd.length() < 8) {
                CommonUtils.toast("密码长度不能小于8位");
                return;
            }
            showProgress(true);
            mPresenter.accountLogin(orgCode, account, pwd, captcha, captchaId, needImgCode);
        } else {
            String phone = etPhone.getText().toString();
            String code = etVerCode.getText().toString();
            // checkEnabled only counts 11 characters, while this checks the number's format.
            if (!CommonUtils.isMobileNumber(phone)) {
                CommonUtils.toast("请输入正确的手机号码");
                return;
            }
            showProgress(true);
            mPresenter.phoneCodeLogin(phone, code, captcha, captchaId, needImgCode);
        }
    }

    /**
     * POST platform/mine/phoneCaptchaCode. On success the button counts down 60 seconds.
     */
    private void requestVerCode() {
        String phone = etPhone.getText().toString();
        if (!CommonUtils.isMobileNumber(phone)) {
            CommonUtils.toast("请输入正确的手机号码");
            // onClick disabled the button before this call, so an invalid number enables it again.
            btnGetCode.setEnabled(true);
            return;
        }
        showProgress(true);
        RequestHelper.getInstance().getVerifyCode(phone, new ServerCallback<BaseResponse>() {
            @Override
            public void onSuccess(Response<BaseResponse> response) {
                showProgress(false);
                if (btnGetCode == null) {
                    return;
                }
                CommonUtils.toast("验证码已发送, 请注意查收");
                // The same timer instance is reused for later sends.
                getCountDownTimer().start();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                showProgress(false);
                if (btnGetCode == null) {
                    return;
                }
                btnGetCode.setEnabled(true);
                CommonUtils.toast(errorMsg);
            }
        });
    }

    private GetCodeCountDownTimer getCountDownTimer() {
        if (countDownTimer == null) {
            // 60000 ms in all with 1000 ms ticks: a 60-second countdown that updates once a
            // second.
            countDownTimer = new GetCodeCountDownTimer(this, 60000, 1000);
        }
        return countDownTimer;
    }

    /**
     * GET sso/auth/captcha on the SSO host. The bitmap goes to imgCode and the "captcha-id" header is
     * kept for the next login.
     */
    private void requestImg() {
        CommonUtils.rotateArrow(ivRefresh, false);
        // A plain OkHttpClient gives the raw response, because the id comes from a header and the
        // body is decoded as an image.
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder()
                .url(ServerApi.SSO_SERVER + "/sso/auth/captcha")
                .build();
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(@NonNull okhttp3.Call call, @NonNull IOException e) {
                // OkHttp callbacks run on a background thread, so the toast is posted to the UI
                // thread.
                runOnUiThread(() -> CommonUtils.toast("验证码获取失败"));
            }

            @Override
            public void onResponse(@NonNull okhttp3.Call call, @NonNull okhttp3.Response response) {
                // The id is stored together with the image it belongs to, so the next login sends
                // the id of the captcha shown.
                tempCaptchaId = response.header("captcha-id");
                Bitmap bitmap;
                // try-with-resources closes the response once the bitmap is decoded.
                try (okhttp3.Response r = response) {
                    InputStream is = Objects.requireNonNull(r.body()).byteStream();
                    bitmap = BitmapFactory.decodeStream(is);
                }
                // The bitmap is set on the UI thread, and a null imgCode is skipped.
                runOnUiThread(() -> {
                    if (imgCode != null) {
                        imgCode.setImageBitmap(bitmap);
                    }
                });
            }
        });
    }

    @Override
    public void loginSuccess(String token, String ticket, String authCode, boolean needSetPwd, boolean needPhone) {
        showProgress(false);
        // Work-number logins keep the account as the user name; phone logins store "".
        String userName = loginType == 1 ? etAccount.getText().toString().trim() : "";
        if (loginType == 1) {
            // Only account logins save the organization code, which initInputViews fills in next
            // time.
            SpUtils.put(this, "orgCode", etOrgCode.getText().toString().trim());
        }
        SpUtils.put(this, "userName", userName);
        SpUtils.put(this, "userToken", token);
        SpUtils.put(this, "ticket", ticket);
        SpUtils.put(this, "authCode", authCode);
        // After login, later requests go to the platform host.
        RetrofitUrlManager.getInstance().setGlobalDomain(ServerApi.PLATFORM_SERVER);
        SpUtils.put(this, "isLogin", true);
        // A required password change comes first, then a missing phone, otherwise the main screen
        // opens; each flag is saved in SpUtils.
        if (needSetPwd) {
            SpUtils.put(this, "needSetPwd", true);
            ArmsUtils.startActivity(ResetInitialPwdActivity.class);
        } else {
            SpUtils.put(this, "needSetPwd", false);
            if (needPhone) {
                SpUtils.put(this, "needSetPhone", true);
                ArmsUtils.startActivity(SetPhoneActivity.class);
            } else {
                SpUtils.put(this, "needSetPhone", false);
                ArmsUtils.startActivity(MainActivity.class);
            }
        }
        // The login screen closes in every branch.
        finish();
    }

    @Override
    public void loginFailed(String errMsg, boolean bShowImCode) {
        showProgress(false);
        CommonUtils.toast(errMsg);
    }

    /**
     * The account has no phone yet: a phone is bound first (the SMS code goes to
     * sso/user/send/bindPhoneCaptchaCode, the binding to platform/sso/checkPhoneNum, both with the
     * verifyToken of this login), then the initial password is set.
     */
    @Override
    public void bindPhone() {
        showProgress(false);
        // The dialog's own layout holds the phone field, the code field and the send button.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_bind_phone_window, null);
        EditText etBindPhone = view.findViewById(R.id.etBindPhone);
        EditText etBindCode = view.findViewById(R.id.etBindCode);
        Button btnBindGetCode = view.findViewById(R.id.btnBindGetCode);
        CommonUtils.setInputToPhone(etBindPhone);
        CommonUtils.setInputToVCode(etBindCode);
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle("绑定手机号")
                .setView(view)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", null)
                .create();
        btnBindGetCode.setOnClickListener(v -> {
            String phone = etBindPhone.getText().toString();
            if (!CommonUtils.isMobileNumber(phone)) {
                CommonUtils.toast("请输入正确的手机号码");
                return;
            }
            ViewUtils.disableViewForAWhile(btnBindGetCode, 60000);
            Map<String, Object> map = new HashMap<>();
            map.put("phoneNum", phone);
            // Both bind requests carry the verifyToken saved under that key in SpUtils.
            map.put("verifyToken", SpUtils.get(this, "verifyToken", ""));
            RequestHelper.getInstance().getBindPhoneVCode(ServerApi.SSO_SERVER, CommonUtils.generateRequestBody(map, ""), new ServerCallback<BaseResponse>() {
                @Override
                public void onSuccess(Response<BaseResponse> response) {
                    CommonUtils.toast("验证码已发送, 请注意查收");
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    // A failed send enables the button again at once.
                    btnBindGetCode.setEnabled(true);
                    CommonUtils.toast(errorMsg);
                }
            });
        });
        dialog.show();
        // Set after show so a failed check keeps the dialog open.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            String phone = etBindPhone.getText().toString();
            String code = etBindCode.getText().toString();
            if (!CommonUtils.isMobileNumber(phone) || TextUtils.isEmpty(code)) {
                CommonUtils.toast("请输入手机号和验证码");
                return;
            }
            // Organization and account come from the account page, since binding follows an
            // account login.
            String orgCode = etOrgCode.getText().toString().trim();
            String account = etAccount.getText().toString().trim();
            Map<String, Object> map = new HashMap<>();
            map.put("phoneNum", phone);
            map.put("captchaCode", code);
            map.put("account", account);
            map.put("organizationCode", orgCode);
            map.put("verifyToken", SpUtils.get(this, "verifyToken", ""));
            showProgress(true);
            RequestHelper.getInstance().bindPhone(ServerApi.PLATFORM_SERVER, CommonUtils.generateRequestBody(map, ""), new ServerCallback<BaseResponse>() {
                @Override
                public void onSuccess(Response<BaseResponse> response) {
                    showProgress(false);
                    dialog.dismiss();
                    // The dialog closes only on success, and the password reset opens with the
                    // phone just bound.
                    startResetInitialPwd(phone);
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    showProgress(false);
                    CommonUtils.toast(errorMsg);
                }
            });
        });
    }

    /**
     * First login of an account that has a phone: the initial password must be replaced.
     */
    @Override
    public void resetInitialPwd() {
        showProgress(false);
        // Passes an empty phone, while the bind path passes the number just bound.
        startResetInitialPwd("");
    }

    /**
     * orgNo and account come from the account page fields, and phone is the given argument.
     */
    private void startResetInitialPwd(String phone) {
        Intent intent = new Intent(this, ResetInitialPwdActivity.class);
        intent.putExtra("orgNo", etOrgCode.getText().toString().trim());
        intent.putExtra("account", etAccount.getText().toString().trim());
        intent.putExtra("phone", phone);
        ArmsUtils.startActivity(intent);
    }

    /**
     * The account is already registered with its phone: it signs in with phone and SMS code.
     */
    @Override
    public void showReLogin() {
        showProgress(false);
        CommonUtils.toast("该账号已注册，请使用手机号验证码登录");
        // Page 1 is the phone page; the page listener then sets loginType to 2.
        vpLogin.setCurrentItem(1);
    }

    @Override
    public void showImgCode(int errorCount) {
        // needImgCode stays set for the life of this screen, and checkEnabled reruns so the empty
        // captcha field disables the button before the first image loads.
        needImgCode = true;
        llImgCode.setVisibility(View.VISIBLE);
        checkEnabled();
        requestImg();
    }

    /**
     * Debug builds only: points the platform, SSO and H5 hosts at another environment. The shared
     * request service is rebuilt so the next calls use the new host.
     */
    private static void showServerChooser(android.app.Activity activity) {
        // The list index matches the switch cases below and picks the name shown in the toast.
        String[] names = {"生产环境", "测试环境", "演示环境"};
        new AlertDialog.Builder(activity)
                .setTitle("切换服务器")
                .setItems(names, (dialog, which) -> {
                    switch (which) {
                        case 0:
                            ServerApi.PLATFORM_SERVER = ServerApi.PlatformRouter.PRODUCT;
                            ServerApi.SSO_SERVER = ServerApi.SSORouter.PRODUCT;
                            ServerApi.H5_SERVER = ServerApi.H5Router.PRODUCT;
                            break;
                        case 1:
                            ServerApi.PLATFORM_SERVER = ServerApi.PlatformRouter.ALI;
                            ServerApi.SSO_SERVER = ServerApi.SSORouter.ALI;
                            ServerApi.H5_SERVER = ServerApi.H5Router.ALI;
                            break;
                        case 2:
                            ServerApi.PLATFORM_SERVER = ServerApi.PlatformRouter.DEMO_NEW;
                            ServerApi.SSO_SERVER = ServerApi.SSORouter.DEMO_NEW;
                            ServerApi.H5_SERVER = ServerApi.H5Router.DEMO_NEW;
                            break;
                        default:
                            break;
                    }
                    RequestHelper.getInstance().resetService();
                    // The global domain is moved to the new platform host as well, just as after a
                    // login.
                    RetrofitUrlManager.getInstance().setGlobalDomain(ServerApi.PLATFORM_SERVER);
                    CommonUtils.toast("已切换至" + names[which]);
                })
                .show();
    }

    @Override
    public void showMessage(@NonNull String message) {
        CommonUtils.toast(message);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops the countdown ticks once the screen is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
