/*
 * Runs a login in steps. A login method builds a request map and posts it to the SSO domain
 * through login or newLogin. A successful response stores the access token in userToken and in
 * preferences under "authCode", then authroize trades it for a ticket and verify checks that
 * ticket on the platform server before reporting loginSuccess to the view. userToken is shared
 * state: each successful response overwrites it, and verify reads the field, not a parameter, so
 * the token step must finish first. Any failing step calls loginFailed, and later steps do not
 * run.
 */
package com.elsavan.examination.mvp.presenter;

import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.base.ServerApi;
import com.elsavan.examination.configs.applyOptions.AppLifecyclesImpl;
import com.elsavan.examination.mvp.contract.LoginContract;
import com.elsavan.examination.mvp.model.entity.responsebody.GlobalAccessBean;
import com.elsavan.examination.utils.CommonUtils;
import com.elsavan.examination.utils.ResponseErrorUtils;
import com.elsavan.examination.utils.RxUtils;
import com.elsavan.examination.utils.SpUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class LoginPresenter extends BasePresenter<LoginContract.Model, LoginContract.View> {
    /**
     * Passed to every ErrorHandleSubscriber, so each failure reaches this handler through
     * super.onError before the view is told.
     */
    RxErrorHandler rxErrorHandler;
    //无token授权码
    private String userToken;
    //是否使用初始化密码
    private boolean usingInitialPassword = false;
    //是否使用初始化手机号
    private boolean usingInitialPhone = false;

    @Inject
    public LoginPresenter(LoginContract.Model model, LoginContract.View rootView, RxErrorHandler rxErrorHandler) {
        super(model, rootView);
        this.rxErrorHandler = rxErrorHandler;
    }

    /**
     * Sends the password through CommonUtils.encrypt, despite the decryptPwd name. loginType 0
     * marks phone plus password, and the map goes to the older login endpoint.
     */
    public void phoneLogin(String phone, String pwd, String captcha, String captchaId) {
        String decryptPwd = CommonUtils.encrypt(pwd, "");
        HashMap<String, Object> map = new HashMap<>();
        map.put("username", phone);
        map.put("password", decryptPwd);
        map.put("captcha", captcha);
        map.put("captchaId", captchaId);
        map.put("forceLogin", true);
        map.put("loginType", 0);
        login(map);
    }

    /**
     * Builds the same fields as phoneLogin, except that username holds the work number and
     * loginType is 1.
     */
    public void workNumLogin(String workNum, String pwd, String captcha, String captchaId) {
        String decryptPwd = CommonUtils.encrypt(pwd, "");
        HashMap<String, Object> map = new HashMap<>();
        map.put("username", workNum);
        map.put("password", decryptPwd);
        map.put("captcha", captcha);
        map.put("captchaId", captchaId);
        map.put("forceLogin", true);
        map.put("loginType", 1);
        login(map);
    }

    /**
     * Sends no password and no image captcha, only the SMS code under phoneCaptcha, with loginType
     * 2.
     */
    public void codeLogin(String phone, String code) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("username", phone);
        map.put("phoneCaptcha", code);
        map.put("forceLogin", true);
        map.put("loginType", 2);
        login(map);
    }

    /**
     * 账号登录
     *
     * @param tenantCode
     * @param account
     * @param pwd
     */
    public void accountLogin(String tenantCode, String account, String pwd, String captcha, String captchaId, boolean needImgCode) {
        // tenantCode goes under both orgCode and organizationCode, and version 2 goes with the
        // newer endpoint. Captcha fields are added only when needImgCode is true. Passing 1 to
        // newLogin sends a success through the registration checks in loginSSOSuccess.
        String decryptPwd = CommonUtils.encrypt(pwd, "");
        HashMap<String, Object> map = new HashMap<>();
        map.put("username", account);
        map.put("password", decryptPwd);
        map.put("loginType", 1);
        map.put("orgCode", tenantCode);
        map.put("organizationCode", tenantCode);
        map.put("version", 2);
        map.put("forceLogin", true);
        if (needImgCode) {
            map.put("captcha", captcha);
            map.put("captchaId", captchaId);
        }
        newLogin(map, 1);
    }

    /**
     * 验证码登录
     *
     * @param phoneNum
     * @param code
     */
    public void phoneCodeLogin(String phoneNum, String code, String captcha, String captchaId, boolean needImgCode) {

        // Passing 2 to newLogin skips the registration checks on success and goes straight to the
        // authorize and verify steps.
        HashMap<String, Object> map = new HashMap<>();
        map.put("username", phoneNum);
        if (needImgCode) {
            map.put("captcha", captcha);
            map.put("captchaId", captchaId);
        }
        map.put("phoneCaptcha", code);
        map.put("forceLogin", true);
        map.put("loginType", 2);
        map.put("version", 2);
        newLogin(map, 2);
    }

    /**
     * Adds clientCode to the caller's own map. It also registers the "sso" domain before the
     * request, so the model call is routed to ServerApi.SSO_SERVER.
     */
    public void login(HashMap<String, Object> map) {
        map.put("clientCode", "ect-platform");
        RetrofitUrlManager.getInstance().putDomain("sso", ServerApi.SSO_SERVER);
        mModel.login(CommonUtils.generateRequestBody(map, ""))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<GlobalAccessBean>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<GlobalAccessBean> data) {
                        if (data.isSuccess()) {
                            GlobalAccessBean globalAccessBean = data.getData();
                            userToken = globalAccessBean.getAccessToken();
                            usingInitialPassword = globalAccessBean.isUsingInitialPassword();
                            usingInitialPhone = globalAccessBean.isUsingInitialPhone();
                            SpUtils.put(AppLifecyclesImpl.appContext, "authCode", userToken);
                            //获取授权码
                            authroize(userToken);
                        } else {
                            // A rejected request reports the server message with false, while
                            // onError uses true. On this path the image-code type is always 2.
                            mRootView.loginFailed(data.getMsg(), false);
                            // Even when the server rejects the request, the response data is read,
                            // and its isRequiredCaptcha decides whether the view shows an image
                            // code.
                            if (data.getData().isRequiredCaptcha()) {
                                mRootView.showImgCode(2);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.loginFailed(ResponseErrorUtils.convertError(t), true);
                    }
                });
    }

    /**
     * loginType is not put into the map here, because callers already set it. It only chooses the
     * success path and the type passed to showImgCode. For example, 1 asks for the account image
     * code on failure.
     */
    public void newLogin(HashMap<String, Object> map, int loginType) {
        map.put("clientCode", "ect-platform");
        RetrofitUrlManager.getInstance().putDomain("sso", ServerApi.SSO_SERVER);
        mModel.loginV2(CommonUtils.generateRequestBody(map, ""))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<GlobalAccessBean>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<GlobalAccessBean> data) {
                        if (data.isSuccess()) {
                            GlobalAccessBean globalAccessBean = data.getData();
                            userToken = globalAccessBean.getAccessToken();
                            // Example: phoneCodeLogin passes 2, so the token is stored and
                            // authroize starts right away. The return keeps loginSSOSuccess from
                            // running as well.
                            if (loginType == 2) {
                                SpUtils.put(AppLifecyclesImpl.appContext, "authCode", userToken);
                                //获取授权码
                                authroize(userToken);
                                return;
                            }
                            loginSSOSuccess(globalAccessBean);
                        } else {
                            mRootView.loginFailed(data.getMsg(), false);
                            if (data.getData().isRequiredCaptcha()) {
                                mRootView.showImgCode(loginType);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.loginFailed(ResponseErrorUtils.convertError(t), true);
                    }
                });
    }

    /**
     * SSO登录成功后处理
     *
     * @param globalAccessBean
     */
    private void loginSSOSuccess(GlobalAccessBean globalAccessBean) {

        // Example: status 2 authorizes whatever the phone flag is. Status 0 with phone 1 calls
        // resetInitialPwd, status 1 with phone 1 calls showReLogin, and status 0 or 1 with phone 0
        // calls bindPhone. Any other status with phone 1 makes no view call.
        int registrationStatus = globalAccessBean.getRegistrationStatus();
        int isExistPhoneNum = globalAccessBean.getIsExistPhoneNum();
        String verifyToken = globalAccessBean.getVerifyToken();
        // Saved before the branch, so verifyToken is in preferences on every path, including the
        // ones that stop at a view prompt.
        SpUtils.put(AppLifecyclesImpl.appContext, "verifyToken", verifyToken);
        //注册状态 0 初始化状态 1已注册, 2已自动注册
        // 是否存在手机号  0 不存在  1 存在
        if (registrationStatus == 2) {
            SpUtils.put(AppLifecyclesImpl.appContext, "authCode", userToken);
            authroize(userToken);
        } else {
            if (isExistPhoneNum == 1) {
                if (registrationStatus == 0) {
                    mRootView.resetInitialPwd();
                } else if (registrationStatus == 1) {
                    mRootView.showReLogin();
                }
            } else {
                mRootView.bindPhone();
            }
        }
    }

    /**
     * 获取授权码，第二步
     *
     * @param userToken
     */
    public void authroize(String userToken) {
        //授权传过去的是Code
        mModel.authorize(userToken, "ect-platform").compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
            @Override
            public void onNext(BaseResponse baseResponse) {
                if (baseResponse.isSuccess()) {
                    // The response data is cast to String as the ticket and passed straight to
                    // verify. A rejected response ends the chain with loginFailed.
                    String ticket = (String) baseResponse.getData();
                    verify(ticket);
                } else {
                    mRootView.loginFailed(baseResponse.getMsg(), false);
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                mRootView.loginFailed(ResponseErrorUtils.convertError(t), true);
            }
        });
    }

    /**
     * 授权码验证，第三步
     *
     * @param ticket
     */
    public void verify(String ticket) {
        // Changes the global base URL to the platform server before verifyTicket.
        // RetrofitUrlManager applies this to later requests as well, not only this call.
        RetrofitUrlManager.getInstance().setGlobalDomain(ServerApi.PLATFORM_SERVER);
        mModel.verifyTicket(userToken, ticket).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
            @Override
            public void onNext(BaseResponse baseResponse) {
                if (baseResponse.isSuccess()) {
                    // The tenant code comes from this response. The ticket comes from the
                    // authorize step, and the token and flags come from fields set during login.
                    String tenantCode = (String) baseResponse.getData();
                    mRootView.loginSuccess(userToken, ticket, tenantCode, usingInitialPassword, usingInitialPhone);
                } else {
                    mRootView.loginFailed(baseResponse.getMsg(), false);
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                mRootView.loginFailed(ResponseErrorUtils.convertError(t), true);
            }
        });
    }
}
