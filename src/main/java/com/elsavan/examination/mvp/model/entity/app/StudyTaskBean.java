/*
 * Carries one study task's course display values (cover, name and uuid), its study method and
 * status codes, a skill flag, validity and expiry codes, a study uuid and a validity end time held
 * as a long. The fields are plain and unchecked. Numeric codes default to 0, the flag to false and
 * strings to null until set.
 */
package com.elsavan.examination.mvp.model.entity.app;

public class StudyTaskBean {

  private String courseCover;
  private String courseName;
  private String courseUuid;
  /**
   * An int code rather than a boolean; any value is accepted, and its meaning is left to the code
   * that reads it.
   */
  private int hasValidity;
  private int isExpire;
  private boolean skillFlag;
  private int studyMethod;
  private int studyStatus;
  private String studyUuid;
  /**
   * Primitive long, so an absent value reads as 0 instead of null.
   */
  private long validityEndTime;

  public String getCourseCover() {
    return courseCover;
  }

  public void setCourseCover(String courseCover) {
    this.courseCover = courseCover;
  }

  public String getCourseName() {
    return courseName;
  }

  public void setCourseName(String courseName) {
    this.courseName = courseName;
  }

  public String getCourseUuid() {
    return courseUuid;
  }

  public void setCourseUuid(String courseUuid) {
    this.courseUuid = courseUuid;
  }

  public int getHasValidity() {
    return hasValidity;
  }

  public void setHasValidity(int hasValidity) {
    this.hasValidity = hasValidity;
  }

  public int getIsExpire() {
    return isExpire;
  }

  public void setIsExpire(int isExpire) {
    this.isExpire = isExpire;
  }

  public boolean isSkillFlag() {
    return skillFlag;
  }

  public void setSkillFlag(boolean skillFlag) {
    this.skillFlag = skillFlag;
  }

  public int getStudyMethod() {
    return studyMethod;
  }

  public void setStudyMethod(int studyMethod) {
    this.studyMethod = studyMethod;
  }

  public int getStudyStatus() {
    return studyStatus;
  }

  public void setStudyStatus(int studyStatus) {
    this.studyStatus = studyStatus;
  }

  public String getStudyUuid() {
    return studyUuid;
  }

  public void setStudyUuid(String studyUuid) {
    this.studyUuid = studyUuid;
  }

  public long getValidityEndTime() {
    return validityEndTime;
  }

  public void setValidityEndTime(long validityEndTime) {
    this.validityEndTime = validityEndTime;
  }

  @Override
  public String toString() {
    // validityEndTime is wrapped in single quotes like the string fields even though it is a
    // number; for example, a value of 5 prints as validityEndTime='5'.
    return "StudyTaskBean{" +
            "courseCover='" + courseCover + '\'' +
            ", courseName='" + courseName + '\'' +
            ", courseUuid='" + courseUuid + '\'' +
            ", hasValidity=" + hasValidity +
            ", isExpire=" + isExpire +
            ", skillFlag=" + skillFlag +
            ", studyMethod=" + studyMethod +
            ", studyStatus=" + studyStatus +
            ", studyUuid='" + studyUuid + '\'' +
            ", validityEndTime='" + validityEndTime + '\'' +
            '}';
  }
}
