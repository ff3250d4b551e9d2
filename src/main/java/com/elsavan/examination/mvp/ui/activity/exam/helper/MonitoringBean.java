/*
 * One monitoringList entry: stored object name and photo type.
 */
package com.elsavan.examination.mvp.ui.activity.exam.helper;

public class MonitoringBean {

    public String imageUrl;
    public int type;
}
