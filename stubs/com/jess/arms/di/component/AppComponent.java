// Stand-in for the MVPArms library (not served): the application-wide objects that the activity
// components depend on.
package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.OkHttpClient;

public interface AppComponent {
    Application application();

    AppManager appManager();

    IRepositoryManager repositoryManager();

    RxErrorHandler rxErrorHandler();

    OkHttpClient okHttpClient();

    Gson gson();
}
