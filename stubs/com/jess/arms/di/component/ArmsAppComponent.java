// Stand-in for the MVPArms library (not served): the AppComponent built by hand from the
// GlobalConfigModule (the library generates it with Dagger). OkHttp runs the RetrofitUrlManager
// host switch, then the GlobalHttpHandler/FormatPrinter interceptor, then the configured
// interceptors; Retrofit uses the base URL, Gson and the RxJava 2 call adapter.
package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.log.RequestInterceptor;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;

import java.util.concurrent.TimeUnit;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ArmsAppComponent implements AppComponent {
    private static final int TIME_OUT = 10;

    private final Application mApplication;
    private final AppManager mAppManager;
    private final Gson mGson;
    private final OkHttpClient mOkHttpClient;
    private final Retrofit mRetrofit;
    private final IRepositoryManager mRepositoryManager;
    private final RxErrorHandler mRxErrorHandler;

    public ArmsAppComponent(Application application, GlobalConfigModule config, AppManager appManager) {
        this.mApplication = application;
        this.mAppManager = appManager;
        // Gson is built with defaults here; MVPArms itself also applies the app's Gson
        // configuration from GlobalConfigModule, which this stub skips.
        this.mGson = new GsonBuilder().create();

        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
                .readTimeout(TIME_OUT, TimeUnit.SECONDS);
        RetrofitUrlManager.getInstance().with(builder);
        builder.addInterceptor(new RequestInterceptor(config.globalHttpHandler(), config.formatPrinter()));
        for (Interceptor interceptor : config.interceptors()) {
            builder.addInterceptor(interceptor);
        }
        this.mOkHttpClient = builder.build();

        this.mRetrofit = new Retrofit.Builder()
                .baseUrl(config.baseUrl())
                .client(mOkHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(mGson))
                .build();
        this.mRepositoryManager = new RepositoryManager(mRetrofit);
        this.mRxErrorHandler = RxErrorHandler.builder()
                .with(application)
                .responseErrorListener(config.responseErrorListener())
                .build();
    }

    @Override
    public Application application() {
        return mApplication;
    }

    @Override
    public AppManager appManager() {
        return mAppManager;
    }

    @Override
    public IRepositoryManager repositoryManager() {
        return mRepositoryManager;
    }

    @Override
    public RxErrorHandler rxErrorHandler() {
        return mRxErrorHandler;
    }

    @Override
    public OkHttpClient okHttpClient() {
        return mOkHttpClient;
    }

    @Override
    public Gson gson() {
        return mGson;
    }
}
