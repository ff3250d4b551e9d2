/*
 * Read-only totals for the user: points, credits and study time, all ints.
 */
package com.elsavan.examination.mvp.model.entity.responsebody;

public class UserPointsBean {
    private int points;
    private int credits;
    // 学习时长，秒
    private int totalStudyTime;

    public int getPoints() {
        return points;
    }

    public int getCredits() {
        return credits;
    }

    public int getTotalStudyTime() {
        return totalStudyTime;
    }
}
