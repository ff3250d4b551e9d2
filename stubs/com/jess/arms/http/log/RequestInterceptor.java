// Stand-in for the MVPArms library (not served): the OkHttp interceptor of the AppComponent client.
// It lets the GlobalHttpHandler rewrite each request, prints request and response through the
// FormatPrinter, and hands the response with its (decompressed) text to the handler. The static
// helpers classify media types and read request bodies.
package com.jess.arms.http.log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.http.GlobalHttpHandler;
import com.jess.arms.utils.ZipHelper;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;

public class RequestInterceptor implements Interceptor {
    private static final Charset UTF8 = Charset.forName("UTF-8");

    @Nullable
    private final GlobalHttpHandler mHandler;
    @Nullable
    private final FormatPrinter mPrinter;

    public RequestInterceptor(@Nullable GlobalHttpHandler handler, @Nullable FormatPrinter printer) {
        this.mHandler = handler;
        this.mPrinter = printer;
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        if (mHandler != null) {
            request = mHandler.onHttpRequestBefore(chain, request);
        }
        // Printing here depends only on the printer being non-null; the library's interceptor also
        // checks its configured print level (none, request, response or all) before printing each
        // side.
        if (mPrinter != null) {
            if (request.body() != null && isParseable(request.body().contentType())) {
                mPrinter.printJsonRequest(request, parseParams(request));
            } else {
                mPrinter.printFileRequest(request);
            }
        }

        long t1 = System.nanoTime();
        // A failure of proceed propagates here with nothing logged, unlike the library, which logs
        // the failed call before rethrowing.
        Response originalResponse = chain.proceed(request);
        long t2 = System.nanoTime();

        ResponseBody responseBody = originalResponse.body();
        String bodyString = null;
        if (responseBody != null && isParseable(responseBody.contentType())) {
            bodyString = readBody(originalResponse);
        }

        if (mPrinter != null) {
            long chainMs = TimeUnit.NANOSECONDS.toMillis(t2 - t1);
            String headers = originalResponse.headers().toString();
            String url = originalResponse.request().url().toString();
            if (responseBody != null && isParseable(responseBody.contentType())) {
                mPrinter.printJsonResponse(chainMs, originalResponse.isSuccessful(), originalResponse.code(), headers,
                        responseBody.contentType(), bodyString, request.url().encodedPathSegments(), originalResponse.message(), url);
            } else {
                mPrinter.printFileResponse(chainMs, originalResponse.isSuccessful(), originalResponse.code(), headers,
                        request.url().encodedPathSegments(), originalResponse.message(), url);
            }
        }

        if (mHandler != null) {
            return mHandler.onHttpResultResponse(bodyString, chain, originalResponse);
        }
        return originalResponse;
    }

    /** Reads the whole body from a copy of its buffer, so the caller can still consume it. */
    @Nullable
    private String readBody(Response response) throws IOException {
        ResponseBody body = response.body();
        if (body == null) {
            return null;
        }
        BufferedSource source = body.source();
        source.request(Long.MAX_VALUE);
        Buffer buffer = source.buffer().clone();
        Charset charset = UTF8;
        MediaType contentType = body.contentType();
        if (contentType != null) {
            charset = contentType.charset(UTF8);
        }
        String encoding = response.headers().get("Content-Encoding");
        if ("gzip".equalsIgnoreCase(encoding)) {
            return ZipHelper.decompressForGzip(buffer.readByteArray(), convertCharset(charset));
        } else if ("zlib".equalsIgnoreCase(encoding)) {
            return ZipHelper.decompressToStringForZlib(buffer.readByteArray(), convertCharset(charset));
        }
        return buffer.readString(charset);
    }

    /** The request body as text; form bodies are URL-decoded. */
    @NonNull
    public static String parseParams(Request request) {
        try {
            RequestBody body = request.newBuilder().build().body();
            if (body == null) {
                return "";
            }
            Buffer requestBuffer = new Buffer();
            body.writeTo(requestBuffer);
            Charset charset = UTF8;
            MediaType contentType = body.contentType();
            if (contentType != null) {
                charset = contentType.charset(UTF8);
            }
            String text = requestBuffer.readString(charset);
            if (isForm(contentType)) {
                text = URLDecoder.decode(text, convertCharset(charset));
            }
            // The text is returned unformatted here; the library passes it through its JSON
            // formatter first.
            return text;
        } catch (IOException e) {
            return "{\"error\": \"" + e.getMessage() + "\"}";
        }
    }

    /** Whether a body of this type is text that can be printed. */
    public static boolean isParseable(@Nullable MediaType mediaType) {
        if (mediaType == null) {
            return false;
        }
        return isText(mediaType) || isPlain(mediaType) || isJson(mediaType) || isForm(mediaType)
                || isHtml(mediaType) || isXml(mediaType);
    }

    private static boolean isText(@Nullable MediaType mediaType) {
        return mediaType != null && "text".equals(mediaType.type());
    }

    private static boolean isPlain(@Nullable MediaType mediaType) {
        return mediaType != null && mediaType.subtype().toLowerCase().contains("plain");
    }

    public static boolean isJson(@Nullable MediaType mediaType) {
        return mediaType != null && mediaType.subtype().toLowerCase().contains("json");
    }

    private static boolean isXml(@Nullable MediaType mediaType) {
        return mediaType != null && mediaType.subtype().toLowerCase().contains("xml");
    }

    private static boolean isHtml(@Nullable MediaType mediaType) {
        return mediaType != null && mediaType.subtype().toLowerCase().contains("html");
    }

    private static boolean isForm(@Nullable MediaType mediaType) {
        return mediaType != null && mediaType.subtype().toLowerCase().contains("x-www-form-urlencoded");
    }

    /** The charset's name, as the decoding helpers take it. */
    public static String convertCharset(Charset charset) {
        return charset.name();
    }
}
