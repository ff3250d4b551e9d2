/*
 * Holds one exam list entry (exam and task ids and name, paper id, duration, method, source, state
 * code and start time) through getters and setters only.
 */
package com.elsavan.examination.mvp.model.entity.responsebody;

public class MineExamBean {
    private int dataSource;
    private int duration;//考试时长
    private String examId;//考试id
    private int examMethod;
    /**
     * 考试状态；状态：0-未开始考试、1-进行中、2-已结束、3-已及格
     */
    private int examState;
    private String examTaskId;
    private String examTaskName;
    private String paperId;
    /**
     * 考试开始时间
     */
    private String startTime;

    public int getDataSource() {
        return dataSource;
    }

    public void setDataSource(int dataSource) {
        this.dataSource = dataSource;
    }

    public int getExamMethod() {
        return examMethod;
    }

    public void setExamMethod(int examMethod) {
        this.examMethod = examMethod;
    }

    public String getPaperId() {
        return paperId;
    }

    public void setPaperId(String paperId) {
        this.paperId = paperId;
    }

    public String getExamTaskId() {
        return examTaskId;
    }

    public void setExamTaskId(String examTaskId) {
        this.examTaskId = examTaskId;
    }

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

    public String getExamTaskName() {
        return examTaskName;
    }

    public void setExamTaskName(String examTaskName) {
        this.examTaskName = examTaskName;
    }

    /**
     * Returns the raw code; mapping it to a label is left to callers.
     */
    public int getExamState() {
        return examState;
    }

    public void setExamState(int examState) {
        this.examState = examState;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
