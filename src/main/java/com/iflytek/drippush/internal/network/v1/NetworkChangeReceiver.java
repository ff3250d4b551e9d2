package com.iflytek.drippush.internal.network.v1;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

/**
 * Watches the connectivity and Wi-Fi broadcasts and writes the state into
 * {@link NetworkStateMemHolder}.
 */
public class NetworkChangeReceiver extends BroadcastReceiver {

    /**
     * Registers a new receiver on context for the connectivity and Wi-Fi state broadcasts.
     */
    public static NetworkChangeReceiver register(Context context) {
        NetworkChangeReceiver receiver = new NetworkChangeReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        context.registerReceiver(receiver, filter);
        return receiver;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        NetworkStateMemHolder holder = NetworkStateMemHolder.getInstance();
        if (WifiManager.WIFI_STATE_CHANGED_ACTION.equals(intent.getAction())) {
            int state = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_UNKNOWN);
            holder.setEnableWifi(state == WifiManager.WIFI_STATE_ENABLED);
        } else if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm != null ? cm.getActiveNetworkInfo() : null;
            boolean connected = info != null && info.isConnected();
            boolean wifi = connected && info.getType() == ConnectivityManager.TYPE_WIFI;
            boolean mobile = connected && info.getType() == ConnectivityManager.TYPE_MOBILE;
            holder.setWifi(wifi);
            holder.setMobile(mobile);
            if (!wifi && !mobile) {
                holder.setConnected(connected);
            }
        }
    }
}
