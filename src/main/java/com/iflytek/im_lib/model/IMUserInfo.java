/*
 * Plain holder for one user's profile fields: id, nick name, avatar URL, signature and two int
 * codes, with accessors only.
 */
package com.iflytek.im_lib.model;

/**
 * Profile of a user as the IM SDK reports it.
 */
public class IMUserInfo {

    private String userId;
    private String nickName;
    private String faceUrl;
    /**
     * gender and allowType are int codes whose meanings are not defined here. Both read 0 on a new
     * instance, which a caller cannot tell apart from a value actually set to 0.
     */
    private int gender;
    private int allowType;
    private String selfSignature;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getAllowType() {
        return allowType;
    }

    public void setAllowType(int allowType) {
        this.allowType = allowType;
    }

    public String getSelfSignature() {
        return selfSignature;
    }

    public void setSelfSignature(String selfSignature) {
        this.selfSignature = selfSignature;
    }
}
