/*
 * Plain data holder for one course unit, with a getter and setter for each field. UnitItemDelegate
 * reads the name and the pass flag to draw a row. The other fields are only stored and printed by
 * toString for logging.
 */
package com.elsavan.examination.mvp.ui.activity.study.adapter;

import com.elsavan.examination.mvp.model.entity.responsebody.AttachmentBean;

import java.util.List;

public class UnitBean {
    private String unitName;
    /**
     * Exposed as isPassed() and setPassed(boolean), so the "is" prefix appears only in the field
     * name.
     */
    private boolean isPassed;
    private String unitId;
    private int chapterDetailType;
    /**
     * Null until setAttachList is called, and the getter hands back the stored list reference
     * itself.
     */
    private List<AttachmentBean> attachList;


    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public boolean isPassed() {
        return isPassed;
    }

    public void setPassed(boolean passed) {
        isPassed = passed;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public int getChapterDetailType() {
        return chapterDetailType;
    }

    public void setChapterDetailType(int chapterDetailType) {
        this.chapterDetailType = chapterDetailType;
    }

    public List<AttachmentBean> getAttachList() {
        return attachList;
    }

    public void setAttachList(List<AttachmentBean> attachList) {
        this.attachList = attachList;
    }

    @Override
    public String toString() {
        // The attachment list is printed through the list's own toString, so each AttachmentBean
        // appears as its toString gives it.
        return "UnitBean{" +
                "unitName='" + unitName + '\''+
                "unitId='" + unitId + '\''+
                "chapterDetailType='" + chapterDetailType + '\''+
                "attachList='" + attachList + '\'' +
                ", isPassed=" + isPassed +
                '}';
    }
}
