/*
 * Public-field holder for an authorization string, appId, date, API URL and host.
 */
package com.elsavan.examination.mvp.model.entity.responsebody;

public class IflyAuthBean {
    public String authorization;
    public String appId;
    public String date;
    public String apiUrl;
    public String host;
}
