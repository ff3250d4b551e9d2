/*
 * Holds the room data that LiveDetailService.enterRoom returns. It is a plain mutable bean: each
 * private field has a getter and a setter that read or write it directly, with no checks or
 * conversion. Nothing is derived or validated, so whatever the response or a caller supplies is
 * kept as is. A field that is never set keeps the Java default: null for strings, 0 for ints and
 * false for booleans.
 */
package com.elsavan.examination.mvp.ui.activity.live.model;

public class RoomInfoLocalBean {

    private String avatar;
    /**
     * The course start time is kept as a String, not as a parsed time, so any formatting, parsing
     * or comparison is left to whoever reads it.
     */
    private String courseStartTime;
    private String liveBroadcastCover;
    private String liveBroadcastDesc;
    private String liveBroadcastId;
    /**
     * liveBroadcastMethod, liveStatus, organizer and roomRole are plain ints with no named
     * constants or range checks here, so any int set on them is accepted and returned unchanged.
     */
    private int liveBroadcastMethod;
    private String liveBroadcastName;
    private int liveStatus;
    private int onlineNum;
    private int organizer;
    /**
     * The three play URLs are stored independently. None is filled in from another, so each must
     * be set on its own and may be null while the others are not.
     */
    private String playUrlFlv;
    private String playUrlM3u8;
    private String playUrlRtmp;
    /**
     * This room-level flag and userMikeStatus below are separate booleans. Setting one never
     * changes the other.
     */
    private boolean roomForbidMikeStatus;
    private String roomId;
    private int roomRole;
    /**
     * userId is an int while roomId and liveBroadcastId are Strings. A caller passing it to a
     * String parameter, such as LiveService.getRoomUrl, must convert it first.
     */
    private int userId;
    private boolean userMikeStatus;
    private String userName;
    private String userSign;
    /**
     * This is an int, not a boolean, so callers test its numeric value. It reads 0 until it is
     * set.
     */
    private int showUniqueLoginTips;

    public int getShowUniqueLoginTips() {
        return showUniqueLoginTips;
    }

    public void setShowUniqueLoginTips(int showUniqueLoginTips) {
        this.showUniqueLoginTips = showUniqueLoginTips;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getCourseStartTime() {
        return courseStartTime;
    }

    public void setCourseStartTime(String courseStartTime) {
        this.courseStartTime = courseStartTime;
    }

    public String getLiveBroadcastCover() {
        return liveBroadcastCover;
    }

    public void setLiveBroadcastCover(String liveBroadcastCover) {
        this.liveBroadcastCover = liveBroadcastCover;
    }

    public String getLiveBroadcastDesc() {
        return liveBroadcastDesc;
    }

    public void setLiveBroadcastDesc(String liveBroadcastDesc) {
        this.liveBroadcastDesc = liveBroadcastDesc;
    }

    public String getLiveBroadcastId() {
        return liveBroadcastId;
    }

    public void setLiveBroadcastId(String liveBroadcastId) {
        this.liveBroadcastId = liveBroadcastId;
    }

    public int getLiveBroadcastMethod() {
        return liveBroadcastMethod;
    }

    public void setLiveBroadcastMethod(int liveBroadcastMethod) {
        this.liveBroadcastMethod = liveBroadcastMethod;
    }

    public String getLiveBroadcastName() {
        return liveBroadcastName;
    }

    public void setLiveBroadcastName(String liveBroadcastName) {
        this.liveBroadcastName = liveBroadcastName;
    }

    public int getLiveStatus() {
        return liveStatus;
    }

    public void setLiveStatus(int liveStatus) {
        this.liveStatus = liveStatus;
    }

    public int getOnlineNum() {
        return onlineNum;
    }

    public void setOnlineNum(int onlineNum) {
        this.onlineNum = onlineNum;
    }

    public int getOrganizer() {
        return organizer;
    }

    public void setOrganizer(int organizer) {
        this.organizer = organizer;
    }

    public String getPlayUrlFlv() {
        return playUrlFlv;
    }

    public void setPlayUrlFlv(String playUrlFlv) {
        this.playUrlFlv = playUrlFlv;
    }

    public String getPlayUrlM3u8() {
        return playUrlM3u8;
    }

    public void setPlayUrlM3u8(String playUrlM3u8) {
        this.playUrlM3u8 = playUrlM3u8;
    }

    public String getPlayUrlRtmp() {
        return playUrlRtmp;
    }

    public void setPlayUrlRtmp(String playUrlRtmp) {
        this.playUrlRtmp = playUrlRtmp;
    }

    public boolean isRoomForbidMikeStatus() {
        return roomForbidMikeStatus;
    }

    public void setRoomForbidMikeStatus(boolean roomForbidMikeStatus) {
        this.roomForbidMikeStatus = roomForbidMikeStatus;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public int getRoomRole() {
        return roomRole;
    }

    public void setRoomRole(int roomRole) {
        this.roomRole = roomRole;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public boolean isUserMikeStatus() {
        return userMikeStatus;
    }

    public void setUserMikeStatus(boolean userMikeStatus) {
        this.userMikeStatus = userMikeStatus;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserSign() {
        return userSign;
    }

    public void setUserSign(String userSign) {
        this.userSign = userSign;
    }
}
