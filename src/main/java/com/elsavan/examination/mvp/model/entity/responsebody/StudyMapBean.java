/*
 * Read-only study map entry: id, name, cover, validity time, finished and total course counts, and
 * an expiry flag.
 */
package com.elsavan.examination.mvp.model.entity.responsebody;

public class StudyMapBean {
    private String studyId;
    private String studyName;
    private String studyCover;
    private String validityTime;
    /**
     * Together with totalCourse this gives progress; for example, 3 finished of 10 total.
     */
    private int finishedCourseNum;
    private int totalCourse;
    // 1 已过期
    private Integer isExpire;

    public String getStudyId() {
        return studyId;
    }

    public String getStudyName() {
        return studyName;
    }

    public String getStudyCover() {
        return studyCover;
    }

    public String getValidityTime() {
        return validityTime;
    }

    public int getFinishedCourseNum() {
        return finishedCourseNum;
    }

    public int getTotalCourse() {
        return totalCourse;
    }

    public Integer getIsExpire() {
        return isExpire;
    }
}
