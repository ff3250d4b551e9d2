package com.iflytek.im_gateway.model.response.group;

import com.iflytek.im_gateway.model.response.BaseResponse;

/**
 * Reply of group/queryGroupUser; callers read only code and message.
 */
public class QueryGroupUserResponse extends BaseResponse {
}
