/*
 * Rating result with public fields; score is a boxed Integer and stays null when unset, whereas
 * courseScore and finishLearn default to 0 and false.
 */
package com.elsavan.examination.mvp.ui.activity.live.model;

public class CourseCenterRatingBean {

    public float courseScore;
    public boolean finishLearn;
    public Integer score;
    public String studyUuid;

    @Override
    public String toString() {
        return "CourseCenterRatingBean{" +
                "courseScore=" + courseScore +
                ", finishLearn=" + finishLearn +
                ", score=" + score +
                ", studyUuid='" + studyUuid + '\'' +
                '}';
    }
}
