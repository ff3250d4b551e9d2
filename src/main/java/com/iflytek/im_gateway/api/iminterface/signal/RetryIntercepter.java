/*
 * Resends failed HTTP responses for the compensation signal endpoint only, up to maxRetry extra
 * attempts, and returns whatever the last attempt produced.
 */
package com.iflytek.im_gateway.api.iminterface.signal;

import android.text.TextUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class RetryIntercepter implements Interceptor {

    public int maxRetry;//最大重试次数

    private int retryNum = 0;//假如设置为3次重试的话，则最大可能请求4次（默认1次+3次重试）

    public RetryIntercepter(int maxRetry) {
        this.maxRetry = maxRetry;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        System.out.println("retryNum=" + retryNum);
        Response response = chain.proceed(request);
        // getFile() yields the path plus any query string, and the endsWith check below compares
        // that against the endpoint name.
        String url = "";
        if (request != null && request.url() != null
          && request.url().url() != null && request.url().url().getFile() != null) {
            url = request.url().url().getFile();
        }
        url = TextUtils.isEmpty(url) ? "" : url;
        int retryNum = 0;
        // With maxRetry 2, a request that keeps failing is sent three times before the
        // unsuccessful response is returned.
        while (!response.isSuccessful()&&retryNum<maxRetry&&url.endsWith("listCompensateSignalByUserIds")) {
            retryNum++;
            System.out.println("retryNum=" + retryNum);
            try {
                // The previous response has to be closed before proceeding again, or its
                // connection stays held. An IOException from a retry ends the loop and propagates
                // to the caller.
                response.close();
                response = chain.proceed(request);
            } catch (IOException e) {
                e.printStackTrace();
                throw e;
            }
        }
        return response;
    }

}
