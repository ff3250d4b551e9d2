/*
 * Pairs the shared CommonParam with a Body holding a group id, an operating user, target user ids
 * and a silence flag.
 */
package com.iflytek.im_gateway.model.request.group;

import com.iflytek.im_gateway.model.request.CommonParam;

import java.util.List;

public class DelGroupMemberRequest {
    
    private CommonParam commonParam;
    private Body body;
    
    public void setBody(Body body) {
        this.body = body;
    }
    
    public Body getBody() {
        return body;
    }
    
    public void setCommonParam(CommonParam commonParam) {
        this.commonParam = commonParam;
    }
    
    public CommonParam getCommonParam() {
        return commonParam;
    }
    
    
    public static class Body {
        private String groupId;
        private String operateUserId;
        /**
         * Plain user-id strings, held by reference and null until set.
         */
        private List<String> userIdList;
        /**
         * AddGroupMemberRequest starts silence at 1, but this one starts at 0, so a caller that
         * never sets it gets the other default; set it explicitly when the two requests must
         * behave alike.
         */
        private int silence;
        
        public int getSilence() {
            return silence;
        }
        
        /**
         * Any int is stored as given.
         */
        public void setSilence(int silence) {
            this.silence = silence;
        }
        
        public String getOperateUserId() {
            return operateUserId;
        }
        
        public void setOperateUserId(String operateUserId) {
            this.operateUserId = operateUserId;
        }
        
        public List<String> getUserIdList() {
            return userIdList;
        }
        
        public void setUserIdList(List<String> userIdList) {
            this.userIdList = userIdList;
        }
        
        public String getGroupId() {
            return groupId;
        }
        
        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }
    }
    
}
