package com.elsavan.examination.mvp.model.entity.responsebody;

/**
 * Common view of a course detail (study task or public course) for the detail header.
 */
public interface CourseDetailBean {
    int getScores();

    String getStudyDeadLine();

    String getDescription();

    String getCoverUrl();

    String getCourseTitle();
}
