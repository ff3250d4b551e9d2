/*
 * Carries a list of recent-message entries on top of the BaseResponse fields. Besides the usual
 * sender, recipient, time, type, id, source and body, each entry holds a conversation name and an
 * unread count. All values are stored and returned exactly as set, with no validation, so unset
 * strings read as null and an unset date as 0.
 */
package com.iflytek.im_gateway.model.response.message;

import com.iflytek.im_gateway.model.response.BaseResponse;

import java.util.List;

public class RecentHistoryMessageResponse extends BaseResponse {
    /**
     * Null until setData is called, and getData returns the same list reference that was set.
     */
    private List<Data> data;

    public void setData(List<Data> data) {
        this.data = data;
    }

    public List<Data> getData() {
        return data;
    }

    /**
     * A static nested class, so entries can be created without an outer response instance.
     */
    public static class Data {
        private String fromUserId;
        private String toUserId;
        private long date;
        private String messageType;
        private String messageId;
        private String messageSource;
        private String messageData;
        private String conversationName;

        public String getConversationName() {
            return conversationName;
        }

        public void setConversationName(String conversationName) {
            this.conversationName = conversationName;
        }

        /**
         * The unread count is held as a String, not a number, so any arithmetic needs the caller
         * to parse it first. Null means it was never set.
         */
        public String getUnReadCount() {
            return unReadCount;
        }

        public void setUnReadCount(String unReadCount) {
            this.unReadCount = unReadCount;
        }

        private String unReadCount;

        public void setDate(long date) {
            this.date = date;
        }

        public long getDate() {
            return date;
        }

        public void setFromUserId(String fromUserId) {
            this.fromUserId = fromUserId;
        }

        public String getFromUserId() {
            return fromUserId;
        }

        public String getMessageData() {
            return messageData;
        }


        public void setMessageData(String messageData) {
            this.messageData = messageData;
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

        public void setMessageType(String messageType) {
            this.messageType = messageType;
        }

        public String getMessageType() {
            return messageType;
        }

        public void setToUserId(String toUserId) {
            this.toUserId = toUserId;
        }

        public String getToUserId() {
            return toUserId;
        }
    }
}
