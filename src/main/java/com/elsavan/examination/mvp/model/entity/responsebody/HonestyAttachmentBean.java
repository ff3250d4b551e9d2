/*
 * Public-field holder pairing an image URL with a file type code.
 */
package com.elsavan.examination.mvp.model.entity.responsebody;

public class HonestyAttachmentBean {
    public String imageUrl;

    /**
     * 文件类型 // null-未知类型 0-图片,1-音频,2-视频,3-pdf,4-word,5-ppt,6-未知文件类型
     */
    public int type;
}
