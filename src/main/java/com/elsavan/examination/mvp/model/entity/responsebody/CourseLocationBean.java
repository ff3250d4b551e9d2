/*
 * One courseware entry with its positions: its id and name, an exam and paper id, a question id, a
 * list of LocationData positions and its attachments. A spread flag and the position list are the
 * only parts that callers may change.
 */
package com.elsavan.examination.mvp.model.entity.responsebody;

import java.util.List;

public class CourseLocationBean {
    private String coursewareId;
    private String coursewareName;
    private String examId;
    private String paperId;
    private int questionId;
    private List<LocationData> positionList;
    private List<AttachmentBean> attachmentDetailList;
    private boolean spread;

    public String getCoursewareId() {
        return coursewareId;
    }

    public String getCoursewareName() {
        return coursewareName;
    }

    public String getExamId() {
        return examId;
    }

    public String getPaperId() {
        return paperId;
    }

    public int getQuestionId() {
        return questionId;
    }

    public List<LocationData> getPositionList() {
        return positionList;
    }

    /**
     * Replaces the list reference; the old list itself is left as it was.
     */
    public void setPositionList(List<LocationData> positionList) {
        this.positionList = positionList;
    }

    public List<AttachmentBean> getAttachmentDetailList() {
        return attachmentDetailList;
    }

    public boolean isSpread() {
        return spread;
    }

    public void setSpread(boolean spread) {
        this.spread = spread;
    }
}
