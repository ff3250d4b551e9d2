/*
 * Describes one file attached to work by server id, name, local path, size and url. The fields are
 * public and size is a long.
 */
package com.elsavan.examination.mvp.model.entity.responsebody;

public class WorkFileBean {
    /**
     * fileId : eb77483a8cdb47c786eb100916b1aacd
     * fileName : 测试考试.xlsx
     * localPath : /storage/emulated/0/Android/data/com.awen.photo/files/Pictures/PictureSelector/CameraImage/IMG_20210606_135024.jpg
     * size : 9165
     * url :
     */

    public String fileId;
    public String fileName;
    public String localPath;
    public long size;
    public String url;
}
