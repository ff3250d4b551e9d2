/*
 * Carries a file's id, preview address, name and status, and prints them all in toString; unset
 * fields read as null or 0.
 */
package com.elsavan.examination.mvp.model;

public class PreviewFileBean {

    public String fileId;
    public String previewUrl;
    public String fileName;
    public int status;

    @Override
    public String toString() {
        return "PreviewFileBean{" +
                "fileId='" + fileId + '\'' +
                ", previewUrl='" + previewUrl + '\'' +
                ", fileName='" + fileName + '\'' +
                ", status=" + status +
                '}';
    }
}
