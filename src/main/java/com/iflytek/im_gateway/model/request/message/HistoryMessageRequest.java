/*
 * Request wrapper for a paged history query: a CommonParam header and a Body that narrows messages
 * by user, conversation target, time window and type, then picks a page. The time bounds and
 * messageType are strings, while paging and the two query flags are ints, so unset strings read as
 * null and unset ints as 0.
 */
package com.iflytek.im_gateway.model.request.message;

import com.iflytek.im_gateway.model.request.CommonParam;

public class HistoryMessageRequest {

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
        /**
         * beginTime and endTime are free text; the class neither parses them nor checks that
         * beginTime comes before endTime.
         */
        private String beginTime;
        private String endTime;
        /**
         * messageType is a String here but an int in DelConversationRequest, so one value cannot
         * pass between the two without conversion.
         */
        private String messageType;
        /**
         * page and size are unchecked: 0 or negative values are held as given, and the class sets
         * no default page or size.
         */
        private int page;
        private int size;
        /**
         * queryLeave and queryDiyMsg are int switches whose values this class does not define;
         * unset, they read as 0.
         */
        private int queryLeave;
        private int queryDiyMsg;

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

        public String getBeginTime() {
            return beginTime;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getMessageType() {
            return messageType;
        }

        public void setMessageType(String messageType) {
            this.messageType = messageType;
        }

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public int getSize() {
            return size;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public int getQueryLeave() {
            return queryLeave;
        }

        public void setQueryLeave(int queryLeave) {
            this.queryLeave = queryLeave;
        }

        public int getQueryDiyMsg() {
            return queryDiyMsg;
        }

        public void setQueryDiyMsg(int queryDiyMsg) {
            this.queryDiyMsg = queryDiyMsg;
        }
    }
}
