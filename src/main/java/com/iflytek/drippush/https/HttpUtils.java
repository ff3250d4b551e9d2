/*
 * Sends GET and POST requests on a shared cached thread pool and reports the body or the failure
 * to a listener on the main thread through ResponseCall. Each request runs in a Runnable that
 * opens a connection and reads the body through doSuccess on HTTP 200. Otherwise it hands the
 * error to doFailRetry, which resubmits the same request with a higher retry count until
 * MAX_RETRY_TIME. Each request overwrites the static httpURLConnection field, so stopRequest
 * reaches the latest one. POST adds Basic authorization built from two manifest meta-data values.
 */
package com.iflytek.drippush.https;

import android.accounts.NetworkErrorException;
import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.iflytek.drippush.utils.ApplicationUtil;
import com.iflytek.drippush.utils.DripSharedPreferencesHelper;
import com.privoto.util.log.DripLog;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HttpUtils {

    private static final String TAG = "Drip-HttpUtils";
    /**
     * Last connection opened by any request on any thread; only stopRequest reads it, so it cannot
     * reach earlier connections that are still in flight.
     */
    private static HttpURLConnection httpURLConnection;

    private static final int MAX_READ_TIMEOUT    = 10000;
    private static final int MAX_CONNECT_TIMEOUT = 10000;

    /**
     * Upper bound for the retry counter; a request started with retryTime 0 runs at most six
     * times: the first try plus retries numbered 1 to 5.
     */
    public static final int MAX_RETRY_TIME = 5;

    /**
     * Cached pool: each request, retries included, runs on an idle or new thread, so callers never
     * block.
     */
    private static ExecutorService threadPool = Executors.newCachedThreadPool();

    /**
     * get 方式请求网络
     */
    public static void doGet(final Context context,
                             final String urlString,
                             final HttpCallbackStringListener listener,
                             final int retryTime) {

        // retryTime counts the retries already made and is passed on to doFailRetry, which
        // increments it.
        Runnable network = new Runnable() {
            @Override
            public synchronized void run() {
                InputStream inputStream = null;
                HttpURLConnection httpURLConnection = null;
                try {
                    URL url = new URL(urlString);
                    httpURLConnection = (HttpURLConnection) url.openConnection();
                    HttpUtils.httpURLConnection = httpURLConnection;
                    httpURLConnection.setConnectTimeout(MAX_CONNECT_TIMEOUT);
                    httpURLConnection.setReadTimeout(MAX_READ_TIMEOUT);
                    httpURLConnection.setRequestMethod("GET");
                    // Only 200 counts as success; any other code, including other 2xx codes,
                    // becomes a NetworkErrorException and takes the retry path with method 0
                    // (GET).
                    if (httpURLConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        inputStream = httpURLConnection.getInputStream();
                        doSuccess(inputStream, context, listener);
                    } else {
                        doFailRetry(context, urlString, listener, "", retryTime, new NetworkErrorException("response err code:" + httpURLConnection.getResponseCode()), 0, httpURLConnection);
                    }
                } catch (Exception e) {
                    doFailRetry(context, urlString, listener, "", retryTime, e, 0, httpURLConnection);
                } finally {
                    try {
                        // Runs after success or after a retry has been scheduled; a retry is
                        // submitted as a new task, so disconnecting here ends only this attempt's
                        // connection.
                        if (httpURLConnection != null) {
                            httpURLConnection.disconnect();
                        }
                        if (inputStream != null) {
                            inputStream.close();
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        threadPool.execute(network);
    }


    /**
     * 以post 方式向服务器发送数据
     *
     * @param listener  返回的数据
     * @param mapParams 发送数据
     */
    public static void doPost(final Context context,
                              final String urlString,
                              final HttpCallbackStringListener listener,
                              final String mapParams,
                              final int retryTime) {
        Runnable network = new Runnable() {
            @Override
            public synchronized void run() {
                // Credentials come from application meta-data; the two values are joined as
                // id:secret and Base64 encoded for the Authorization header.
                String appID     = ApplicationUtil.getMetaDataString(context, "com.drip.client.appid");
                String appSecret = ApplicationUtil.getMetaDataString(context, "com.drip.client.dripAppSecret");
                //Basic认证串
                String strBase64 = base64(appID + ":" + appSecret);
                InputStream inputStream = null;
                HttpURLConnection httpURLConnection = null;
                try {
                    URL url = new URL(urlString);
                    httpURLConnection = (HttpURLConnection) url.openConnection();
                    HttpUtils.httpURLConnection = httpURLConnection;
                    if (httpURLConnection == null) {
                        return;
                    }
                    httpURLConnection.setConnectTimeout(MAX_CONNECT_TIMEOUT);
                    httpURLConnection.setReadTimeout(MAX_READ_TIMEOUT);
                    if (!TextUtils.isEmpty(strBase64)) {
                        httpURLConnection.setRequestProperty("Authorization", "Basic " + strBase64);
                    }
                    httpURLConnection.setRequestProperty("accept", "*/*");
                    httpURLConnection.setRequestProperty("connection", "Keep-Alive");
                    httpURLConnection.setRequestMethod("POST");
                    httpURLConnection.setDoInput(true);
                    httpURLConnection.setDoOutput(true);
                    if (httpURLConnection != null) {
                        // The body string is written as is, through a PrintWriter on the
                        // connection's output stream, and the stream is closed before
                        // getResponseCode reads the reply.
                        OutputStream outputStream = httpURLConnection.getOutputStream();
                        if (outputStream != null) {
                            PrintWriter out = new PrintWriter(outputStream);
                            out.write(mapParams);
                            out.flush();
                            out.close();
                            outputStream.close();
                        }
                    }
                    if (httpURLConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        inputStream = httpURLConnection.getInputStream();
                        doSuccess(inputStream, context, listener);
                    } else {
                        // Same handling as in doGet, but with method 1, so a retry is resubmitted
                        // as a POST with the same body.
                        doFailRetry(context, urlString, listener, mapParams, retryTime, new NetworkErrorException("response err code:" + httpURLConnection.getResponseCode()), 1, httpURLConnection);
                    }
                } catch (Exception e) {
                    doFailRetry(context, urlString, listener, mapParams, retryTime, e, 1, httpURLConnection);
                } finally {
                    try {
                        if (httpURLConnection != null) {
                            httpURLConnection.disconnect();
                        }
                        if (inputStream != null) {
                            inputStream.close();
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        threadPool.execute(network);
    }


    /**
     * Reads the whole body line by line with line breaks dropped, so "a\nb" arrives as "ab".
     * Errors here are printed and passed to the caller, which retries them through doFailRetry.
     */
    private static void doSuccess(InputStream inputStream,
                                  Context context,
                                  HttpCallbackStringListener listener) throws IOException {
        try {
            BufferedReader br       = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
            StringBuffer   sBufferr = new StringBuffer();
            String         temp     = null;
            while ((temp = br.readLine()) != null) {
                sBufferr.append(temp);
            }
            br.close();
            inputStream.close();
            // The listener is called later on the main thread, not on this worker thread.
            ResponseCall<String> responseCall = new ResponseCall<>(context, listener);
            responseCall.doSuccess(sBufferr.toString());
        } catch (Throwable e) {
            e.printStackTrace();
            throw e;
        }

    }

    /**
     * Decides between retrying and reporting. method selects the request to resend: 0 for GET, 1
     * for POST; any other value neither retries nor reports. Example: a GET started at 0 that
     * keeps failing is resubmitted with counts 1 through 5, and the failure at count 5 is passed
     * to listener.onFail.
     */
    private static void doFailRetry(Context context, String urlString, HttpCallbackStringListener listener, String params, int retryTime, Exception e, int method, HttpURLConnection httpURLConnection) {

        // When the IS_USER_STOP_PUSH preference is true, the request is dropped: the connection is
        // disconnected and the listener hears nothing, neither a retry nor onFail. With a null
        // context this check is skipped.
        if (context != null) {
            DripSharedPreferencesHelper dripSharedPreferencesHelper = new DripSharedPreferencesHelper(context);
            boolean isUserStopPush = (boolean) dripSharedPreferencesHelper.getSharedPreference("IS_USER_STOP_PUSH", false);
            if (isUserStopPush) {
                //如果用户主动停止了推送，则终止网络请求
                if (httpURLConnection != null) {
                    httpURLConnection.disconnect();
                }
                return;
            }
        }

        if (retryTime < MAX_RETRY_TIME) {
            retryTime++;
            DripLog.i(TAG, "网络请求异常，重试次数 : " + retryTime);
            if (0 == method) {
                doGet(context, urlString, listener, retryTime);//重试
            } else if (1 == method) {
                doPost(context, urlString, listener, params, retryTime);//重试
            }
        } else {
            if (listener != null) {
                ResponseCall<String> responseCall = new ResponseCall<>(context, listener);
                responseCall.doFail(e);
            }
        }
    }

    /**
     * Disconnects only the most recently opened connection, which may belong to a request that has
     * already finished.
     */
    public static void stopRequest() {
        if (httpURLConnection != null) {
            httpURLConnection.disconnect();
        }
    }

    /**
     * Base64编码
     *
     * @param str 需要编码的字符串
     * @return 编码后的字符串
     */
    private static String base64(String str) {
        // Empty or null input gives an empty string, and doPost omits the Authorization header for
        // it; NO_WRAP keeps the result on one line, as a header value needs.
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        return Base64.encodeToString(str.getBytes(), Base64.NO_WRAP);
    }

}
