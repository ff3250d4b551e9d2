/*
 * Holds one certificate's ids, name, number, URL, expiry code, and its acquired and expire dates
 * as strings.
 */
package com.elsavan.examination.mvp.model.entity.responsebody;

public class CertificationListBean {
  public int certificateHolderId;
  public int certificateId;
  public String certificateName;
  public String certificateNumber;
  public String certificateUrl;
  public int isExpired;
  public String acquiredDate;//取得日期
  public String expireDate;//到期日期
}
