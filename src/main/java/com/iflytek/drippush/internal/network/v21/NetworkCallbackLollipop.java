/*
 * Callback type that also extends the system NetworkCallback, so the Lollipop helper can pass it
 * extra events such as onLosing.
 */
package com.iflytek.drippush.internal.network.v21;

import android.net.ConnectivityManager;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.iflytek.drippush.internal.network.INetworkCallback;

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public abstract class NetworkCallbackLollipop extends ConnectivityManager.NetworkCallback
        implements INetworkCallback {
}
