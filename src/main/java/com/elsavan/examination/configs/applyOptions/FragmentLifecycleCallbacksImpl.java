/*
 * Logs each fragment lifecycle event through Timber at info level, prefixing every line with the
 * fragment's toString. It also marks each newly created fragment to be retained across
 * configuration changes. The instance does nothing until it is registered with a FragmentManager.
 * Once registered, the manager calls these methods as fragments move through attach, create, view
 * created, start and resume, and back through pause, stop, view destroyed, destroy and detach, so
 * the log reads as a timeline for each fragment. No state is kept between calls.
 */
package com.elsavan.examination.configs.applyOptions;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

public class FragmentLifecycleCallbacksImpl extends FragmentManager.FragmentLifecycleCallbacks {

    @Override
    public void onFragmentAttached(@NonNull @NotNull FragmentManager fm, Fragment f, @NotNull Context context) {
        Timber.i("%s - onFragmentAttached", f.toString());
    }

    @Override
    public void onFragmentCreated(@NotNull FragmentManager fm, Fragment f, Bundle savedInstanceState) {
        // Besides logging, this is the only callback that changes a fragment. It sets the retain
        // flag on every fragment the manager reports as created, so that fragment instance and its
        // fields survive activity recreation such as a rotation, while its views are still
        // rebuilt.
        Timber.i("%s - onFragmentCreated", f.toString());
        //配置变化时保留 Fragment 实例
        f.setRetainInstance(true);
    }

    @Override
    public void onFragmentViewCreated(@NotNull FragmentManager fm, Fragment f, @NotNull View v, Bundle savedInstanceState) {
        Timber.i("%s - onFragmentViewCreated", f.toString());
    }

    @Override
    public void onFragmentActivityCreated(@NotNull FragmentManager fm, Fragment f, Bundle savedInstanceState) {
        Timber.i("%s - onFragmentActivityCreated", f.toString());
    }

    @Override
    public void onFragmentStarted(@NotNull FragmentManager fm, Fragment f) {
        Timber.i("%s - onFragmentStarted", f.toString());
    }

    @Override
    public void onFragmentResumed(@NotNull FragmentManager fm, Fragment f) {

        Timber.i("%s - onFragmentResumed", f.toString());
    }

    @Override
    public void onFragmentPaused(@NotNull FragmentManager fm, Fragment f) {
        Timber.i("%s - onFragmentPaused", f.toString());
    }

    @Override
    public void onFragmentStopped(@NotNull FragmentManager fm, Fragment f) {
        Timber.i("%s - onFragmentStopped", f.toString());
    }

    @Override
    public void onFragmentSaveInstanceState(@NotNull FragmentManager fm, Fragment f, @NotNull Bundle outState) {
        Timber.i("%s - onFragmentSaveInstanceState", f.toString());
    }

    @Override
    public void onFragmentViewDestroyed(@NotNull FragmentManager fm, Fragment f) {
        Timber.i("%s - onFragmentViewDestroyed", f.toString());
    }

    @Override
    public void onFragmentDestroyed(@NotNull FragmentManager fm, Fragment f) {
        Timber.i("%s - onFragmentDestroyed", f.toString());
    }

    @Override
    public void onFragmentDetached(@NotNull FragmentManager fm, Fragment f) {
        Timber.i("%s - onFragmentDetached", f.toString());
    }
}
