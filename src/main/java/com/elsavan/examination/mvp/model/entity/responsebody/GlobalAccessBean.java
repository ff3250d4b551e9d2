/*
 * Carries the outcome of an account check (registration and phone status codes, initial-password
 * and initial-phone flags, a captcha flag, and verify and access tokens) through getters and
 * setters only.
 */
package com.elsavan.examination.mvp.model.entity.responsebody;

/**
 * 全局认证的bean类
 */

public class GlobalAccessBean {
    /**
     * 登入状态；状态：-1-未登记学习中心, 0-注册未认证, 1-注册已认证
     */
    private int registrationStatus;
    /**
     * 手机号是否已注册; 状态：0-未注册, 1-已注册
     */
    private int isExistPhoneNum;

    private String verifyToken;//  手机号验证成功后返回给前端的凭证（前端调用后台设置密码需要携带此参数）

    /**
     * 当前账号为入职默认密码
     */
    private boolean usingInitialPassword;

    /**
     * 当前账号为入职默认手机号或未绑定手机号
     */
    private boolean usingInitialPhone;
    /**
     * Read through isRequiredCaptcha; like the other booleans it is false unless set.
     */
    private boolean requiredCaptcha;

    private String accessToken;//访问凭据

    public int getRegistrationStatus() {
        return registrationStatus;
    }

    public void setRegistrationStatus(int registrationStatus) {
        this.registrationStatus = registrationStatus;
    }

    public int getIsExistPhoneNum() {
        return isExistPhoneNum;
    }

    public void setIsExistPhoneNum(int isExistPhoneNum) {
        this.isExistPhoneNum = isExistPhoneNum;
    }

    public String getVerifyToken() {
        return verifyToken;
    }

    public void setVerifyToken(String verifyToken) {
        this.verifyToken = verifyToken;
    }

    public boolean isRequiredCaptcha() {
        return requiredCaptcha;
    }

    public void setRequiredCaptcha(boolean requiredCaptcha) {
        this.requiredCaptcha = requiredCaptcha;
    }

    public void setUsingInitialPassword(boolean usingInitialPassword) {
        this.usingInitialPassword = usingInitialPassword;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    /**
     * Boolean getters use the is prefix while the int status fields use get.
     */
    public boolean isUsingInitialPassword() {
        return usingInitialPassword;
    }

    public boolean isUsingInitialPhone() {
        return usingInitialPhone;
    }

    public void setUsingInitialPhone(boolean usingInitialPhone) {
        this.usingInitialPhone = usingInitialPhone;
    }
}
