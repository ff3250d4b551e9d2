/*
 * Pairs the shared CommonParam with a Body that names a group, an operating user, a list of
 * Group.Member entries and a silence flag. Both parts start null and are set independently.
 */
package com.iflytek.im_gateway.model.request.group;

import com.iflytek.im_gateway.model.group.Group;
import com.iflytek.im_gateway.model.request.CommonParam;

import java.util.List;

public class AddGroupMemberRequest {
    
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
         * Entries are Group.Member objects, unlike the plain user-id lists in the ban and delete
         * requests; the list is held by reference.
         */
        private List<Group.Member> groupUserList;
        /**
         * Starts at 1 here, whereas DelGroupMemberRequest starts its silence at 0.
         */
        private int silence = 1; //是否静默入群
        
        public String getOperateUserId() {
            return operateUserId;
        }
        
        public void setOperateUserId(String operateUserId) {
            this.operateUserId = operateUserId;
        }
        
        public List<Group.Member> getGroupUserList() {
            return groupUserList;
        }
        
        public void setGroupUserList(List<Group.Member> groupUserList) {
            this.groupUserList = groupUserList;
        }
        
        public int getSilence() {
            return silence;
        }
        
        /**
         * Any int is accepted; no range is enforced.
         */
        public void setSilence(int silence) {
            this.silence = silence;
        }
        
        public String getGroupId() {
            return groupId;
        }
        
        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }
    }
    
}
