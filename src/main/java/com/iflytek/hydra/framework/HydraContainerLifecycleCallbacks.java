/*
 * Passes activity and fragment lifecycle events, plus configuration changes, on to the engine's
 * running plugins. Lifecycle events count only when the activity or fragment is the object the
 * engine returns as its WebView container; events from anything else are ignored. When that
 * container is destroyed, every plugin gets onContainerDestroyed first, and then the engine's
 * onDestroy runs. The class implements activity, fragment and component callbacks together, so one
 * instance can serve a container of either kind.
 */
package com.iflytek.hydra.framework;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.Collection;
import java.util.HashSet;

/**
 * @Description: hydra生命周期回调
 *
 */
public class HydraContainerLifecycleCallbacks  extends FragmentManager.FragmentLifecycleCallbacks implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {

    /**
     * The container and the plugin set are read from the engine again on every event, so changes
     * to either take effect at once.
     */
    private HydraEngine mEngine;

    public HydraContainerLifecycleCallbacks(HydraEngine engine) {
        mEngine = engine;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if(checkContainer(activity)) {
            for(HydraPlugin plugin: getRunningPlugins()) {
                plugin.onContainerCreated();
            }
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if(checkContainer(activity)) {
            for (HydraPlugin plugin : getRunningPlugins()) {
                plugin.onContainerStarted();
            }
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if(checkContainer(activity)) {
            for (HydraPlugin plugin : getRunningPlugins()) {
                plugin.onContainerResumed();
            }
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if(checkContainer(activity)) {
            for (HydraPlugin plugin : getRunningPlugins()) {
                plugin.onContainerPaused();
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if(checkContainer(activity)) {
            for (HydraPlugin plugin : getRunningPlugins()) {
                plugin.onContainerStopped();
            }
        }
    }

    /**
     * Saving instance state is deliberately not forwarded.
     */
    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if(checkContainer(activity)) {
            for (HydraPlugin plugin : getRunningPlugins()) {
                plugin.onContainerDestroyed();
            }
            // activity 容器销毁时，执行引擎的销毁动作
            mEngine.onDestroy();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Unlike the lifecycle events, configuration changes are not filtered by container, so
        // every running plugin receives each one.
        for (HydraPlugin plugin : getRunningPlugins()) {
            plugin.onContainerConfigurationChanged(newConfig);
        }
    }

    @Override
    public void onLowMemory() {

    }

    @Override
    public void onTrimMemory(int level) {

    }

    /**
     * For a fragment container, this event drives the same onContainerCreated that
     * onActivityCreated uses for an activity container.
     */
    @Override
    public void onFragmentActivityCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
        super.onFragmentActivityCreated(fm, f, savedInstanceState);
        if(checkContainer(f)) {
            for(HydraPlugin plugin: getRunningPlugins()) {
                plugin.onContainerCreated();
            }
        }
    }

    @Override
    public void onFragmentStarted(FragmentManager fm, Fragment f) {
        super.onFragmentStarted(fm, f);
        if(checkContainer(f)) {
            for (HydraPlugin plugin : getRunningPlugins()) {
                plugin.onContainerStarted();
            }
        }
    }

    @Override
    public void onFragmentResumed(FragmentManager fm, Fragment f) {
        super.onFragmentResumed(fm, f);
        if(checkContainer(f)) {
            for (HydraPlugin plugin : getRunningPlugins()) {
                plugin.onContainerResumed();
            }
        }
    }

    @Override
    public void onFragmentPaused(FragmentManager fm, Fragment f) {
        super.onFragmentPaused(fm, f);
        if(checkContainer(f)) {
            for (HydraPlugin plugin : getRunningPlugins()) {
                plugin.onContainerPaused();
            }
        }
    }

    @Override
    public void onFragmentStopped(FragmentManager fm, Fragment f) {
        super.onFragmentStopped(fm, f);
        if(checkContainer(f)) {
            for (HydraPlugin plugin : getRunningPlugins()) {
                plugin.onContainerStopped();
            }
        }
    }

    @Override
    public void onFragmentDestroyed(FragmentManager fm, Fragment f) {
        super.onFragmentDestroyed(fm, f);
        if(checkContainer(f)) {
            for (HydraPlugin plugin : getRunningPlugins()) {
                plugin.onContainerDestroyed();
            }
            // fragment 容器销毁时，执行引擎的销毁动作
            mEngine.onDestroy();
        }
    }

    /**
     * Uses reference identity, so only the exact container instance matches. Any other fragment,
     * including another instance of the same class, does not.
     */
    private boolean checkContainer(Fragment fragment) {
        return mEngine.getWebViewContainer() == fragment;
    }

    private boolean checkContainer(Activity activity) {
        return mEngine.getWebViewContainer() == activity;
    }

    /**
     * Returns a new empty set whenever the engine, its plugin manager or the running set is null,
     * so the callers' loops just run zero times.
     */
    private Collection<HydraPlugin> getRunningPlugins() {
        if (mEngine != null && mEngine.getPluginManager() != null && mEngine.getPluginManager().getRunningPlugins() != null && mEngine.getPluginManager().getRunningPlugins() != null) {
            return mEngine.getPluginManager().getRunningPlugins();
        } else {
            return new HashSet<HydraPlugin>();
        }
    }

}
