/*
 * First-level organization option for a selector: an id and a name, a checked flag held in memory,
 * and the second-level options below it.
 */
package com.elsavan.examination.mvp.model.entity.responsebody;

import java.util.List;

public class PublicSelectorCategoryBean {
    private int id;
    private String organizationName;
    // 本地选中状态
    private boolean isChecked;
    private List<SecondLevelBean> secondLevelDTOList;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public boolean isChecked() {
        return isChecked;
    }

    /**
     * Named setChecked for the isChecked field, so it pairs with isChecked() as one boolean
     * property.
     */
    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public List<SecondLevelBean> getSecondLevelDTOList() {
        return secondLevelDTOList;
    }
}
