/*
 * Holds one training program's details and its task list. It has only getters and no constructor,
 * so its fields cannot be changed through its own API.
 */
package com.elsavan.examination.mvp.model;

import java.util.List;

public class HybirdTrainDetailBean {
    private String id;
    private String name;
    private String coverUrl;
    /**
     * Start, end and enrollment times are kept as strings; nothing here parses them.
     */
    private String startTime;
    private String endTime;
    // 阶段状态，0：未开始，1：进行中，2：已结束
    private int status;
    private int mode;
    /**
     * Credits and points each come as an earned value with a matching total.
     */
    private int credits;
    private int totalCredits;
    private int points;
    private int totalPoints;
    /**
     * Returned as stored; nothing here derives it from the earned and total values.
     */
    private float percentage;
    private String certificateName;
    private String introduction;
    private String enrollStartTime;
    private String enrollEndTime;
    /**
     * Stays null unless it is set, and getTasks returns the list itself.
     */
    private List<HybirdTrainDetailTaskBean> tasks;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getStatus() {
        return status;
    }

    public int getMode() {
        return mode;
    }

    public int getCredits() {
        return credits;
    }

    public int getTotalCredits() {
        return totalCredits;
    }

    public int getPoints() {
        return points;
    }

    public int getTotalPoints() {
        return totalPoints;
    }

    public float getPercentage() {
        return percentage;
    }

    public String getCertificateName() {
        return certificateName;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getEnrollStartTime() {
        return enrollStartTime;
    }

    public String getEnrollEndTime() {
        return enrollEndTime;
    }

    public List<HybirdTrainDetailTaskBean> getTasks() {
        return tasks;
    }
}
