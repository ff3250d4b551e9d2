/*
 * Holds one int type for a "more" row; the value is fixed when the row is created and can only be
 * read back.
 */
package com.elsavan.examination.mvp.ui.activity.live.model;

/**
 * 直播列表的“更多”行
 */
public class LiveItemMore {
    private int type;

    public LiveItemMore(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
