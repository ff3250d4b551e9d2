/*
 * Carries four string values for changing a group's details: the group ID, the name, the avatar
 * URL and the ID of the user making the change. Every field starts as null and is set only through
 * the setters, which store each value as given, including null or empty strings.
 */
package com.iflytek.im_lib.model;

/**
 * 更新群组基本信息请求参数
 */
public class ModifyGroupInfoParam {
    /**
     * 群头像url
     */
    private String groupFaceUrl;

    /**
     * 群名称
     */
    private String groupName;

    /**
     * 操作用户id
     */
    private String operateUserId;


    /**
     * 群ID
     */
    private String groupId;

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
