/*
 * Serializable detail record for one live room, held in public fields: start and server times as
 * longs, credit, rating, sign-up and registration flags, live status, playback data, skill id,
 * role and a list of lecturers. LecturerListBean is a nested Serializable record for each
 * lecturer.
 */
package com.elsavan.examination.mvp.ui.activity.live.model;

import java.io.Serializable;
import java.util.List;

/**
 * Int and long fields default to 0 when never assigned, so a 0 cannot be told apart from an absent
 * value; only skillId is a boxed Integer that stays null.
 */
public class RoomDetailBean implements Serializable {
    /**
     * 课程时间（直播开始时间）
     */
    public long courseStartTime;
    /**
     * 学分
     */
    public int credit;
    //服务器时间
    public long currentServerTime;
    /**
     * 是否已经评分 0-未评分 1-已评分
     */
    public int hasRated;
    /**
     * 是否要签到
     * 0-否 1-是
     */
    public int isSignUp;
    /**
     * 讲师list
     */
    public List<LecturerListBean> lecturerList;
    /**
     * 封面
     */
    public String liveBroadcastCover;
    /**
     * 描述
     */
    public String liveBroadcastDesc;
    /**
     * 直播间id
     */
    public String liveBroadcastId;
    /**
     * 直播间名称
     */
    public String liveBroadcastName;
    /**
     * 直播间状态，0-未开始 1-直播中
     */
    public int liveStatus;
    /**
     * 是否需要注册 0-不需要 1-需要
     */
    public int needRegister;
    /**
     * 回放设置
     */
    public int playbackSettings;
    /**
     * 回放-课程回放地址
     */
    public String playbackUrl;
    /**
     * 技能ID
     */
    public Integer skillId;
    /**
     * 角色
     * 3 是助手，4是普通会员
     */
    public int roomRole;


    /**
     * Prints every top-level field in declaration order, including the lecturer list.
     */
    @Override
    public String toString() {
        return "RoomDetailBean{" +
                "courseStartTime=" + courseStartTime +
                ", credit=" + credit +
                ", currentServerTime=" + currentServerTime +
                ", hasRated=" + hasRated +
                ", isSignUp=" + isSignUp +
                ", lecturerList=" + lecturerList +
                ", liveBroadcastCover='" + liveBroadcastCover + '\'' +
                ", liveBroadcastDesc='" + liveBroadcastDesc + '\'' +
                ", liveBroadcastId='" + liveBroadcastId + '\'' +
                ", liveBroadcastName='" + liveBroadcastName + '\'' +
                ", liveStatus=" + liveStatus +
                ", needRegister=" + needRegister +
                ", playbackSettings=" + playbackSettings +
                ", playbackUrl='" + playbackUrl + '\'' +
                ", skillId=" + skillId +
                ", roomRole=" + roomRole +
                '}';
    }

    /**
     * Entry for one lecturer; lecturerUserId and hasCertified are ints that default to 0, while
     * avgScore is a boxed Float.
     */
    public static class LecturerListBean implements Serializable {

        public String avatar;
        /**
         * Null when no score was assigned, so unboxing it into a float throws
         * NullPointerException.
         */
        public Float avgScore;
        public int hasCertified;
        public String lectureName;
        public int lecturerUserId;
        public String levelName;
        public String profile;
        /**
         * A list of strings that stays null unless assigned.
         */
        public List<String> tags;
        /**
         * isFirst and isLast default to false and are the only fields left out of toString.
         */
        public boolean isFirst;
        public boolean isLast;

        @Override
        public String toString() {
            return "LecturerListBean{" +
                    "avatar='" + avatar + '\'' +
                    ", avgScore=" + avgScore +
                    ", hasCertified=" + hasCertified +
                    ", lectureName='" + lectureName + '\'' +
                    ", lecturerUserId=" + lecturerUserId +
                    ", levelName='" + levelName + '\'' +
                    ", profile='" + profile + '\'' +
                    ", tags=" + tags +
                    '}';
        }
    }
}
