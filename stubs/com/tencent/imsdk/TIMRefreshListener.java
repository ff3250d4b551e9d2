// Stand-in for the Tencent IM SDK (not served): conversation refresh callbacks.
package com.tencent.imsdk;

import java.util.List;

public interface TIMRefreshListener {
    void onRefresh();

    void onRefreshConversation(List<TIMConversation> conversations);
}
