/*
 * Holds the uid and un strings of one muted member. Both are null until set, and there is no logic
 * beyond the accessors.
 */
package com.iflytek.im_lib.model.SinMessage;

/**
 * One user in a mute-group-member signal.
 */
public class MuteGroupMemberBean {

    private String uid;
    private String un;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUn() {
        return un;
    }

    public void setUn(String un) {
        this.un = un;
    }
}
