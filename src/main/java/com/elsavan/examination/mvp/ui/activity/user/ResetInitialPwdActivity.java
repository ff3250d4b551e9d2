/*
 * Lets a user replace an initial password by entering a new one twice and sending it, together
 * with the account, organization code, phone and saved verify token, to the platform server. Text
 * watchers and focus listeners run checkPassword on whichever field changed. That updates three
 * shared rule checkboxes and a per-field pass flag, and checkEnable enables the confirm button
 * only when both fields pass. commit checks that the two entries match, encrypts the password,
 * sends it, and on success or a login-expired error returns to DomainLoginActivity.
 */
package com.elsavan.examination.mvp.ui.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elsavan.examination.R;
import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.base.CustomNormalBaseActivity;
import com.elsavan.examination.base.ServerApi;
import com.elsavan.examination.base.simple_request.RequestHelper;
import com.elsavan.examination.base.simple_request.ServerCallback;
import com.elsavan.examination.utils.BackgroundTasks;
import com.elsavan.examination.utils.CommonUtils;
import com.elsavan.examination.utils.SpUtils;
import com.elsavan.examination.utils.ViewUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Response;

/**
 * 重置初始密码
 *
 */
public class ResetInitialPwdActivity extends CustomNormalBaseActivity {
    @BindView(R.id.etPwd)
    EditText etPwd;
    @BindView(R.id.etConfirmPwd)
    EditText etConfirmPwd;
    @BindView(R.id.ivPwdCover)
    ImageView ivPwdCover;
    @BindView(R.id.ivConfirmPwdCover)
    ImageView ivConfirmPwdCover;
    @BindView(R.id.cbLength)
    CheckBox cbLength;
    @BindView(R.id.cbLetter)
    CheckBox cbLetter;
    @BindView(R.id.cbNumber)
    CheckBox cbNumber;
    @BindView(R.id.btnConfirmInit)
    Button btnConfirmInit;
    private String verifyToken;
    private String orgCode;
    private String account;
    /**
     * Set from intent extras in initData and sent unchanged in the request map.
     */
    private String phone;

