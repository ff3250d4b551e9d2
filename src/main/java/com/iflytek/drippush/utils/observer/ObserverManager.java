/*
 * Keeps one process-wide list of ObserverListener callbacks and sends a boolean to each in
 * registration order. Add, remove and notify all lock the list itself. The single instance is
 * created lazily with double-checked locking.
 */
package com.iflytek.drippush.utils.observer;

import com.privoto.util.log.DripLog;

import java.util.ArrayList;
import java.util.List;

public class ObserverManager implements SubjectListener {
    private static final String TAG = "Drip-ObserverManager";
    /**
     * volatile lets the unlocked first check in getInstance see a fully built instance.
     */
    private static volatile ObserverManager uniqueSingleton;
    private List<ObserverListener> list = new ArrayList<>();

    public static ObserverManager getInstance() {
        if (uniqueSingleton == null) {
            synchronized (ObserverManager.class) {
                if (uniqueSingleton == null) {
                    uniqueSingleton = new ObserverManager();
                }
            }
        }
        return uniqueSingleton;
    }

    @Override
    public void add(ObserverListener listener) {
        synchronized (list) {
            list.add(listener);
        }
    }

    @Override
    public void notifyObserver(boolean isForeground) {
        try {
            // The lock is held during callbacks. An exception from an observer, including one from
            // changing the list inside a callback, ends the loop, and later observers are skipped.
            synchronized (list) {
                for (ObserverListener observer : list) {
                    observer.observerState(isForeground);
                }
            }
        } catch (Exception e) {
            DripLog.e(TAG, e.toString());
        }
    }

    @Override
    public void remove(ObserverListener listener) {
        synchronized (list) {
            if (list.contains(listener)) {
                list.remove(listener);
            }
        }
    }


}
