/*
 * Holds one pushed knowledge point's fields. The boxed ids may be null, and questionTags is a list
 * of strings.
 */
package com.elsavan.examination.mvp.model;

import java.util.List;

public class KnowledgePushBean {
    public String firstCoursewareType;
    public String knowledgePointName;
    public String fileSuffix;
    public Integer knowledgePointId;
    public Integer questionId;
    public String cover;
    public List<String> questionTags;
}
