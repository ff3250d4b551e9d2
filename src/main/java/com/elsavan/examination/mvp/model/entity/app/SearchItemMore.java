/*
 * Immutable row holding one int type code, fixed at construction with no setter.
 */
package com.elsavan.examination.mvp.model.entity.app;

/**
 * 搜索结果的“查看更多”行，type: 1 课程任务 2 学习地图 3 公开课
 */
public class SearchItemMore {
    private int type;

    public SearchItemMore(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
