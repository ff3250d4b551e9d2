/*
 * Request wrapper for creating a group: a CommonParam header plus a Body whose seven fields mirror
 * Group one for one. Nothing here turns a Group into a Body, so the caller fills each field. The
 * member list holds Group.Member objects, which carry only a user id. Unset fields keep Java
 * defaults: null for the strings and the list, 0 for groupType.
 */
package com.iflytek.im_gateway.model.request.group;

import com.iflytek.im_gateway.model.group.Group;
import com.iflytek.im_gateway.model.request.CommonParam;
import java.util.List;

public class AddGroupRequest {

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

    /**
     * Body repeats the Group fields instead of holding a Group, so the group fields sit at the
     * same level as groupUserList.
     */
    public static class Body {
        private String groupId;
        private String groupName;
        private String faceUrl;
        /**
         * groupType is a primitive int, so an unset value reads as 0 rather than null.
         */
        private int groupType;
        private String schoolId;
        private String userId;
        /**
         * This list uses the Group.Member type, so the list from Group.getGroupUserList can be set
         * here directly with no conversion.
         */
        private List<Group.Member> groupUserList;

        public String getGroupId() {
            return groupId;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public String getFaceUrl() {
            return faceUrl;
        }

        public void setFaceUrl(String faceUrl) {
            this.faceUrl = faceUrl;
        }

        public int getGroupType() {
            return groupType;
        }

        public void setGroupType(int groupType) {
            this.groupType = groupType;
        }

        public String getSchoolId() {
            return schoolId;
        }

        public void setSchoolId(String schoolId) {
            this.schoolId = schoolId;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public List<Group.Member> getGroupUserList() {
            return groupUserList;
        }

        public void setGroupUserList(List<Group.Member> groupUserList) {
            this.groupUserList = groupUserList;
        }
    }
}
