/*
 * Read-only chapter of a course under study: id, name, order, its coursewares, and an optional
 * chapter exam with its name and finish state. It is Serializable, so a whole chapter and its list
 * can be passed as one object, provided CourseWareBean is serializable too.
 */
package com.elsavan.examination.mvp.model.entity.responsebody;

import java.io.Serializable;
import java.util.List;

public class StudyCourseChapterBean implements Serializable {
    private String chapterId;
    private String chapterName;
    private int chapterOrder;
    private List<CourseWareBean> courseWareList;
    // 章节考试，无考试时为空
    private String examId;
    private String examName;
    private int examFinish;

    public String getChapterId() {
        return chapterId;
    }

    public String getChapterName() {
        return chapterName;
    }

    public int getChapterOrder() {
        return chapterOrder;
    }

    public List<CourseWareBean> getCourseWareList() {
        return courseWareList;
    }

    public String getExamId() {
        return examId;
    }

    public String getExamName() {
        return examName;
    }

    public int getExamFinish() {
        return examFinish;
    }
}
