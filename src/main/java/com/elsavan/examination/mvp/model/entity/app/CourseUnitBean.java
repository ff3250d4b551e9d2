/*
 * Mutable record of one course unit: id, name, order, type, finish state, study duration and
 * attachment list. When the unit carries an exam, it also holds that exam's id, name and finish
 * state, and a boolean marks the unit as the one being learned now. Every field has a setter, so a
 * unit can be built up one field at a time.
 */
package com.elsavan.examination.mvp.model.entity.app;

import com.elsavan.examination.mvp.model.entity.responsebody.AttachmentBean;

import java.util.List;

public class CourseUnitBean {
    private String unitId;
    private String unitName;
    private int unitOrder;
    private int unitType;
    private int isFinish;
    private int studyDuration;
    private List<AttachmentBean> attachList;
    private boolean exam;
    private String examId;
    private String examName;
    private int examFinish;
    private boolean currentLearning;

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    /**
     * Order and type have setters but no getters here, so this class only stores them.
     */
    public void setUnitOrder(int unitOrder) {
        this.unitOrder = unitOrder;
    }

    public void setUnitType(int unitType) {
        this.unitType = unitType;
    }

    public int getIsFinish() {
        return isFinish;
    }

    public void setIsFinish(int isFinish) {
        this.isFinish = isFinish;
    }

    public int getStudyDuration() {
        return studyDuration;
    }

    public void setStudyDuration(int studyDuration) {
        this.studyDuration = studyDuration;
    }

    /**
     * Returns the stored list itself, so changes made through it change this unit.
     */
    public List<AttachmentBean> getAttachList() {
        return attachList;
    }

    public void setAttachList(List<AttachmentBean> attachList) {
        this.attachList = attachList;
    }

    /**
     * The exam boolean is set apart from examId, and nothing here keeps the two in step.
     */
    public boolean isExam() {
        return exam;
    }

    public void setExam(boolean exam) {
        this.exam = exam;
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

    public int getExamFinish() {
        return examFinish;
    }

    public void setExamFinish(int examFinish) {
        this.examFinish = examFinish;
    }

    public boolean isCurrentLearning() {
        return currentLearning;
    }

    public void setCurrentLearning(boolean currentLearning) {
        this.currentLearning = currentLearning;
    }
}
