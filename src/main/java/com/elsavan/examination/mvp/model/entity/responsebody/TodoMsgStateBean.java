/*
 * Read-only reply holding a return message and the exam id it refers to.
 */
package com.elsavan.examination.mvp.model.entity.responsebody;

public class TodoMsgStateBean {
    private String returnMsg;
    private String examId;

    public String getReturnMsg() {
        return returnMsg;
    }

    public String getExamId() {
        return examId;
    }
}
