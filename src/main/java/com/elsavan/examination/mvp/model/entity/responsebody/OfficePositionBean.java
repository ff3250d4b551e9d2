/*
 * Read-only position entry with an int id and a name, read through getters only.
 */
package com.elsavan.examination.mvp.model.entity.responsebody;

/**
 * 我的岗位
 */
public class OfficePositionBean {
    private int positionId;
    private String positionName;

    public int getPositionId() {
        return positionId;
    }

    public String getPositionName() {
        return positionName;
    }
}
