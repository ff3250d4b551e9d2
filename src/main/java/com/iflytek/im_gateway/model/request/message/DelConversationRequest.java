/*
 * Request wrapper for removing one conversation from a user's list: a CommonParam header and a
 * Body with the owning user, the other side of the conversation and a numeric messageType.
 * messageType is an int code whose values this class does not define, and it reads as 0 when
 * unset.
 */
package com.iflytek.im_gateway.model.request.message;

import com.iflytek.im_gateway.model.request.CommonParam;

public class DelConversationRequest {

    private CommonParam commonParam;
    private Body body;

    public CommonParam getCommonParam() {
        return commonParam;
    }

    public void setCommonParam(CommonParam commonParam) {
        this.commonParam = commonParam;
    }

    public Body getBody() {
        return body;
    }

    public void setBody(Body body) {
        this.body = body;
    }

    public static class Body {
        private String userId;
        private String targetId;
        private int messageType;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getTargetId() {
            return targetId;
        }

        public void setTargetId(String targetId) {
            this.targetId = targetId;
        }

        public int getMessageType() {
            return messageType;
        }

        public void setMessageType(int messageType) {
            this.messageType = messageType;
        }
    }
}
