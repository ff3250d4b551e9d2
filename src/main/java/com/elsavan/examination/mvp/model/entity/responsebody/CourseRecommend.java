/*
 * Holds a recommended course's centre uuid, cover, id and name as public strings.
 */
package com.elsavan.examination.mvp.model.entity.responsebody;

/**
 * 课程推荐bean
 */
public class CourseRecommend {

  public String courseCenterUuid;
  public String courseCover;
  public String courseId;
  public String courseName;



}
