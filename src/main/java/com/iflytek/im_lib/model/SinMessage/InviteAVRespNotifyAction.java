/*
 * A Serializable Gson bean with int fields actn, nt and ir and string fields irid, irn, iei and
 * ien, each bound by @SerializedName to a key of the same name. It shares six of these keys with
 * InviteAVReqNotifyAction.
 */
package com.iflytek.im_lib.model.SinMessage;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class InviteAVRespNotifyAction implements Serializable {

    @SerializedName("actn")
    private int actn;
    // 用户id
    @SerializedName("irid")
    private String irid;
    @SerializedName("irn")
    private String irn;
    @SerializedName("iei")
    private String iei;
    @SerializedName("ien")
    private String ien;
    @SerializedName("nt")
    private int nt;
    /**
     * ir takes the place of avt in the request class. Gson ignores keys a class has no field for,
     * so parsing one payload into either class leaves the unmatched field at 0.
     */
    @SerializedName("ir")
    private int ir;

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

    public int getNt() {
        return nt;
    }

    public void setNt(int nt) {
        this.nt = nt;
    }

    public int getIr() {
        return ir;
    }

    public void setIr(int ir) {
        this.ir = ir;
    }
}
