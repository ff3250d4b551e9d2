/*
 * Describes a playback segment from a start to an end point in seconds, with a page number,
 * courseware type, knowledge point name and selected flag; it is Serializable and has a
 * no-argument and a three-argument constructor.
 */
package com.elsavan.examination.mvp.model.entity.responsebody;

import java.io.Serializable;

public class LocationData implements Serializable {
    private int endPoint;//结束位置，单位秒
    private int page;
    private int startPoint;//开始位置，单位秒
    private boolean isSelected;//是否正在播放
    private int coursewareType;


    private String knowledgePointName;
    /**
     * Leaves every int 0, isSelected false and knowledgePointName null until setters run.
     */
    public LocationData() {

    }

    /**
     * Arguments come in end, page, start order, so new LocationData(90, 2, 30) gives start 30 and
     * end 90; the other fields keep their defaults.
     */
    public LocationData(int endPoint, int page, int startPoint ) {
        this.endPoint = endPoint;
        this.page = page;
        this.startPoint = startPoint;
    }

    public String getKnowledgePointName() {
        return knowledgePointName;
    }

    public void setKnowledgePointName(String knowledgePointName) {
        this.knowledgePointName = knowledgePointName;
    }

    public int getEndPoint() {
        return endPoint;
    }

    public void setEndPoint(int endPoint) {
        this.endPoint = endPoint;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getStartPoint() {
        return startPoint;
    }

    public void setStartPoint(int startPoint) {
        this.startPoint = startPoint;
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * Sets isSelected; the parameter name differs from the field, so no this qualifier is needed.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public int getCourseWareType() {
        return coursewareType;
    }

    public void setCourseWareType(int courseWareType) {
        this.coursewareType = courseWareType;
    }

    @Override
    public String toString() {
        return "LocationData{" +
                "endPoint=" + endPoint +
                ", page=" + page +
                ", startPoint=" + startPoint +
                ", isSelected=" + isSelected +
                ", courseWareType=" + coursewareType +
                '}';
    }
}
