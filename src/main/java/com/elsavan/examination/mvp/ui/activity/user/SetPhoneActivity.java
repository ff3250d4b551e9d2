/*
 * Lets the user bind a phone number for the first time or change an existing one. The user
 * requests a verification code for the typed number, then submits the number and code to the
 * server. The "isResetPhone" Intent extra picks the mode: it sets the title, the back arrow and
 * the hint, and it decides where the user goes after success. One shared TextWatcher enables the
 * save button only while both fields hold text. The get-code button is locked while a request is
 * pending and then by a 60-second countdown timer, which is built lazily and cancelled in
 * onDestroy.
 */
package com.elsavan.examination.mvp.ui.activity.user;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elsavan.examination.R;
import com.elsavan.examination.base.ApiManager;
import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.base.CustomNormalBaseActivity;
import com.elsavan.examination.mvp.ui.activity.MainActivity;
import com.elsavan.examination.utils.CommonUtils;
import com.elsavan.examination.utils.SpUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 设置或修改手机号码
 */
public class SetPhoneActivity extends CustomNormalBaseActivity {
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tv_phoneTitle)
    TextView tv_phoneTitle;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.etVerCode)
    EditText etVerCode;
    @BindView(R.id.btnGetCode)
    Button btnGetCode;
    @BindView(R.id.llVerCode)
    LinearLayout llVerCode;
    @BindView(R.id.btnSavePhone)
    Button btnSavePhone;
    @BindView(R.id.ll_changeHint)
    LinearLayout ll_changeHint;
    /**
     * Set once in initData and never changed afterwards; it is read both by showSetOrChangeView
     * and by commit's success branch.
     */
    boolean isResetPhone = false; //是否重置手机号

    /**
     * Stays null until the first successful code request; after that getCountDownTimer reuses the
     * same instance until onDestroy cancels it and clears it.
     */
    private CountDownTimer countDownTimer;
    /**
     * One tick per 1000 ms, which matches the division by 1000 that onTick uses to show whole
     * seconds.
     */
    private final int countDownInterval = 1000;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_set_phone;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The default is false when the extra is absent, so a launch without it shows the
        // first-time bind mode.
        isResetPhone = getIntent().getBooleanExtra("isResetPhone",false);
        showSetOrChangeView();
        // The same watcher is attached to both fields, so an edit in either field re-checks the
        // save button against both values.
        etPhone.addTextChangedListener(textWatcher);
        etVerCode.addTextChangedListener(textWatcher);
        CommonUtils.setInputToPhone(etPhone);
        CommonUtils.setInputToVCode(etVerCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.ivBack, R.id.btnGetCode, R.id.btnSavePhone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.btnGetCode:
                // Disabled before the request starts so repeated taps cannot send duplicate
                // requests; requestVerCode re-enables it on a rejected number, a failure or an
                // unsuccessful reply.
                btnGetCode.setEnabled(false);
                requestVerCode();
                break;
            case R.id.btnSavePhone:
                commit();
                break;
        }
    }

    /**
     * Only the code length is checked before sending; the phone number goes to the server as
     * typed. For example, "123" or "12345" shows the invalid-code toast and makes no request.
     */
    private void commit() {
        String phone = etPhone.getText().toString();
        String verCode = etVerCode.getText().toString();
        if (verCode.length() != 4) {
            CommonUtils.toast("验证码无效");
            return;
        }
        // Retrofit on Android delivers these callbacks on the main thread, so the views and toasts
        // below are used directly.
        ApiManager.getInstance().getLoginAttachService().setPhone(phone, verCode).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.isSuccessful()) {
                    BaseResponse body = response.body();
                    // requireNonNull throws a NullPointerException if a successful HTTP reply has
                    // no body.
                    if (Objects.requireNonNull(body).isSuccess()) {
                        // Both flags are written before the mode branch, so they are stored the
                        // same way in either mode.
                        SpUtils.put(mContext, "isLogin", true);
                        SpUtils.put(mContext, "needSetPhone", false);
                        if (isResetPhone) {
                            CommonUtils.toast("修改手机号成功，请重新登录");
                            // Change mode clears the stored user info, closes every activity
                            // through killAll, and then opens the login screen, so the user has to
                            // sign in again.
                            CommonUtils.clearUserInfo(SetPhoneActivity.this);
                            ArmsUtils.killAll();
                            ArmsUtils.startActivity(LoginNewActivity.class);
                        } else {
                            CommonUtils.toast("手机号码设置成功");
                            ArmsUtils.startActivity(MainActivity.class);
                            // Bind mode opens the main screen and finishes this one, so Back does
                            // not return here.
                            finish();
                        }
                    } else {
                        CommonUtils.toast(body.getMsg());
                    }
                } else {
                    // Only the HTTP status message is shown when the HTTP call itself fails.
                    CommonUtils.toast(response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                CommonUtils.toast(t.getMessage());
            }
        });
    }

    private void requestVerCode() {
        String phone = etPhone.getText().toString();
        // The local check needs a non-empty string of exactly 11 characters starting with "1". For
        // example, "12345678901" passes and "2345678901" is rejected with a toast.
        if (!TextUtils.isEmpty(phone) && phone.startsWith("1") && phone.length() == 11) {
            showProgress(true);
            ApiManager.getInstance().getLoginAttachService().getSetPhoneVCode(phone).enqueue(new Callback<BaseResponse>() {
                @Override
                public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                    showProgress(false);
                    // The button is re-enabled first on every reply; on success it is disabled
                    // again at once, so that only the countdown controls it.
                    btnGetCode.setEnabled(true);
                    if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                        CommonUtils.toast("验证码已发送, 请注意查收");
                        // 设置按钮不可点击并开启倒计时提示
                        btnGetCode.setEnabled(false);
                        // start on the shared instance restarts the 60-second window.
                        getCountDownTimer().start();
                    } else {
                        // An HTTP error returns after its toast. A false success flag shows the
                        // server message. A successful HTTP reply with a null body shows nothing
                        // and only leaves the button enabled.
                        if (!response.isSuccessful()) {
                            CommonUtils.toast(response.message());
                            return;
                        }
                        if (response.body() != null && !response.body().isSuccess()) {
                            CommonUtils.toast(response.body().getMsg());
                        }
                    }
                }

                @Override
                public void onFailure(Call<BaseResponse> call, Throwable t) {
                    showProgress(false);
                    btnGetCode.setEnabled(true);
                    CommonUtils.toast(t.getLocalizedMessage());
                }
            });
        } else {
            CommonUtils.toast("请输入正确的手机号码");
            btnGetCode.setEnabled(true);
        }
    }

    /**
     * 倒计时定时器
     */
    private CountDownTimer getCountDownTimer() {
        // The timer is created on first use and reused on later requests.
        if (countDownTimer == null) {
            // It runs for 60,000 ms with a tick every second; l is the remaining time in
            // milliseconds, so 42,700 shows as 42 through integer division.
            countDownTimer = new CountDownTimer(60 * 1000, countDownInterval) {
                @Override
                public void onTick(long l) {
                    // If the button reference is null, the tick is skipped and no view is touched.
                    if (btnGetCode == null) return;
                    btnGetCode.setText((l / 1000) + "秒后重发");
                    //设置按钮颜色变化
                    btnGetCode.setEnabled(false);
                    btnGetCode.setClickable(false);
                    btnGetCode.setTextColor(getResources().getColor(R.color._D6D6D6));
                    btnGetCode.setBackground(getDrawable(R.drawable.reset_pwd_input_border));
                }

                @Override
                public void onFinish() {
                    if (btnGetCode == null) return;
                    // When the countdown ends, the green style, enabled state and clickability are
                    // restored so a new code can be requested.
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
        // Cancelling stops pending ticks from reaching this activity's views after it is
        // destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Only afterTextChanged does anything; the other two callbacks are empty.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String phone = etPhone.getText().toString();
            String verCode = etVerCode.getText().toString();
            // Only emptiness is checked here. For example, phone "1" with code "9" enables saving,
            // and the real length checks happen in commit and requestVerCode.
            if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(verCode)) {
                btnSavePhone.setEnabled(false);
            } else {
                btnSavePhone.setEnabled(true);
            }
        }
    };

    /**
     * Change mode shows the back arrow and the change hint; bind mode hides both, so the back
     * arrow gives no way out of bind mode.
     */
    public void showSetOrChangeView(){
        if(isResetPhone){
            tv_phoneTitle.setText("修改手机号码");
            ivBack.setVisibility(View.VISIBLE);
            ll_changeHint.setVisibility(View.VISIBLE);
        }else{
            tv_phoneTitle.setText("绑定手机号码");
            ivBack.setVisibility(View.GONE);
            ll_changeHint.setVisibility(View.GONE);
        }
    }
}
