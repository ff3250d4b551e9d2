/*
 * Holds a banner image, redirect content and type, and a sort number.
 */
package com.elsavan.examination.mvp.model.entity.responsebody;

public class CourseCentreBannerBean {

  public String posterImage;
  public String redirectContent;
  public int redirectType;
  public int sortNo;

}
