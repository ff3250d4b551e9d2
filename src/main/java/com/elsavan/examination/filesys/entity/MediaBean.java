/*
 * Holds one local media file. Each constructor sets a different subset of fields and leaves the
 * rest at their defaults.
 */
package com.elsavan.examination.filesys.entity;

import android.net.Uri;

/**
 * 本地媒体文件：type 1 图片，2 视频；size 单位 KB。
 */
public class MediaBean {
    public int type;
    public String path;
    public String thumbPath;
    public int duration;
    public long size;
    public String displayName;
    public Uri uri;

    /**
     * Leaves thumbPath null and duration 0.
     */
    public MediaBean(int type, String path, long size, String displayName, Uri uri) {
        this.type = type;
        this.path = path;
        this.size = size;
        this.displayName = displayName;
        this.uri = uri;
    }

    /**
     * Leaves uri null.
     */
    public MediaBean(int type, String path, String thumbPath, int duration, long size, String displayName) {
        this.type = type;
        this.path = path;
        this.thumbPath = thumbPath;
        this.duration = duration;
        this.size = size;
        this.displayName = displayName;
    }
}
