package com.iflytek.im_lib.db.bean;

import java.io.Serializable;

/**
 * One row of the bangroup table. type 0 = the whole group is muted, 2 = the user is muted in it.
 */
public class IMGroupBanVo implements Serializable {

    private String groupId;
    private String userId;
    private int type;

    public IMGroupBanVo() {
    }

    public IMGroupBanVo(String groupId, String userId, int type) {
        this.groupId = groupId;
        this.userId = userId;
        this.type = type;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
