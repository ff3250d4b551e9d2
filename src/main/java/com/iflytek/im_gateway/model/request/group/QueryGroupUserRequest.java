/*
 * Pairs the shared CommonParam with a Body holding only a group id, the same shape as
 * BanQueryRequest.
 */
package com.iflytek.im_gateway.model.request.group;

import com.iflytek.im_gateway.model.request.CommonParam;

public class QueryGroupUserRequest {
    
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
         * The only field, null until setGroupId runs; the request carries no operating user and no
         * paging fields.
         */
        private String groupId;
        
        public String getGroupId() {
            return groupId;
        }
        
        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }
    }
    
}
