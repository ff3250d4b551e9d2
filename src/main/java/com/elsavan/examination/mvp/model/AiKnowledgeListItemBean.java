/*
 * Plain holder for one challenge list entry's fields, with a toString that prints all seven of
 * them.
 */
package com.elsavan.examination.mvp.model;

public class AiKnowledgeListItemBean {
    public String challengeId;
    public String challengeName;
    public int challengeStatus;
    public String coverUrl;
    /**
     * Boxed Long, so it can be null when absent, whereas primitives such as passLevel default to
     * 0.
     */
    public Long endTime;
    public int passLevel;
    public int totalLevel;

    @Override
    public String toString() {
        // Quotes endTime like a string even though it is a Long; a null endTime prints as null.
        return "AiKnowledgeListItemBean{" +
                "challengeId='" + challengeId + '\'' +
                ", challengeName='" + challengeName + '\'' +
                ", challengeStatus=" + challengeStatus +
                ", coverUrl='" + coverUrl + '\'' +
                ", endTime='" + endTime + '\'' +
                ", passLevel=" + passLevel +
                ", totalLevel=" + totalLevel +
                '}';
    }
}
