// Stand-in for the Huawei HMS agent (not served): connect result (0 = connected).
package com.huawei.android.hms.agent.common.handler;

public interface ConnectHandler {
    void onConnect(int rst);
}
