/*
 * Holds the four header values carried by every request wrapper under the group and message
 * packages, each of which has a commonParam field of this type. The class computes nothing: the
 * sign and timestamp are stored exactly as the caller sets them.
 */
package com.iflytek.im_gateway.model.request;

/**
 * Signed header of every IM gateway request: sign = SHA1(appSecret + nonce + timestamp), see
 * RequestUtil.
 */
public class CommonParam {

    private String appId;
    private String nonce;
    private long timestamp;
    private String sign;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getNonce() {
        return nonce;
    }

    public void setNonce(String nonce) {
        this.nonce = nonce;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
