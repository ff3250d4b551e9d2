/*
 * Audio message body: the common IMMessageBody fields plus file name, source address, size and
 * duration. Gson maps each field to the short JSON key in its SerializedName annotation, so
 * renaming a Java field leaves the wire format alone, but changing an annotation breaks it.
 */
package com.iflytek.im_lib.model.message;

import com.google.gson.annotations.SerializedName;
import com.iflytek.im_lib.model.message.base.IMMessageBody;

public class AudioMessageBody extends IMMessageBody {

    @SerializedName("n")
    private String fileName;
    @SerializedName("sr")
    private String sourceAddress;
    /**
     * The field name and the key "tn" are unrelated, so the annotation must stay when the field is
     * renamed.
     */
    @SerializedName("tn")
    private String abResources;
    /**
     * No unit is fixed in this code; the value stays 0 when the key is absent, because the
     * implicit constructor leaves it at its default.
     */
    @SerializedName("s")
    private long resourceSize;
    /**
     * Duration in milliseconds.
     */
    @SerializedName("l")
    private long resourceLength;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getSourceAddress() {
        return sourceAddress;
    }

    public void setSourceAddress(String sourceAddress) {
        this.sourceAddress = sourceAddress;
    }

    public String getAbResources() {
        return abResources;
    }

    public void setAbResources(String abResources) {
        this.abResources = abResources;
    }

    public long getResourceSize() {
        return resourceSize;
    }

    public void setResourceSize(long resourceSize) {
        this.resourceSize = resourceSize;
    }

    public long getResourceLength() {
        return resourceLength;
    }

    public void setResourceLength(long resourceLength) {
        this.resourceLength = resourceLength;
    }
}
