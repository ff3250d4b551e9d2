/*
 * Read-only courseware entry holding a type code, a URL and a video resolution level; it is
 * Serializable, so it can be written with Java object serialization.
 */
package com.elsavan.examination.mvp.model.entity.responsebody;

import java.io.Serializable;

public class AttachmentBean implements Serializable {
    private int coursewareType;
    private String coursewareUrl;
    // 1 原画质 2 流畅
    private int videoResolutionLevel;

    public int getCoursewareType() {
        return coursewareType;
    }

    public String getCoursewareUrl() {
        return coursewareUrl;
    }

    public int getVideoResolutionLevel() {
        return videoResolutionLevel;
    }
}
