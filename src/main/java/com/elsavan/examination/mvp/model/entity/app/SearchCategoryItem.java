/*
 * Immutable row holding one title string, set only by the constructor.
 */
package com.elsavan.examination.mvp.model.entity.app;

/**
 * 搜索结果的分类标题行
 */
public class SearchCategoryItem {
    private String itemName;

    public SearchCategoryItem(String itemName) {
        this.itemName = itemName;
    }

    public String getItemName() {
        return itemName;
    }
}
