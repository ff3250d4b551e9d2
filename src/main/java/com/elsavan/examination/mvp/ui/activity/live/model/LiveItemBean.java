/*
 * Plain data holder for one live broadcast item: schedule times, credit, lecturer, cover, sign-up
 * and visibility codes, playback and watch links, viewer count and the room role. Every field is
 * private, with a getter and setter that store and return the value unchanged, and the numeric
 * codes get no range checks. An item can carry a nested list of further LiveItemBean entries as
 * recommendations. toString prints most fields as a single string.
 */
package com.elsavan.examination.mvp.ui.activity.live.model;

import java.util.List;

public class LiveItemBean {


    /**
     * 课程结束时间
     */
    private String courseEndTime;
    /**
     * 课程开始时间
     */
    private String courseStartTime;
    /**
     * 学分
     */
    private int credit;
    /**
     * 是否报名
     * 0: 未报名
     * 1：报名
     */
    private int isSignUp;
    /**
     * 激活码
     */
    private String lecturerInk;
    /**
     * 讲师
     */
    private String lecturerUsernames;
    /**
     * 封面
     */
    private String liveBroadcastCover;
    /**
     * 描述
     */
    private String liveBroadcastDesc;
    /**
     * id
     */
    private String liveBroadcastId;
    /**
     * 直播方式
     * 1: 在线
     * 2：线下
     */
    private int liveBroadcastMethod;
    /**
     * 名称
     */
    private String liveBroadcastName;
    /**
     * 直播状态
     */
    private int liveStatus;
    /**
     * Held as an unparsed string, like the course times; nothing here converts or validates it.
     */
    private String localTime;
    /**
     * 主办方
     */
    private int organizer;
    /**
     * 回放设置
     */
    private int playbackSettings;
    /**
     * 回放链接
     */
    private String playbackUrl;
    /**
     * 角色
     * 3 是助手，4是普通会员
     */
    private int roomRole;
    /**
     * 签到开关
     *
     * 0：关
     * 1：开
     */
    private int signUpSwitch;
    /**
     * 学习时长
     */
    private int studyDuration;
    /**
     * 观看人数
     */
    private int viewers;
    /**
     * visibleType 可见类型
     * 1：公开
     * 2：私密
     * 3：部分可见
     */
    private int visibleType;
    /**
     * 观看链接
     */
    private String watchLink;
    /**
     * 观看二维码
     */
    private String watchQrCode;
    /**
     * 是否是推荐
     */
    private boolean isRecommend;
    /**
     * 推荐直播列表
     */
    private List<LiveItemBean> recommendList;

    /**
     * Reads skillId, an int that is 0 until setSkillId is called.
     */
    public int getSkillId() {
        return skillId;
    }

    public void setSkillId(int skillId) {
        this.skillId = skillId;
    }

    /**
     * Declared after its accessors but behaves like the other private fields; it is left out of
     * toString.
     */
    private int skillId;
    /**
     * The no-argument constructor sets nothing, so ints start at 0, strings and recommendList at
     * null and isRecommend at false until setters run.
     */
    public LiveItemBean() {
    }

