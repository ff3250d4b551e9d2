/*
 * Read-only result of a course exam: the pass code, the score, points, two flags about showing the
 * answer analysis, the exam's owning type, and the chapter, course, exam and paper ids that locate
 * it.
 */
package com.elsavan.examination.mvp.model.entity.responsebody;

public class CourseExamResultBean {
    // 1 合格
    private int examResult;
    /**
     * The score is a float and points an int, so only examScore keeps fractional values.
     */
    private float examScore;
    private int points;
    // 1 显示查看解析
    private int studentAuthFlag;
    // 1 隐藏查看解析
    private int faceState;
    private int examBelongType;
    private String chapterId;
    private String courseId;
    private String examId;
    private String paperId;

    public int getExamResult() {
        return examResult;
    }

    public float getExamScore() {
        return examScore;
    }

    public int getPoints() {
        return points;
    }

    public int getStudentAuthFlag() {
        return studentAuthFlag;
    }

    public int getFaceState() {
        return faceState;
    }

    public int getExamBelongType() {
        return examBelongType;
    }

    public String getChapterId() {
        return chapterId;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getExamId() {
        return examId;
    }

    public String getPaperId() {
        return paperId;
    }
}
