/*
 * Read-only study record: source name, time, an amount kept as a String, and an int source type
 * code.
 */
package com.elsavan.examination.mvp.model.entity.responsebody;

public class StudyRecordsBean {
    private String sourceName;
    private String sourceTime;
    private String nums;
    private int sourceType;

    public String getSourceName() {
        return sourceName;
    }

    public String getSourceTime() {
        return sourceTime;
    }

    public String getNums() {
        return nums;
    }

    public int getSourceType() {
        return sourceType;
    }
}
