/*
 * Holds one entry of a question list that is either a chapter entry, carrying a chapter name and
 * id, or a question entry wrapping a QuestionNodeBean, with isChapterType telling which fields
 * apply. The class only stores and returns these values, and toString prints all four fields.
 */
package com.elsavan.examination.mvp.ui.activity.QA.entity;

public class QANodeBean {

    private boolean isChapterType;
    private QuestionNodeBean questionNodeBean;
    private String chapterName;
    /**
     * Boxed, so it can be null when the chapter id was never set.
     */
    private Integer questionChapterId;

    public boolean isChapterType() {
        return isChapterType;
    }

    public void setChapterType(boolean chapterType) {
        isChapterType = chapterType;
    }

    public QuestionNodeBean getQuestionNodeBean() {
        return questionNodeBean;
    }

    public void setQuestionNodeBean(QuestionNodeBean questionNodeBean) {
        this.questionNodeBean = questionNodeBean;
    }

    public String getChapterName() {
        return chapterName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public Integer getQuestionChapterId() {
        return questionChapterId;
    }

    public void setQuestionChapterId(Integer questionChapterId) {
        this.questionChapterId = questionChapterId;
    }

    @Override
    public String toString() {
        return "QANodeBean{" +
                "isChapterType=" + isChapterType +
                ", questionNodeBean=" + questionNodeBean +
                ", chapterName='" + chapterName + '\'' +
                ", questionChapterId=" + questionChapterId +
                '}';
    }
}
