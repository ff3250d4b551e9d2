/*
 * Read-only entry of a public course: course and task ids, name, cover, organization, validity
 * time, studied and total courseware counts, and a list type code, plus expiry and study state.
 */
package com.elsavan.examination.mvp.model.entity.responsebody;

public class PublicClassBean {
    private String courseId;
    private String courseTaskId;
    private String courseName;
    private String courseCover;
    private String orgName;
    private String validityTime;
    private int currentStudiedCount;
    private int totalCoursewareCount;
    private int courseListType;
    // 1 已过期
    private Integer isExpire;
    private Integer studyState;

    public String getCourseId() {
        return courseId;
    }

    public String getCourseTaskId() {
        return courseTaskId;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getCourseCover() {
        return courseCover;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getValidityTime() {
        return validityTime;
    }

    public int getCurrentStudiedCount() {
        return currentStudiedCount;
    }

    public int getTotalCoursewareCount() {
        return totalCoursewareCount;
    }

    public int getCourseListType() {
        return courseListType;
    }

    public Integer getIsExpire() {
        return isExpire;
    }

    public Integer getStudyState() {
        return studyState;
    }
}
