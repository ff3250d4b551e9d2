package com.iflytek.im_gateway.model.response.group;

import com.iflytek.im_gateway.model.response.BaseResponse;

/**
 * Reply of group/groupAddBan and group/groupDelBan; callers read only code and message.
 */
public class BaseGroupBanResponse extends BaseResponse {
}
