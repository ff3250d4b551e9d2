/*
 * Helper for Lollipop and later: registers one system NetworkCallback for a default NetworkRequest
 * and passes its events to the registered callbacks. onAvailable and onLost reach every callback;
 * onLosing, onUnavailable, onCapabilitiesChanged and onLinkPropertiesChanged reach only callbacks
 * that are NetworkCallbackLollipop instances. If the ConnectivityManager is missing or
 * registration throws, no events arrive and destroy does nothing.
 */
package com.iflytek.drippush.internal.network.v21;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.iflytek.drippush.internal.network.BaseNetworkStatusHelper;
import com.iflytek.drippush.internal.network.INetworkCallback;

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class NetworkStatusHelperV21 extends BaseNetworkStatusHelper {

    /**
     * Null until init obtains a ConnectivityManager, and null again after destroy or a failed registration.
     */
    ConnectivityManager.NetworkCallback networkCallback = null;

    @Override
    public void init(final Context context) {
        ConnectivityManager manager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return;
        }

        // Built with no criteria added here, so the builder's default capabilities decide which
        // networks trigger events.
        NetworkRequest request = new NetworkRequest.Builder().build();
        networkCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                super.onAvailable(network);
                // Without a Handler argument, the system delivers these calls on its own
                // background thread, not on the caller's thread.
                for (INetworkCallback networkCallback : networkCallbacks) {
                    networkCallback.onAvailable(network);
                }
            }

            @Override
            public void onLosing(Network network, int maxMsToLive) {
                super.onLosing(network, maxMsToLive);
                for (INetworkCallback networkCallback : networkCallbacks) {
                    // Only NetworkCallbackLollipop subclasses can take this event, because
                    // INetworkCallback has no onLosing.
                    if (networkCallback instanceof NetworkCallbackLollipop) {
                        ((NetworkCallbackLollipop) networkCallback).onLosing(network, maxMsToLive);
                    }
                }
            }

            @Override
            public void onLost(Network network) {
                super.onLost(network);
                for (INetworkCallback networkCallback : networkCallbacks) {
                    networkCallback.onLost(network);
                }
            }

            @Override
            public void onUnavailable() {
                super.onUnavailable();
                // NetworkCallback has onUnavailable only from API 26, so older devices skip
                // passing it on.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    for (INetworkCallback networkCallback : networkCallbacks) {
                        if (networkCallback instanceof NetworkCallbackLollipop) {
                            ((NetworkCallbackLollipop) networkCallback).onUnavailable();
                        }
                    }
                }
            }

            @Override
            public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
                // Capability changes can arrive many times for the same network; each one is
                // passed on unfiltered.
                super.onCapabilitiesChanged(network, networkCapabilities);
                for (INetworkCallback networkCallback : networkCallbacks) {
                    if (networkCallback instanceof NetworkCallbackLollipop) {
                        ((NetworkCallbackLollipop) networkCallback).onCapabilitiesChanged(network, networkCapabilities);
                    }
                }
            }

            @Override
            public void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {
                super.onLinkPropertiesChanged(network, linkProperties);
                for (INetworkCallback networkCallback : networkCallbacks) {
                    if (networkCallback instanceof NetworkCallbackLollipop) {
                        ((NetworkCallbackLollipop) networkCallback).onLinkPropertiesChanged(network, linkProperties);
                    }
                }
            }
        };

        // Registration can throw at runtime, for example when the permission is missing or the app
        // passes the system's per-app callback limit; the callback is then dropped so destroy does
        // not try to unregister it.
        try {
            manager.registerNetworkCallback(request, networkCallback);
        } catch (RuntimeException exception) {
            exception.printStackTrace();
            networkCallback = null;
        }
    }

    @Override
    public void destroy(Context context) {
        ConnectivityManager manager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Without a manager the callback cannot be unregistered, and the field keeps its value.
        if (manager == null) {
            return;
        }

        // Skipped after a failed registration or a second destroy, because unregistering an
        // unknown callback throws.
        if (networkCallback != null) {
            manager.unregisterNetworkCallback(networkCallback);
            networkCallback = null;
        }
    }
}
