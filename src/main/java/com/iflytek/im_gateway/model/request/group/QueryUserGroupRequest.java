/*
 * Request wrapper for looking up groups by user: a CommonParam header plus a Body of one string
 * and four int filters. The filters are primitive ints, so any filter the caller never sets reads
 * as 0. Nothing in the class can tell an unset filter from an explicit 0.
 */
package com.iflytek.im_gateway.model.request.group;

import com.iflytek.im_gateway.model.request.CommonParam;

/**
 * Body of group/queryGroupByUserId and edu/queryGroupByUserInfo; the first leaves groupBusinessType
 * and groupGenType unset.
 */
public class QueryUserGroupRequest {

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
     * The same Body serves both lookups, so adding a field here changes the payload of each.
     */
    public static class Body {
        private String userId;
        /**
         * role, groupType, groupBusinessType and groupGenType are plain codes; this class holds no
         * list of valid values and checks none.
         */
        private int role;
        private int groupType;
        private int groupBusinessType;
        private int groupGenType;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public int getRole() {
            return role;
        }

        public void setRole(int role) {
            this.role = role;
        }

        public int getGroupType() {
            return groupType;
        }

        public void setGroupType(int groupType) {
            this.groupType = groupType;
        }

        public int getGroupBusinessType() {
            return groupBusinessType;
        }

        public void setGroupBusinessType(int groupBusinessType) {
            this.groupBusinessType = groupBusinessType;
        }

        public int getGroupGenType() {
            return groupGenType;
        }

        public void setGroupGenType(int groupGenType) {
            this.groupGenType = groupGenType;
        }
    }
}
