// Stand-in for the MVPArms library (not served): what every BaseActivity subclass provides.
package com.jess.arms.base.delegate;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.di.component.AppComponent;

public interface IActivity {
    /** Injects the activity's dependencies (usually through a Dagger component). */
    void setupActivityComponent(@NonNull AppComponent appComponent);

    /** Returns the content layout id, or 0 when the activity sets its content itself. */
    int initView(@Nullable Bundle savedInstanceState);

    /** Runs after the content view is set and bound. */
    void initData(@Nullable Bundle savedInstanceState);
}
