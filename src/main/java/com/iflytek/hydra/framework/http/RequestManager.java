package com.iflytek.hydra.framework.http;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

/**
 * OkHttp requests of the hydra plugins. {@link #init(Context)} creates the client once.
 */
public class RequestManager {

    private static final long TIMEOUT_SECONDS = 30;

    private static volatile RequestManager sInstance;

    private OkHttpClient mClient;

    private RequestManager() {
    }

    public static RequestManager getInstance() {
        if (sInstance == null) {
            synchronized (RequestManager.class) {
                if (sInstance == null) {
                    sInstance = new RequestManager();
                }
            }
        }
        return sInstance;
    }

    public synchronized void init(Context context) {
        if (mClient != null) {
            return;
        }
        mClient = new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .build();
    }

    public synchronized OkHttpClient getOkHttpClient() {
        if (mClient == null) {
            mClient = new OkHttpClient();
        }
        return mClient;
    }

    /**
     * POSTs a multipart form: every params entry as a text field and file under fileKey. Upload
     * progress goes to callback.onProgress, the response body to onSuccess (HTTP 2xx) or onFail.
     *
     * @return the running call, to cancel it
     */
    public Call httpUpload(String url, Map<String, Object> params, String fileKey, File file,
                           final ProgressCallback callback) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (params != null) {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                builder.addFormDataPart(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        builder.addFormDataPart(fileKey, file.getName(), RequestBody.create(guessMediaType(file), file));
        RequestBody body = new ProgressRequestBody(builder.build(), callback);

        Request request;
        try {
            request = new Request.Builder().url(url).post(body).build();
        } catch (IllegalArgumentException e) {
            callback.onFail(e.getMessage());
            return null;
        }
        Call call = getOkHttpClient().newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onFail(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String text = response.body() != null ? response.body().string() : "";
                if (response.isSuccessful()) {
                    callback.onSuccess(text);
                } else {
                    callback.onFail(response.code() + " " + text);
                }
            }
        });
        return call;
    }

    static MediaType guessMediaType(File file) {
        String type = URLConnection.guessContentTypeFromName(file.getName());
        return MediaType.parse(type != null ? type : "application/octet-stream");
    }

    /**
     * Reports how many bytes of the wrapped body have been written.
     */
    static class ProgressRequestBody extends RequestBody {
        private final RequestBody mDelegate;
        private final ProgressCallback mCallback;

        ProgressRequestBody(RequestBody delegate, ProgressCallback callback) {
            mDelegate = delegate;
            mCallback = callback;
        }

        @Override
        public MediaType contentType() {
            return mDelegate.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return mDelegate.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            final long total = contentLength();
            Sink counting = new ForwardingSink(sink) {
                private long written;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    written += byteCount;
                    mCallback.onProgress(total, written);
                }
            };
            BufferedSink buffered = Okio.buffer(counting);
            mDelegate.writeTo(buffered);
            buffered.flush();
        }
    }
}
