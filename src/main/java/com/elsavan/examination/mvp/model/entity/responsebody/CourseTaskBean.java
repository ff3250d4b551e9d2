/*
 * Wraps a list of course task rows. Each row is a nested bean with a cover, id, name, a study end
 * time held as a string, and boxed study status and expire codes. The wrapper only stores and
 * returns the list reference, and rows are filled through their own setters.
 */
package com.elsavan.examination.mvp.model.entity.responsebody;

import java.util.List;

public class CourseTaskBean {

  /**
   * Null until set; the getter hands back this same reference rather than a copy.
   */
  private List<CourseTaskListRespDTOListBean> courseTaskListRespDTOList;

  public List<CourseTaskListRespDTOListBean> getCourseTaskListRespDTOList() {
    return courseTaskListRespDTOList;
  }

  public void setCourseTaskListRespDTOList(List<CourseTaskListRespDTOListBean> courseTaskListRespDTOList) {
    this.courseTaskListRespDTOList = courseTaskListRespDTOList;
  }

  @Override
  public String toString() {
    return "StudyTaskBean{" +
            "courseTaskListRespDTOList=" + courseTaskListRespDTOList +
            '}';
  }

  /**
   * A static nested class, so rows can be built without a wrapper instance.
   */
  public static class CourseTaskListRespDTOListBean {
    private String courseTaskCover;
    private String courseTaskId;
    private String courseTaskName;
    private String studyEndTime;
    /**
     * Both codes are boxed Integers, so either can be null; unboxing one into an int would then
     * throw.
     */
    private Integer studyStatus;
    private Integer isExpire;

    public Integer getIsExpire() {
      return isExpire;
    }

    public void setIsExpire(Integer isExpire) {
      this.isExpire = isExpire;
    }

    public String getCourseTaskCover() {
      return courseTaskCover;
    }

    public void setCourseTaskCover(String courseTaskCover) {
      this.courseTaskCover = courseTaskCover;
    }

    public String getCourseTaskId() {
      return courseTaskId;
    }

    public void setCourseTaskId(String courseTaskId) {
      this.courseTaskId = courseTaskId;
    }

    public String getCourseTaskName() {
      return courseTaskName;
    }

    public void setCourseTaskName(String courseTaskName) {
      this.courseTaskName = courseTaskName;
    }

    public String getStudyEndTime() {
      return studyEndTime;
    }

    public void setStudyEndTime(String studyEndTime) {
      this.studyEndTime = studyEndTime;
    }

    public Integer getStudyStatus() {
      return studyStatus;
    }

    public void setStudyStatus(Integer studyStatus) {
      this.studyStatus = studyStatus;
    }

    @Override
    public String toString() {
      // Prints the cover, id, name, end time and status; isExpire does not appear in the output.
      return "CourseTaskListRespDTOListBean{" +
              "courseTaskCover='" + courseTaskCover + '\'' +
              ", courseTaskId='" + courseTaskId + '\'' +
              ", courseTaskName='" + courseTaskName + '\'' +
              ", studyEndTime='" + studyEndTime + '\'' +
              ", studyStatus=" + studyStatus +
              '}';
    }
  }
}
