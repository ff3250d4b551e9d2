/*
 * Holds one submitted assignment together with its review: the submitted files and content, the
 * assignment's own files, name and requirement, the status, review time, reviewer remarks and
 * score. All fields are public and there are no methods.
 */
package com.elsavan.examination.mvp.model.entity.responsebody;

public class WorkDetailBean {
    /**
     * files":"apis/media/file/82b526ba-3559-491c-8829-50c5ca96497a.netstack-stream-cubic.png",
     * "isExcellent":0,
     * "assignmentId":140,
     * "content":"1、终端列表页面显示终端所属的场站名称\n2、PC管理页面场站排序，基于组织排序修改为基于场站排序\n3、客户管理页面做一点微调\n4、运营统计微调",
     * "assignmentFiles":"apis/media/file/e914274f-18a5-4c29-9831-8870defebdaf.netstack-lock.png",
     * "type":"txt",
     * "assignmentUserAnswerId":140,
     * "assignmentName":"作业测试",
     * "requirement":"11111",
     * "assignStatus":2,
     * "reviewTime":"2021-05-13 15:45:56"}
     * ],
     * "reviews":"已阅",
     * "score":"3"
     * "scoreMethod":"1"
     */
    public String files;
    public String scoreMethod;
    public int isExcellent;
    public int assignmentId;
    public String content;
    public String assignmentFiles;
    public String type;
    /**
     * An Integer, unlike the int assignmentId, so a missing answer id stays null instead of
     * becoming 0.
     */
    public Integer assignmentUserAnswerId;
    public String assignmentName;
    public String requirement;
    public int assignStatus;
    public String reviewTime;
    public String reviews;//批改意见
    /**
     * score and scoreMethod are Strings, as in the sample values "3" and "1", so numeric use needs
     * parsing first.
     */
    public String score;
}
