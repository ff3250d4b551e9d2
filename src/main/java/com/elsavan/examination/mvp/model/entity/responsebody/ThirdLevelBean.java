/*
 * Read-only third-level organization entry holding only its name.
 */
package com.elsavan.examination.mvp.model.entity.responsebody;

public class ThirdLevelBean {
    private String organizationName;

    public String getOrganizationName() {
        return organizationName;
    }
}
