/*
 * Lifecycle contract: init starts watching connectivity with a context, and destroy stops it.
 */
package com.iflytek.drippush.internal.network;

import android.content.Context;

public interface INetworkStatusHelper {

    void init(final Context context);

    void destroy(final Context context);
}
