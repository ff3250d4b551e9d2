/*
 * Same CommonParam-plus-Body shape as BanQueryRequest, but the Body is keyed by a single user id
 * instead of a group id.
 */
package com.iflytek.im_gateway.model.request.group;

import com.iflytek.im_gateway.model.request.CommonParam;

public class BanUserQueryRequest {
    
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
         * Null until set; nothing here checks that it is non-empty.
         */
        private String userId;
        
        public String getUserId() {
            return userId;
        }
        
        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
    
}
