/*
 * Read-only questionnaire detail: name, description, validity time, state, anonymity rule, the
 * user's own anonymity choice, the answerer's full name and answer time, and the question
 * chapters.
 */
package com.elsavan.examination.mvp.model.entity.responsebody;

import com.elsavan.examination.mvp.ui.activity.QA.entity.ChapterNodeBean;

import java.util.List;

public class QACommitBean {
    private String questionareName;
    private String questionareDesc;
    private String validityTime;
    // 状态为1时只能查看
    private int questionareState;
    // 1实名或匿名均可提交 2只能匿名提交 3只能实名提交
    private int anonymousSetting;
    // 0:不是 1:是
    private int isAnonymous;
    private String fullName;
    /**
     * The answer time is a plain string and is not parsed here.
     */
    private String answerTime;
    /**
     * Each chapter holds its questions, so the whole questionnaire is this two-level tree.
     */
    private List<ChapterNodeBean> chapterDTOList;

    public String getQuestionareName() {
        return questionareName;
    }

    public String getQuestionareDesc() {
        return questionareDesc;
    }

    public String getValidityTime() {
        return validityTime;
    }

    public int getQuestionareState() {
        return questionareState;
    }

    public int getAnonymousSetting() {
        return anonymousSetting;
    }

    public int getIsAnonymous() {
        return isAnonymous;
    }

    public String getFullName() {
        return fullName;
    }

    public String getAnswerTime() {
        return answerTime;
    }

    public List<ChapterNodeBean> getChapterDTOList() {
        return chapterDTOList;
    }
}
