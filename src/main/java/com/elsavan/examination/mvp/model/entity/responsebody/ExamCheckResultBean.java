/*
 * Read-only answer of a check: a boolean outcome and a remark text.
 */
package com.elsavan.examination.mvp.model.entity.responsebody;

public class ExamCheckResultBean {
    private boolean result;
    private String remark;

    public boolean isResult() {
        return result;
    }

    public String getRemark() {
        return remark;
    }
}
