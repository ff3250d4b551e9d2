/*
 * Collects a phone number, an SMS code and a new password typed twice, and sends them to reset the
 * account's password. initData wires text watchers and focus listeners so that each edit reruns
 * checkPassword and checkEnable, which keep the rule checkboxes and the save button's enabled
 * state in step with the fields. onViewClicked dispatches taps: the code button goes through
 * requestVerCode and a 60-second CountDownTimer, the eye icons through toggleCover, and the save
 * button through commit. The flags isPwdCorrect and isConfirmCorrect are the state that
 * checkPassword writes and checkEnable reads, and onDestroy cancels the timer.
 */
package com.elsavan.examination.mvp.ui.activity.user;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elsavan.examination.R;
import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.base.CustomNormalBaseActivity;
import com.elsavan.examination.base.ServerApi;
import com.elsavan.examination.base.simple_request.RequestHelper;
import com.elsavan.examination.base.simple_request.ServerCallback;
import com.elsavan.examination.utils.BackgroundTasks;
import com.elsavan.examination.utils.CommonUtils;
import com.elsavan.examination.utils.ViewUtils;
import com.jess.arms.di.component.AppComponent;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Response;

/**
 * 忘记密码: a new password for the account of a phone number, confirmed with an SMS code
 * (POST platform/mine/updatePassCaptchaCode, then POST platform/mine/forgetPassword). The new
 * password follows the same rules as the initial-password screen: at least 8 characters, upper and
 * lower case letters and a digit.
 */
public class ForgetPasswordActivity extends CustomNormalBaseActivity {

    /**
     * These view fields must be set before initData runs, because it calls methods on them at
     * once.
     */
    TextView tvPageTitle;
    EditText etPhone;
    EditText etCode;
    Button btnGetCode;
    EditText etNewPwd;
    ImageView ivNewEyes;
    EditText etConfirmPwd;
    ImageView ivConfirmEyes;
    CheckBox cbLetter;
    CheckBox cbNumber;
    CheckBox cbLength;
    Button btnSavePwd;

