package com.iflytek.im_gateway.model.request.message;

import com.iflytek.im_gateway.model.request.CommonParam;

/**
 * Request of message/page/content. Nothing in the library builds one yet, so the body is left open.
 */
public class PagingMessageRequest {

    private CommonParam commonParam;
    private Object body;

    public CommonParam getCommonParam() {
        return commonParam;
    }

    public void setCommonParam(CommonParam commonParam) {
        this.commonParam = commonParam;
    }

    public Object getBody() {
        return body;
    }

    public void setBody(Object body) {
        this.body = body;
    }
}
