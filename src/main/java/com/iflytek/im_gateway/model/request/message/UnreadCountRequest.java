/*
 * Request wrapper for unread counts: a CommonParam header and a Body with a group id and several
 * message ids joined into one string. Unlike ReportReadRequest, it names no user, and its id field
 * is called messageIds rather than messageIdList, so the two bodies cannot be swapped.
 */
package com.iflytek.im_gateway.model.request.message;

import com.iflytek.im_gateway.model.request.CommonParam;

public class UnreadCountRequest {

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
         * Comma-separated message ids.
         */
        private String messageIds;

        public String getGroupId() {
            return groupId;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public String getMessageIds() {
            return messageIds;
        }

        public void setMessageIds(String messageIds) {
            this.messageIds = messageIds;
        }
    }
}
