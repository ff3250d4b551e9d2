/*
 * Holds a boxed enroll status, which may be null, and an int eligibility code.
 */
package com.elsavan.examination.mvp.model.entity.responsebody;

public class EnrollStateBean {

  public Integer enrollStatus;//报名状态
  public int isEnabledEnroll;//是否能报名
}
