/*
 * Holds a list of message records as the payload of a response that also carries whatever
 * BaseResponse defines. The outer class only stores and returns the list. Each Data entry is a
 * plain holder for a sender, two recipient ids, a message id, type, source and body, and two long
 * time values. Nothing is checked or derived, so every field keeps its default (null or 0) until
 * its setter runs.
 */
package com.iflytek.im_gateway.model.response.message;

import com.iflytek.im_gateway.model.response.BaseResponse;

import java.util.List;

public class HistoryMessageResponse extends BaseResponse {
    /**
     * Null until setData is called. The list reference is kept as given, so later changes the
     * caller makes to that list show through getData.
     */
    private List<Data> data;

    public void setData(List<Data> data) {
        this.data = data;
    }

    public List<Data> getData() {
        return data;
    }

    /**
     * This is a non-static inner class, so each Data instance is bound to an enclosing
     * HistoryMessageResponse instance.
     */
    public class Data {
        private long date;
        private String fromUserId;
        private String messageData;
        private String messageId;
        private String messageSource;
        private String messageType;
        private long createDate;

        public void setDate(long date) {
            this.date = date;
        }

        public long getDate() {
            return date;
        }

        public long getCreateDate() {
            return createDate;
        }

        public void setCreateDate(long createDate) {
            this.createDate = createDate;
        }

        public void setMessageType(String messageType) {
            this.messageType = messageType;
        }

        public String getMessageType() {
            return messageType;
        }

        public void setFromUserId(String fromUserId) {
            this.fromUserId = fromUserId;
        }

        public String getFromUserId() {
            return fromUserId;
        }

        public void setMessageId(String messageId) {
            this.messageId = messageId;
        }

        public String getMessageId() {
            return messageId;
        }

        public void setMessageSource(String messageSource) {
            this.messageSource = messageSource;
        }

        public String getMessageSource() {
            return messageSource;
        }

        /**
         * imToUserId and toUserId are separate values, and nothing in this class links one to the
         * other.
         */
        private String imToUserId;

        public void setImToUserId(String imToUserId) {
            this.imToUserId = imToUserId;
        }

        public String getImToUserId() {
            return imToUserId;
        }

        private String toUserId;

        public void setToUserId(String toUserId) {
            this.toUserId = toUserId;
        }

        public String getToUserId() {
            return toUserId;
        }

        public void setMessageData(String messageData) {
            this.messageData = messageData;
        }

        public String getMessageData() {
            return messageData;
        }
    }
}
