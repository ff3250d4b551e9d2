/*
 * Sends multipart POST uploads through one shared instance that holds a single OkHttp client, a
 * main-thread Handler and a Gson. httpUpload resolves the request path against the URL given to
 * setServerUrl, builds the form, wraps it in ProgressRequestBody and enqueues it. OkHttp's
 * callback thread turns failures into VolleyError types, and progress, response and errors are all
 * posted to the main looper. With no server URL set, only absolute request paths can be sent.
 */
package com.iflytek.mobilex.uniform;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonSyntaxException;
import com.iflytek.mobilex.uniform.domain.RequestData;
import com.iflytek.mobilex.uniform.domain.ResponseData;
import com.iflytek.mobilex.volley.NoConnectionError;
import com.iflytek.mobilex.volley.TimeoutError;
import com.iflytek.mobilex.volley.VolleyError;

import java.io.File;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.UnknownHostException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Requests to the uniform server API.
 */
public class ServerAPI {

    /**
     * Created on the first getInstance call; the synchronized method keeps that to one instance.
     */
    private static ServerAPI sInstance;

    private final OkHttpClient mClient = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final Gson mGson = new Gson();
    private String mServerUrl;

    public static synchronized ServerAPI getInstance() {
        if (sInstance == null) {
            sInstance = new ServerAPI();
        }
        return sInstance;
    }

    /**
     * The server that request paths starting with "/" go to (the host's web page address).
     */
    public void setServerUrl(String serverUrl) {
        mServerUrl = serverUrl;
    }

    /**
     * POSTs a multipart form to the request path: field "method", one field per parameter and the
     * files under their keys. Results and progress are delivered on the main thread.
     */
    public void httpUpload(RequestData requestData, Map<String, List<File>> files,
                           final VolleyWrapper.IResponseListener listener, final IProgressListener progressListener) {
        String path = requestData.getRequestPath();
        HttpUrl server = mServerUrl == null ? null : HttpUrl.parse(mServerUrl);
        HttpUrl url = path == null ? null : server != null ? server.resolve(path) : HttpUrl.parse(path);
        if (url == null) {
            // An unusable address fails before any request is made, still on the main thread
            // through deliverError.
            deliverError(listener, new NoConnectionError(
                    new IOException("not an absolute URL: " + requestData.getRequestPath())));
            return;
        }
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // String.valueOf sends a null method as the text "null".
        builder.addFormDataPart("method", String.valueOf(requestData.getMethod()));
        for (Map.Entry<String, JsonElement> entry : requestData.getParams().entrySet()) {
            JsonElement value = entry.getValue();
            // Primitives are sent without JSON quoting, other values as JSON text:
            // {"n":5,"s":"a","o":{"k":1}} gives fields "5", "a" and {"k":1}.
            builder.addFormDataPart(entry.getKey(),
                    value.isJsonPrimitive() ? value.getAsString() : value.toString());
        }
        for (Map.Entry<String, List<File>> entry : files.entrySet()) {
            // Several files under one key become repeated parts with the same field name.
            for (File file : entry.getValue()) {
                builder.addFormDataPart(entry.getKey(), file.getName(),
                        RequestBody.create(ProgressRequestBody.guessMediaType(file), file));
            }
        }
        // Progress counts every byte of the multipart body, including form fields and part
        // headers, not only the file contents.
        RequestBody counted = new ProgressRequestBody(builder.build(), new ProgressRequestBody.Listener() {
            @Override
            public void onWritten(long total, long written) {
                // A non-positive total is skipped, so no division by zero; 5,000 of 20,000 bytes
                // written reports 25.0.
                if (progressListener != null && total > 0) {
                    final double progress = written * 100.0 / total;
                    mMainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            progressListener.onProgress(progress);
                        }
                    });
                }
            }
        });
        mClient.newCall(new Request.Builder().url(url).post(counted).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                VolleyError error;
                // SocketTimeoutException is an InterruptedIOException, so connect, read and write
                // timeouts all arrive as TimeoutError.
                if (e instanceof InterruptedIOException) {
                    error = new TimeoutError(e);
                } else if (e instanceof UnknownHostException || e instanceof java.net.ConnectException) {
                    error = new NoConnectionError(e);
                } else {
                    error = new VolleyError(e);
                }
                deliverError(listener, error);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String text;
                try {
                    // The body is read here, on OkHttp's callback thread, so the main thread only
                    // gets the finished text.
                    text = response.body() != null ? response.body().string() : "";
                } catch (IOException e) {
                    // A failure while reading the body goes through the same classification as a
                    // failed call.
                    onFailure(call, e);
                    return;
                }
                // A non-2xx reply becomes an error carrying the code and body, such as "HTTP 500
                // <body>".
                if (!response.isSuccessful()) {
                    deliverError(listener, new VolleyError("HTTP " + response.code() + " " + text));
                    return;
                }
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onResponse(text);
                    }
                });
            }
        });
    }

    /**
     * The reply as ResponseData, null if it is not such JSON.
     */
    public ResponseData parseResponse(String response) {
        try {
            // Gson also returns null for null input or empty text, without throwing.
            return mGson.fromJson(response, ResponseData.class);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }

    /**
     * Every error path ends here, so onError always runs on the main thread.
     */
    private void deliverError(final VolleyWrapper.IResponseListener listener, final VolleyError error) {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onError(error);
            }
        });
    }
}
