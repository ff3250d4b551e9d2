/*
 * Pairs the shared CommonParam with a Body holding only a group id and an operating user id, with
 * no member list and no silence flag.
 */
package com.iflytek.im_gateway.model.request.group;

import com.iflytek.im_gateway.model.request.CommonParam;

public class DelGroupRequest {
    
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
        /**
         * Both ids are null until set, and nothing here ties the operating user to the group.
         */
        private String groupId;
        private String operateUserId;

        public String getOperateUserId() {
            return operateUserId;
        }

        public void setOperateUserId(String operateUserId) {
            this.operateUserId = operateUserId;
        }

        public String getGroupId() {
            return groupId;
        }
        
        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }
    }
    
    
}
