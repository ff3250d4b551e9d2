/*
 * Reply to a group ban query: the BaseResponse code and message plus a Data object with the group
 * id and its ban status. banStatus is a string, so callers compare it with "1" as text, not as a
 * number. data stays null if it is never set.
 */
package com.iflytek.im_gateway.model.response.group;

import com.iflytek.im_gateway.model.response.BaseResponse;

public class BanQueryResponse extends BaseResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private String groupId;
        /**
         * "1" while the whole group is muted.
         */
        private String banStatus;

        public String getGroupId() {
            return groupId;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public String getBanStatus() {
            return banStatus;
        }

        public void setBanStatus(String banStatus) {
            this.banStatus = banStatus;
        }
    }
}
