/*
 * Groups an int content type code with a QA answer and a resource result.
 */
package com.elsavan.examination.demo.ise.result.entity;

public class QASearchAiAnswerBean {
    public int contentType;
    public QaAnswerBean qaResult;
    public QAResourceResultBean resourceResult;
}
