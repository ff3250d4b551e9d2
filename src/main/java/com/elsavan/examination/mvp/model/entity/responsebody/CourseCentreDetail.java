/*
 * Holds the details of a course centre entry: category, ids, cover, description, name, favourite
 * and dislike codes, a chapter list, a lecturer list and a reading id. Most fields go through
 * accessors, but lecturerInfoVOList is a public field with no getter or setter. The nested
 * TeacherBean is a separate serializable holder of lecturer display values. The outer class itself
 * does not implement Serializable.
 */
package com.elsavan.examination.mvp.model.entity.responsebody;

import com.elsavan.examination.mvp.ui.activity.live.model.RoomDetailBean;

import java.io.Serializable;
import java.util.List;

public class CourseCentreDetail {

  private String categoryName;
  private int courseCategoryId;
  private String courseCenterUuid;
  private String courseCover;
  private String courseDesc;
  private String courseId;
  private String courseName;
  /**
   * Int codes rather than booleans; their accessors store any value without range checks.
   */
  private int favoriteFlag;
  private int dislikeFlag;
  /**
   * Public and without a getter or setter, so callers read and write it directly; it is null until
   * assigned.
   */
  public List<RoomDetailBean.LecturerListBean> lecturerInfoVOList;

  private List<StudyCourseChapterBean> chapterDTOList;
  private String readId;	//阅卷唯一标识

  //教师显示字段
  public static class TeacherBean implements Serializable {
    public String lectureName;//讲师姓名
    public String levelName;//讲师头衔
    public String profile;//简介
    public String avatar;//头像
    public List<String> tags;//标签
    public float avgScore;//平均分
    /**
     * An int code with no fixed range here; lecturerUserId below is boxed, so unlike this field it
     * can be null.
     */
    public int hasCertified;
    public Integer lecturerUserId;//教师唯一标志
  }

  public int getDislikeFlag() {
    return dislikeFlag;
  }

  public void setDislikeFlag(int dislikeFlag) {
    this.dislikeFlag = dislikeFlag;
  }

  public int getFavoriteFlag() {
    return favoriteFlag;
  }

  public void setFavoriteFlag(int favoriteFlag) {
    this.favoriteFlag = favoriteFlag;
  }


  public String getCategoryName() {
    return categoryName;
  }

  public void setCategoryName(String categoryName) {
    this.categoryName = categoryName;
  }

  /**
   * Returns the stored list itself, not a copy, so edits made to it change this object.
   */
  public List<StudyCourseChapterBean> getChapterDTOList() {
    return chapterDTOList;
  }

  public void setChapterDTOList(List<StudyCourseChapterBean> chapterDTOList) {
    this.chapterDTOList = chapterDTOList;
  }

  public int getCourseCategoryId() {
    return courseCategoryId;
  }

  public void setCourseCategoryId(int courseCategoryId) {
    this.courseCategoryId = courseCategoryId;
  }

  public String getCourseCenterUuid() {
    return courseCenterUuid;
  }

  public void setCourseCenterUuid(String courseCenterUuid) {
    this.courseCenterUuid = courseCenterUuid;
  }

  public String getCourseCover() {
    return courseCover;
  }

  public void setCourseCover(String courseCover) {
    this.courseCover = courseCover;
  }

  public String getCourseDesc() {
    return courseDesc;
  }

  public void setCourseDesc(String courseDesc) {
    this.courseDesc = courseDesc;
  }

  public String getCourseId() {
    return courseId;
  }

  public void setCourseId(String courseId) {
    this.courseId = courseId;
  }

  public String getCourseName() {
    return courseName;
  }

  public void setCourseName(String courseName) {
    this.courseName = courseName;
  }


  public String getReadId() {
    return readId;
  }

  public void setReadId(String readId) {
    this.readId = readId;
  }

}
