/*
 * One task entry in a training program, read through getters. isTutor is the only public field and
 * has no getter.
 */
package com.elsavan.examination.mvp.model;

public class HybirdTrainDetailTaskBean {
    private int type;
    private String taskId;
    private String taskName;
    private String examId;
    private int state;
    /**
     * isLocked is an int flag, and unLockedTime is kept as an unparsed string.
     */
    private int isLocked;
    private String unLockedTime;
    public int isTutor;

    public int getType() {
        return type;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getTaskName() {
        return taskName;
    }

    public String getExamId() {
        return examId;
    }

    public int getState() {
        return state;
    }

    public int getIsLocked() {
        return isLocked;
    }

    public String getUnLockedTime() {
        return unLockedTime;
    }
}
