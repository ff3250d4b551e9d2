/*
 * Holds one ConfigByChannelsBean of per-channel settings for an app. These are the app id, the
 * channel, a token count with its cycle, a callback cycle and a signal size. The bean only stores
 * values and checks no ranges or units. Both toString methods build readable text from the current
 * field values.
 */
package com.iflytek.im_gateway.model.response.signal;

import com.iflytek.im_gateway.model.response.BaseResponse;

public class AppConfigByChannelsResponse extends BaseResponse {

  public ConfigByChannelsBean getData() {
    return data;
  }

  public void setData(ConfigByChannelsBean data) {
    this.data = data;
  }

  @Override
  public String toString() {
    return "AppConfigByChannelsResponse{" +
        "data=" + data +
        '}';
  }

  /**
   * This field is public as well as exposed through getData and setData, so callers may read or
   * replace it directly. It is null until assigned.
   */
  public ConfigByChannelsBean data;

  /**
   * A non-static inner class, so each bean is bound to an enclosing response instance.
   */
  public class ConfigByChannelsBean {

    private String appId;
    private String channel;
    private int tokens;
    private long tokensCycle;
    private long callbackCycle;
    private int signalSize;

    public String getAppId() {
      return appId;
    }

    public void setAppId(String appId) {
      this.appId = appId;
    }

    public String getChannel() {
      return channel;
    }

    public void setChannel(String channel) {
      this.channel = channel;
    }

    public int getTokens() {
      return tokens;
    }

    public void setTokens(int tokens) {
      this.tokens = tokens;
    }

    public long getTokensCycle() {
      return tokensCycle;
    }

    public void setTokensCycle(long tokensCycle) {
      this.tokensCycle = tokensCycle;
    }

    public long getCallbackCycle() {
      return callbackCycle;
    }

    public void setCallbackCycle(long callbackCycle) {
      this.callbackCycle = callbackCycle;
    }

    public int getSignalSize() {
      return signalSize;
    }

    public void setSignalSize(int signalSize) {
      this.signalSize = signalSize;
    }

    @Override
    public String toString() {
      // The printed labels differ from the field names: channel appears as "channels" and
      // callbackCycle as "sendCycle". Log text must be matched against these labels.
      return "ConfigByChannelsBean{" +
          "appId='" + appId + '\'' +
          ", channels='" + channel + '\'' +
          ", tokens=" + tokens +
          ", tokensCycle=" + tokensCycle +
          ", sendCycle=" + callbackCycle +
          ", signalSize=" + signalSize +
          '}';
    }
  }
}
