/*
 * Holds one offline training list entry as public fields, with toString printing every field for
 * logging.
 */
package com.elsavan.examination.mvp.model;

public class OfflineEduListItemBean {
    public String beginTime;
    public String endTime;
    public String faceTrainCover;
    public String faceTrainId;
    public String faceTrainName;
    public int isLecturer;
    public int state;

    @Override
    public String toString() {
        // Strings are wrapped in quotes, so an unset name prints as faceTrainName='null', while
        // unset ints print as 0.
        return "OfflineEduListItemBean{" +
                "beginTime='" + beginTime + '\'' +
                ", endTime='" + endTime + '\'' +
                ", faceTrainCover='" + faceTrainCover + '\'' +
                ", faceTrainId='" + faceTrainId + '\'' +
                ", faceTrainName='" + faceTrainName + '\'' +
                ", isLecturer=" + isLecturer +
                ", state=" + state +
                '}';
    }
}
