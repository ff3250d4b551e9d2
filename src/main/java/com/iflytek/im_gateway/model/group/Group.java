/*
 * Plain data holder for a group: seven fields with getters and setters, plus a nested Member that
 * carries only a user id. AddGroupRequest.Body declares the same seven fields and reuses
 * Group.Member for its member list, so a change to the fields here usually needs the matching
 * change there.
 */
package com.iflytek.im_gateway.model.group;

import java.util.List;

/**
 * A group as sent to group/addGroup. groupUserList holds the initial members.
 */
public class Group {

    private String groupId;
    private String groupName;
    private String faceUrl;
    private int groupType;
    private String schoolId;
    /**
     * userId is kept apart from the member list; nothing in this class adds it to groupUserList or
     * checks that it appears there.
     */
    private String userId;
    private List<Member> groupUserList;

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

    public List<Member> getGroupUserList() {
        return groupUserList;
    }

    public void setGroupUserList(List<Member> groupUserList) {
        this.groupUserList = groupUserList;
    }

    /**
     * AddGroupRequest.Body also uses Member, so renaming or adding a field here changes both
     * payloads.
     */
    public static class Member {
        private String userId;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
