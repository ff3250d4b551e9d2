/*
 * Permission control body: a target id, a permission type and a list of per-user switches, on top
 * of the common IMMessageBody fields. Each Permission pairs a user id with an open flag, and Gson
 * builds the list from the "pl" array.
 */
package com.iflytek.im_lib.model.message;

import com.google.gson.annotations.SerializedName;
import com.iflytek.im_lib.model.message.base.IMMessageBody;
import java.util.List;

public class PermissionControlMessageBody extends IMMessageBody {

    @SerializedName("tId")
    private String targetId;
    /**
     * 1 = one-to-one chat, 2 = group notification.
     */
    @SerializedName("pt")
    private int permissionType;
    /**
     * Null when "pl" is absent; otherwise each array element becomes one Permission.
     */
    @SerializedName("pl")
    private List<Permission> permissionList;

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public int getPermissionType() {
        return permissionType;
    }

    public void setPermissionType(int permissionType) {
        this.permissionType = permissionType;
    }

    public List<Permission> getPermissionList() {
        return permissionList;
    }

    public void setPermissionList(List<Permission> permissionList) {
        this.permissionList = permissionList;
    }

    /**
     * Declared static, so a Permission can be created without an enclosing
     * PermissionControlMessageBody instance.
     */
    public static class Permission {
        @SerializedName("uid")
        private String userId;
        /**
         * open is false when "o" is missing, so an absent flag reads the same as a closed one.
         */
        @SerializedName("o")
        private boolean open;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public boolean isOpen() {
            return open;
        }

        public void setOpen(boolean open) {
            this.open = open;
        }
    }
}
