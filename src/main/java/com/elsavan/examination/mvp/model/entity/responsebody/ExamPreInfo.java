/*
 * Holds the details of one exam shown before it starts (ids, name, duration, full and pass marks,
 * face-verification flags and two counters) through plain getters and setters, with no logic
 * linking the fields.
 */
package com.elsavan.examination.mvp.model.entity.responsebody;

public class ExamPreInfo {
    /**
     * Primitive fields such as this one default to 0 when never set, so a zero duration cannot be
     * told apart from a missing value.
     */
    private int duration;
    private String examId;//考试id
    private String examName;//考试名称
    /**
     * 试卷满分分数
     */
    private float fullMark;
    /*考前是否需要人脸验证*/
    private Integer needFaceVerifyBeforeExam;
    /*交卷后是否需要人脸验证*/
    private Integer needFaceVerifyAfterExam;
    private String paperId;//试卷id
    private float passScore;

    private int points;

    private int switchOverCount;

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getExamId() {
        return examId;
    }

    public void setExamId(String examId) {
        this.examId = examId;
    }

    public String getExamName() {
        return examName;
    }

    public void setExamName(String examName) {
        this.examName = examName;
    }

    public float getFullMark() {
        return fullMark;
    }

    public void setFullMark(float fullMark) {
        this.fullMark = fullMark;
    }

    public Integer getNeedFaceVerifyBeforeExam() {
        return needFaceVerifyBeforeExam;
    }

    public void setNeedFaceVerifyBeforeExam(Integer needFaceVerifyBeforeExam) {
        this.needFaceVerifyBeforeExam = needFaceVerifyBeforeExam;
    }

    public Integer getNeedFaceVerifyAfterExam() {
        return needFaceVerifyAfterExam;
    }

    public void setNeedFaceVerifyAfterExam(Integer needFaceVerifyAfterExam) {
        this.needFaceVerifyAfterExam = needFaceVerifyAfterExam;
    }

    public String getPaperId() {
        return paperId;
    }

    public void setPaperId(String paperId) {
        this.paperId = paperId;
    }

    public float getPassScore() {
        return passScore;
    }

    public void setPassScore(float passScore) {
        this.passScore = passScore;
    }

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public int getSwitchOverCount() {
        return switchOverCount;
    }

    public void setSwitchOverCount(int switchOverCount) {
        this.switchOverCount = switchOverCount;
    }
}
