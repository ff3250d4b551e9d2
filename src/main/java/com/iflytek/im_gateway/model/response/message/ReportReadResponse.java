package com.iflytek.im_gateway.model.response.message;

import com.iflytek.im_gateway.model.response.BaseResponse;

/**
 * Reply of message/readMessage; callers read only code and message.
 */
public class ReportReadResponse extends BaseResponse {
}
