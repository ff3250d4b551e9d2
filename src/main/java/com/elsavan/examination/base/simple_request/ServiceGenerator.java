/*
 * Builds Retrofit service proxies from one shared Retrofit.Builder and one shared
 * OkHttpClient.Builder, so a base URL, converter or interceptors set in one call carry into later
 * ones.
 */
package com.elsavan.examination.base.simple_request;

import com.elsavan.examination.configs.applyOptions.HeadInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ServiceGenerator {

    /**
     * Static and shared: a baseUrl set by createService, createSimpleService or updateBaseUrl
     * stays in place for every later build.
     */
    private static Retrofit.Builder builder =
            new Retrofit.Builder().addConverterFactory(GsonConverterFactory.create());

    private static Retrofit retrofit;
    private static OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();

    public static Retrofit retrofit() {
        OkHttpClient client = clientBuilder.build();
        return builder.client(client).build();
    }

    public static <S> S createService(
            Class<S> serviceClass,String mBaseUrl) {
        // Checking for HeadInterceptor guards both additions, so repeated calls add each
        // interceptor once. HeadInterceptor is added first, so MyHttpProcessInterceptor sees the
        // request as HeadInterceptor left it.
        if (!clientBuilder.interceptors().contains(HeadInterceptor.getInstance())) {
            clientBuilder.addInterceptor(HeadInterceptor.getInstance());
            clientBuilder.addInterceptor(MyHttpProcessInterceptor.getInstance());
        }
        clientBuilder.writeTimeout(20, TimeUnit.SECONDS).readTimeout(20, TimeUnit.SECONDS);
        retrofit = builder.baseUrl(mBaseUrl).build();
        // Each call builds a new OkHttpClient from the builder's current settings.
        retrofit = builder.client(clientBuilder.build()).build();
        return retrofit.create(serviceClass);
    }

    /**
     *  创建不需要动态添加拦截器的对象
     */
    public static <S> S createSimpleService(
            Class<S> serviceClass,String mBaseUrl) {
        // Uses the shared builder's current interceptors, so after any createService call these
        // services also carry both interceptors.
        retrofit = builder.baseUrl(mBaseUrl).build();
        retrofit = builder.client(clientBuilder.build()).build();
        return retrofit.create(serviceClass);
    }

    /**
     * Only changes the builder; proxies that were already created keep their earlier base URL.
     */
    public static void updateBaseUrl(String baseUrl) {
        if (builder != null) {
            builder.baseUrl(baseUrl);
        }
    }
}
