/*
 * Accessor-only holder of a group record with ids, name, avatar URL, type, school, creator, two
 * timestamps and two int state codes. Nothing is derived or checked.
 */
package com.iflytek.im_lib.model.group;

/**
 * A group the user belongs to, copied from a group/queryGroupByUserId record.
 */
public class GroupModel {

    /**
     * id and groupId are separate fields, and nothing here links or compares them.
     */
    private String id;
    /**
     * Stored as given and not compared with any configured app id here.
     */
    private String appId;
    private String groupId;
    private String groupName;
    private String groupFaceUrl;
    /**
     * Defaults to 0 when unset, like the other int fields.
     */
    private int groupType;
    private String schoolId;
    private String createUserId;
    /**
     * createDate and updateDate are long values defaulting to 0L. This class does not fix their
     * unit.
     */
    private long createDate;
    private long updateDate;
    /**
     * isBan and status are int codes with no meaning defined here, and both read 0 until set.
     */
    private int isBan;
    private int status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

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

    public String getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public String getCreateUserId() {
        return createUserId;
    }

    public void setCreateUserId(String createUserId) {
        this.createUserId = createUserId;
    }

    public long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public long getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(long updateDate) {
        this.updateDate = updateDate;
    }

    public int getIsBan() {
        return isBan;
    }

    public void setIsBan(int isBan) {
        this.isBan = isBan;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
