/*
 * Read-only record of an offline evaluation: training name, start and end times, place, evaluator,
 * result code, score and remark.
 */
package com.elsavan.examination.mvp.model.entity.responsebody;

/**
 * 线下考评详情
 */
public class OfflineCertificationBean {
    private String trainName;
    private String startTime;
    private String endTime;
    private String address;
    private String evaluator;
    // -1 未通过 1 已通过 其他 待考评
    private int executeResult;
    /**
     * The score is a String, so it is shown as received and is not a number to compute with.
     */
    private String score;
    private String remark;

    public String getTrainName() {
        return trainName;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getAddress() {
        return address;
    }

    public String getEvaluator() {
        return evaluator;
    }

    public int getExecuteResult() {
        return executeResult;
    }

    public String getScore() {
        return score;
    }

    public String getRemark() {
        return remark;
    }
}
