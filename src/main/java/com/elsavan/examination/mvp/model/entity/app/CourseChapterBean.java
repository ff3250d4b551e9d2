/*
 * One chapter of a course, holding its unit list and a spread flag, read and written through plain
 * accessors.
 */
package com.elsavan.examination.mvp.model.entity.app;

import java.util.List;

public class CourseChapterBean {
    private String chapterId;
    private String chapterName;
    private int chapterOrder;
    private boolean spread;
    private List<CourseUnitBean> unitList;

    public String getChapterId() {
        return chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public String getChapterName() {
        return chapterName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    /**
     * chapterOrder can be set but this class has no getter for it.
     */
    public void setChapterOrder(int chapterOrder) {
        this.chapterOrder = chapterOrder;
    }

    public boolean isSpread() {
        return spread;
    }

    public void setSpread(boolean spread) {
        this.spread = spread;
    }

    /**
     * Returns the stored list itself, so a caller's changes show up in the bean; it is null until
     * setUnitList is called.
     */
    public List<CourseUnitBean> getUnitList() {
        return unitList;
    }

    public void setUnitList(List<CourseUnitBean> unitList) {
        this.unitList = unitList;
    }
}
