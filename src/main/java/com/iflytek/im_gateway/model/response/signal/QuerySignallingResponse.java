/*
 * Carries a single QuerySignalItemBean as its payload. toString prints only that bean, or "null"
 * when setData has not been called.
 */
package com.iflytek.im_gateway.model.response.signal;

import com.iflytek.im_gateway.model.response.BaseResponse;

public class QuerySignallingResponse extends BaseResponse {

  private QuerySignalItemBean data;

  public QuerySignalItemBean getData() {
    return data;
  }

  public void setData(QuerySignalItemBean data) {
    this.data = data;
  }

  @Override
  public String toString() {
    return "QuerySignallingResponse{" +
        "data=" + data +
        '}';
  }
}
