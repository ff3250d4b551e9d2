/*
 * Pairs the shared CommonParam with a Body naming a group, an operating user and a list of target
 * user ids.
 */
package com.iflytek.im_gateway.model.request.group;

import com.iflytek.im_gateway.model.request.CommonParam;

import java.util.List;

public class BaseGroupBanRequest {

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
     * Matches DelGroupMemberRequest.Body without its silence field.
     */
    public static class Body {
        private String groupId;
        private String operateUserId;
        /**
         * Targets are plain user-id strings, not Group.Member objects; the list is stored by
         * reference, so changes made after setUserIdList are visible through getUserIdList.
         */
        private List<String> userIdList;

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
