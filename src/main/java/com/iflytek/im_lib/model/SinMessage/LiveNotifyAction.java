/*
 * A Serializable Gson bean with a single int nt under key "nt"; it stays 0 when the key is
 * missing.
 */
package com.iflytek.im_lib.model.SinMessage;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LiveNotifyAction implements Serializable {

    @SerializedName("nt")
    private int nt;

    public int getNt() {
        return nt;
    }

    public void setNt(int nt) {
        this.nt = nt;
    }
}
