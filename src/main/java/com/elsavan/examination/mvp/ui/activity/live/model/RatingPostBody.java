/*
 * Request body pairing a teaching id and a type code with a list of per-lecturer ratings; both
 * classes use public fields and implement Serializable.
 */
package com.elsavan.examination.mvp.ui.activity.live.model;

import java.io.Serializable;
import java.util.List;

public class RatingPostBody implements Serializable {

    public List<RatingListBean> ratingList;
    public String teachingId;
    /**
     * This is a boxed Integer, so it is null when unset rather than 0.
     */
    public Integer type;

    @Override
    public String toString() {
        return "RatingPostBody{" +
                "ratingList=" + ratingList +
                ", teachingId='" + teachingId + '\'' +
                ", type=" + type +
                '}';
    }

    /**
     * One lecturer's rating; hasCertified and lecturerUserId are boxed and may be null, while
     * score is a float that defaults to 0.
     */
    public static class RatingListBean implements Serializable {

        public String avatar;
        public Integer hasCertified;
        public String lectureName;
        public Integer lecturerUserId;
        public String levelName;
        public float score;

        @Override
        public String toString() {
            return "RatingListBean{" +
                    "avatar='" + avatar + '\'' +
                    ", hasCertified=" + hasCertified +
                    ", lectureName='" + lectureName + '\'' +
                    ", lecturerUserId=" + lecturerUserId +
                    ", levelName='" + levelName + '\'' +
                    ", score=" + score +
                    '}';
        }
    }
}
