/*
 * Integer result codes for error states; 2003 stands apart from the 300x codes.
 */
package com.elsavan.examination.base;

public interface ResultCode {
    int NORMAL_ERROR = 3000; // 普通错误码
    int OTHER_LOGIN = 3002;//帐号在其它地点已登录

    int TOKEN_EXPIRED = 2003;// 登录过期，token失效
    int FACE_VERIFY_TIMEOUT = 3007;//刷脸超长

    int TENANT_ABANDONED = 3006;
}
