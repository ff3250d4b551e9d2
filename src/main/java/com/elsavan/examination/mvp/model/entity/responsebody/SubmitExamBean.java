/*
 * Holds the outcome of submitting an exam or test: the result code, score, marking type, score
 * publishing type, resit rule and the stage that produced the result, plus the exam, task and
 * paper ids. There is no logic; each getter returns its field as stored. An unset int reads 0,
 * which for examResult is the not-passed code and for resitRule means no resit.
 */
package com.elsavan.examination.mvp.model.entity.responsebody;

public class SubmitExamBean {
    /**
     * "examId": "string",//考试或测试id
     * "examResult": 1,//考试结果，1：成功，0：未通过，2：待人工阅卷last_no_end
     * "examScore": 100,//考试分数
     * "examStage": 0, // 1=仅服务端考试结果（无论对错），不展示；
     * "scorePublishType": 1,//考试成绩发布方式
     * "examTaskId": "",//考试任务id
     * "markType": 1,//阅卷方式，1.电脑阅卷 2.人工阅卷
     * "resitRule": 2//重考规则,0：不允许重考
     */

    private int markType;
    private int examResult;
    /**
     * The score is a double, so fractional scores keep their fraction even though the sample shows
     * the whole number 100.
     */
    private double examScore;
    private String examId;
    private int scorePublishType;
    private int resitRule; // 1=允许重考;0=不允许重考
    private String examTaskId;
    private String paperId;
    /**
     * Stage 1 marks a result that is kept on the server and not shown, so examResult and examScore
     * alone do not say whether anything should be displayed.
     */
    private int examStage; //1=仅服务端考试结果（无论对错），不展示；2=正常交卷
    /**
     * This field has no key in the sample above; as an int it reads 0 when absent.
     */
    private int uploadMonitoringImage;

    public int getMarkType() {
        return markType;
    }

    public void setMarkType(int markType) {
        this.markType = markType;
    }

    public int getExamResult() {
        return examResult;
    }

    public void setExamResult(int examResult) {
        this.examResult = examResult;
    }

    public double getExamScore() {
        return examScore;
    }

    public void setExamScore(double examScore) {
        this.examScore = examScore;
    }

    public String getExamId() {
        return examId;
    }

    public void setExamId(String examId) {
        this.examId = examId;
    }

    public int getScorePublishType() {
        return scorePublishType;
    }

    public void setScorePublishType(int scorePublishType) {
        this.scorePublishType = scorePublishType;
    }

    public String getExamTaskId() {
        return examTaskId;
    }

    public void setExamTaskId(String examTaskId) {
        this.examTaskId = examTaskId;
    }

    public int getResitRule() {
        return resitRule;
    }

    public void setResitRule(int resitRule) {
        this.resitRule = resitRule;
    }

    public String getPaperId() {
        return paperId;
    }

    public void setPaperId(String paperId) {
        this.paperId = paperId;
    }

    public int getExamStage() {
        return examStage;
    }

    public void setExamStage(int examStage) {
        this.examStage = examStage;
    }

    public int getUploadMonitoringImage() {
        return uploadMonitoringImage;
    }

    public void setUploadMonitoringImage(int uploadMonitoringImage) {
        this.uploadMonitoringImage = uploadMonitoringImage;
    }
}
