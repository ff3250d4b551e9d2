/*
 * Tree node of course categories: an id, a parent id and a name, with child nodes of the same
 * type. A selected flag is the only field with a setter.
 */
package com.elsavan.examination.mvp.model.entity.responsebody;

import java.util.List;

public class CourseClassifyBean {
    /**
     * Ids are Integer, so an absent value reads as null rather than zero.
     */
    private Integer id;
    private Integer parentId;
    private String categoryName;
    private List<CourseClassifyBean> childCategoryList;
    // 本地选中状态
    private boolean selected;

    public Integer getId() {
        return id;
    }

    public Integer getParentId() {
        return parentId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public List<CourseClassifyBean> getChildCategoryList() {
        return childCategoryList;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
