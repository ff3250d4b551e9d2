/*
 * Logs each HTTP exchange through a custom format printer and watches JSON business codes for
 * forced logouts. intercept logs the request, times chain.proceed, buffers the text body through
 * printResult and parseContent (undoing gzip or zlib), logs the response, and then parses a
 * successful JSON reply into BaseResponse. While the stored isLogin flag is true, three business
 * codes clear that flag, close all activities and open DomainLoginActivity on the UI thread.
 * ServiceGenerator adds the one shared instance to its client.
 */
package com.elsavan.examination.base.simple_request;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.base.ResultCode;
import com.elsavan.examination.configs.applyOptions.AppLifecyclesImpl;
import com.elsavan.examination.configs.applyOptions.MyFormatPrinter;
import com.elsavan.examination.mvp.ui.activity.user.DomainLoginActivity;
import com.elsavan.examination.utils.BackgroundTasks;
import com.elsavan.examination.utils.CommonUtils;
import com.elsavan.examination.utils.SpUtils;
import com.jess.arms.http.log.FormatPrinter;
import com.jess.arms.http.log.RequestInterceptor;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.ZipHelper;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import timber.log.Timber;

public class MyHttpProcessInterceptor implements Interceptor {
    /**
     * Read once when the singleton is created, so AppLifecyclesImpl.appContext must already be set
     * before the first getInstance call; it is later used for the gson lookup and every SpUtils
     * call.
     */
    private Context context = AppLifecyclesImpl.appContext;
    private FormatPrinter mPrinter = new MyFormatPrinter();

    public static MyHttpProcessInterceptor getInstance() {
        return SingletonHolder.instance;
    }

    private MyHttpProcessInterceptor() {
    }

    /**
     * Holder class: the JVM initialises it on the first getInstance call, so the instance is
     * created lazily and thread-safely without locking.
     */
    private static class SingletonHolder {
        private static final MyHttpProcessInterceptor instance = new MyHttpProcessInterceptor();
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        // Requests whose body has a content type the parser accepts are logged with their parsed
        // parameters; bodiless requests such as GET and other content types go to the file-style
        // printer.
        if (request.body() != null && RequestInterceptor.isParseable(request.body().contentType())) {
            mPrinter.printJsonRequest(request, RequestInterceptor.parseParams(request));
        } else {
            mPrinter.printFileRequest(request);
        }

        // Only the time spent in chain.proceed is measured, so the request logging above is not
        // part of the reported milliseconds.
        final long t1 = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (Exception e) {
            // The failure is logged and rethrown unchanged, so the exception still reaches whoever
            // started the call.
            Timber.w("Http Error: %s", e);
            throw e;
        }
        final long t2 = System.nanoTime();

        final ResponseBody responseBody = response.body();
        String rBody = null;
        // rBody stays null for bodiless or non-text responses, and a null rBody later skips the
        // business-code check.
        if (responseBody != null && RequestInterceptor.isParseable(responseBody.contentType())) {
            rBody = printResult(request, response, true);
        }

        // responseUrl is taken from response.request(), which can differ from the original request
        // when later interceptors or redirects change the URL.
        List<String> segmentList = request.url().encodedPathSegments();
        String header = response.headers().toString();
        int code = response.code();
        boolean isSuccessful = response.isSuccessful();
        String message = response.message();
        String responseUrl = response.request().url().toString();
        if (responseBody != null && RequestInterceptor.isParseable(responseBody.contentType())) {

            mPrinter.printJsonResponse(TimeUnit.NANOSECONDS.toMillis(t2 - t1), isSuccessful,
                    code, header, responseBody.contentType(), rBody, segmentList, message, responseUrl);
        } else {
            mPrinter.printFileResponse(TimeUnit.NANOSECONDS.toMillis(t2 - t1), isSuccessful,
                    code, header, segmentList, message, responseUrl);
        }

        // HTTP statuses outside 200–299 are returned untouched; only successful replies are
        // inspected for login state.
        if (!response.isSuccessful()) {
            return response;
        }


