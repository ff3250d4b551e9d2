// Stand-in for the Tencent IM SDK (not served): result callback with a value (v2 API).
package com.tencent.imsdk.v2;

public interface V2TIMValueCallback<T> {
    void onSuccess(T t);

    void onError(int code, String desc);
}
