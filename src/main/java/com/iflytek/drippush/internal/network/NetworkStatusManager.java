/*
 * Picks a connectivity helper by API level and stands in front of it. Before init, registered
 * callbacks wait in the inherited list; init moves them into the chosen helper and adds an adapter
 * that reports availability to ObserverManager as true or false. After that, registration calls go
 * straight to the helper. destroy removes the adapter, copies the helper's callbacks back into the
 * local list and drops the helper, so a later init restores them.
 */
package com.iflytek.drippush.internal.network;

import android.content.Context;
import android.net.Network;
import android.os.Build;

import com.iflytek.drippush.internal.network.v1.NetworkStatusHelperV1;
import com.iflytek.drippush.internal.network.v21.NetworkStatusHelperV21;
import com.iflytek.drippush.utils.observer.ObserverManager;

public class NetworkStatusManager extends BaseNetworkStatusHelper {

    /**
     * Null before init and after destroy; this null check decides whether registration goes to the
     * helper or to the local list.
     */
    private BaseNetworkStatusHelper networkStatusHelper = null;

    private INetworkCallback adapterNetworkCallback;

    @Override
    public void init(final Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            networkStatusHelper = new NetworkStatusHelperV21();
        } else {
            networkStatusHelper = new NetworkStatusHelperV1();
        }

        // Hands over callbacks registered before init, then clears the list so they are not held
        // in two places.
        if (!networkCallbacks.isEmpty()) {
            networkStatusHelper.networkCallbacks.addAll(networkCallbacks);
            networkCallbacks.clear();
        }

        adapterNetworkCallback = new INetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                ObserverManager.getInstance().notifyObserver(true);
            }

            @Override
            public void onLost(Network network) {
                ObserverManager.getInstance().notifyObserver(false);
            }
        };

        networkStatusHelper.registryNetworkCallback(adapterNetworkCallback);
        networkStatusHelper.init(context);
    }

    @Override
    public void registryNetworkCallback(INetworkCallback networkCallback) {
        if (networkStatusHelper != null) {
            networkStatusHelper.registryNetworkCallback(networkCallback);
        } else {
            super.registryNetworkCallback(networkCallback);
        }
    }

    @Override
    public void unRegistryNetworkCallback(INetworkCallback networkCallback) {
        if (networkStatusHelper != null) {
            networkStatusHelper.unRegistryNetworkCallback(networkCallback);
        } else {
            super.unRegistryNetworkCallback(networkCallback);
        }
    }

    @Override
    public void destroy(final Context context) {
        if (networkStatusHelper != null) {
            if (adapterNetworkCallback != null) {
                networkStatusHelper.unRegistryNetworkCallback(adapterNetworkCallback);
                adapterNetworkCallback = null;
            }

            // The adapter was removed first, so only the caller's callbacks are kept for a later
            // init.
            networkCallbacks.addAll(networkStatusHelper.networkCallbacks);
            networkStatusHelper.destroy(context);
            networkStatusHelper = null;
        }
    }
}
