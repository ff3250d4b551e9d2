/*
 * Public-field holder for the result of an answered level (several float scores, a star count, the
 * question, reference and user answers with their voice URLs, level number and next level id), and
 * it implements Serializable.
 */
package com.elsavan.examination.mvp.model.entity.responsebody;

import java.io.Serializable;

public class KnowledgeLevelResultBean implements Serializable{

    /**
     * Lists every field except nextLevelId and userPassedScore.
     */
    @Override
    public String toString() {
        return "KnowledgeLevelResultBean{" +
                "accuracyScore=" + accuracyScore +
                ", answer='" + answer + '\'' +
                ", userAnswerContent='" + userAnswerContent + '\'' +
                ", answerStar=" + answerStar +
                ", userAnswerVoiceUrl='" + userAnswerVoiceUrl + '\'' +
                ", answerVoiceUrl='" + answerVoiceUrl + '\'' +
                ", fluencyScore=" + fluencyScore +
                ", integrityScore=" + integrityScore +
                ", levelNo=" + levelNo +
                ", question='" + question + '\'' +
                ", standardScore=" + standardScore +
                ", title='" + title + '\'' +
                ", totalScore=" + totalScore +
                '}';
    }

    public float accuracyScore;
    public String answer;
    public String userAnswerContent;
    public int answerStar;
    public String userAnswerVoiceUrl;
    public String answerVoiceUrl;
    public float fluencyScore;
    public float integrityScore;
    public int levelNo;
    public String nextLevelId;
    public String question;
    public float standardScore;
    public String title;
    public float totalScore;
    /**
     * Boxed Float, so it can be null where the float scores default to 0; unbox only after a null
     * check.
     */
    public Float userPassedScore;

}
