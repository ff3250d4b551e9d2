/*
 * Request wrapper for posting a message to a group. It pairs a CommonParam header with a Body that
 * carries the message as pre-serialised text in messageData, along with the target group, the
 * sending user, a notification string and a callback flag. Because messageData is a String, the
 * caller must serialise the message before setting it, and a JSON writer then emits it as one
 * escaped string value.
 */
package com.iflytek.im_gateway.model.request.group;

import com.iflytek.im_gateway.model.request.CommonParam;

public class SendGroupMessageRequest {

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
        /**
         * The IMMessage as a JSON string, not a nested object.
         */
        private String messageData;
        private String groupId;
        private String userId;
        private String notification;
        /**
         * callback is a primitive boolean, so it reads as false unless it is set.
         */
        private boolean callback;

        public String getMessageData() {
            return messageData;
        }

        public void setMessageData(String messageData) {
            this.messageData = messageData;
        }

        public String getGroupId() {
            return groupId;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getNotification() {
            return notification;
        }

        public void setNotification(String notification) {
            this.notification = notification;
        }

        public boolean isCallback() {
            return callback;
        }

        public void setCallback(boolean callback) {
            this.callback = callback;
        }
    }
}
