// Stand-in for the Tencent IM SDK (not served): group event callback.
package com.tencent.imsdk;

public interface TIMGroupEventListener {
    void onGroupTipsEvent(TIMGroupTipsElem elem);
}
