// Stand-in for the Tencent IM SDK (not served): result callback (v2 API).
package com.tencent.imsdk.v2;

public interface V2TIMCallback {
    void onSuccess();

    void onError(int code, String desc);
}