    /**
     * May return null when no list was set; each element is itself a LiveItemBean, so entries can
     * nest.
     */
    public List<LiveItemBean> getRecommendList() {
        return recommendList;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list show
     * through getRecommendList.
     */
    public void setRecommendList(List<LiveItemBean> liveItemBeanList) {
        recommendList = liveItemBeanList;
    }

    /**
     * Getter for the boolean flag; it is false unless setRecommend(true) was called.
     */
    public boolean isRecommend() {
        return isRecommend;
    }

    public void setRecommend(boolean recommend) {
        isRecommend = recommend;
    }



    /*************************getter and setter********************************************/
    public String getCourseEndTime() {
        return courseEndTime;
    }

    public void setCourseEndTime(String courseEndTime) {
        this.courseEndTime = courseEndTime;
    }

    public String getCourseStartTime() {
        return courseStartTime;
    }

    public void setCourseStartTime(String courseStartTime) {
        this.courseStartTime = courseStartTime;
    }

    /**
     * Credit is a whole number, and the setter accepts any int, including negatives.
     */
    public int getCredit() {
        return credit;
    }

    public void setCredit(int credit) {
        this.credit = credit;
    }

    /**
     * Returns the raw 0/1 sign-up code; callers compare it themselves, since no boolean view
     * exists here.
     */
    public int getIsSignUp() {
        return isSignUp;
    }

    /**
     * Stores any int; values other than 0 and 1 are kept as given.
     */
    public void setIsSignUp(int isSignUp) {
        this.isSignUp = isSignUp;
    }

    public String getLecturerInk() {
        return lecturerInk;
    }

    public void setLecturerInk(String lecturerInk) {
        this.lecturerInk = lecturerInk;
    }

    public String getLecturerUsernames() {
        return lecturerUsernames;
    }

    public void setLecturerUsernames(String lecturerUsernames) {
        this.lecturerUsernames = lecturerUsernames;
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

    /**
     * Returns the raw method code, which is 0 when never set and so matches neither listed value.
     */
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

    /**
     * Returns the status code unchanged; this class defines no mapping for its values.
     */
    public int getLiveStatus() {
        return liveStatus;
    }

    public void setLiveStatus(int liveStatus) {
        this.liveStatus = liveStatus;
    }

    public String getLocalTime() {
        return localTime;
    }

    public void setLocalTime(String localTime) {
        this.localTime = localTime;
    }

    public int getOrganizer() {
        return organizer;
    }

    public void setOrganizer(int organizer) {
        this.organizer = organizer;
    }

    public int getPlaybackSettings() {
        return playbackSettings;
    }

    public void setPlaybackSettings(int playbackSettings) {
        this.playbackSettings = playbackSettings;
    }

    /**
     * Returns the stored playback link, or null when none was set.
     */
    public String getPlaybackUrl() {
        return playbackUrl;
    }

    public void setPlaybackUrl(String playbackUrl) {
        this.playbackUrl = playbackUrl;
    }



    /**
     * Role code as stored; it is 0 until set, which differs from both 3 and 4.
     */
    public int getRoomRole() {
        return roomRole;
    }

    public void setRoomRole(int roomRole) {
        this.roomRole = roomRole;
    }

    /**
     * Returns the 0/1 check-in switch as an int, unchanged.
     */
    public int getSignUpSwitch() {
        return signUpSwitch;
    }

    public void setSignUpSwitch(int signUpSwitch) {
        this.signUpSwitch = signUpSwitch;
    }

    public int getStudyDuration() {
        return studyDuration;
    }

    public void setStudyDuration(int studyDuration) {
        this.studyDuration = studyDuration;
    }

    public int getViewers() {
        return viewers;
    }

    public void setViewers(int viewers) {
        this.viewers = viewers;
    }

    /**
     * Returns the visibility code; it is 0 when unset, outside the documented 1 to 3 range.
     */
    public int getVisibleType() {
        return visibleType;
    }

    public void setVisibleType(int visibleType) {
        this.visibleType = visibleType;
    }

    public String getWatchLink() {
        return watchLink;
    }

    public void setWatchLink(String watchLink) {
        this.watchLink = watchLink;
    }

    public String getWatchQrCode() {
        return watchQrCode;
    }

    public void setWatchQrCode(String watchQrCode) {
        this.watchQrCode = watchQrCode;
    }


    /**
     * Prints most fields in declaration order but leaves out skillId and recommendList.
     * isRecommend is shown in quotes like the string fields, and unset strings print as null.
     */
    @Override
    public String toString() {
        return "LiveItemBean{" +
                "courseEndTime='" + courseEndTime + '\'' +
                ", courseStartTime='" + courseStartTime + '\'' +
                ", credit=" + credit +
                ", isSignUp=" + isSignUp +
                ", lecturerInk='" + lecturerInk + '\'' +
                ", lecturerUsernames='" + lecturerUsernames + '\'' +
                ", liveBroadcastCover='" + liveBroadcastCover + '\'' +
                ", liveBroadcastDesc='" + liveBroadcastDesc + '\'' +
                ", liveBroadcastId='" + liveBroadcastId + '\'' +
                ", liveBroadcastMethod=" + liveBroadcastMethod +
                ", liveBroadcastName='" + liveBroadcastName + '\'' +
                ", liveStatus=" + liveStatus +
                ", localTime='" + localTime + '\'' +
                ", organizer=" + organizer +
                ", playbackSettings=" + playbackSettings +
                ", playbackUrl='" + playbackUrl + '\'' +
                ", roomRole=" + roomRole +
                ", signUpSwitch=" + signUpSwitch +
                ", studyDuration=" + studyDuration +
                ", viewers=" + viewers +
                ", visibleType=" + visibleType +
                ", watchLink='" + watchLink + '\'' +
                ", watchQrCode='" + watchQrCode + '\'' +
                ", isRecommend='" + isRecommend + '\'' +
                '}';
    }
}
