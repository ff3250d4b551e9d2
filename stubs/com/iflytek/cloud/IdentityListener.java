// Stand-in for the speech SDK (not served): identity verification callbacks.
package com.iflytek.cloud;

import android.os.Bundle;

public interface IdentityListener {
    void onResult(IdentityResult result, boolean isLast);

    void onError(SpeechError error);

    void onEvent(int eventType, int arg1, int arg2, Bundle obj);
}
