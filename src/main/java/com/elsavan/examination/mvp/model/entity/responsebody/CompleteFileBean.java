package com.elsavan.examination.mvp.model.entity.responsebody;

/**
 * Data of platform/upload/file/storage/complete. RequestHelper.completeFileInfo has no caller, so
 * no field of it is read anywhere.
 */
public class CompleteFileBean {
}
