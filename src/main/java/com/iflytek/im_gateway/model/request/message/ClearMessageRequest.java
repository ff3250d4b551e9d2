/*
 * Request wrapper for clearing a group's messages: a CommonParam header plus a Body naming the
 * group, the user performing the clear and a cut-off time. All three body fields are strings, so
 * the class neither parses nor range-checks endTime; the caller supplies it already formatted.
 */
package com.iflytek.im_gateway.model.request.message;

import com.iflytek.im_gateway.model.request.CommonParam;

public class ClearMessageRequest {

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
         * operateUserId is kept apart from groupId; nothing here ties that user to the group.
         */
        private String operateUserId;
        /**
         * Timestamp as text; group messages sent before it are removed.
         */
        private String endTime;

        public String getGroupId() {
            return groupId;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public String getOperateUserId() {
            return operateUserId;
        }

        public void setOperateUserId(String operateUserId) {
            this.operateUserId = operateUserId;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }
    }
}
