// Stand-in for the Huawei HMS agent (not served): token request result (0 = requested).
package com.huawei.android.hms.agent.push.handler;

public interface GetTokenHandler {
    void onResult(int rst);
}
