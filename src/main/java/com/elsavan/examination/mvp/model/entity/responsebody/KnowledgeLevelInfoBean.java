/*
 * Public-field holder for one level's title, question, reference answer and voice URL, level
 * number, next level id and pass scores, with a toString covering every field.
 */
package com.elsavan.examination.mvp.model.entity.responsebody;

public class KnowledgeLevelInfoBean {

    public String answer;
    public String answerVoiceUrl;
    public int levelNo;
    public String nextLevelId;
    public float passScore;
    public String question;
    public String title;
    /**
     * Float rather than float, so it can be null; comparing it with passScore unboxes it and
     * throws NullPointerException on null.
     */
    public Float userPassedScore;

    @Override
    public String toString() {
        return "KnowledgeLevelInfoBean{" +
                "answer='" + answer + '\'' +
                ", answerVoiceUrl='" + answerVoiceUrl + '\'' +
                ", levelNo=" + levelNo +
                ", nextLevelId='" + nextLevelId + '\'' +
                ", passScore=" + passScore +
                ", question='" + question + '\'' +
                ", title='" + title + '\'' +
                ", userPassedScore=" + userPassedScore +
                '}';
    }
}
