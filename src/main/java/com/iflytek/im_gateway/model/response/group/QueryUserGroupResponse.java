/*
 * Response body that extends BaseResponse with a data list of GroupInfo entries, one per group.
 * Each entry holds a group id, name, face URL, three integer type codes and a school id. Values
 * only move in and out through setters and getters, with no checks or conversion.
 */
package com.iflytek.im_gateway.model.response.group;

import com.iflytek.im_gateway.model.response.BaseResponse;
import java.util.List;

public class QueryUserGroupResponse extends BaseResponse {

    /**
     * Null until setData is called. The list reference is kept as given, so later changes to that
     * list show through getData.
     */
    private List<GroupInfo> data;

    public List<GroupInfo> getData() {
        return data;
    }

    public void setData(List<GroupInfo> data) {
        this.data = data;
    }

    public static class GroupInfo {
        private String groupId;
        private String groupName;
        private String groupFaceUrl;
        /**
         * The three int codes default to 0 when never set, so a 0 cannot be told apart from a
         * missing value.
         */
        private int groupType;
        private int groupBusinessType;
        private int groupGenType;
        private String schoolId;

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

        public String getGroupFaceUrl() {
            return groupFaceUrl;
        }

        public void setGroupFaceUrl(String groupFaceUrl) {
            this.groupFaceUrl = groupFaceUrl;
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

        public String getSchoolId() {
            return schoolId;
        }

        public void setSchoolId(String schoolId) {
            this.schoolId = schoolId;
        }
    }
}
