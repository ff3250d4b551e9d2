/*
 * Data record for one conference member: ids, display name, audio and video mute state, and the
 * moderator flag. The fields are public and also have getters and setters, so writes through
 * either route change the same state.
 */
package com.iflytek.edu.avcommon;

import androidx.annotation.NonNull;

/**
 * 会议成员实体类
 */
public class IFlyLivingUser {

    /**
     * 与会代表在会议中的id
     */
    public String memberId;

    /**
     * 与会代表的用户业务id
     */
    public String userId;

    /**
     * 与会代表在会议中的名称
     */
    public String userName;

    /**
     * 与会代表的视频流是否静音
     */
    public boolean videoMute;

    /**
     * 与会代表静音状态
     */
    public boolean audioMute;

    /**
     * 是否是会议的主持人
     */
    public boolean isModerator;

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public boolean isVideoMute() {
        return videoMute;
    }

    public void setVideoMute(boolean videoMute) {
        this.videoMute = videoMute;
    }

    public boolean isAudioMute() {
        return audioMute;
    }

    public void setAudioMute(boolean audioMute) {
        this.audioMute = audioMute;
    }

    public boolean isModerator() {
        return isModerator;
    }

    /**
     * The parameter is named moderator, so this plain assignment targets the isModerator field.
     */
    public void setModerator(boolean moderator) {
        isModerator = moderator;
    }

    @NonNull
    @Override
    public String toString() {
        // Gives a one-line summary, e.g. {memberId : m1,userId : u1,userName : null,videoMute :
        // false,audioMute : true,isModerator : false}; unset strings print as null.
        return "{" +
                "memberId : " + memberId +
                ",userId : " + userId +
                ",userName : " + userName +
                ",videoMute : " + videoMute +
                ",audioMute : " + audioMute +
                ",isModerator : " + isModerator +
                "}";
    }
}
