/*
 * Public-field holder for two strings, text and allText, with no logic.
 */
package com.elsavan.examination.mvp.model.entity.responsebody;

public class QuestionDemoBean {
    public String text;

    public String allText;
}
