/*
 * Holds one set of OSS access values as plain strings: the key pair, security token, bucket,
 * endpoint and expiry text. Nothing is parsed, so expirationDate stays text and any date
 * comparison must parse it first.
 */
package com.iflytek.im_gateway.model.response.sync;

/**
 * OSS credentials handed out by the gateway. expirationDate has the form "yyyy-MM-dd HH:mm:ss".
 */
public class AliOssConfig {

    private String accessKeyId;
    private String accessKeySecret;
    private String securityToken;
    private String bucket;
    private String endpoint;
    /**
     * Kept as the raw string and null when unset. No setter checks the format named in the class
     * comment.
     */
    private String expirationDate;

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public void setAccessKeyId(String accessKeyId) {
        this.accessKeyId = accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public void setAccessKeySecret(String accessKeySecret) {
        this.accessKeySecret = accessKeySecret;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public void setSecurityToken(String securityToken) {
        this.securityToken = securityToken;
    }

    public String getBucket() {
        return bucket;
    }

    public void setBucket(String bucket) {
        this.bucket = bucket;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }
}
