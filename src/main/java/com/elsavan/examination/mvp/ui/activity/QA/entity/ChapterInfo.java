package com.elsavan.examination.mvp.ui.activity.QA.entity;

/**
 * Chapter of a question, set on each question when the chapters are flattened into one list;
 * index is the question's 0-based position within its chapter.
 */
public class ChapterInfo {
    private String chapterName;
    private Integer questionChapterId;
    private int index;

    public String getChapterName() {
        return chapterName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public void setQuestionChapterId(Integer questionChapterId) {
        this.questionChapterId = questionChapterId;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
