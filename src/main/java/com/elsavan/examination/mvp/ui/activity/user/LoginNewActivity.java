/*
 * Runs the login screen, which has three modes: phone plus password, phone plus SMS code, and work
 * number plus password. The two pages of the pager are inflated by hand, not bound. loginType is
 * set by page swipes and by the code-login toggle. It picks both the check that enables the login
 * button and the commit method that runs. Commits go to the presenter, which calls back
 * loginSuccess, loginFailed or showImgCode. showImgCode turns on an image captcha, and requestImg
 * stores the captcha's id for later password logins.
 */
package com.elsavan.examination.mvp.ui.activity.user;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.elsavan.examination.R;
import com.elsavan.examination.base.ApiManager;
import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.base.CustomNormalBaseActivity;
import com.elsavan.examination.base.ServerApi;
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
import java.util.List;
import java.util.Objects;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * @useDes: 登录
 */
public class LoginNewActivity extends CustomNormalBaseActivity<LoginPresenter> implements View.OnClickListener, LoginContract.View {


    @BindView(R.id.vpLogin)
    ViewPager vpLogin;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    /**
     * These views live in the inflated pages, not the activity layout, so initInputViews finds
     * them instead of ButterKnife.
     */
    private EditText etPhone;
    private EditText etPwd;
    private ImageView ivPwdCover;
    private FrameLayout flPwd;
    private LinearLayout llVerCode;
    private EditText etVerCode;
    @BindView(R.id.tvCodeLogin)
    TextView tvCodeLogin;
    /**
     * Has no binding annotation; initInputViews assigns it from the phone page.
     */
    Button btnGetCode;
    @BindView(R.id.btnLogin)
    Button btnLogin;
    @BindView(R.id.tvForgetPwd)
    TextView tvForgetPwd;
    @BindView(R.id.flFun)
    FrameLayout flFun;
    private EditText etWorkNumber;
    private EditText etWorkPwd;
    private ImageView ivNumPwdCover;
    @BindView(R.id.imgCode)
    ImageView imgCode;
    @BindView(R.id.etImgCode)
    EditText etImgCode;
    @BindView(R.id.ivRefresh)
    ImageView ivRefresh;
    @BindView(R.id.llImgCode)
    LinearLayout llImgCode;
    @BindView(R.id.tvForgetHint)
    TextView tvForgetHint;
    @BindView(R.id.btnSwitchServer)
    Button btnSwitchServer;
    /**
     * 0 is phone and password, 1 is work number and password, 2 is phone and SMS code; it starts
     * at 0 to match the first page.
     */
    private int loginType = 0;
    /**
     * Each flag is true while its password field is masked, and its eye icon flips it.
     */
    private boolean isCovered = true;
    private boolean isNumberCovered = true;
    /**
     * Only the work-number check reads shouldCheckedImgCode, while requiredCaptcha drives the
     * phone check, the commits and the page switching; showImgCode sets both to true and this
     * class never resets them.
     */
    private boolean shouldCheckedImgCode = false;
    private boolean requiredCaptcha = false;
    /**
     * Holds the captcha-id header of the latest captcha image; password commits send it with the
     * typed code so the two can be matched.
     */
    private String tempCaptchaId = "";
    /**
     * Created lazily by getCountDownTimer and reused; onDestroy cancels and clears it.
     */
    private CountDownTimer countDownTimer;
    private final int countDownInterval = 1000;
    /**
     * Only the work-number commit sets this, and loginSuccess stores it, so after a phone login it
     * keeps its earlier value, which is empty at first.
     */
    private String userName = "";
    private ImageView ivClearInput;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLoginComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .loginModule(new LoginModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // These two text views go through the activity's onClick switch rather than an annotation.
        tvCodeLogin.setOnClickListener(this);
        tvForgetPwd.setOnClickListener(this);
        // initInputViews must fill viewList before initTabs sets the adapter, because the pager
        // reads getCount and the pages at that point.
        initInputViews();
        initTabs();
    }

    /**
     * Position 0 is the phone page and position 1 is the work-number page; onPageSelected relies
     * on this order.
     */
    private List<View> viewList = new ArrayList<>();

