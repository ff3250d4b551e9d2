/*
 * Pairs the shared CommonParam with a Body keyed only by a group id; the Body carries no operating
 * user, unlike the ban and modify requests.
 */
package com.iflytek.im_gateway.model.request.group;

import com.iflytek.im_gateway.model.request.CommonParam;

public class BanQueryRequest {
    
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
    
    
    /**
     * groupId stays null if setGroupId is never called.
     */
    public static class Body {
        private String groupId;
        
        public String getGroupId() {
            return groupId;
        }
        
        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }
    }
    
}
