/*
 * Data holder for one resource item; timestamp is a boxed Long and may be null.
 */
package com.elsavan.examination.demo.ise.result.entity;

public class QAResourceAnswerBean {
    public String cover;
    public String id;
    public String name;
    public int resourceType;
    public int studyMethod;
    public Long timestamp;
}
