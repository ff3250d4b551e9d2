/*
 * Builds Retrofit proxies from static builders that every caller shares, attaching basic HTTP
 * logging and a RetryIntercepter with two retries to the OkHttp client.
 */
package com.iflytek.im_gateway.api.iminterface.signal;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class SignalServiceGenerator {
  private static String API_BASE_URL = "http://im-gateway.example";
  private static String API_TEST_URL = "http://172.31.132.223:8089/";

  private static Retrofit retrofit;

  private static Retrofit.Builder builder
    = new Retrofit.Builder()
    .addConverterFactory(GsonConverterFactory.create());

  private static OkHttpClient.Builder clientBuilder =
    new OkHttpClient.Builder();

  private static HttpLoggingInterceptor logging = new HttpLoggingInterceptor()
    .setLevel(HttpLoggingInterceptor.Level.BASIC);

  public static <S> S createService(String apiBaseUrl, Class<S> serviceClass) {
    API_BASE_URL = apiBaseUrl;
    // The logging instance marks whether setup has already run, so repeated createService calls
    // add each interceptor only once.
    if (!clientBuilder.interceptors().contains(logging)) {
      clientBuilder.addInterceptor(logging);
      clientBuilder.addInterceptor(new RetryIntercepter(2));
      builder.client(clientBuilder.build());
    }
    retrofit = builder.baseUrl(API_BASE_URL).build();

    // The builder keeps the base URL set on the line above, so rebuilding with a fresh client
    // still targets apiBaseUrl.
    retrofit = builder.client(clientBuilder.build()).build();
    return retrofit.create(serviceClass);
  }

  /**
   * Relies on a base URL already set by createService, because Retrofit.Builder.build() throws
   * IllegalStateException without one.
   */
  public static Retrofit retrofit() {
    OkHttpClient client = clientBuilder.build();
    return builder.client(client).build();
  }
}
