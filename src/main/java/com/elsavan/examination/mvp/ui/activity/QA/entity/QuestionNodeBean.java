/*
 * Holds one question with its options and the person's answer, plus two values kept only in the
 * app. Most fields have getters only, while peopleAnswer, chapterInfo and showUnfilled can also be
 * set. Code that holds the bean can therefore record an answer, attach chapter details and mark
 * the question for the unfilled display without changing the question itself.
 */
package com.elsavan.examination.mvp.ui.activity.QA.entity;

import java.util.List;

public class QuestionNodeBean {
    private Integer questQuestionId;
    // 题型（1:单选题；2:多选题；4:简答题；5:多项填空）
    private int questionTypeId;
    private Integer questionNo;
    private String questionContent;
    private int isRequired;
    private List<OptionsNodeBean> optionList;
    /**
     * The only field above the local ones that has a setter, so a recorded answer is written here
     * on the same bean object.
     */
    private String peopleAnswer;
    // 以下为本地字段
    private ChapterInfo chapterInfo;
    private boolean showUnfilled;

    public Integer getQuestQuestionId() {
        return questQuestionId;
    }

    public int getQuestionTypeId() {
        return questionTypeId;
    }

    public Integer getQuestionNo() {
        return questionNo;
    }

    public String getQuestionContent() {
        return questionContent;
    }

    public int getIsRequired() {
        return isRequired;
    }

    public List<OptionsNodeBean> getOptionList() {
        return optionList;
    }

    public String getPeopleAnswer() {
        return peopleAnswer;
    }

    public void setPeopleAnswer(String peopleAnswer) {
        this.peopleAnswer = peopleAnswer;
    }

    public ChapterInfo getChapterInfo() {
        return chapterInfo;
    }

    public void setChapterInfo(ChapterInfo chapterInfo) {
        this.chapterInfo = chapterInfo;
    }

    public boolean isShowUnfilled() {
        return showUnfilled;
    }

    public void setShowUnfilled(boolean showUnfilled) {
        this.showUnfilled = showUnfilled;
    }
}
