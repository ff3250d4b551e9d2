/*
 * Summary of one training program for list display, holding a subset of the detail bean's fields
 * with getters only.
 */
package com.elsavan.examination.mvp.model;

public class HybirdTrainListItemBean {
    private String id;
    private String name;
    private String coverUrl;
    private String startTime;
    // 0未开始 1进行中 2已结束
    private int status;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getStatus() {
        return status;
    }
}
