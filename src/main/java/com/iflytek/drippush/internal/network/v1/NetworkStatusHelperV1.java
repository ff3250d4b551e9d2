/*
 * Helper for versions before Lollipop. init registers a NetworkChangeReceiver and a listener on
 * NetworkStateMemHolder; each change the holder reports becomes onAvailable or onLost, with a null
 * network, for every registered callback. destroy unregisters the receiver and removes the
 * listener.
 */
package com.iflytek.drippush.internal.network.v1;

import android.content.Context;
import android.net.Network;

import com.iflytek.drippush.internal.network.BaseNetworkStatusHelper;
import com.iflytek.drippush.internal.network.INetworkCallback;

public class NetworkStatusHelperV1 extends BaseNetworkStatusHelper {

    NetworkChangeReceiver networkChangeReceiver = null;

    private NetworkStateMemHolder.OnNetworkChangedListener onNetworkChangedListener;

    @Override
    public void init(Context context) {
        onNetworkChangedListener = new NetworkStateMemHolder.OnNetworkChangedListener() {
            @Override
            public void onNetworkChanged(boolean isConnected) {
                if (isConnected) {
                    networkCallback.onAvailable(null);
                } else {
                    networkCallback.onLost(null);
                }
            }
        };

        NetworkStateMemHolder.getInstance().addOnNetworkChangedListener(onNetworkChangedListener);

        networkChangeReceiver = NetworkChangeReceiver.register(context);
    }

    /**
     * Declared after init in the source but set up at construction, so the listener created in
     * init can already use it.
     */
    private final INetworkCallback networkCallback = new INetworkCallback() {
        @Override
        public void onAvailable(Network network) {
            for (INetworkCallback networkCallback : networkCallbacks) {
                networkCallback.onAvailable(network);
            }
        }

        @Override
        public void onLost(Network network) {
            for (INetworkCallback networkCallback : networkCallbacks) {
                networkCallback.onLost(network);
            }
        }
    };

    @Override
    public void destroy(final Context context) {
        if (networkChangeReceiver != null) {
            // Setting the field to null makes a second destroy skip unregistering.
            context.unregisterReceiver(networkChangeReceiver);
            networkChangeReceiver = null;
        }

        // The listener field is not cleared, so a repeated removal finds nothing in the holder and
        // does nothing.
        if (onNetworkChangedListener != null) {
            NetworkStateMemHolder.getInstance().removeOnNetworkChangedListener(onNetworkChangedListener);
        }
    }
}
