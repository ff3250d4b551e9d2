/*
 * Holds the payload of a file message, namely its size, source address and name. Gson reads and
 * writes each field under the one- or two-letter JSON key in its annotation, and the getters and
 * setters only read and write the fields.
 */
package com.iflytek.im_lib.model.message;

import com.google.gson.annotations.SerializedName;
import com.iflytek.im_lib.model.message.base.IMMessageBody;

/**
 * 文件消息体
 */
public class FileMessageBody extends IMMessageBody {

    /**
     * 文件大小
     */
    @SerializedName("s")
    private long resourceSize;

    /**
     * 源地址
     */
    @SerializedName("sr")
    private String sourceAddress;

    /**
     * 文件名称
     */
    @SerializedName("n")
    private String fileName;

    /**
     * The size is a long, so values past the int range fit. It stays 0 when the JSON has no "s"
     * key.
     */
    public long getResourceSize() {
        return resourceSize;
    }

    public void setResourceSize(long resourceSize) {
        this.resourceSize = resourceSize;
    }

    public String getSourceAddress() {
        return sourceAddress;
    }

    public void setSourceAddress(String sourceAddress) {
        this.sourceAddress = sourceAddress;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
}
