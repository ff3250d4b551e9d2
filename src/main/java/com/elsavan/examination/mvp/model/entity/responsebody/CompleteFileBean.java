package com.elsavan.examination.mvp.model.entity.responsebody;

/**
 * Data of platform/upload/file/storage/complete: the stored file, by the id the homework and the
 * preview (getPreviewUrl?fileId) refer to it with.
 */
public class CompleteFileBean {
    public String fileId;
    public String fileName;
}
