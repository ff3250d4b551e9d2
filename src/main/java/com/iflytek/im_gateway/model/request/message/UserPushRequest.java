/*
 * Request wrapper for pushing a message to chosen users. It pairs a CommonParam header with a Body
 * naming the sender, the receiver list and a messageType, and the Body holds a nested MessageBody
 * with the content itself. MessageBody.content is a plain string, so structured content must be
 * serialised before it is set. Receivers are a List<String> here, unlike the comma-joined id
 * strings of the report and read requests.
 */
package com.iflytek.im_gateway.model.request.message;

import com.iflytek.im_gateway.model.request.CommonParam;
import java.util.List;

/**
 * Request of message/userPush. messageType 105 is a user push, 102 a permission notice.
 */
public class UserPushRequest {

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
        private String fromUserId;
        /**
         * Taken as given: a null or empty list is stored unchanged, and duplicate ids are not
         * removed.
         */
        private List<String> toUserIdList;
        /**
         * int code that reads as 0 when unset, which is neither 105 nor 102.
         */
        private int messageType;
        private MessageBody messageBody;

        public String getFromUserId() {
            return fromUserId;
        }

        public void setFromUserId(String fromUserId) {
            this.fromUserId = fromUserId;
        }

        public List<String> getToUserIdList() {
            return toUserIdList;
        }

        public void setToUserIdList(List<String> toUserIdList) {
            this.toUserIdList = toUserIdList;
        }

        public int getMessageType() {
            return messageType;
        }

        public void setMessageType(int messageType) {
            this.messageType = messageType;
        }

        public MessageBody getMessageBody() {
            return messageBody;
        }

        public void setMessageBody(MessageBody messageBody) {
            this.messageBody = messageBody;
        }
    }

    public static class MessageBody {
        private String title;
        /**
         * Text, or a message body serialised as JSON for permission notices.
         */
        private String content;
        /**
         * bizMessageType is a separate code from Body.messageType; this class neither links nor
         * checks the two.
         */
        private int bizMessageType;
        /**
         * extra, sender and source are free text, and this class enforces no format on them.
         */
        private String extra;
        private String sender;
        private String source;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getBizMessageType() {
            return bizMessageType;
        }

        public void setBizMessageType(int bizMessageType) {
            this.bizMessageType = bizMessageType;
        }

        public String getExtra() {
            return extra;
        }

        public void setExtra(String extra) {
            this.extra = extra;
        }

        public String getSender() {
            return sender;
        }

        public void setSender(String sender) {
            this.sender = sender;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }
    }
}
