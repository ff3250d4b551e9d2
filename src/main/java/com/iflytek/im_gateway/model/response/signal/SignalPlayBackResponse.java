package com.iflytek.im_gateway.model.response.signal;

import com.iflytek.im_gateway.model.response.BaseResponse;

/**
 * Reply of signalling/signalPlayBack; callers read only code and message.
 */
public class SignalPlayBackResponse extends BaseResponse {
}
