/*
 * Holds practice counts and a list of wrong questions, each with ids, content, a creation time and
 * child question ids.
 */
package com.elsavan.examination.mvp.model.entity.responsebody;

import java.util.List;

public class ErrorBookBean {
  public int todayPracticeTotalTimes;//今日可练习次数
  public int questionTotalNum;//错题总数
  public List<WrongQuestion> wrongQuestionList;

  public static class WrongQuestion {
    public int questionId;//题目id
    public int questionTypeId;//题目类型
    public String content;//题目内容
    public long createTime;//创建时间
    public List<Integer> childQuestionIds;//复杂题包含的子题目
  }
}
