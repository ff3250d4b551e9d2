/*
 * Read-only pair of a file URL and its absolute URL, exposed through getters alone.
 */
package com.elsavan.examination.mvp.model.entity.responsebody;

public class AttachInfoBean {
    private String fileUrl;
    private String fileAbsoluteUrl;

    public String getFileUrl() {
        return fileUrl;
    }

    public String getFileAbsoluteUrl() {
        return fileAbsoluteUrl;
    }
}
