/*
 * Pairs an assignment's id and name with a mutable selection flag.
 */
package com.elsavan.examination.mvp.model.entity.responsebody;

public class AssignmentListBean {
  //作业id
  public Integer assignmentId;

  //作业名称
  public String assignmentName;

  //是否选中
  public boolean isSelect;
}
