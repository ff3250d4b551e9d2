/*
 * Payload of a questionnaire submission: the anonymous flag, the questionnaire id, and one
 * ListBean per question with its id, type and answer text. Both classes have setters and no
 * getters.
 */
package com.elsavan.examination.mvp.ui.activity.QA.entity;

import java.util.List;

/**
 * 问卷提交内容
 */
public class AnswerBean {
    private int isAnonymous;
    private String questionareId;
    private List<ListBean> list;

    public void setIsAnonymous(int isAnonymous) {
        this.isAnonymous = isAnonymous;
    }

    public void setQuestionareId(String questionareId) {
        this.questionareId = questionareId;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        /**
         * Integer, so a question without an id stays null rather than zero.
         */
        private Integer questQuestionId;
        private int questQuestionType;
        private String peopleAnswer;

        public void setQuestQuestionId(Integer questQuestionId) {
            this.questQuestionId = questQuestionId;
        }

        public void setQuestQuestionType(int questQuestionType) {
            this.questQuestionType = questQuestionType;
        }

        public void setPeopleAnswer(String peopleAnswer) {
            this.peopleAnswer = peopleAnswer;
        }
    }
}