        // Parsing as BaseResponse needs both a non-empty text body and a JSON content type.
        if (!TextUtils.isEmpty(rBody))
            if (RequestInterceptor.isJson(response.body().contentType())) {
                // Any parse or lookup failure is printed and swallowed, so a malformed body never
                // stops the response from being returned.
                try {
                    //此处主要解析 code 判断token是否失效
                    BaseResponse serverResponse = ArmsUtils.obtainAppComponentFromContext(context).gson().fromJson(rBody, BaseResponse.class);
                    if (serverResponse != null) {
                        int businessCode = serverResponse.getCode();

                        //判断用户当前是否是登录状态
                        boolean isLogin = (boolean) SpUtils.get(context, "isLogin", false);
                        // Codes are acted on only while the stored isLogin flag is true, so
                        // requests made while logged out never trigger the redirect.
                        if (isLogin) {
                            if (businessCode == ResultCode.TOKEN_EXPIRED) {
                                // The work is posted to the UI thread because it shows a toast and
                                // starts an activity. The Runnable re-reads isLogin, so when
                                // several responses carry the code, only the first to run clears
                                // the flag and redirects, and the rest return early.
                                BackgroundTasks.getInstance().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (!(boolean) SpUtils.get(context, "isLogin", false)) return;
                                        CommonUtils.toast("身份验证信息失效，请重新登录");
                                        SpUtils.put(context, "isLogin", false);
                                        ArmsUtils.killAll();
                                        ArmsUtils.startActivity(DomainLoginActivity.class);
                                    }
                                });
                            } else if (businessCode == ResultCode.OTHER_LOGIN) { //账号已在其他设备登录
                                // Same sequence as the expired-token branch, with its own toast
                                // text.
                                BackgroundTasks.getInstance().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (!(boolean) SpUtils.get(context, "isLogin", false)) return;
                                        CommonUtils.toast("帐号已在其他设备登录");
                                        SpUtils.put(context, "isLogin", false);
                                        ArmsUtils.killAll();
                                        ArmsUtils.startActivity(DomainLoginActivity.class);
                                    }
                                });
                            } else if (businessCode == 3006) {//账号不存在
                                // Same sequence again, with its own toast text.
                                BackgroundTasks.getInstance().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (!(boolean) SpUtils.get(context, "isLogin", false)) return;
                                        CommonUtils.toast("此账号不存在");
                                        SpUtils.put(context, "isLogin", false);
                                        ArmsUtils.killAll();
                                        ArmsUtils.startActivity(DomainLoginActivity.class);
                                    }
                                });
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

        return response;
    }

    /**
     * Reads the whole body into OkHttp's buffer and decodes a clone of it, so the original buffer
     * keeps its bytes and the caller can still read the body. On IOException it returns a small
     * JSON error string instead of throwing, and that string then goes to the printer and the
     * BaseResponse parse.
     */
    private String printResult(Request request, Response response, boolean logResultBody) throws IOException {
        try {
            //读取服务器返回的结果
            ResponseBody originBody = response.newBuilder().build().body();

            Buffer source;
            //获取content的压缩类型
            String encoding = response.headers().get("Content-Encoding");

            BufferedSource bufferedSource = originBody.source();
            bufferedSource.request(Long.MAX_VALUE); // Buffer the entire body.
            // source is the body's own buffer; only a clone is passed on, because readByteArray
            // and readString drain the buffer they read.
            source = bufferedSource.buffer();

            //解析response content
            return parseContent(originBody, encoding, source.clone());
        } catch (IOException e) {
            e.printStackTrace();
            return "{\"error\": \"" + e.getMessage() + "\"}";
        }
    }

    /**
     * Takes the charset from Content-Type, falling back to UTF-8 when there is no content type or
     * it names no charset, then decompresses according to the Content-Encoding header. A null or
     * any other encoding falls through to a plain string read. Example: "application/json;
     * charset=GBK" with no Content-Encoding decodes the bytes as GBK.
     */
    private String parseContent(ResponseBody responseBody, String encoding, Buffer buffer) {
        Charset charset = Charset.forName("UTF-8");
        MediaType contentType = responseBody.contentType();
        if (contentType != null) {
            charset = contentType.charset(charset);
        }
        if ("gzip".equalsIgnoreCase(encoding)) {//content使用gzip压缩
            return ZipHelper.decompressForGzip(buffer.readByteArray(), RequestInterceptor.convertCharset(charset));//解压
        } else if ("zlib".equalsIgnoreCase(encoding)) {//content使用zlib压缩
            return ZipHelper.decompressToStringForZlib(buffer.readByteArray(), RequestInterceptor.convertCharset(charset));//解压
        }
        return buffer.readString(charset);//content没有被压缩, 或者使用其他未知压缩方式
    }
}
