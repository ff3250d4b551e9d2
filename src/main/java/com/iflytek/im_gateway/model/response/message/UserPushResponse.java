/*
 * Adds nothing to BaseResponse and only gives push replies their own type.
 */
package com.iflytek.im_gateway.model.response.message;

import com.iflytek.im_gateway.model.response.BaseResponse;

public class UserPushResponse extends BaseResponse {
}
