/*
 * Holds a user's practice total, an Integer rank that may be null and the top20s list of entries
 * with name, organization, total and rank.
 */
package com.elsavan.examination.mvp.model.entity.responsebody;

import java.util.List;

public class PracticeRankBean {

    public int myPracticeTotalNums;
    public Integer myRank;
    public List<RankListBean> top20s;

    public class RankListBean {
        public String avatar;
        public String orgName;
        public int practiceTotalNums;
        public int rank;
        public String userName;
    }
}
