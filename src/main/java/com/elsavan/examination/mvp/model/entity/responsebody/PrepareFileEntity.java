package com.elsavan.examination.mvp.model.entity.responsebody;

/**
 * Data of platform/upload/file/storage/prepare: where one file is to be put in the object storage
 * (endpoint, bucket, objectName, with temporary credentials) and the id the file will be known by.
 */
public class PrepareFileEntity {
    public String fileId;
    public String endpoint;
    public String bucket;
    public String objectName;
    public String accessKeyId;
    public String accessKeySecret;
    public String securityToken;
}
