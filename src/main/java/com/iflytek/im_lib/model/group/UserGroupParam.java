/*
 * Mutable filter passed to the group-by-user queries. It holds a user id, a role and the same
 * three group type ints as UserGroupModel, each with a getter and setter and no validation. Unset
 * ints stay 0 and an unset userId stays null, so a caller must set every criterion it relies on.
 */
package com.iflytek.im_lib.model.group;

/**
 * Filter of the group queries by user.
 */
public class UserGroupParam {

    private String userId;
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
