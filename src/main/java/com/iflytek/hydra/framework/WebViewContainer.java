package com.iflytek.hydra.framework;

import android.app.Activity;

/**
 * The screen that hosts a {@link HydraEngine}'s WebView. An activity that implements this
 * interface is itself the container, so {@link HydraContainerLifecycleCallbacks} can match it and
 * forward its lifecycle to the running plugins.
 */
public interface WebViewContainer {

    Activity getActivity();
}
