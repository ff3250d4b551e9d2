/*
 * Holds one answer record as eleven public mutable String fields, among them the answer text,
 * category, entity, intent, property, value and rc; none of them are checked when set.
 */
package com.elsavan.examination.demo.ise.result.entity;

public class QaAnswerBean {
    public String answer;
    public String category;
    public String entityId;
    public String entityName;
    public String identifier;
    public String intent;
    public String kgId;
    public String kgName;
    public String property;
    public String rc;
    public String value;

    /**
     * Lists every field in declaration order, each in single quotes; a null field prints as 'null'
     * in quotes, so it reads the same as the literal text null.
     */
    @Override
    public String toString() {
        return "QaAnswerBean{" +
                "answer='" + answer + '\'' +
                ", category='" + category + '\'' +
                ", entityId='" + entityId + '\'' +
                ", entityName='" + entityName + '\'' +
                ", identifier='" + identifier + '\'' +
                ", intent='" + intent + '\'' +
                ", kgId='" + kgId + '\'' +
                ", kgName='" + kgName + '\'' +
                ", property='" + property + '\'' +
                ", rc='" + rc + '\'' +
                ", value='" + value + '\'' +
                '}';
    }
}
