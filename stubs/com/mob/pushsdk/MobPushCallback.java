// Stand-in for MobPush (not served): value callback.
package com.mob.pushsdk;

public interface MobPushCallback<T> {
    void onCallback(T data);
}
