/*
 * Holds a course's name, credits, deadline and description behind getters and setters. It also has
 * public fields with no accessors, which callers read and write directly: study and course ids, a
 * category name, two int flags and the lecturers, typed by RoomDetailBean's nested lecturer bean.
 */
package com.elsavan.examination.mvp.model.entity.app;

import com.elsavan.examination.mvp.ui.activity.live.model.RoomDetailBean;

import java.util.List;

public class CourseDescBean {
    private String courseName;
    private int credits;
    private String deadLine;
    private String desc;
    /**
     * Each field from here down is public and has no getter or setter.
     */
    public String studyUuid;
    public String courseId;
    public String categoryName;
    public int dislikeFlag;
    public int favoriteFlag;
    public List<RoomDetailBean.LecturerListBean> lecturerInfoVOList;

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public int getCredits() {
        return credits;
    }

    public void setCredits(int credits) {
        this.credits = credits;
    }

    public String getDeadLine() {
        return deadLine;
    }

    public void setDeadLine(String deadLine) {
        this.deadLine = deadLine;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
