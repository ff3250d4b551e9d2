/*
 * Recursive config node holding a module code, name, feature string and image URL, with child
 * nodes of the same type, all read through getters only.
 */
package com.elsavan.examination.mvp.model.entity.responsebody;

import java.util.List;

public class HomeConfigBean {
    // 1 轮播图 2 入口图标 99 底部管理
    private int module;
    private String name;
    private String feature;
    private String imageUrl;
    private List<HomeConfigBean> child;

    public int getModule() {
        return module;
    }

    public String getName() {
        return name;
    }

    public String getFeature() {
        return feature;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public List<HomeConfigBean> getChild() {
        return child;
    }
}
