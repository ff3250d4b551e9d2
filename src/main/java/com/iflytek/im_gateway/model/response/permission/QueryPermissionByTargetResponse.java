package com.iflytek.im_gateway.model.response.permission;

import com.iflytek.im_gateway.model.response.BaseResponse;

/**
 * Reply of permission/queryPermissionByTarget; callers read only code and message.
 */
public class QueryPermissionByTargetResponse extends BaseResponse {
}
