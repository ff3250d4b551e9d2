/*
 * Records one span in question content, from startPoint to endPoint, together with page, exam,
 * paper and question ids and the question type.
 */
package com.elsavan.examination.mvp.model.entity.responsebody;

public class WrongPositionBean {
    /**
     * Only startPoint is set here; every other field keeps its default, 0 or null, until assigned.
     */
    public WrongPositionBean(int startPoint) {
        this.startPoint = startPoint;
    }

    public int page;

    public String examId;

    public String paperId;

    public int paperQuestionId;

    public int questionId;

    public String content;

    public int startPoint;

    public int endPoint;

    public int questionType;   // 问题类型  0-单选  1-单词听写 2-文本朗读（短文朗读）3- 单词朗读  4 听力多选题  5-最少等级描述 0表示未使用过答错
}
