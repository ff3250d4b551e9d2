package com.elsavan.examination.mvp.model.entity.responsebody;

/**
 * enrollStatus and type are plain ints and read 0 when absent.
 */
public class EnrollCenterBean {
  public String coverUrl; //封面地址
  public String id; //唯一标识
  public String name; //名称
  public String enrollEndTime;//报名结束时间
  public int enrollStatus;//报名状态
  public int type;//类型
}
