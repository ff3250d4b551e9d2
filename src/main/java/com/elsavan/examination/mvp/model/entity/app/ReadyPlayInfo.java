/*
 * Groups the values that describe a courseware item about to be played: the course, study, chapter
 * and courseware ids, its attachments, finish and exam markers, an exam id and stage, and a study
 * duration. Every field is read and written directly through accessors, and nothing here checks or
 * combines them. The three-argument constructor fills only the courseware id, chapter id and
 * attachment list. The remaining fields stay null, 0 or false until their setters run.
 */
package com.elsavan.examination.mvp.model.entity.app;

import com.elsavan.examination.mvp.model.entity.responsebody.AttachmentBean;

import java.util.List;

public class ReadyPlayInfo {

  private String courseId;
  private String studyId;
  private String chapterId;
  private String courseWareId;
  private String courseWareName;
  /**
   * The list reference is stored and returned as given, so changes made through the caller's or a
   * reader's copy of the reference show up in this object.
   */
  private List<AttachmentBean> attachList;
  private int isFinished;
  private boolean isExam;
  private int examStage;
  private String examId;
  /**
   * Boxed Integer, so it can be null, and getStudyDuration passes that null straight through;
   * unboxing it into an int would throw.
   */
  private Integer studyDuration;


  public ReadyPlayInfo() {
  }

  /**
   * The arguments are courseware id, then chapter id, then attachments, but the fields are
   * assigned in a different order. Swapping the two strings at a call site still compiles.
   */
  public ReadyPlayInfo(String courseWareId, String chapterId,
      List<AttachmentBean> attachList) {
    this.courseWareId = courseWareId;
    this.attachList = attachList;
    this.chapterId = chapterId;
  }

  public Integer getStudyDuration() {
    return studyDuration;
  }

  public void setStudyDuration(Integer studyDuration) {
    this.studyDuration = studyDuration;
  }

  public String getStudyId() {
    return studyId;
  }

  public void setStudyId(String studyId) {
    this.studyId = studyId;
  }

  public int getIsFinished() {
    return isFinished;
  }

  public void setIsFinished(int isFinished) {
    this.isFinished = isFinished;
  }

  public String getCourseId() {
    return courseId;
  }

  public void setCourseId(String courseId) {
    this.courseId = courseId;
  }

  public String getCourseWareId() {
    return courseWareId;
  }

  public void setCourseWareId(String courseWareId) {
    this.courseWareId = courseWareId;
  }


  public List<AttachmentBean> getAttachList() {
    return attachList;
  }

  public void setAttachList(List<AttachmentBean> attachList) {
    this.attachList = attachList;
  }

  public String getChapterId() {
    return chapterId;
  }

  public void setChapterId(String chapterId) {
    this.chapterId = chapterId;
  }

  public String getCourseWareName() {
    return courseWareName;
  }

  public void setCourseWareName(String courseWareName) {
    this.courseWareName = courseWareName;
  }

  public boolean isExam() {
    return isExam;
  }

  public void setExam(boolean exam) {
    isExam = exam;
  }

  public int getExamStage() {
    return examStage;
  }

  public void setExamStage(int examStage) {
    this.examStage = examStage;
  }

  public String getExamId() {
    return examId;
  }

  public void setExamId(String examId) {
    this.examId = examId;
  }

  @Override
  public String toString() {
    return "ReadyPlayInfo{" +
            "courseId='" + courseId + '\'' +
            ", studyId='" + studyId + '\'' +
            ", chapterId='" + chapterId + '\'' +
            ", courseWareId='" + courseWareId + '\'' +
            ", courseWareName='" + courseWareName + '\'' +
            ", attachList=" + attachList +
            ", isFinished=" + isFinished +
            ", isExam=" + isExam +
            ", examStage=" + examStage +
            ", examId='" + examId + '\'' +
            ", studyDuration=" + studyDuration +
            '}';
  }
}
