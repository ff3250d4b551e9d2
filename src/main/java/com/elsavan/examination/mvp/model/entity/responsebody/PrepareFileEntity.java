package com.elsavan.examination.mvp.model.entity.responsebody;

/**
 * Data of platform/upload/file/storage/prepare. RequestHelper.getPrepareFileInfo has no caller, so
 * no field of it is read anywhere.
 */
public class PrepareFileEntity {
}
