/*
 * Builds Retrofit service proxies whose requests pass through RequestInterceptor, which adds
 * signed auth headers. createService compares the app id, secret and base URL it is given with the
 * static fields and, where they differ, makes a new interceptor, then an OkHttpClient holding it,
 * then a Retrofit from the shared builder with that client, before asking the current Retrofit for
 * the service. The order matters because each step reads the static value the step before it set,
 * and every caller shares those statics.
 */
package com.iflytek.av_gateway.api;

import android.text.TextUtils;

import com.iflytek.av_gateway.utils.SignUtil;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class AvServiceGenerator {
    private static final String TAG = "AV_" + AvServiceGenerator.class.getSimpleName();
    /**
     * Shared across calls: baseUrl and client are set on it again before each rebuild, so every
     * Retrofit it produces uses the Gson converter.
     */
    private static Retrofit.Builder builder =
            new Retrofit.Builder()
                    .addConverterFactory(GsonConverterFactory.create());//设置json转化器
    private static OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
    private static Retrofit retrofit;
    /**
     * Strong reference that keeps the interceptor reachable, so the weak reference below still
     * returns it when the client is built.
     */
    private static RequestInterceptor requestInterceptor;
    private static WeakReference<RequestInterceptor> interceptorWeakReference;
    private static OkHttpClient okHttpClient;
    private static String mAuthAppid;
    private static String mAuthAppSecret;
    private static String mNetUrl;
    private static String mRoomId;


    /**
     * authAppid and netUrl must be non-null, because equals is always called on them.
     */
    public static <S> S createService(Class<S> serviceClass, String authAppid, String authAppSecret, String netUrl, String roomId) {

        if (!authAppid.equals(mAuthAppid) || !authAppSecret.equals(mAuthAppSecret) || !roomId.equals(roomId)) {
            requestInterceptor = new RequestInterceptor(authAppid, authAppSecret, roomId);
            interceptorWeakReference = new WeakReference<>(requestInterceptor);
        }
        if (!authAppid.equals(mAuthAppid) || !authAppSecret.equals(mAuthAppSecret) || !roomId.equals(roomId)) {
            okHttpClient = new OkHttpClient.Builder().addInterceptor(interceptorWeakReference.get()).retryOnConnectionFailure(false).connectTimeout(10, TimeUnit.SECONDS).build();
        }
        if (!netUrl.equals(mNetUrl) && (!authAppid.equals(mAuthAppid) || !authAppSecret.equals(mAuthAppSecret) || !roomId.equals(roomId))) {
            // Retrofit.Builder is mutable, so this base URL stays on the shared builder for later
            // builds.
            builder.baseUrl(netUrl);
            retrofit = builder.client(okHttpClient).build();
        }
        return retrofit.create(serviceClass);
    }

    public static class RequestInterceptor implements Interceptor {
        private String mAuthAppid;
        private String mAuthAppSecret;
        private String mRoomId;

        public RequestInterceptor(String authAppid, String authAppSecret, String roomId) {
            this.mAuthAppid = authAppid;
            this.mAuthAppSecret = authAppSecret;
            this.mRoomId = roomId;
        }

        /**
         * Adds auth headers to a copy of each outgoing request. The signature covers the secret,
         * the request path, version "1", an empty argument, the millisecond timestamp, the app id,
         * a fresh UUID and the room id. The same timestamp and UUID are also sent as headers, so
         * they match the values that were signed.
         */
        @Override
        public Response intercept(Chain chain) throws IOException {
            String version = "1";//写死
            String timestamp = String.valueOf(System.currentTimeMillis());//当前的时间戳
            String randomKey = UUID.randomUUID().toString();
            String signature = SignUtil.sign(mAuthAppSecret, chain.request().url().uri().getPath(), version, "", timestamp, mAuthAppid, randomKey, mRoomId);
            Request original = chain.request();
            Request.Builder requestBuilder = original.newBuilder();
            requestBuilder.header("R-Auth-Timestamp", timestamp);
            // A null or empty app id or room id is sent as an empty header value instead of being
            // left out.
            requestBuilder.header("R-AUTH-APPID", TextUtils.isEmpty(mAuthAppid) ? "" : mAuthAppid);
            requestBuilder.header("R-Auth-Signature", signature);
            requestBuilder.header("R-Auth-RandomKey", randomKey);
            requestBuilder.header("R-Auth-RoomId", TextUtils.isEmpty(mRoomId) ? "" : mRoomId);
            requestBuilder.header("R-Auth-Version", version);
            requestBuilder.header("R-Auth-Nonce", "");
            Request request = requestBuilder.build();
            return chain.proceed(request);
        }
    }
}
