/*
 * Holds an invitation code and an invited user number, both strings, with getters and setters.
 */
package com.elsavan.examination.mvp.model.entity.responsebody;

public class InviteBean {
    private String invitationCode;
    /**
     * Kept as a String, so callers must parse it before any arithmetic.
     */
    private String invitedUserNum;

    public String getInvitationCode() {
        return invitationCode;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }

    public String getInvitedUserNum() {
        return invitedUserNum;
    }

    public void setInvitedUserNum(String invitedUserNum) {
        this.invitedUserNum = invitedUserNum;
    }
}
