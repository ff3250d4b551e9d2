/*
 * A Gson bean holding actn, uid, un, nt and furl, each mapped by @SerializedName to a JSON key of
 * the same name, with plain accessors. Unlike the other action classes in this package, it does
 * not implement Serializable.
 */
package com.iflytek.im_lib.model.SinMessage;

import com.google.gson.annotations.SerializedName;

public class OnlineOfflineNotifyAction {
    @SerializedName("actn")
    private int actn;
    @SerializedName("uid")
    private String uid;
    @SerializedName("un")
    private String un;
    @SerializedName("nt")
    private int nt;
    @SerializedName("furl")
    private String furl;

    public int getActn() {
        return actn;
    }

    public void setActn(int actn) {
        this.actn = actn;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUn() {
        return un;
    }

    public void setUn(String un) {
        this.un = un;
    }

    public int getNt() {
        return nt;
    }

    public void setNt(int nt) {
        this.nt = nt;
    }

    public String getFurl() {
        return furl;
    }

    public void setFurl(String furl) {
        this.furl = furl;
    }


}
