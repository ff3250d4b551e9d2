/*
 * Holds one question-and-answer chat entry as public mutable fields: the text content, the
 * isRobot, isRetry and isLoading flags, and a list of resource answers.
 */
package com.elsavan.examination.demo.ise.result.entity;

import java.util.List;

public class QABean {
    public boolean isRobot;
    public String content;
    public boolean isRetry;
    public boolean isLoading;
    public List<QAResourceAnswerBean> resourceList;

    /**
     * Prints only the four scalar fields; resourceList is left out of the string.
     */
    @Override
    public String toString() {
        return "QABean{" +
                ", isRobot=" + isRobot +
                ", content='" + content + '\'' +
                ", isRetry=" + isRetry +
                ", isLoading=" + isLoading +
                '}';
    }
}
