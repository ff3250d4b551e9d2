package com.iflytek.im_gateway.model.response.message;

import com.iflytek.im_gateway.model.response.BaseResponse;

/**
 * Reply of message/delConversation; callers read only code and message.
 */
public class DelConversationResponse extends BaseResponse {
}
