/*
 * Wraps a list of Auth entries in a BaseResponse, each pairing an integer auth type with a list of
 * target strings. toString shows only the data list. Unlike the black-list response, these entries
 * carry no single target field.
 */
package com.iflytek.im_gateway.model.response.permission;

import com.iflytek.im_gateway.model.response.BaseResponse;

import java.util.List;

public class QueryTargetResponse extends BaseResponse {

  @Override
  public String toString() {
    return "GetPermissionResponse{" +
        "data=" + data +
        '}';
  }

  /**
   * Null until setData is called, and it is stored and returned by reference.
   */
  private List<Auth> data;

  public void setData(List<Auth> data) {
    this.data = data;
  }

  public List<Auth> getData() {
    return data;
  }

  public static class Auth {


    private int authType;
    private List<String> targetList;

    public int getAuthType() {
      return authType;
    }

    public void setAuthType(int authType) {
      this.authType = authType;
    }

    public List<String> getTargetList() {
      return targetList;
    }

    public void setTargetList(List<String> targetList) {
      this.targetList = targetList;
    }
  }
}
