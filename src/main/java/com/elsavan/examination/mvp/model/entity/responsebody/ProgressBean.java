/*
 * Holds a section's required study duration, the duration studied so far and a finished flag, with
 * getters and setters and no derived values.
 */
package com.elsavan.examination.mvp.model.entity.responsebody;

public class ProgressBean {
    private int studyDuration; //小节要求学习时长
    private int learnedStudyDuration;//已学时长
    /**
     * An int, not a boolean, and set independently; nothing here ties it to learnedStudyDuration
     * reaching studyDuration.
     */
    private int isFinished;//小节是否学完

    public int getIsFinished() {
        return isFinished;
    }

    public void setIsFinished(int isFinished) {
        this.isFinished = isFinished;
    }

    public int getLearnedStudyDuration() {
        return learnedStudyDuration;
    }

    public void setLearnedStudyDuration(int learnedStudyDuration) {
        this.learnedStudyDuration = learnedStudyDuration;
    }

    public int getStudyDuration() {
        return studyDuration;
    }

    public void setStudyDuration(int studyDuration) {
        this.studyDuration = studyDuration;
    }
}
