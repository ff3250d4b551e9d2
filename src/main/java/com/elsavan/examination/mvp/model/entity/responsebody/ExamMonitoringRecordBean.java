/*
 * Holds three lists of captured photo attachments for an exam, sorted by what was detected: the
 * person left, more than one person appeared, or the face did not match. Each list is stored and
 * returned by reference and stays null until it is set.
 */
package com.elsavan.examination.mvp.model.entity.responsebody;

import java.util.List;

public class ExamMonitoringRecordBean {

    private List<HonestyAttachmentBean> leaveList;//离开照片url
    private List<HonestyAttachmentBean> moreThanOneList;//多人照片url
    private List<HonestyAttachmentBean> notMyselfList;//人脸比对非本人照片url

    public List<HonestyAttachmentBean> getLeaveList() {
        return leaveList;
    }

    public void setLeaveList(List<HonestyAttachmentBean> leaveList) {
        this.leaveList = leaveList;
    }

    public List<HonestyAttachmentBean> getMoreThanOneList() {
        return moreThanOneList;
    }

    public void setMoreThanOneList(List<HonestyAttachmentBean> moreThanOneList) {
        this.moreThanOneList = moreThanOneList;
    }

    public List<HonestyAttachmentBean> getNotMyselfList() {
        return notMyselfList;
    }

    public void setNotMyselfList(List<HonestyAttachmentBean> notMyselfList) {
        this.notMyselfList = notMyselfList;
    }
}
