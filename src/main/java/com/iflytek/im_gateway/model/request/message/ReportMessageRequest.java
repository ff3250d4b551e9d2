/*
 * Request wrapper for reporting one message: a CommonParam header and a Body naming the group, the
 * sender, the message and the receivers. The receivers go as one comma-separated string rather
 * than a list, so the caller joins the ids itself; for example, ids a and b become a,b.
 */
package com.iflytek.im_gateway.model.request.message;

import com.iflytek.im_gateway.model.request.CommonParam;

public class ReportMessageRequest {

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
        private String groupId;
        /**
         * fromUserId is a plain field; nothing here fills it from a session or checks it against
         * groupId.
         */
        private String fromUserId;
        private String messageId;
        /**
         * Comma-separated receiver ids.
         */
        private String toUserIds;

        public String getGroupId() {
            return groupId;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public String getFromUserId() {
            return fromUserId;
        }

        public void setFromUserId(String fromUserId) {
            this.fromUserId = fromUserId;
        }

        public String getMessageId() {
            return messageId;
        }

        public void setMessageId(String messageId) {
            this.messageId = messageId;
        }

        public String getToUserIds() {
            return toUserIds;
        }

        public void setToUserIds(String toUserIds) {
            this.toUserIds = toUserIds;
        }
    }
}
