/*
 * Formats HTTP log output by reducing each request or response to a single Timber error-level
 * line. For JSON traffic only the body is kept, and for file traffic only the URL. Headers, status
 * code, timing, content type and segment list arguments are ignored.
 */
package com.elsavan.examination.configs.applyOptions;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.http.log.FormatPrinter;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.Request;

import timber.log.Timber;

public class MyFormatPrinter implements FormatPrinter {
    private static final String TAG = "MyFormatPrinter";

    @Override
    public void printJsonRequest(@NonNull Request request, @NonNull String bodyString) {
        Timber.e(TAG + " printJsonRequest:" + bodyString);
    }

    @Override
    public void printFileRequest(@NonNull Request request) {
        Timber.e(TAG + "http printFileRequest:" + request.url().toString());
    }

    @Override
    public void printJsonResponse(long chainMs, boolean isSuccessful, int code, @NonNull String headers, @Nullable MediaType contentType, @Nullable String bodyString, @NonNull List<String> segmentList, @NonNull String message, @NonNull String responseUrl) {
        // bodyString may be null. In that case string concatenation logs the literal text "null".
        Timber.e(TAG + "http printJsonResponse:" + bodyString);
    }

    @Override
    public void printFileResponse(long chainMs, boolean isSuccessful, int code, @NonNull String headers, @NonNull List<String> segmentList, @NonNull String message, @NonNull String responseUrl) {
        Timber.e(TAG + "http printFileResponse:" + responseUrl);
    }
}
