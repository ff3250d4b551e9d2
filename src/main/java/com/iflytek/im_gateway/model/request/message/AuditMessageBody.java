package com.iflytek.im_gateway.model.request.message;

/**
 * Body of message/auditMessage, filled by the caller; IMGroupManager stamps the configured user as
 * sender.
 */
public class AuditMessageBody {

    private String fromUseId;

    public String getFromUseId() {
        return fromUseId;
    }

    public void setFromUseId(String fromUseId) {
        this.fromUseId = fromUseId;
    }
}
