/*
 * Read-only tip about an exam: a state code, plus the name and id of the exam it concerns.
 */
package com.elsavan.examination.mvp.model.entity.responsebody;

public class ExamTipsBean {
    // 2 考试进行中 3 交卷前未人脸验证
    private int tipsState;
    private String examName;
    private String examId;

    public int getTipsState() {
        return tipsState;
    }

    public String getExamName() {
        return examName;
    }

    public String getExamId() {
        return examId;
    }
}
