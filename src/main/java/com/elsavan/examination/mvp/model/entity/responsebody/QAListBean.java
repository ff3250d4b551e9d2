/*
 * Read-only questionnaire list entry: id, name, creator, validity time and a fill state, all
 * behind getters.
 */
package com.elsavan.examination.mvp.model.entity.responsebody;

public class QAListBean {
    private String questionId;
    private String questionName;
    private String creator;
    /**
     * The validity time is kept as text, not as a date type.
     */
    private String validityTime;
    // 状态，0=未填写，1=已填写，2=已失效
    private int examState;

    public String getQuestionId() {
        return questionId;
    }

    public String getQuestionName() {
        return questionName;
    }

    public String getCreator() {
        return creator;
    }

    public String getValidityTime() {
        return validityTime;
    }

    public int getExamState() {
        return examState;
    }
}
