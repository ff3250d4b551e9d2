package com.elsavan.examination.utils;

import android.content.Context;

import org.json.JSONObject;

import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Plain OkHttp calls outside the Retrofit stacks: the H5 bridge's requests, the knowledge
 * position lookup, JSON posts of the AI demos and file downloads with progress. Callbacks run
 * on OkHttp's threads.
 */
public class OkhttpClientHelper {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final OkHttpClient CLIENT = new OkHttpClient();

    /**
     * The shared client with OkHttp's default settings, for callers that build their own
     * requests (e.g. the web screens' CORS fetches in BaseWebviewActivity).
     */
    public static OkHttpClient getClient() {
        return CLIENT;
    }

    /**
     * Asynchronous request. type "get" (any case) sends the params as query parameters, every
     * other type sends them as a JSON body with that method (e.g. "post", "put", "delete").
     * Each entry of header becomes a request header.
     */
    public static void doRequestAsyn(Context context, String url, String type, JSONObject params,
                                     JSONObject header, int timeoutMillis, Callback callback) {
        OkHttpClient client = CLIENT.newBuilder()
                .connectTimeout(timeoutMillis, TimeUnit.MILLISECONDS)
                .readTimeout(timeoutMillis, TimeUnit.MILLISECONDS)
                .writeTimeout(timeoutMillis, TimeUnit.MILLISECONDS)
                .build();
        Request.Builder builder = new Request.Builder();
        if (header != null) {
            Iterator<String> keys = header.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                builder.addHeader(key, header.optString(key));
            }
        }
        if ("get".equalsIgnoreCase(type)) {
            HttpUrl.Builder urlBuilder = HttpUrl.get(url).newBuilder();
            if (params != null) {
                Iterator<String> keys = params.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    urlBuilder.addQueryParameter(key, params.optString(key));
                }
            }
            builder.url(urlBuilder.build()).get();
        } else {
            String body = params == null ? "{}" : params.toString();
            builder.url(url).method(type.toUpperCase(), RequestBody.create(JSON, body));
        }
        client.newCall(builder.build()).enqueue(callback);
    }

    /**
     * Asynchronous POST of a JSON text.
     */
    public static void doPostJson(String url, String json, Callback callback) {
        Request request = new Request.Builder()
                .url(url)
                .post(RequestBody.create(JSON, json))
                .build();
        CLIENT.newCall(request).enqueue(callback);
    }

    /**
     * Asynchronous GET of a file; while the callback reads the body, the listener gets the
     * progress.
     */
    public static void downloadFile(String url, Callback callback, ProgressResponseBody.ProgressListener listener) {
        OkHttpClient client = CLIENT.newBuilder()
                .addNetworkInterceptor(chain -> {
                    okhttp3.Response response = chain.proceed(chain.request());
                    return response.newBuilder()
                            .body(new ProgressResponseBody(response.body(), listener))
                            .build();
                })
                .build();
        client.newCall(new Request.Builder().url(url).build()).enqueue(callback);
    }
}
