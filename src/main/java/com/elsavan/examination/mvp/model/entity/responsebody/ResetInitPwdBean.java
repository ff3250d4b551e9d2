package com.elsavan.examination.mvp.model.entity.responsebody;

/**
 * Data of the initial-password reset reply (platform/sso/password). Callers read only the code and
 * message of the wrapping BaseResponse, so no field is read from it.
 */
public class ResetInitPwdBean {
}
