/*
 * Read-only record of a question error report: its log id, question title, reason, submit time and
 * an int state whose values are not defined here.
 */
package com.elsavan.examination.mvp.model.entity.responsebody;

public class ErrorRecordsBean {
    private int logId;
    private String questionTitle;
    private String applyReason;
    private String applyTime;
    private int state;

    public int getLogId() {
        return logId;
    }

    public String getQuestionTitle() {
        return questionTitle;
    }

    public String getApplyReason() {
        return applyReason;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public int getState() {
        return state;
    }
}
