package com.elsavan.examination.mvp.ui.activity.live.model;

/**
 * 直播间详情
 */
public class LiveDetailBean {
}
