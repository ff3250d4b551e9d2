/*
 * Mutable holder for two unrelated credentials, each paired with its own expiry held as a long: an
 * rc token and a tm user signature. Nothing here links the two pairs or checks whether either has
 * expired.
 */
package com.iflytek.im_gateway.model;

public class TokenConfig {
    private long rcExpireDate;
    private String rcToken;

    private long tmExpireDate;
    private String tmUserSig;

    public long getRcExpireDate() {
        return rcExpireDate;
    }

    public void setRcExpireDate(long rcExpireDate) {
        this.rcExpireDate = rcExpireDate;
    }

    public String getRcToken() {
        return rcToken;
    }

    public void setRcToken(String rcToken) {
        this.rcToken = rcToken;
    }

    public long getTmExpireDate() {
        return tmExpireDate;
    }

    public void setTmExpireDate(long tmExpireDate) {
        this.tmExpireDate = tmExpireDate;
    }

    public String getTmUserSig() {
        return tmUserSig;
    }

    public void setTmUserSig(String tmUserSig) {
        this.tmUserSig = tmUserSig;
    }

    /**
     * Prints all four fields, including both credential strings verbatim, and shows null for any
     * string whose setter was never called.
     */
    @Override
    public String toString() {
        return "TokenConfig{" +
                "rcExpireDate=" + rcExpireDate +
                ", rcToken='" + rcToken + '\'' +
                ", tmExpireDate=" + tmExpireDate +
                ", tmUserSig='" + tmUserSig + '\'' +
                '}';
    }
}
