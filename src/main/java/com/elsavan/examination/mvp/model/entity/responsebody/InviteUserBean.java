/*
 * Read-only entry for an invited user: full name, phone number and creation time, all strings.
 */
package com.elsavan.examination.mvp.model.entity.responsebody;

public class InviteUserBean {
    private String fullName;
    private String phoneNum;
    private String createTime;

    public String getFullName() {
        return fullName;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public String getCreateTime() {
        return createTime;
    }
}
