/*
 * Represents one courseware item as a SecondNode for the study adapter, and getNodeName and
 * getNodeId return its name and id. Besides order, type and finish codes, it carries exam fields,
 * a current-learning flag, attachments and a study duration. It also implements Serializable.
 */
package com.elsavan.examination.mvp.model.entity.responsebody;

import com.elsavan.examination.mvp.ui.activity.study.adapter.SecondNode;

import java.io.Serializable;
import java.util.List;

public class CourseWareBean implements SecondNode, Serializable {
  private String coursewareId;
  private String coursewareName;
  private int coursewareOrder;
  private int coursewareType;
  private int isFinish;
  private boolean isCurrentLearning;
  private int examFinish;
  private String examName;
  private String examId;
  private boolean isExam;
  /**
   * Kept boxed so that the field can be absent, but its accessors expose only a primitive int.
   */
  private Integer studyDuration;

  public int getStudyDuration() {
    // Maps a null duration to 0, so an unset field returns 0 instead of throwing on unboxing. A
    // stored 0 reads the same way, so the two cases cannot be told apart here.
    return studyDuration == null ? 0 : studyDuration;
  }

  /**
   * Autoboxes the int, so after any call to this setter the field is no longer null.
   */
  public void setStudyDuration(int studyDuration) {
    this.studyDuration = studyDuration;
  }

  public boolean isCurrentLearning() {
    return isCurrentLearning;
  }

  public void setCurrentLearning(boolean currentLearning) {
    isCurrentLearning = currentLearning;
  }

  public boolean isExam() {
    return isExam;
  }

  public void setExam(boolean exam) {
    isExam = exam;
  }

  /**
   * Declared among the methods but is an ordinary instance field, null until set.
   */
  private List<AttachmentBean> attachmentDetailList;


  public int getExamFinish() {
    return examFinish;
  }

  public void setExamFinish(int examFinish) {
    this.examFinish = examFinish;
  }

  public String getExamName() {
    return examName;
  }

  public void setExamName(String examName) {
    this.examName = examName;
  }

  public String getExamId() {
    return examId;
  }

  public void setExamId(String examId) {
    this.examId = examId;
  }

  public String getCoursewareId() {
    return coursewareId;
  }

  public void setCoursewareId(String coursewareId) {
    this.coursewareId = coursewareId;
  }

  public String getCoursewareName() {
    return coursewareName;
  }

  public void setCoursewareName(String coursewareName) {
    this.coursewareName = coursewareName;
  }

  public int getCoursewareOrder() {
    return coursewareOrder;
  }

  public void setCoursewareOrder(int coursewareOrder) {
    this.coursewareOrder = coursewareOrder;
  }

  public int getCoursewareType() {
    return coursewareType;
  }

  public void setCoursewareType(int coursewareType) {
    this.coursewareType = coursewareType;
  }

  public int getIsFinish() {
    return isFinish;
  }

  public void setIsFinish(int isFinish) {
    this.isFinish = isFinish;
  }

  public List<AttachmentBean> getAttachmentDetailList() {
    return attachmentDetailList;
  }

  public void setAttachmentDetailList(List<AttachmentBean> attachmentDetailList) {
    this.attachmentDetailList = attachmentDetailList;
  }

  @Override
  public String getNodeName() {
    return coursewareName;
  }

  @Override
  public String getNodeId() {
    return coursewareId;
  }
}
