/*
 * Carries a video message's payload: size, source address, duration, thumbnail resource and file
 * name, each mapped by Gson to the short JSON key in its annotation. It reuses FileMessageBody's
 * "s", "sr" and "n" keys and adds "l" for the duration and "tn" for the thumbnail.
 */
package com.iflytek.im_lib.model.message;

import com.google.gson.annotations.SerializedName;
import com.iflytek.im_lib.model.message.base.IMMessageBody;

/**
 * 视频消息体
 */
public class VideoMessageBody extends IMMessageBody {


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
     * 视频时长
     */
    @SerializedName("l")
    private long resourceLength;


    /**
     * 缩略资源
     */
    @SerializedName("tn")
    private String abResources;


    /**
     * 视频名称
     */
    @SerializedName("n")
    private String fileName;

    public String getSourceAddress() {
        return sourceAddress;
    }

    public void setSourceAddress(String sourceAddress) {
        this.sourceAddress = sourceAddress;
    }

    /**
     * Returns the duration stored under JSON key "l". The shown code fixes no unit for it, and it
     * is 0 when the key is absent.
     */
    public long getResourceLength() {
        return resourceLength;
    }

    public void setResourceLength(long resourceLength) {
        this.resourceLength = resourceLength;
    }

    public long getResourceSize() {
        return resourceSize;
    }

    public void setResourceSize(long resourceSize) {
        this.resourceSize = resourceSize;
    }

    public String getAbResources() {
        return abResources;
    }

    public void setAbResources(String abResources) {
        this.abResources = abResources;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
}
