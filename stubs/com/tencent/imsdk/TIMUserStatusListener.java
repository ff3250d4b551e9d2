// Stand-in for the Tencent IM SDK (not served): account state callbacks.
package com.tencent.imsdk;

public interface TIMUserStatusListener {
    void onForceOffline();

    void onUserSigExpired();
}
