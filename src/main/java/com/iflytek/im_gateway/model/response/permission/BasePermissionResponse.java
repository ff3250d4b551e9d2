package com.iflytek.im_gateway.model.response.permission;

import com.iflytek.im_gateway.model.response.BaseResponse;

/**
 * Reply of permission/add and permission/del; callers read only code and message.
 */
public class BasePermissionResponse extends BaseResponse {
}
