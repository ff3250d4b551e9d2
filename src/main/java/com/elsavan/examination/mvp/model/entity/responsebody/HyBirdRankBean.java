/*
 * Holds a ranking: the member count, a personal rank and a list of ranked members carrying name,
 * department, employee number, group, rank, score and userId, with toString at both levels.
 */
package com.elsavan.examination.mvp.model.entity.responsebody;

import java.util.List;

public class HyBirdRankBean {
    public int memberNum;
    /**
     * Boxed so it can be null, unlike memberNum; a null prints as null in toString.
     */
    public Integer personalRank;
    public List<RankListBean> rankList;

    @Override
    public String toString() {
        // Concatenating rankList calls each entry's toString, so the whole list appears in one
        // string; a null list prints as null.
        return "HyBirdRankBean{" +
                "memberNum=" + memberNum +
                ", personalRank=" + personalRank +
                ", rankList=" + rankList +
                '}';
    }

    public class RankListBean {
        public String avatar;
        public String deptName;
        public String employeeNo;
        public int groupId;
        public String groupName;
        public String fullName;
        public int rank;
        public int score;
        public int userId;

        @Override
        public String toString() {
            return "RankListBean{" +
                    "avatar='" + avatar + '\'' +
                    ", deptName='" + deptName + '\'' +
                    ", employeeNo='" + employeeNo + '\'' +
                    ", fullName='" + fullName + '\'' +
                    ", groupId=" + groupId +
                    ", groupName='" + groupName + '\'' +
                    ", rank=" + rank +
                    ", score=" + score +
                    ", userId=" + userId +
                    '}';
        }
    }
}
