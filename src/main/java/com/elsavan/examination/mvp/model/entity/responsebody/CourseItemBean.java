/*
 * Holds a course list item's view count, ids, cover, name, publish time and score as public
 * fields.
 */
package com.elsavan.examination.mvp.model.entity.responsebody;

public class CourseItemBean {

  public int browseCount;
  public String courseCenterUuid;
  public String courseCover;
  public String courseId;
  public String courseName;
  /**
   * A boxed Long, so it can be null, and toString then prints it as null.
   */
  public Long publishTime;
  public float courseScore; //课程评分


  @Override
  public String toString() {
    return "CourseItemBean{" +
        "browseCount=" + browseCount +
        ", courseCenterUuid='" + courseCenterUuid + '\'' +
        ", courseCover='" + courseCover + '\'' +
        ", courseId='" + courseId + '\'' +
        ", courseName='" + courseName + '\'' +
        ", publishTime=" + publishTime +
        ", courseScore=" + courseScore +
        '}';
  }
}
