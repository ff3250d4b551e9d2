/*
 * Adds nothing to BaseResponse, so it carries only what BaseResponse defines.
 */
package com.iflytek.im_gateway.model.response.group;

import com.iflytek.im_gateway.model.response.BaseResponse;

public class AddGroupMemberResponse extends BaseResponse {
}
