/*
 * Read-only questionnaire chapter: its name, an Integer id that can be null, and the questions it
 * holds as QuestionNodeBean nodes.
 */
package com.elsavan.examination.mvp.ui.activity.QA.entity;

import java.util.List;

public class ChapterNodeBean {
    private String chapterName;
    private Integer questionChapterId;
    private List<QuestionNodeBean> questionareList;

    public String getChapterName() {
        return chapterName;
    }

    public Integer getQuestionChapterId() {
        return questionChapterId;
    }

    public List<QuestionNodeBean> getQuestionareList() {
        return questionareList;
    }
}
