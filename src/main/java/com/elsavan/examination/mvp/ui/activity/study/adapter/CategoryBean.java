/*
 * Data holder for one chapter in the study-centre category list: an id, a display name, an
 * expanded/collapsed flag for the list UI and the units beneath it. CategoryItemDelegate
 * recognises instances of it to choose the chapter row layout. toString prints all four fields,
 * rendering the unit list through the list's own toString.
 */
package com.elsavan.examination.mvp.ui.activity.study.adapter;

import java.util.List;

/**
 * des:学习中心 分类实体
 */
public class CategoryBean {
    private String chapterId;
    private String chapterName;//章节名称
    private boolean isSpread;//store the left spread or shrink status
    /**
     * Stays null until setUnitList is called; the getter hands back the stored reference itself.
     */
    private List<UnitBean> unitList;

    public String getChapterId() {
        return chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public List<UnitBean> getUnitList() {
        return unitList;
    }

    public void setUnitList(List<UnitBean> unitList) {
        this.unitList = unitList;
    }

    public String getChapterName() {
        return chapterName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public boolean isSpread() {
        return isSpread;
    }

    public void setSpread(boolean spread) {
        isSpread = spread;
    }

    @Override
    public String toString() {
        return "CategoryBean{" +
                "chapterName='" + chapterName + '\'' +
                ", isSpread=" + isSpread +
                ", unitList=" + unitList +
                ", chapterId=" + chapterId +
                '}';
    }
}
