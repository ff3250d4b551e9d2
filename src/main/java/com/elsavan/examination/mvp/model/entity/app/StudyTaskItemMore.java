/*
 * Immutable holder of one label string, fixed by the constructor with no setter.
 */
package com.elsavan.examination.mvp.model.entity.app;

/**
 * 学习任务列表的“更多”行；itemName 为空时作为分隔行显示
 */
public class StudyTaskItemMore {
    private String itemName;

    public StudyTaskItemMore(String itemName) {
        this.itemName = itemName;
    }

    public String getItemName() {
        return itemName;
    }
}
