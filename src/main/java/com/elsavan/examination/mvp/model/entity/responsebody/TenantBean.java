/*
 * Read-only organization entry: its id string, business name and an int default flag.
 */
package com.elsavan.examination.mvp.model.entity.responsebody;

public class TenantBean {
    private String tenantUUId;
    private String busiName;
    // 1 当前机构
    private int isDefault;

    public String getTenantUUId() {
        return tenantUUId;
    }

    public String getBusiName() {
        return busiName;
    }

    public int getIsDefault() {
        return isDefault;
    }
}
