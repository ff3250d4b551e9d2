package com.iflytek.im_gateway.model.response.message;

import com.iflytek.im_gateway.model.response.BaseResponse;

/**
 * Reply of message/reportMessage; callers read only code and message.
 */
public class ReportMessageResponse extends BaseResponse {
}
