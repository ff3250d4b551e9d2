/*
 * Public-field holder for upload credentials (key id, key secret and security token) with bucket,
 * endpoint, expiration and target file name.
 */
package com.elsavan.examination.mvp.model.entity.responsebody;

/**
 * oss上传授权信息
 */
public class OssUploadAuthBean {
    public String accessKeyId;
    public String accessKeySecret;
    public String securityToken;
    public String bucket;
    public String endpoint;
    public String expiration;
    public String fileName;

    /**
     * The ternaries keep a missing secret or token visible as null while a present one shows as
     * ***; the other fields print as stored.
     */
    @Override
    public String toString() {
        // secrets are masked so they never end up in logs
        return "OssUploadAuthBean{" +
                "accessKeyId='" + accessKeyId + '\'' +
                ", accessKeySecret='" + (accessKeySecret == null ? null : "***") + '\'' +
                ", bucket='" + bucket + '\'' +
                ", endpoint='" + endpoint + '\'' +
                ", expiration='" + expiration + '\'' +
                ", fileName='" + fileName + '\'' +
                ", securityToken='" + (securityToken == null ? null : "***") + '\'' +
                '}';
    }
}
