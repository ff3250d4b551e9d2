/*
 * Builds Retrofit service proxies against an IM server base URL, keeping that URL, the Retrofit
 * builder and the OkHttp client builder in static fields that every call mutates and reuses.
 * createService chooses a test, production or caller-supplied base URL, adds a basic-level HTTP
 * logging interceptor once, and builds a Retrofit from the shared builders. Because the state is
 * static, the base URL set by the most recent createService call is also the one used by
 * retrofit().
 */
package com.iflytek.im_gateway.api;

import com.code19.library.StringUtils;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * @Description: IM Service Generator
 */
public class ServiceGenerator {

    /**
     * Overwritten by every createService call, so its value depends on which call ran last.
     */
    private static String API_BASE_URL = "https://im-api.example";

    private static final String API_PROD_URL = "https://im-api.example";

    private static String API_TEST_URL = "https://perf.im-api.example";

    private static String VERSION = "/im-server/v2/";

    private static Retrofit retrofit = null;

    private static Retrofit.Builder builder =
            new Retrofit.Builder()
                    .addConverterFactory(GsonConverterFactory.create());

    private static OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();

    private static HttpLoggingInterceptor logging = new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC);

    public static <S> S createService(Class<S> serviceClass, boolean test,
                                      String appPath) {
        if (test) {
            API_BASE_URL = API_TEST_URL;
        } else {
            API_BASE_URL = API_PROD_URL;
        }
        // A non-empty appPath replaces the test or production choice entirely; the boolean only
        // matters when appPath is null or empty.
        if (!StringUtils.isEmpty(appPath)) {
            API_BASE_URL = appPath;
        }

        // Appends the version path only if it is missing. For example, an empty appPath with test
        // true gives the test base followed by VERSION, while an appPath that already contains
        // VERSION is used unchanged.
        if (!API_BASE_URL.contains(VERSION)) {
            API_BASE_URL += VERSION;
        }
        //日志拦截器
        if (!clientBuilder.interceptors().contains(logging)) {
            // clientBuilder is shared across calls, so the contains check keeps each request from
            // being logged twice.
            clientBuilder.addInterceptor(logging);
            builder.client(clientBuilder.build());
        }

        // Retrofit.Builder keeps the base URL it was given, so the build below inherits it even
        // though it only sets the client.
        retrofit = builder.baseUrl(API_BASE_URL).build();

        OkHttpClient client = clientBuilder.build();
        // set up retrofit
        retrofit = builder
                .client(client)
                .build();
        return retrofit.create(serviceClass);
    }

    /**
     * Uses appPath exactly as given, with no test or production choice and no version path
     * appended.
     */
    public static <S> S createService(String appPath, Class<S> serviceClass) {
        API_BASE_URL = appPath;

        if (!clientBuilder.interceptors().contains(logging)) {
            clientBuilder.addInterceptor(logging);
            builder.client(clientBuilder.build());
        }
        retrofit = builder.baseUrl(API_BASE_URL).build();

        OkHttpClient client = clientBuilder.build();
        // set up retrofit
        retrofit = builder
                .client(client)
                .build();
        return retrofit.create(serviceClass);
    }

    /**
     * Reuses whatever base URL the shared builder last received, so a createService call must come
     * first; Retrofit's build throws when no base URL has been set.
     */
    public static Retrofit retrofit() {
        OkHttpClient client = clientBuilder.build();
        return builder
                .client(client)
                .build();
    }
}