    private String token = "";
    /**
     * True while the password field is masked. Each tap on ivPwdCover flips it and the field's
     * transformation method together, so the first tap reveals the text.
     */
    private boolean isCovered = true;
    private boolean isConfirmCovered = true;
    /**
     * Pass flags for each field, set by checkPassword. Both start false, so the confirm button
     * stays disabled until each field has been checked and meets every rule.
     */
    private boolean isPwdCorrect = false;
    private boolean isConfirmCorrect = false;
    //密码输入框焦点监听
    private View.OnFocusChangeListener onFocusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (v.getId() == R.id.etPwd && hasFocus) {
                checkPassword(etPwd);
            } else if (v.getId() == R.id.etConfirmPwd && hasFocus) {
                checkPassword(etConfirmPwd);
            }
        }
    };
    //密码输入框内容变化监听
    private TextWatcher pwdWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            checkPassword(etPwd);
        }
    };
    //确认密码输入框内容变化监听
    private TextWatcher confirmPwdWatcher = new TextWatcher() {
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
    };

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_reset_initial_pwd;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        // Any missing extra is null and is sent as null in the request map. The "orgNo" extra is
        // sent as organizationCode. The verify token is the one LoginPresenter stored at login.
        verifyToken = (String) SpUtils.get(this, "verifyToken", "");
        orgCode = intent.getStringExtra("orgNo");
        account = intent.getStringExtra("account");
        phone = intent.getStringExtra("phone");

        initEdit();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    /**
     * Each field gets its own watcher and both share one focus listener. The listener tells the
     * fields apart by view id, which is what checkPassword also uses to choose which pass flag to
     * set.
     */
    private void initEdit() {
        etPwd.addTextChangedListener(pwdWatcher);
        etConfirmPwd.addTextChangedListener(confirmPwdWatcher);
        etPwd.setOnFocusChangeListener(onFocusChangeListener);
        etConfirmPwd.setOnFocusChangeListener(onFocusChangeListener);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);//view与控件绑定
    }

    /**
     * 提交
     */
    private void commit() {
        ViewUtils.disableViewForAWhile(btnConfirmInit, 1000);
        String pwd = etPwd.getText().toString();
        String confirmPwd = etConfirmPwd.getText().toString();
        // The plain texts are compared before encryption. This is the only place equality is
        // checked, because checkEnable looks only at the rule flags.
        if (!pwd.equals(confirmPwd)) {
            CommonUtils.toast("两次密码不一致");
            return;
        }
        // The password is passed through CommonUtils.encrypt before it goes into the map, so the
        // plain text is never placed in the request.
        pwd = CommonUtils.encrypt(pwd,"");
        //提交修改的密码
        Map<String, Object> setPwdMap = new HashMap<>();
        setPwdMap.put("newPassword", pwd);
        setPwdMap.put("account", account);
        setPwdMap.put("organizationCode", orgCode);
        setPwdMap.put("phoneNum", phone);
        setPwdMap.put("verifyToken", verifyToken);

        showProgress(true);
        RequestHelper.getInstance().setPwdRegister(ServerApi.PLATFORM_SERVER, CommonUtils.generateRequestBody(setPwdMap,""), new ServerCallback<BaseResponse>() {
            @Override
            public void onSuccess(Response<BaseResponse> response) {
                showProgress(false);
                // checkEnable recomputes the button state from the two pass flags once the request
                // ends.
                checkEnable();
                CommonUtils.toast("修改成功，请用新密码重新登录");
                // The success toast stays on screen for 3000 ms before the runnable opens the
                // login screen and closes this activity.
                BackgroundTasks.getInstance().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ArmsUtils.startActivity(DomainLoginActivity.class);
                        finish();
                    }
                }, 3000);
            }

            @Override
            public void onError(int errCode, String errMsg) {
                showProgress(false);
                checkEnable();
                // Error code 3004 sends the user to login at once, with no delay. Any other error
                // just shows the server's message and leaves the form in place.
                if (errCode == 3004) {
                    CommonUtils.toast("登录令牌已过期，请重新登录");
                    ArmsUtils.startActivity(DomainLoginActivity.class);
                    finish();
                } else {
                    CommonUtils.toast(errMsg);
                }
            }
        });
    }


    @OnClick({R.id.btnConfirmInit, R.id.ivBack, R.id.ivPwdCover, R.id.ivConfirmPwdCover})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnConfirmInit:
                ViewUtils.disableViewForAWhile(view, 1000);
                commit();
                break;
            case R.id.ivBack://返回
                // Back always leads to DomainLoginActivity rather than to the previous screen in
                // the stack.
                ArmsUtils.startActivity(DomainLoginActivity.class);
                finish();
                break;
            case R.id.ivPwdCover:
                if (isCovered) {
                    ivPwdCover.setImageDrawable(getDrawable(R.mipmap.icon_eyes_sel));
                    // HideReturnsTransformationMethod shows the characters as typed, and
                    // PasswordTransformationMethod masks them again.
                    etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    isCovered = false;
                } else {
                    ivPwdCover.setImageDrawable(getDrawable(R.mipmap.icon_eyes_nor));
                    etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    isCovered = true;
                }
                break;
            case R.id.ivConfirmPwdCover:
                if (isConfirmCovered) {
                    ivConfirmPwdCover.setImageDrawable(getDrawable(R.mipmap.icon_eyes_sel));
                    etConfirmPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    isConfirmCovered = false;
                } else {
                    ivConfirmPwdCover.setImageDrawable(getDrawable(R.mipmap.icon_eyes_nor));
                    etConfirmPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    isConfirmCovered = true;
                }
                break;
        }
    }


    /**
     * Scans every character and sets three flags: a digit, an uppercase letter and a lowercase
     * letter, where Character counts non-ASCII letters too. For "abcDEF12", all three rules and
     * the length of 8 pass, so the field's flag becomes true. For "abcdefgh1" there is no
     * uppercase letter, so cbLetter is unchecked and the flag is false. An empty field fails every
     * rule.
     */
    private void checkPassword(EditText editText) {
        String pwd = editText.getText().toString();
        int size = pwd.length();
        boolean numFlag = false;
        boolean upperFlag = false;
        boolean lowerFlag = false;
        for (int i = 0; i < size; i++) {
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
        boolean mixLetterFlag = upperFlag && lowerFlag;
        boolean lengthFlag = size >= 8;
        // The three checkboxes are shared by both fields, so they always show the result for
        // whichever field was checked last.
        cbLetter.setChecked(mixLetterFlag);
        cbNumber.setChecked(numFlag);
        cbLength.setChecked(lengthFlag);

        if (editText.getId() == R.id.etPwd) {
            // The pass flag is read back from the checkboxes just set. It is true only when mixed
            // case, a digit and at least 8 characters all hold.
            isPwdCorrect = cbLetter.isChecked() && cbNumber.isChecked() && cbLength.isChecked();
        } else if (editText.getId() == R.id.etConfirmPwd) {
            isConfirmCorrect = cbLetter.isChecked() && cbNumber.isChecked() && cbLength.isChecked();
        }
        checkEnable();
    }

    private void checkEnable() {
        // The button needs both fields to pass the rules, but does not require them to match.
        btnConfirmInit.setEnabled(isPwdCorrect && isConfirmCorrect);
    }


}
