/*
 * Holds one public int page code, which reads 0 until it is assigned.
 */
package com.elsavan.examination.mvp.model.entity.app;

public class NotificationExtraBean {

  public int forwardPage;//跳转页面

}
