/*
 * Public-field holder for one practice's details: name, description, question counts, practice
 * totals and a validity window whose boxed Long ends may be null.
 */
package com.elsavan.examination.mvp.model.entity.responsebody;

public class PracticeDetailBean {
    public int id;
    public String practiceName;
    public int questionTotalNum;//综合练习总题目数
    public int practiceQuestionTotalNum;//未完成题目数
    public int practiceTotalTimes;
    public String practiceDesc;

    //是否设置有效期
    public int hasValidity;

    public Long validityStartTime;

    public Long validityEndTime;
}
