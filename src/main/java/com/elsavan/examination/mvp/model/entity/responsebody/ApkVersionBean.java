/*
 * Holds update details for an app package: an MD5 string, a version name, a download URL, an
 * enforce tag code and a numeric version.
 */
package com.elsavan.examination.mvp.model.entity.responsebody;

public class ApkVersionBean {

  private String apkMd5;
  private String apkVersion;
  private String downUrl;
  private int enforceTag;
  /**
   * Boxed, so it can be null, and unboxing it for a comparison with an int would then throw a
   * NullPointerException.
   */
  private Integer versionInt;

  public String getApkMd5() {
    return apkMd5;
  }

  public void setApkMd5(String apkMd5) {
    this.apkMd5 = apkMd5;
  }

  public String getApkVersion() {
    return apkVersion;
  }

  public void setApkVersion(String apkVersion) {
    this.apkVersion = apkVersion;
  }

  public Integer getVersionInt() {
    return versionInt;
  }

  public void setVersionInt(Integer versionInt) {
    this.versionInt = versionInt;
  }

  public String getDownUrl() {
    return downUrl;
  }

  public void setDownUrl(String downUrl) {
    this.downUrl = downUrl;
  }

  public int getEnforceTag() {
    return enforceTag;
  }

  public void setEnforceTag(int enforceTag) {
    this.enforceTag = enforceTag;
  }
}
