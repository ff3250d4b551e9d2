/*
 * Holds the details of a training course: category name and id, cover, description, course id and
 * name, fid, readId, credits and a chapter list. The fields are public and most also have a getter
 * and setter, so reading or writing either way has the same effect. credits has no accessor and is
 * reached only through the field, and toString includes it along with every other field.
 */
package com.elsavan.examination.mvp.model.entity.responsebody;

import java.util.List;

public class TrainCourseDetailBean {
    /**
     * categoryName : 综合部门的分类-测试1
     * chapterDTOList : [{"chapterName":"第一章测试","isExamChapter":0,"parentid":"02ef8f37-9aa6-4b87-ab94-6f3691e1d7bc","sort":1}]
     * courseCategoryId : 23
     * courseCover :
     * courseDesc : ### 这是一个测试的MD保存的内容显示
     * courseId : 7955e132-a6de-4a59-8db5-75eb4e6792ac
     * courseName : HR任务一
     * fid : 02ef8f37-9aa6-4b87-ab94-6f3691e1d7bc
     * readId : 7efa7cfb-2c7e-403e-8ac7-d088251a6a6b
     * credits: 4
     */

    public String categoryName;
    public int courseCategoryId;
    public String courseCover;
    /**
     * The sample value is Markdown text starting with a heading marker, not HTML.
     */
    public String courseDesc;
    public String courseId;
    public String courseName;
    /**
     * In the sample, fid equals the parentid of the listed chapter.
     */
    public String fid ;
    public String readId;
    public int credits;

    /**
     * The sample chapter carries sort 1; the list keeps the order it was given in.
     */
    public List<StudyCourseChapterBean> chapterDTOList;

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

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

    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getReadId() {
        return readId;
    }

    public void setReadId(String readId) {
        this.readId = readId;
    }

    /**
     * Strings are printed inside quotes and numbers bare, so a null string shows as 'null' in
     * quotes.
     */
    @Override
    public String toString() {
        return "TrainCourseDetailBean{" +
                "categoryName='" + categoryName + '\'' +
                ", chapterDTOList=" + chapterDTOList +
                ", courseCategoryId=" + courseCategoryId +
                ", courseCover='" + courseCover + '\'' +
                ", courseDesc='" + courseDesc + '\'' +
                ", courseId='" + courseId + '\'' +
                ", courseName='" + courseName + '\'' +
                ", fid='" + fid + '\'' +
                ", readId='" + readId + '\'' +
                ", credits=" + credits +
                '}';
    }
}
