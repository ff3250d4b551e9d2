/*
 * Pairs a CommonParam header with an AuditMessageBody, a top-level class rather than a nested
 * Body, whose only field is the sender id fromUseId.
 */
package com.iflytek.im_gateway.model.request.message;

import com.iflytek.im_gateway.model.request.CommonParam;

public class AuditMessageRequest {

    private CommonParam commonParam;
    private AuditMessageBody body;

    public CommonParam getCommonParam() {
        return commonParam;
    }

    public void setCommonParam(CommonParam commonParam) {
        this.commonParam = commonParam;
    }

    public AuditMessageBody getBody() {
        return body;
    }

    public void setBody(AuditMessageBody body) {
        this.body = body;
    }
}
