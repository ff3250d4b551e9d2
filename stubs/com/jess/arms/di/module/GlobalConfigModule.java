// Stand-in for the MVPArms library (not served): the global options a ConfigModule sets in
// applyOptions (base URL, HTTP hook, log printer, error listener, extra interceptors).
package com.jess.arms.di.module;

import androidx.annotation.Nullable;

import com.jess.arms.http.GlobalHttpHandler;
import com.jess.arms.http.log.FormatPrinter;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;

public class GlobalConfigModule {
    private final HttpUrl mApiUrl;
    private final GlobalHttpHandler mHandler;
    private final FormatPrinter mPrinter;
    private final ResponseErrorListener mErrorListener;
    private final List<Interceptor> mInterceptors;

    private GlobalConfigModule(Builder builder) {
        this.mApiUrl = builder.apiUrl;
        this.mHandler = builder.handler;
        this.mPrinter = builder.printer;
        this.mErrorListener = builder.responseErrorListener;
        this.mInterceptors = builder.interceptors;
    }

    public static Builder builder() {
        return new Builder();
    }

    /** The Retrofit base URL; it must have been set by a ConfigModule. */
    public HttpUrl baseUrl() {
        // An unset base URL throws in this stub, whereas the library falls back to a built-in
        // default URL.
        if (mApiUrl == null) {
            throw new IllegalStateException("Base URL required: set it with GlobalConfigModule.Builder.baseurl(String)");
        }
        return mApiUrl;
    }

    @Nullable
    public GlobalHttpHandler globalHttpHandler() {
        return mHandler;
    }

    @Nullable
    public FormatPrinter formatPrinter() {
        // A null printer is handed back as is here, so nothing gets printed; the library supplies
        // its default printer when none was set.
        return mPrinter;
    }

    public ResponseErrorListener responseErrorListener() {
        return mErrorListener == null ? ResponseErrorListener.EMPTY : mErrorListener;
    }

    public List<Interceptor> interceptors() {
        return mInterceptors;
    }

    public static final class Builder {
        private HttpUrl apiUrl;
        private GlobalHttpHandler handler;
        private FormatPrinter printer;
        private ResponseErrorListener responseErrorListener;
        private final List<Interceptor> interceptors = new ArrayList<>();

        private Builder() {
        }

        public Builder baseurl(String baseUrl) {
            this.apiUrl = HttpUrl.get(baseUrl);
            return this;
        }

        public Builder globalHttpHandler(GlobalHttpHandler handler) {
            this.handler = handler;
            return this;
        }

        public Builder formatPrinter(FormatPrinter printer) {
            this.printer = printer;
            return this;
        }

        public Builder responseErrorListener(ResponseErrorListener listener) {
            this.responseErrorListener = listener;
            return this;
        }

        public Builder addInterceptor(Interceptor interceptor) {
            this.interceptors.add(interceptor);
            return this;
        }

        public GlobalConfigModule build() {
            return new GlobalConfigModule(this);
        }
    }
}
