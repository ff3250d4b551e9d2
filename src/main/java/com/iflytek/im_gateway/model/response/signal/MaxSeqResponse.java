/*
 * Wraps one MaxSeqData, which pairs a sender user id with an int maxSeq, in a BaseResponse.
 * toString nests the data's own toString, so a full print shows both values, or "data=null" before
 * setData runs.
 */
package com.iflytek.im_gateway.model.response.signal;

import com.iflytek.im_gateway.model.response.BaseResponse;

public class MaxSeqResponse extends BaseResponse {

  public MaxSeqData getData() {
    return data;
  }

  public void setData(MaxSeqData data) {
    this.data = data;
  }

  @Override
  public String toString() {
    return "MaxSeqResponse{" +
        "data=" + data +
        '}';
  }

  private MaxSeqData data;

  /**
   * A non-static inner class. maxSeq reads as 0 if it was never set.
   */
  public class MaxSeqData {

    private String sendUserId;
    private int maxSeq;

    public String getSendUserId() {
      return sendUserId;
    }

    public void setSendUserId(String sendUserId) {
      this.sendUserId = sendUserId;
    }

    public int getMaxSeq() {
      return maxSeq;
    }

    public void setMaxSeq(int maxSeq) {
      this.maxSeq = maxSeq;
    }

    @Override
    public String toString() {
      return "MaxSeqData{" +
          "sendUserId='" + sendUserId + '\'' +
          ", maxSeq=" + maxSeq +
          '}';
    }
  }
}
