/*
 * Pairs the shared CommonParam with a Body that names a group and an operating user and carries
 * two editable attributes, a name and a face URL string.
 */
package com.iflytek.im_gateway.model.request.group;

import com.iflytek.im_gateway.model.request.CommonParam;

public class ModifyGroupInfoRequest {
    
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
     * All Body fields are plain strings with no defaults, unlike the member requests that carry a
     * silence int.
     */
    public static class Body {
        private String groupId;
        private String operateUserId;
        /**
         * groupName and groupFaceUrl are independent: each stays null if its setter is never
         * called, and nothing here validates the URL text.
         */
        private String groupName;
        private String groupFaceUrl;
        
        public String getGroupFaceUrl() {
            return groupFaceUrl;
        }
        
        public void setGroupFaceUrl(String groupFaceUrl) {
            this.groupFaceUrl = groupFaceUrl;
        }
        
        public String getGroupName() {
            return groupName;
        }
        
        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }
        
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
