/*
 * Holds one process-wide OkHttp client and uses it for multipart uploads that report progress.
 * getInstance lazily creates the singleton with double-checked locking. init builds the client
 * with 30-second connect, read and write timeouts if none exists yet. getOkHttpClient creates a
 * default client without those settings when init has not run, so init must come before the first
 * request for the timeouts to apply. httpUpload wraps the form in a ProgressRequestBody, enqueues
 * the call and reports back through ProgressCallback.
 */
package com.iflytek.hydra.framework.http;

import android.content.Context;

import com.iflytek.mobilex.uniform.ProgressRequestBody;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * OkHttp requests of the hydra plugins. {@link #init(Context)} creates the client once.
 */
public class RequestManager {

    private static final long TIMEOUT_SECONDS = 30;

    /**
     * volatile makes the fully built instance visible to threads that read it outside the lock.
     */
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

    /**
     * Only the first call builds a client; later calls do nothing, including any made after
     * getOkHttpClient has already created a default one.
     */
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
                // Each value goes in as text via String.valueOf, so a null value becomes the field
                // text "null".
                builder.addFormDataPart(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        // file must not be null, since its name is read here; its media type comes from
        // ProgressRequestBody.guessMediaType.
        builder.addFormDataPart(fileKey, file.getName(),
                RequestBody.create(ProgressRequestBody.guessMediaType(file), file));
        // The progress wrapper is put around the whole built form, not around the file part alone.
        RequestBody body = new ProgressRequestBody(builder.build(), new ProgressRequestBody.Listener() {
            @Override
            public void onWritten(long total, long written) {
                callback.onProgress(total, written);
            }
        });

        Request request;
        // A malformed or non-HTTP url makes url() throw IllegalArgumentException; that is reported
        // through onFail on the caller's thread, and null is returned instead of a call.
        try {
            request = new Request.Builder().url(url).post(body).build();
        } catch (IllegalArgumentException e) {
            callback.onFail(e.getMessage());
            return null;
        }
        Call call = getOkHttpClient().newCall(request);
        // enqueue runs the request on OkHttp's dispatcher threads, so onSuccess and onFail arrive
        // there, not on the main thread.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onFail(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String text;
                try {
                    // The body is read fully before the status is checked, so error bodies reach
                    // onFail too.
                    text = response.body() != null ? response.body().string() : "";
                } catch (IOException e) {
                    callback.onFail(e.getMessage());
                    return;
                }
                if (response.isSuccessful()) {
                    callback.onSuccess(text);
                } else {
                    // A non-2xx reply reports the status code, then the body: a 500 with body
                    // "busy" gives "500 busy".
                    callback.onFail(response.code() + " " + text);
                }
            }
        });
        return call;
    }
}
