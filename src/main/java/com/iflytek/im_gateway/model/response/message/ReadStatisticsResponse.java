package com.iflytek.im_gateway.model.response.message;

import com.iflytek.im_gateway.model.response.BaseResponse;

/**
 * Reply of message/statisticsMessage; callers read only code and message.
 */
public class ReadStatisticsResponse extends BaseResponse {
}
