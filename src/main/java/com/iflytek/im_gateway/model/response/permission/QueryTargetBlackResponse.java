/*
 * Wraps a list of Auth entries in a BaseResponse. Each entry ties one target string and an integer
 * auth type to a list of strings kept as targetBlackList. toString prints only the data list, not
 * the BaseResponse fields.
 */
package com.iflytek.im_gateway.model.response.permission;

import com.iflytek.im_gateway.model.response.BaseResponse;

import java.util.List;

public class QueryTargetBlackResponse extends BaseResponse {

  @Override
  public String toString() {
    return "GetPermissionResponse{" +
        "data=" + data +
        '}';
  }

  private List<Auth> data;

  public void setData(List<Auth> data) {
    this.data = data;
  }

  public List<Auth> getData() {
    return data;
  }

  /**
   * A plain holder in which authType defaults to 0 and both references stay null until set.
   */
  public static class Auth {

    private String target;
    private int authType;
    private List<String> targetBlackList;

    public String getTarget() {
      return target;
    }

    public void setTarget(String target) {
      this.target = target;
    }

    public int getAuthType() {
      return authType;
    }

    public void setAuthType(int authType) {
      this.authType = authType;
    }

    public List<String> getTargetBlackList() {
      return targetBlackList;
    }

    public void setTargetBlackList(List<String> targetBlackList) {
      this.targetBlackList = targetBlackList;
    }
  }
}
