/*
 * Extends BaseResponse with a Data object that holds a numeric userId and a list of GroupList
 * entries. Each GroupList entry gives a group id along with its group-level and self-level ban
 * statuses as strings.
 */
package com.iflytek.im_gateway.model.response.group;

import com.iflytek.im_gateway.model.response.BaseResponse;

import java.util.List;

public class BanUserQueryResponse extends BaseResponse {

    private Data data;

    /**
     * Data does not override toString, so the data part prints in Object's class-name-and-hash
     * form, or as null when unset.
     */
    @Override
    public String toString() {
        return "BanUserQueryResponse{" +
                "data=" + data +
                "}";
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }
    /**
     * GroupList and Data are inner classes, not static ones, so each instance must be created
     * through an enclosing BanUserQueryResponse, as in response.new Data().
     */
    public class GroupList {

        private String groupBanStatus;
        private String groupId;
        private String selfBanStatus;

        public void setGroupBanStatus(String groupBanStatus) {
            this.groupBanStatus = groupBanStatus;
        }

        public String getGroupBanStatus() {
            return groupBanStatus;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public String getGroupId() {
            return groupId;
        }

        public void setSelfBanStatus(String selfBanStatus) {
            this.selfBanStatus = selfBanStatus;
        }

        public String getSelfBanStatus() {
            return selfBanStatus;
        }
    }

    public class Data {

        private List<GroupList> groupList;
        private long userId;

        public void setGroupList(List<GroupList> groupList) {
            this.groupList = groupList;
        }

        public List<GroupList> getGroupList() {
            return groupList;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        public long getUserId() {
            return userId;
        }
    }
}
