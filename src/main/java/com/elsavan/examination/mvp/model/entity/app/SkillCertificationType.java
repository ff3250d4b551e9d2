/*
 * Wraps one mutable int relation type that is set at construction and can be changed afterwards;
 * there is no no-argument constructor.
 */
package com.elsavan.examination.mvp.model.entity.app;

public class SkillCertificationType {

    private int relationType;

    public SkillCertificationType(int relationType) {
        this.relationType = relationType;
    }

    public int getRelationType() {
        return relationType;
    }

    public void setRelationType(int relationType) {
        this.relationType = relationType;
    }
}
