// Stand-in for the Tencent IM SDK (not served): message priorities.
package com.tencent.imsdk;

public enum TIMMessagePriority {
    High, Normal, Low, Lowest
}
