/*
 * Carries a list of ListCompensateSignalData items as its payload alongside the BaseResponse
 * fields. The list is null until setData is called.
 */
package com.iflytek.im_gateway.model.response.signal;

import com.iflytek.im_gateway.model.response.BaseResponse;

import java.util.List;

public class ListCompensateSignalResponse extends BaseResponse {

  private List<ListCompensateSignalData> data;

  public List<ListCompensateSignalData> getData() {
    return data;
  }

  public void setData(List<ListCompensateSignalData> data) {
    this.data = data;
  }
}