    private void initTabs() {
        // The prebuilt views serve as their own page keys, so isViewFromObject compares identity.
        // destroyItem only detaches a view, which stays in viewList with its text for re-adding.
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
                // Each page must carry a CharSequence tag, because that tag becomes its tab title.
                return (CharSequence) viewList.get(position).getTag();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }
        };
        vpLogin.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(vpLogin);
        vpLogin.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    if ("验证码登录".equals(tvCodeLogin.getText().toString())) {
                        loginType = 0;
                        tvForgetPwd.setVisibility(View.VISIBLE);
                        if (requiredCaptcha) {
                            llImgCode.setVisibility(View.VISIBLE);
                        } else {
                            llImgCode.setVisibility(View.GONE);
                        }
                    } else {
                        loginType = 2;
                        tvForgetPwd.setVisibility(View.GONE);
                        llImgCode.setVisibility(View.GONE);
                    }
                    tvForgetHint.setVisibility(View.GONE);
                    flFun.setVisibility(View.VISIBLE);
                } else if (position == 1) {
                    loginType = 1;
                    if (requiredCaptcha) {
                        llImgCode.setVisibility(View.VISIBLE);
                        tvForgetHint.setVisibility(View.VISIBLE);
                    } else {
                        llImgCode.setVisibility(View.GONE);
                        tvForgetHint.setVisibility(View.GONE);
                    }
                    flFun.setVisibility(View.GONE);
                }
                // Rechecks the button for the new mode, since the fields on the other page may
                // already be filled.
                checkEnabled();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // etImgCode sits in the activity layout and both pages share it, so its watcher is
        // attached once here.
        etImgCode.addTextChangedListener(enableWatcher);
    }

    /**
     * Any loginType other than 0, 1 or 2 leaves the button unchanged.
     */
    private void checkEnabled() {
        switch (loginType) {
            case 0:
                checkPhoneLoginEnable();
                break;
            case 1:
                checkWorkLoginEnable();
                break;
            case 2:
                checkCodeLoginEnable();
                break;
        }
    }


    private void initInputViews() {
        // Clearing keeps a repeated call from appending duplicate pages.
        viewList.clear();
        LayoutInflater inflater = LayoutInflater.from(this);
        // Pages are inflated without a parent; the adapter adds them to the pager later.
        View phoneView = inflater.inflate(R.layout.layout_phone_login, null);
        View numberView = inflater.inflate(R.layout.layout_work_number_login, null);
        phoneView.setTag("手机号登录");
        numberView.setTag("工号登录");
        etPhone = phoneView.findViewById(R.id.etPhone);
        etPwd = phoneView.findViewById(R.id.etPwd);
        ivPwdCover = phoneView.findViewById(R.id.ivPwdCover);
        flPwd = phoneView.findViewById(R.id.flPwd);
        llVerCode = phoneView.findViewById(R.id.llVerCode);
        etVerCode = phoneView.findViewById(R.id.etVerCode);
        btnGetCode = phoneView.findViewById(R.id.btnGetCode);
        ivPwdCover.setOnClickListener(this);
        btnGetCode.setOnClickListener(this);
        // These fields share enableWatcher, which checks the current loginType rather than the
        // page of the edited field.
        etPhone.addTextChangedListener(enableWatcher);
        etPwd.addTextChangedListener(enableWatcher);
        etVerCode.addTextChangedListener(enableWatcher);
        CommonUtils.setInputToPhone(etPhone);
        CommonUtils.setInputToVCode(etVerCode);


        etWorkNumber = numberView.findViewById(R.id.etWorkNumber);
        etWorkPwd = numberView.findViewById(R.id.etWorkPwd);
        ivNumPwdCover = numberView.findViewById(R.id.ivNumPwdCover);
        ivClearInput = numberView.findViewById(R.id.ivClearInput);
        ivClearInput.setOnClickListener(this);
        ivRefresh.setOnClickListener(this);
        ivNumPwdCover.setOnClickListener(this);
        etWorkPwd.addTextChangedListener(enableWatcher);
        // The work-number field has its own watcher, which also shows or hides the clear icon.
        etWorkNumber.addTextChangedListener(workNumberWatcher);

        viewList.add(phoneView);
        viewList.add(numberView);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * After any edit, rechecks the login button for the current mode.
     */
    private TextWatcher enableWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            checkEnabled();
        }
    };

    private TextWatcher workNumberWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            checkWorkLoginEnable();
            // The clear icon is visible only while the work number is not empty.
            if (etWorkNumber.getText().toString().length() > 0) {
                ivClearInput.setVisibility(View.VISIBLE);
            } else {
                ivClearInput.setVisibility(View.GONE);
            }
        }
    };

    /**
     * The phone must be exactly 11 characters and the password non-empty, plus a captcha once one
     * is required; for example, a 10-digit phone keeps the button disabled. Password length is
     * checked only on commit.
     */
    private void checkPhoneLoginEnable() {
        String phone = etPhone.getText().toString();
        String pwd = etPwd.getText().toString();
        if (requiredCaptcha) {
            String imgCode = etImgCode.getText().toString();
            btnLogin.setEnabled(!TextUtils.isEmpty(phone) && phone.length() == 11 && !TextUtils.isEmpty(pwd) && !TextUtils.isEmpty(imgCode));
        } else {
            btnLogin.setEnabled(!TextUtils.isEmpty(phone) && phone.length() == 11 && !TextUtils.isEmpty(pwd));
        }
    }

    /**
     * The second setEnabled overrides the first, so once the captcha is required, the button also
     * needs a non-empty image code.
     */
    private void checkWorkLoginEnable() {
        String imgCode = etImgCode.getText().toString();
        String number = etWorkNumber.getText().toString();
        String pwd = etWorkPwd.getText().toString();
        if (!TextUtils.isEmpty(number) && !TextUtils.isEmpty(pwd)) {
            btnLogin.setEnabled(true);
            if (shouldCheckedImgCode) {
                btnLogin.setEnabled(!TextUtils.isEmpty(imgCode));
            }
        } else {
            btnLogin.setEnabled(false);
        }
    }

    /**
     * Needs an 11-character phone and a non-empty code; the exact length of 4 is checked on
     * commit.
     */
    private void checkCodeLoginEnable() {
        String phone = etPhone.getText().toString();
        String vcode = etVerCode.getText().toString();
        btnLogin.setEnabled(!TextUtils.isEmpty(phone) && phone.length() == 11 && !TextUtils.isEmpty(vcode));
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_login_new;
    }


    private void commitCodeLogin() {
        String phone = etPhone.getText().toString();
        String vcode = etVerCode.getText().toString();
        // For example, a 3-character code shows a toast and returns before any progress or
        // request.
        if (vcode.length() != 4) {
            CommonUtils.toast("验证码无效");
            return;
        }
        // The progress shown here is hidden by the presenter callbacks loginSuccess and
        // loginFailed.
        showProgress(true);
        if (mPresenter != null) {
            mPresenter.codeLogin(phone, vcode);
        }
    }

    private void commitPhoneLogin() {
        String phone = etPhone.getText().toString();
        String pwd = etPwd.getText().toString();
        // Passwords shorter than 8 characters are rejected locally; the captcha values stay empty
        // strings unless a captcha is required.
        if (pwd.length() < 8) {
            CommonUtils.toast("密码长度不能小于8位");
            return;
        }
        String ImgCode = "";
        String captchaId = "";
        if (requiredCaptcha) {
            ImgCode = etImgCode.getText().toString();
            captchaId = tempCaptchaId;
        }
        showProgress(true);
        if (mPresenter != null) {
            mPresenter.phoneLogin(phone, pwd, ImgCode, captchaId);
        }
    }

    private void commitWorkNumberLogin() {
        String number = etWorkNumber.getText().toString();
        String pwd = etWorkPwd.getText().toString();
        if (pwd.length() < 8) {
            CommonUtils.toast("密码长度不能小于8位");
            return;
        }
        String ImgCode = "";
        String captchaId = "";
        if (requiredCaptcha) {
            ImgCode = etImgCode.getText().toString();
            captchaId = tempCaptchaId;
        }
        // The name is recorded before the request so loginSuccess can store it.
        userName = number;
        showProgress(true);
        if (mPresenter != null) {
            mPresenter.workNumLogin(number, pwd, ImgCode, captchaId);
        }
    }

    @OnClick(R.id.btnLogin)
    public void onViewClicked(View view) {
        // Disables the button for 1000 ms to damp double taps, then commits for the current mode.
        ViewUtils.disableViewForAWhile(btnLogin, 1000);
        switch (loginType) {
            case 0:
                commitPhoneLogin();
                break;
            case 1:
                commitWorkNumberLogin();
                break;
            case 2:
                commitCodeLogin();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvForgetPwd:
                ViewUtils.disableViewForAWhile(tvForgetPwd, 1000);
                ArmsUtils.startActivity(ForgetPasswordActivity.class);
                break;
            case R.id.tvCodeLogin:
                // The label text itself holds the toggle state, and onPageSelected compares it
                // with the same literal, so the two must stay in step.
                if ("验证码登录".equals(tvCodeLogin.getText().toString())) {
                    tvCodeLogin.setText("密码登录");
                    loginType = 2;
                    flPwd.setVisibility(View.GONE);
                    llVerCode.setVisibility(View.VISIBLE);
                    llImgCode.setVisibility(View.GONE);
                    tvForgetHint.setVisibility(View.GONE);
                    tvForgetPwd.setVisibility(View.GONE);
                } else {
                    tvCodeLogin.setText("验证码登录");
                    loginType = 0;
                    flPwd.setVisibility(View.VISIBLE);
                    llVerCode.setVisibility(View.GONE);
                    tvForgetPwd.setVisibility(View.VISIBLE);
                    if (requiredCaptcha) {
                        llImgCode.setVisibility(View.VISIBLE);
                    } else {
                        llImgCode.setVisibility(View.GONE);
                    }
                    tvForgetHint.setVisibility(View.GONE);
                }
                checkEnabled();
                break;
            case R.id.ivPwdCover:
                // Swaps the eye icon and the password field between masked and plain text.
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
            case R.id.ivNumPwdCover:
                if (isNumberCovered) {
                    ivNumPwdCover.setImageDrawable(getDrawable(R.mipmap.icon_eyes_sel));
                    etWorkPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    isNumberCovered = false;
                } else {
                    ivNumPwdCover.setImageDrawable(getDrawable(R.mipmap.icon_eyes_nor));
                    etWorkPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    isNumberCovered = true;
                }
                break;
            case R.id.btnGetCode:
                // Disabled at once; requestVerCode enables it again on invalid input or when the
                // reply arrives.
                btnGetCode.setEnabled(false);
                requestVerCode();
                break;
            case R.id.ivRefresh:
                ViewUtils.disableViewForAWhile(ivRefresh, 1000);
                requestImg();
                break;
            case R.id.ivClearInput:
                // Clearing the text fires workNumberWatcher, which hides this icon and rechecks
                // the button.
                etWorkNumber.setText("");
                break;
            default:
                break;
        }
    }

    private void requestVerCode() {
        String phone = etPhone.getText().toString();
        // The phone must be 11 characters starting with "1"; for example, "21234567890" is
        // rejected and the button is enabled again.
        if (TextUtils.isEmpty(phone) || !phone.startsWith("1") || phone.length() != 11) {
            CommonUtils.toast("请输入正确的手机号码");
            btnGetCode.setEnabled(true);
            return;
        }
        showProgress(true);
        ApiManager.getInstance().getLoginAttachService().getLoginVCode(phone).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                showProgress(false);
                // Stops here if the button reference is null when the reply arrives.
                if (btnGetCode == null) {
                    return;
                }
                btnGetCode.setEnabled(true);
                // On success the button is disabled again while the 60-second countdown runs. An
                // HTTP error shows the status message, a failed body shows the server's message,
                // and a successful reply with a null body only enables the button again.
                if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                    CommonUtils.toast("验证码已发送, 请注意查收");
                    btnGetCode.setEnabled(false);
                    getCountDownTimer().start();
                } else if (!response.isSuccessful()) {
                    CommonUtils.toast(response.message());
                } else if (response.body() != null && !response.body().isSuccess()) {
                    CommonUtils.toast(response.body().getMsg());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                showProgress(false);
                if (btnGetCode == null) {
                    return;
                }
                btnGetCode.setEnabled(true);
                CommonUtils.toast(t.getLocalizedMessage());
            }
        });
    }


    @Override
    public void loginSuccess(String token, String ticket, String authCode, boolean needSetPwd, boolean needPhone) {
        showProgress(false);
        SpUtils.put(this, "userName", userName);
        SpUtils.put(this, "userToken", token);
        SpUtils.put(this, "ticket", ticket);
        SpUtils.put(this, "authCode", authCode);
        RetrofitUrlManager.getInstance().setGlobalDomain(ServerApi.PLATFORM_SERVER);
        SpUtils.put(this, "isLogin", true);
        if (needSetPwd) {
            SpUtils.put(this, "needSetPwd", true);
            ArmsUtils.startActivity(ResetInitialPwdActivity.class);
            finish();
        } else {
            SpUtils.put(this, "needSetPwd", false);
            if (needPhone) {
                SpUtils.put(this, "needSetPhone", true);
                ArmsUtils.startActivity(SetPhoneActivity.class);
                finish();
            } else {
                SpUtils.put(this, "needSetPhone", false);
                ArmsUtils.startActivity(MainActivity.class);
                finish();
            }
        }
    }

    @Override
    public void loginFailed(String errMsg, boolean requiredCaptcha) {
        CommonUtils.toast(errMsg);
        showProgress(false);
    }

    /**
     * The next three belong to the organization login (sso/auth/login/v2, DomainLoginActivity);
     * the v1 login of this screen never calls them.
     */
    @Override
    public void bindPhone() {
    }

    @Override
    public void resetInitialPwd() {
    }

    @Override
    public void showReLogin() {
    }

    @Override
    public void showImgCode(int errorCount) {
        requiredCaptcha = true;
        shouldCheckedImgCode = true;
        llImgCode.setVisibility(View.VISIBLE);
        if (loginType == 1) {
            tvForgetHint.setVisibility(View.VISIBLE);
        }
        checkWorkLoginEnable();
        requestImg();
    }

    @Override
    public void showMessage(@NonNull String message) {
        CommonUtils.toast(message);
    }

    private void requestImg() {
        // Fetches the image with its own OkHttp client instead of Retrofit. Both callbacks run on
        // an OkHttp thread, and try-with-resources closes the body after it is decoded.
        CommonUtils.rotateArrow(ivRefresh, false);
        showProgress(false);
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder()
                .url(ServerApi.SSO_SERVER + "/sso/auth/captcha")
                .build();
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(@NonNull okhttp3.Call call, @NonNull IOException e) {
                showProgress(false);
            }

            @Override
            public void onResponse(@NonNull okhttp3.Call call, @NonNull okhttp3.Response response) {
                showProgress(false);
                // The header and the image come from the same response, so the stored id matches
                // the image shown.
                tempCaptchaId = response.header("captcha-id");
                try (okhttp3.ResponseBody body = Objects.requireNonNull(response.body())) {
                    InputStream is = body.byteStream();
                    Bitmap bitmap = BitmapFactory.decodeStream(is);
                    // The image view is updated on the main thread, because this callback runs off
                    // it.
                    runOnUiThread(() -> imgCode.setImageBitmap(bitmap));
                }
            }
        });
    }

    /**
     * Returns one 60000 ms timer ticking every 1000 ms. Integer division shows whole seconds, so
     * 42300 ms remaining displays 42.
     */
    private CountDownTimer getCountDownTimer() {
        if (countDownTimer == null) {
            countDownTimer = new CountDownTimer(60000, countDownInterval) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (btnGetCode == null) {
                        return;
                    }
                    btnGetCode.setText((millisUntilFinished / 1000) + "秒后重发");
                    btnGetCode.setEnabled(false);
                    btnGetCode.setClickable(false);
                    btnGetCode.setTextColor(getResources().getColor(R.color._D6D6D6));
                    btnGetCode.setBackground(getDrawable(R.drawable.reset_pwd_input_border));
                }

                @Override
                public void onFinish() {
                    if (btnGetCode == null) {
                        return;
                    }
                    btnGetCode.setText("重新获取");
                    btnGetCode.setTextColor(getResources().getColor(R.color.main_green_color));
                    btnGetCode.setBackground(getDrawable(R.drawable.green_border_bg_5_r));
                    btnGetCode.setEnabled(true);
                    btnGetCode.setClickable(true);
                }
            };
        }
        return countDownTimer;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops later ticks from touching this activity's views; setting the field to
        // null means any later call would create a new timer.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
