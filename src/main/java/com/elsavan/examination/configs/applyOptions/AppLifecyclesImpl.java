package com.elsavan.examination.configs.applyOptions;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.elsavan.examination.base.ServerApi;
import com.elsavan.examination.utils.MyCrashHandler;
import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import timber.log.Timber;

/**
 * App-wide configuration named in the manifest as the ConfigModule, and at the same time the
 * application lifecycle hook. {@link #appContext} is the application context that interceptors,
 * presenters and helpers use when they have no context of their own.
 */
public class AppLifecyclesImpl implements ConfigModule, AppLifecycles {

    /**
     * Set in {@link #onCreate(Application)}; null before the application is created.
     */
    public static Context appContext;

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlobalConfigModule.Builder builder) {
        // The RxJava services use the platform host; LoginService's calls marked
        // "Domain-Name: sso" are routed to the sso host by RetrofitUrlManager.
        RetrofitUrlManager.getInstance().putDomain("sso", ServerApi.SSO_SERVER);
        builder.baseurl(ServerApi.PLATFORM_SERVER)
                .globalHttpHandler(new MyGlobalHttpHandler(context))
                .formatPrinter(new MyFormatPrinter());
    }

    @Override
    public void injectAppLifecycle(@NonNull Context context, @NonNull List<AppLifecycles> lifecycles) {
        lifecycles.add(this);
    }

    @Override
    public void injectActivityLifecycle(@NonNull Context context, @NonNull List<Application.ActivityLifecycleCallbacks> lifecycles) {
    }

    @Override
    public void injectFragmentLifecycle(@NonNull Context context, @NonNull List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
        lifecycles.add(new FragmentLifecycleCallbacksImpl());
    }

    @Override
    public void attachBaseContext(@NonNull Context base) {
    }

    @Override
    public void onCreate(@NonNull Application application) {
        appContext = application;
        // The app logs through Timber throughout; without a tree those calls print nothing.
        if (Timber.treeCount() == 0) {
            Timber.plant(new Timber.DebugTree());
        }
        // Uncaught exceptions are written to <storage>/ifly/log/crashLog, the folder that
        // LocalLogReaderActivity lists.
        MyCrashHandler.getInstance().init(application);
        // Refresh layouts without a header or footer of their own get these; without one, a layout
        // refreshes or loads more once and never finishes.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
    }

    @Override
    public void onTerminate(@NonNull Application application) {
    }
}
