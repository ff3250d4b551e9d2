/*
 * Describes one live-room member: identity, role, room, online state, camera and microphone flags,
 * avatar, volume, current-speaker mark and the View the member is shown in. The constructor sets
 * only identity, the media flags and the View. Role, room, online state and speaker mark keep
 * their defaults until their setters run.
 */
package com.elsavan.examination.mvp.ui.activity.live.model;

import android.text.TextUtils;
import android.view.View;

public class MemberEntity {

    //会员UserId
    private String  userId;
    /**
     * the nick name
     */
    private String userName;
    /**
     * the role: 2-主持人 3-助手 4-会员
     */
    private int role;
    /**
     * the roomId
     */
    private String roomId;
    /**
     * the onlineStatus: true-在线 false-离线
     */
    private boolean onlineStatus;
    //是否开启视频
    private boolean isVideoEnable = false;
    //是否开启音频
    private boolean isAudioEnable = false;

    /**
     * the Avatar URL
     */
    private String  faceUrl;
    /**
     * 声音
     */
    public int volume;
    /**
     * 当前讲话者 0-未选中 1-选中
     */
    private int  isCurrSpeaker;

    /**
     * Keeps the given View reference; setView can swap it later.
     */
    public MemberEntity(String userId, String userName, boolean videoEnable, boolean audioEnable, View view) {
        this.userId = userId;
        this.userName = userName;
        this.isVideoEnable = videoEnable;
        this.isAudioEnable = audioEnable;
        this.mView = view;
    }

    /**
     * volume is also public, so it can be read or written directly as well as through these
     * accessors.
     */
    public int getVolume() {
        return volume;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    /**
     * This is false until setOnlineStatus(true) is called, since the constructor leaves it unset.
     */
    public boolean isOnlineStatus() {
        return onlineStatus;
    }

    public void setOnlineStatus(boolean onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    /**
     * Returns the speaker mark as stored; it is 0 until setIsCurrSpeaker is called.
     */
    public int getIsCurrSpeaker() {
        return isCurrSpeaker;
    }

    public void setIsCurrSpeaker(int isCurrSpeaker) {
        this.isCurrSpeaker = isCurrSpeaker;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    //观看的view
    private View mView;

    public View getView() {
        return mView;
    }

    public void setView(View view) {
        this.mView = view;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Falls back to userId when userName is null or empty, so a member created with ("u1", "",
     * ...) reports "u1".
     */
    public String getUserName() {
        return TextUtils.isEmpty(userName) ? userId : userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public boolean isVideoEnable() {
        return isVideoEnable;
    }

    public void setVideoEnable(boolean videoEnable) {
        isVideoEnable = videoEnable;
    }

    public boolean isAudioEnable() {
        return isAudioEnable;
    }

    public void setAudioEnable(boolean audioEnable) {
        isAudioEnable = audioEnable;
    }

    /**
     * Prints only userId, the two media flags and the View, leaving out name, role, room and
     * status.
     */
    @Override
    public String toString() {
        return "MemberEntity{" +
                "userId='" + userId + '\'' +
                ", isVideoEnable=" + isVideoEnable +
                ", isAudioEnable=" + isAudioEnable +
                ", mView=" + mView +
                '}';
    }
}
