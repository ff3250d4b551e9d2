/*
 * Keeps the last known connection flags in one process-wide instance and tells listeners about
 * connectivity changes after a two-second delay on the main thread. Changes that arrive during the
 * delay are batched, and listeners get only the last value.
 */
package com.iflytek.drippush.internal.network.v1;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class NetworkStateMemHolder {

    private static final NetworkStateMemHolder INSTANCE = new NetworkStateMemHolder();

    private boolean connected;
    private boolean enableWifi;
    private boolean wifi;
    private boolean mobile;

    private final List<OnNetworkChangedListener> networkChangeListeners = new ArrayList<>();
    /**
     * Bound to the main looper, so the delayed notification and the listener calls run on the main
     * thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Values set since the pending notification was posted; empty means no notification is
     * waiting.
     */
    private List<Boolean> changeQueue = new ArrayList<>();

    public static NetworkStateMemHolder getInstance() {
        return INSTANCE;
    }

    public static void addNetworkChangeListener(OnNetworkChangedListener onNetworkChangedListener) {
        getInstance().addOnNetworkChangedListener(onNetworkChangedListener);
    }

    NetworkStateMemHolder() {
    }

    public void setConnected(boolean connected) {
        this.connected = connected;

        // Only the first change of a burst posts the delayed task; for example, true and then
        // false within two seconds gives one call with false.
        if (changeQueue.isEmpty()) {
            changeQueue.add(connected);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    boolean changeValue = changeQueue.get(changeQueue.size() - 1);
                    notifyNetworkChangeListener(changeValue);
                    changeQueue.clear();
                }
            }, 2000);
        } else {
            changeQueue.add(connected);
        }
    }

    /**
     * Runs from the delayed task; null entries in the list are skipped.
     */
    private void notifyNetworkChangeListener(boolean isConnected) {
        for (OnNetworkChangedListener listener : networkChangeListeners) {
            if (listener != null) {
                listener.onNetworkChanged(isConnected);
            }
        }
    }

    public void setEnableWifi(boolean enableWifi) {
        this.enableWifi = enableWifi;
    }

    public void setWifi(boolean wifi) {
        this.wifi = wifi;
        // Only a true value marks the device connected; false is stored but sends no change.
        if (wifi) {
            setConnected(true);
        }
    }

    public void setMobile(boolean mobile) {
        this.mobile = mobile;
        if (mobile) {
            setConnected(true);
        }
    }

    public void addOnNetworkChangedListener(OnNetworkChangedListener onNetworkChangedListener) {
        if (!networkChangeListeners.contains(onNetworkChangedListener)) {
            this.networkChangeListeners.add(onNetworkChangedListener);
        }
    }

    public void removeOnNetworkChangedListener(OnNetworkChangedListener onNetworkChangedListener) {
        if (networkChangeListeners.contains(onNetworkChangedListener)) {
            this.networkChangeListeners.remove(onNetworkChangedListener);
        }
    }

    public interface OnNetworkChangedListener {
        void onNetworkChanged(boolean isConnected);
    }
}
