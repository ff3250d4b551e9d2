/*
 * Public-field holder for one practice: id, name, state code, question and practice totals, and a
 * validity window given as two long values.
 */
package com.elsavan.examination.mvp.model.entity.responsebody;

public class MinePracticeBean {
    public int id;
    public String practiceName;
    public int state;//状态：1-进行中，2-已截止（停用），3-未开始，4-已结束
    public int questionTotalNum;
    public int practiceTotalTimes;

    //是否设置有效期
    public int hasValidity;

    public long validityStartTime;

    public long validityEndTime;
}
