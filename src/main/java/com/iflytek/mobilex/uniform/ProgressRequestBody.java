package com.iflytek.mobilex.uniform;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * Sends the wrapped body and reports, after every write, how many of its bytes have been written.
 * Used by the multipart uploads of {@link ServerAPI} and of hydra's RequestManager.
 */
public class ProgressRequestBody extends RequestBody {

    /**
     * Told on the thread that writes the body.
     */
    public interface Listener {

        /**
         * @param total   the body's length
         * @param written bytes written so far
         */
        void onWritten(long total, long written);
    }

    private final RequestBody mDelegate;
    private final Listener mListener;

    public ProgressRequestBody(RequestBody delegate, Listener listener) {
        mDelegate = delegate;
        mListener = listener;
    }

    /**
     * The content type of an upload part, guessed from the file name; application/octet-stream
     * when the name tells nothing.
     */
    public static MediaType guessMediaType(File file) {
        String type = URLConnection.guessContentTypeFromName(file.getName());
        return MediaType.parse(type != null ? type : "application/octet-stream");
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
        BufferedSink buffered = Okio.buffer(new ForwardingSink(sink) {
            private long written;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                written += byteCount;
                mListener.onWritten(total, written);
            }
        });
        mDelegate.writeTo(buffered);
        buffered.flush();
    }
}
