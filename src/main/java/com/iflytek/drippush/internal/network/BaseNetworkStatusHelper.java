/*
 * Keeps the list of network callbacks for subclasses that watch connectivity; registering a
 * callback already in the list is ignored, so each appears at most once.
 */
package com.iflytek.drippush.internal.network;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseNetworkStatusHelper implements INetworkStatusHelper {

    protected final List<INetworkCallback> networkCallbacks = new ArrayList<>();

    public void registryNetworkCallback(final INetworkCallback networkCallback) {
        if (!networkCallbacks.contains(networkCallback)) {
            networkCallbacks.add(networkCallback);
        }
    }

    public void unRegistryNetworkCallback(INetworkCallback networkCallback) {
        networkCallbacks.remove(networkCallback);
    }
}
