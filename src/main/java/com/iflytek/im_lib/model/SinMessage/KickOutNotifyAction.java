/*
 * A Serializable Gson bean holding an int actn and four strings (etid, etn, rid and rn), each
 * bound by @SerializedName to the key of the same name.
 */
package com.iflytek.im_lib.model.SinMessage;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class KickOutNotifyAction implements Serializable {

    @SerializedName("actn")
    private int actn;
    // user
    @SerializedName("etid")
    private String etid;
    @SerializedName("etn")
    private String etn;
    /**
     * Nothing here links or checks rid and rn against etid and etn. Any of the four stays null
     * when its key is absent.
     */
    @SerializedName("rid")
    private String rid;
    @SerializedName("rn")
    private String rn;

    public int getActn() {
        return actn;
    }

    public void setActn(int actn) {
        this.actn = actn;
    }

    public String getEtid() {
        return etid;
    }

    public void setEtid(String etid) {
        this.etid = etid;
    }

    public String getEtn() {
        return etn;
    }

    public void setEtn(String etn) {
        this.etn = etn;
    }

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public String getRn() {
        return rn;
    }

    public void setRn(String rn) {
        this.rn = rn;
    }
}
