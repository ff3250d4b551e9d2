/*
 * Holds one second-level organization node: its numeric id, display name, a selection flag and the
 * list of ThirdLevelBean children under it. Every member is a plain getter or setter over a field;
 * nothing is validated, and the child list is stored and returned as the same reference.
 */
package com.elsavan.examination.mvp.model.entity.responsebody;

import java.util.List;

public class SecondLevelBean {

    /**
     * id : 115
     * organizationName : 综合部门
     * threeLevelDTOList : []
     */

    private int id;
    private String organizationName;
    /**
     * The selection flag has no key in the sample above, so it stays false until setChecked is
     * called.
     */
    private boolean isChecked;
    /**
     * This list may be empty, as in the sample, or null if it is never set, so callers iterating
     * it need to handle both cases.
     */
    private List<ThirdLevelBean> threeLevelDTOList;

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public int getId() {
        return id;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public void setThreeLevelDTOList(List<ThirdLevelBean> threeLevelDTOList) {
        this.threeLevelDTOList = threeLevelDTOList;
    }

    public List<ThirdLevelBean> getThreeLevelDTOList() {
        return threeLevelDTOList;
    }

    /**
     * Prints id, name and children but not isChecked, so two nodes that differ only in selection
     * print the same.
     */
    @Override
    public String toString() {
        return "SecondLevelBean{" +
                "id=" + id +
                ", organizationName='" + organizationName + '\'' +
                ", threeLevelDTOList=" + threeLevelDTOList +
                '}';
    }
}
