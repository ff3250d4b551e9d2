// Stand-in for the RxEasyHttp library (not served): holds the settings the upload demo gives it (the
// application, base URL and debug log tag).
package com.zhouyou.http;

import android.app.Application;

public final class EasyHttp {
    private static volatile EasyHttp sInstance;
    private static Application sContext;

    private String mBaseUrl;
    private String mDebugTag;

    private EasyHttp() {
    }

    public static void init(Application app) {
        sContext = app;
    }

    public static EasyHttp getInstance() {
        if (sInstance == null) {
            synchronized (EasyHttp.class) {
                if (sInstance == null) {
                    sInstance = new EasyHttp();
                }
            }
        }
        return sInstance;
    }

    public EasyHttp setBaseUrl(String baseUrl) {
        this.mBaseUrl = baseUrl;
        return this;
    }

    public EasyHttp debug(String tag) {
        this.mDebugTag = tag;
        return this;
    }
}
