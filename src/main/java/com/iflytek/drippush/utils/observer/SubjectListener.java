/*
 * Register, notify and unregister contract that ObserverManager implements, passing its boolean
 * through unchanged.
 */
package com.iflytek.drippush.utils.observer;

public interface SubjectListener {
    void add(ObserverListener observer);

    void notifyObserver(boolean isBackground);

    void remove(ObserverListener observer);
}
