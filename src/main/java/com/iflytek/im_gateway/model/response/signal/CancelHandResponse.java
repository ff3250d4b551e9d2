package com.iflytek.im_gateway.model.response.signal;

import com.iflytek.im_gateway.model.response.BaseResponse;

/**
 * Reply of signalling/cannelHandReqNotify; callers read only code and message.
 */
public class CancelHandResponse extends BaseResponse {
}
