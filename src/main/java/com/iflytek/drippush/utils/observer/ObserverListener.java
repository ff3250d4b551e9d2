/*
 * Callback through which ObserverManager passes a foreground flag to each registered observer.
 */
package com.iflytek.drippush.utils.observer;

public interface ObserverListener {
    void observerState(boolean isForeground);
}
