/*
 * Holds an object storage token string with an int expiry value. The int defaults to 0 and the
 * token to null until set, and neither is checked here.
 */
package com.iflytek.im_gateway.model.response.sync;

public class XfOssConfig {
    private int xfOssExpireDate;
    private String xfOssToken;

    public void setXfOssExpireDate(int xfOssExpireDate) {
        this.xfOssExpireDate = xfOssExpireDate;
    }

    public int getXfOssExpireDate() {
        return xfOssExpireDate;
    }

    public void setXfOssToken(String xfOssToken) {
        this.xfOssToken = xfOssToken;
    }

    public String getXfOssToken() {
        return xfOssToken;
    }
}
