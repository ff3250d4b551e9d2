/*
 * Receives connectivity events; the network is null when sent by the pre-Lollipop helper.
 */
package com.iflytek.drippush.internal.network;

import android.net.Network;

public interface INetworkCallback {

    void onAvailable(Network network);

    void onLost(Network network);
}
