/*
 * Mutable holder for a live broadcast's header values: cover, name, course start time, credit and
 * a skill id. Each value is read and written through plain accessors, with no checks or
 * conversion.
 */
package com.elsavan.examination.mvp.model.entity.app;

public class LiveDetailPageHeaderBean {

  private String liveBroadcastCover;

  private String liveBroadcastName;

  private String courseStartTime;

  private String credit;

  /**
   * Boxed, so it stays null until set, where a primitive int would read as 0.
   */
  private Integer skillId;

  public String getLiveBroadcastCover() {
    return liveBroadcastCover;
  }

  public void setLiveBroadcastCover(String liveBroadcastCover) {
    this.liveBroadcastCover = liveBroadcastCover;
  }

  public String getLiveBroadcastName() {
    return liveBroadcastName;
  }

  public void setLiveBroadcastName(String liveBroadcastName) {
    this.liveBroadcastName = liveBroadcastName;
  }

  public String getCourseStartTime() {
    return courseStartTime;
  }

  public void setCourseStartTime(String courseStartTime) {
    this.courseStartTime = courseStartTime;
  }

  public String getCredit() {
    return credit;
  }

  public void setCredit(String credit) {
    this.credit = credit;
  }

  public Integer getSkillId() {
    return skillId;
  }

  public void setSkillId(Integer skillId) {
    this.skillId = skillId;
  }

  @Override
  public String toString() {
    // The cover and name are wrapped in quotes, while the start time and credit are printed bare,
    // so a null in any field shows as the word null.
    return "LiveDetailPageHeaderBean{" +
            "liveBroadcastCover='" + liveBroadcastCover + '\'' +
            ", liveBroadcastName='" + liveBroadcastName + '\'' +
            ", courseStartTime=" + courseStartTime +
            ", credit=" + credit +
            ", skillId=" + skillId +
            '}';
  }
}
