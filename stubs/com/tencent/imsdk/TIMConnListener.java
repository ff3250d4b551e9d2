// Stand-in for the Tencent IM SDK (not served): connection state callbacks.
package com.tencent.imsdk;

public interface TIMConnListener {
    void onConnected();

    void onDisconnected(int code, String desc);

    void onWifiNeedAuth(String name);
}
