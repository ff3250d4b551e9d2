/*
 * Carries an image message's payload: the original address, a thumbnail resource, the height and
 * width, the size and the file name. Gson reads and writes each field under the short JSON key in
 * its annotation. The class has no logic, so callers fill it through the setters and read it back
 * through the getters.
 */
package com.iflytek.im_lib.model.message;

import com.google.gson.annotations.SerializedName;
import com.iflytek.im_lib.model.message.base.IMMessageBody;

/**
 * 图片消息体
 */
public class ImageMessageBody extends IMMessageBody {

    /**
     * 图片原始地址
     */
    @SerializedName("sr")
    private String sourceAddress;

    /**
     * 图片高度
     */
    @SerializedName("h")
    private long high;

    /**
     * 大小
     */
    @SerializedName("s")
    private long resourceSize;

    /**
     * 缩略资源
     */
    @SerializedName("tn")
    private String abResources;

    /**
     * 图片宽度
     */
    @SerializedName("w")
    private long width;

    /**
     * 图片文件名称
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
     * The height field is named high and maps to JSON key "h". Like width, it is a long and stays
     * 0 when its key is absent.
     */
    public long getHigh() {
        return high;
    }

    public void setHigh(long high) {
        this.high = high;
    }

    public long getResourceSize() {
        return resourceSize;
    }

    public void setResourceSize(long resourceSize) {
        this.resourceSize = resourceSize;
    }

    /**
     * Returns the thumbnail resource stored under "tn", which is separate from the original image
     * address stored under "sr".
     */
    public String getAbResources() {
        return abResources;
    }

    public void setAbResources(String abResources) {
        this.abResources = abResources;
    }

    public long getWidth() {
        return width;
    }

    public void setWidth(long width) {
        this.width = width;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
}
