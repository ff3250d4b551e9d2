/*
 * Sends a file as a run of fixed-size multipart requests and stores the accepted chunk count after
 * each one, so a resumed or new task for the same MD5 starts at the next chunk. run reads the
 * stored count and loops through sendChunk and readChunk. Before each chunk it checks the shared
 * status, so pause or cancel from another thread stops the loop between chunks, while stopTransfer
 * aborts the chunk in flight.
 */
package com.iflytek.plugin.upload.task;

import com.iflytek.hydra.framework.http.RequestManager;
import com.iflytek.logger.UnicLog;
import com.iflytek.plugin.upload.config.UploadConfig;
import com.iflytek.plugin.upload.storgage.UploadPreference;
import com.iflytek.plugin.upload.utils.UploadUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Uploads the file in chunks of {@link UploadConfig#getChunkSize()} bytes, one multipart request
 * per chunk to {@link UploadConfig#getUrl()}: fields md5, fileName, fileSize, chunks (count),
 * chunk (index from 0), chunkSize and the params, the chunk's bytes under
 * {@link UploadConfig#getFileKey()}. The number of chunks the server accepted is saved in
 * {@link UploadPreference}, so a paused or failed upload (also after a restart) continues there.
 */
public class BreakPointUploadTask extends UploadTask {
    private static final String TAG = "BreakPointUploadTask";

    /**
     * Set just before execute and cleared afterwards, so stopTransfer can cancel only the request
     * that is running.
     */
    private volatile Call mCall;

    public BreakPointUploadTask(File file, Map<String, Object> params, UploadTaskCallback callback) {
        super(file, params, callback);
    }

    @Override
    public void run() {
        if (getStatus() != STATUS_WAITING) {
            return;
        }
        String md5 = mEntity.getMd5();
        int chunkSize = UploadConfig.getChunkSize();
        int chunks = UploadUtils.getChunks(mFile, chunkSize);
        UploadPreference preference = UploadPreference.getInstance();
        // The stored count is capped at the current chunk total. A stored 7 with 5 chunks gives 5,
        // so the loop is skipped and the task completes at once.
        int chunk = Math.min(preference.getUploadedChunks(md5), chunks);
        // The long cast keeps the offset from overflowing int past 2 GiB. The cap covers a short
        // last chunk: 3 chunks of 1048576 bytes over a 2621440-byte file gives 2621440, not
        // 3145728.
        setSent(Math.min((long) chunk * chunkSize, mEntity.getFileSize()));
        setStatus(STATUS_UPLOADING);

        String lastResponse = null;
        while (chunk < chunks) {
            if (getStatus() != STATUS_UPLOADING) {
                return;
            }
            try {
                lastResponse = sendChunk(md5, chunk, chunks, chunkSize);
            } catch (IOException e) {
                UnicLog.e(TAG, e.getMessage());
                if (getStatus() == STATUS_UPLOADING) {
                    mEntity.setResult(e.getMessage());
                    setStatus(STATUS_ERROR);
                }
                return;
            }
            chunk++;
            // Saved only after the server accepted the chunk, so a failed chunk is sent again on
            // the next run.
            preference.saveUploadedChunks(md5, chunk);
            setSent(Math.min((long) chunk * chunkSize, mEntity.getFileSize()));
            notifyState();
        }
        // On success the break point is dropped and the last chunk's response body becomes the
        // result. With zero chunks, that result stays null.
        if (getStatus() == STATUS_UPLOADING) {
            preference.remove(md5);
            setSent(mEntity.getFileSize());
            mEntity.setResult(lastResponse);
            setStatus(STATUS_COMPLETE);
        }
    }

    private String sendChunk(String md5, int chunk, int chunks, int chunkSize) throws IOException {
        byte[] data = readChunk((long) chunk * chunkSize, chunkSize);
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("md5", md5)
                .addFormDataPart("fileName", mFile.getName())
                .addFormDataPart("fileSize", String.valueOf(mFile.length()))
                .addFormDataPart("chunks", String.valueOf(chunks))
                .addFormDataPart("chunk", String.valueOf(chunk))
                .addFormDataPart("chunkSize", String.valueOf(chunkSize));
        if (mParams != null) {
            for (Map.Entry<String, Object> entry : mParams.entrySet()) {
                builder.addFormDataPart(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        builder.addFormDataPart(UploadConfig.getFileKey(), mFile.getName(),
                RequestBody.create(MediaType.parse("application/octet-stream"), data));
        Request request;
        // OkHttp throws a RuntimeException for an unusable URL. Wrapping it as an IOException lets
        // run mark the task as failed instead of ending the thread.
        try {
            request = new Request.Builder().url(UploadConfig.getUrl()).post(builder.build()).build();
        } catch (RuntimeException e) {
            throw new IOException("invalid upload url: " + UploadConfig.getUrl(), e);
        }
        Call call = RequestManager.getInstance().getOkHttpClient().newCall(request);
        mCall = call;
        try (Response response = call.execute()) {
            String body = response.body() != null ? response.body().string() : "";
            // A non-2xx reply throws, so the chunk is not counted as uploaded.
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " " + body);
            }
            return body;
        } finally {
            mCall = null;
        }
    }

    private byte[] readChunk(long offset, int chunkSize) throws IOException {
        InputStream in = UploadUtils.getChunkData(offset, mFile, chunkSize);
        // A null stream becomes an IOException, so run treats it like a network failure.
        if (in == null) {
            throw new IOException("cannot read " + mFile + " at " + offset);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int len;
        while ((len = in.read(buffer)) != -1) {
            out.write(buffer, 0, len);
        }
        return out.toByteArray();
    }

    @Override
    protected void stopTransfer() {
        Call call = mCall;
        if (call != null) {
            call.cancel();
        }
    }
}
