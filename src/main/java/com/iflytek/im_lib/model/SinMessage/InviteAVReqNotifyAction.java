/*
 * A Serializable bean that Gson reads from and writes to JSON. Each field is bound by
 * @SerializedName to a key with the same short name, such as "actn" or "irid". It has three int
 * fields (actn, avt, nt) and four string fields with plain accessors. A key that is missing from
 * the JSON leaves its int at 0 or its string at null.
 */
package com.iflytek.im_lib.model.SinMessage;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 发起方action消息
 */
public class InviteAVReqNotifyAction implements Serializable {
    /**
     * The keys are fixed by the annotations, so renaming a Java field does not change the JSON it
     * matches, but editing an annotation value does.
     */
    @SerializedName("actn")
    private int actn;
    @SerializedName("irid")
    private String irid;
    @SerializedName("irn")
    private String irn;

    @SerializedName("iei")
    private String iei;
    @SerializedName("ien")
    private String ien;
    @SerializedName("avt")
    private int avt;
    @SerializedName("nt")
    private int nt;

    public int getActn() {
        return actn;
    }

    public void setActn(int actn) {
        this.actn = actn;
    }

    public String getIrid() {
        return irid;
    }

    public void setIrid(String irid) {
        this.irid = irid;
    }

    public String getIrn() {
        return irn;
    }

    public void setIrn(String irn) {
        this.irn = irn;
    }

    public String getIei() {
        return iei;
    }

    public void setIei(String iei) {
        this.iei = iei;
    }

    public String getIen() {
        return ien;
    }

    public void setIen(String ien) {
        this.ien = ien;
    }

    public int getAvt() {
        return avt;
    }

    public void setAvt(int avt) {
        this.avt = avt;
    }

    public int getNt() {
        return nt;
    }

    public void setNt(int nt) {
        this.nt = nt;
    }
}