    /**
     * True means the matching password field masks its text; each eye tap flips one of them.
     */
    private boolean isNewCovered = true;
    private boolean isConfirmCovered = true;
    /**
     * Whether etNewPwd and etConfirmPwd last passed all three rules in checkPassword; checkEnable
     * needs both true, and it is commit that checks whether the two passwords match.
     */
    private boolean isPwdCorrect = false;
    private boolean isConfirmCorrect = false;
    /**
     * Built lazily by getCountDownTimer and reused for every resend; onDestroy cancels and clears
     * it.
     */
    private CountDownTimer countDownTimer;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_forget_password;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvPageTitle.setText("忘记密码");
        CommonUtils.setInputToPhone(etPhone);
        CommonUtils.setInputToVCode(etCode);
        // Phone and code edits only change whether saving is allowed, so both fields share
        // enableWatcher.
        etPhone.addTextChangedListener(enableWatcher);
        etCode.addTextChangedListener(enableWatcher);
        etNewPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Rechecks on every edit, which also redraws the shared rule checkboxes from this
                // field's text.
                checkPassword(etNewPwd);
            }
        });
        etConfirmPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                checkPassword(etConfirmPwd);
            }
        });
        // The rule boxes show the field that has focus.
        View.OnFocusChangeListener focusListener = (v, hasFocus) -> {
            // Losing focus does nothing, so the boxes keep showing the last field that was
            // checked.
            if (hasFocus) {
                checkPassword((EditText) v);
            }
        };
        etNewPwd.setOnFocusChangeListener(focusListener);
        etConfirmPwd.setOnFocusChangeListener(focusListener);
        // Runs once at start so the save button begins disabled, since both password flags start
        // false.
        checkEnable();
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
            checkEnable();
        }
    };

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.btnGetCode:
                // Disabled before the request so repeated taps send no second request;
                // requestVerCode enables it again on a bad number or an error, and after a success
                // the timer keeps it off until the count ends.
                btnGetCode.setEnabled(false);
                requestVerCode();
                break;
            case R.id.ivNewEyes:
                isNewCovered = !isNewCovered;
                toggleCover(etNewPwd, ivNewEyes, isNewCovered);
                break;
            case R.id.ivConfirmEyes:
                isConfirmCovered = !isConfirmCovered;
                toggleCover(etConfirmPwd, ivConfirmEyes, isConfirmCovered);
                break;
            case R.id.btnSavePwd:
                ViewUtils.disableViewForAWhile(view, 1000);
                commit();
                break;
            default:
                break;
        }
    }

    private void toggleCover(EditText editText, ImageView eye, boolean covered) {
        if (covered) {
            // Covered means masked text with the plain eye icon; uncovered means readable text
            // with the selected icon.
            eye.setImageDrawable(getDrawable(R.mipmap.icon_eyes_nor));
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {
            eye.setImageDrawable(getDrawable(R.mipmap.icon_eyes_sel));
            editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
        // Puts the cursor back at the end of the text once the transformation is swapped.
        editText.setSelection(editText.getText().length());
    }

    private void requestVerCode() {
        String phone = etPhone.getText().toString();
        // Checked locally first, so a bad number sends no request.
        if (!CommonUtils.isMobileNumber(phone)) {
            CommonUtils.toast("请输入正确的手机号码");
            btnGetCode.setEnabled(true);
            return;
        }
        showProgress(true);
        RequestHelper.getInstance().getForgetVCode(ServerApi.PLATFORM_SERVER, phone, new ServerCallback<BaseResponse>() {
            @Override
            public void onSuccess(Response<BaseResponse> response) {
                showProgress(false);
                // When btnGetCode is null the callback stops here, with no toast and no countdown.
                if (btnGetCode == null) {
                    return;
                }
                CommonUtils.toast("验证码已发送, 请注意查收");
                // The same timer object is restarted from 60 seconds each time a code is sent.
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

    private void commit() {
        String phone = etPhone.getText().toString();
        String code = etCode.getText().toString();
        String pwd = etNewPwd.getText().toString();
        String confirmPwd = etConfirmPwd.getText().toString();
        // The phone is checked again here because checkEnable only tests for 11 characters; 11
        // digits that fail isMobileNumber still enable the button but stop here.
        if (!CommonUtils.isMobileNumber(phone)) {
            CommonUtils.toast("请输入正确的手机号码");
            return;
        }
        // The rules run on each field separately, so two different passwords that both pass, such
        // as Abcdefg1 and Abcdefg2, only get caught at this point.
        if (!pwd.equals(confirmPwd)) {
            CommonUtils.toast("两次密码不一致");
            return;
        }
        // The request body carries phoneNum, captchaCode and newPassword, and the password goes
        // through CommonUtils.encrypt rather than being sent as typed.
        Map<String, Object> map = new HashMap<>();
        map.put("phoneNum", phone);
        map.put("captchaCode", code);
        map.put("newPassword", CommonUtils.encrypt(pwd, ""));
        showProgress(true);
        RequestHelper.getInstance().forgetPwd(ServerApi.PLATFORM_SERVER, CommonUtils.generateRequestBody(map, ""), new ServerCallback<BaseResponse>() {
            @Override
            public void onSuccess(Response<BaseResponse> response) {
                showProgress(false);
                CommonUtils.toast("密码已重置，请用新密码登录");
                // The delay lets the toast show before the screen closes back to login.
                BackgroundTasks.getInstance().postDelayed(() -> finish(), 1500);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                showProgress(false);
                // On failure the screen stays open with its fields filled in, so the user can try
                // again.
                CommonUtils.toast(errorMsg);
            }
        });
    }

    /**
     * Same rules as ResetInitialPwdActivity: at least 8 characters, upper and lower case, a digit.
     */
    private void checkPassword(EditText editText) {
        String pwd = editText.getText().toString();
        boolean numFlag = false;
        boolean upperFlag = false;
        boolean lowerFlag = false;
        // One pass over the characters in which each flag can only turn true. For example,
        // Abcdefg1 sets upper (A), lower (bcdefg) and digit (1) and is 8 long, so all three boxes
        // check; abcdefg1 has no upper case letter, so cbLetter stays unchecked.
        for (int i = 0; i < pwd.length(); i++) {
            char c = pwd.charAt(i);
            if (Character.isDigit(c)) {
                numFlag = true;
            }
            if (Character.isUpperCase(c)) {
                upperFlag = true;
            }
            if (Character.isLowerCase(c)) {
                lowerFlag = true;
            }
        }
        // The letter rule needs both cases at once.
        cbLetter.setChecked(upperFlag && lowerFlag);
        cbNumber.setChecked(numFlag);
        cbLength.setChecked(pwd.length() >= 8);
        // Read back from the checkboxes, so the stored flag always agrees with what the boxes
        // show.
        boolean correct = cbLetter.isChecked() && cbNumber.isChecked() && cbLength.isChecked();
        // The same three boxes serve both fields, and the view id decides which flag gets the
        // result.
        if (editText.getId() == R.id.etNewPwd) {
            isPwdCorrect = correct;
        } else if (editText.getId() == R.id.etConfirmPwd) {
            isConfirmCorrect = correct;
        }
        checkEnable();
    }

    private void checkEnable() {
        // Enabled only when the phone has 11 characters, the code is not empty and both password
        // fields pass the rules; whether the two passwords match is left to commit.
        btnSavePwd.setEnabled(etPhone.getText().length() == 11
                && !TextUtils.isEmpty(etCode.getText().toString())
                && isPwdCorrect && isConfirmCorrect);
    }

    private CountDownTimer getCountDownTimer() {
        if (countDownTimer == null) {
            // Counts down 60 seconds in ticks of one second.
            countDownTimer = new CountDownTimer(60000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (btnGetCode == null) {
                        return;
                    }
                    // Integer division drops the remainder, so 59400 ms left shows as 59.
                    btnGetCode.setText((millisUntilFinished / 1000) + "秒后重发");
                    // The button stays disabled and greyed out for the whole count.
                    btnGetCode.setEnabled(false);
                    btnGetCode.setTextColor(getResources().getColor(R.color._D6D6D6));
                    btnGetCode.setBackground(getDrawable(R.drawable.reset_pwd_input_border));
                }

                @Override
                public void onFinish() {
                    if (btnGetCode == null) {
                        return;
                    }
                    // At the end the button goes back to its green, enabled look so a new code can
                    // be requested.
                    btnGetCode.setText("重新获取");
                    btnGetCode.setTextColor(getResources().getColor(R.color.main_green_color));
                    btnGetCode.setBackground(getDrawable(R.drawable.green_border_bg_5_r));
                    btnGetCode.setEnabled(true);
                }
            };
        }
        return countDownTimer;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further onTick and onFinish calls after the screen is gone, and
        // clearing the field means getCountDownTimer would build a fresh timer.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
