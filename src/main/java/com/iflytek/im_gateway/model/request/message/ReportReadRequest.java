/*
 * Request wrapper for marking messages as read: a CommonParam header and a Body with the group,
 * the reading user and several message ids packed into one string. The caller joins the ids, so
 * messages m1 and m2 become m1,m2. An empty or null string passes through unchecked.
 */
package com.iflytek.im_gateway.model.request.message;

import com.iflytek.im_gateway.model.request.CommonParam;

public class ReportReadRequest {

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
        private String messageIdList;
        private String userId;

        public String getGroupId() {
            return groupId;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public String getMessageIdList() {
            return messageIdList;
        }

        public void setMessageIdList(String messageIdList) {
            this.messageIdList = messageIdList;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
