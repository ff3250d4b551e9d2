/*
 * Summary of a recommended live broadcast, with private fields and plain getters and setters. The
 * numeric fields are boxed Integer, so each reads null when absent, and unboxing such a null into
 * an int throws NullPointerException.
 */
package com.elsavan.examination.mvp.ui.activity.live.model;

public class RecommendLiveBean {

    private String courseStartTime;
    private String lecturerUsernames;
    private String liveBroadcastCover;
    private String liveBroadcastId;
    private String liveBroadcastName;
    /**
     * Boxed here, unlike the int liveStatus in LiveItemBean, so callers must handle null.
     */
    private Integer liveStatus;
    /**
     * Held as a String here, while LiveItemBean keeps organizer as an int.
     */
    private String organizer;
    private Integer signUpSwitch;
    private Integer viewers;
    /**
     * Declared last and left out of toString, though it has accessors like the other fields.
     */
    private Integer isSignUp;

    /**
     * Returns the boxed count as stored, possibly null.
     */
    public Integer getViewers() {
        return viewers;
    }

    public void setViewers(Integer viewers) {
        this.viewers = viewers;
    }

    /**
     * Returns the sign-up code as stored, possibly null; compare it with equals, or unbox it only
     * after a null check.
     */
    public Integer getIsSignUp() {
        return isSignUp;
    }

    public void setIsSignUp(Integer isSignUp) {
        this.isSignUp = isSignUp;
    }

    public String getCourseStartTime() {
        return courseStartTime;
    }

    public void setCourseStartTime(String courseStartTime) {
        this.courseStartTime = courseStartTime;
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

    public String getLiveBroadcastId() {
        return liveBroadcastId;
    }

    public void setLiveBroadcastId(String liveBroadcastId) {
        this.liveBroadcastId = liveBroadcastId;
    }

    public String getLiveBroadcastName() {
        return liveBroadcastName;
    }

    public void setLiveBroadcastName(String liveBroadcastName) {
        this.liveBroadcastName = liveBroadcastName;
    }

    /**
     * Follows the same null rule as the other Integer getters.
     */
    public Integer getLiveStatus() {
        return liveStatus;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

    public String getOrganizer() {
        return organizer;
    }

    public void setOrganizer(String organizer) {
        this.organizer = organizer;
    }

    /**
     * May return null, and unboxing it directly would throw.
     */
    public Integer getSignUpSwitch() {
        return signUpSwitch;
    }

    public void setSignUpSwitch(Integer signUpSwitch) {
        this.signUpSwitch = signUpSwitch;
    }

    /**
     * Prints every field except isSignUp; null strings and counts print as null.
     */
    @Override
    public String toString() {
        return "RecommendLiveBean{" +
                "courseStartTime='" + courseStartTime + '\'' +
                ", lecturerUsernames='" + lecturerUsernames + '\'' +
                ", liveBroadcastCover='" + liveBroadcastCover + '\'' +
                ", liveBroadcastId='" + liveBroadcastId + '\'' +
                ", liveBroadcastName='" + liveBroadcastName + '\'' +
                ", liveStatus=" + liveStatus +
                ", organizer='" + organizer + '\'' +
                ", signUpSwitch=" + signUpSwitch +
                ", viewers=" + viewers +
                '}';
    }
}
