/*
 * Uploads each file of a list in turn, one file at a time. launch resets the run, and
 * upload(index) asks the server to prepare the file. putFile sends the bytes with a new object
 * storage client built from that answer, and complete confirms the file id with the server. Only a
 * successful complete records the file and calls upload(index + 1), so that chain is the only way
 * the run advances. The Builder holds the shared state: the file list, the success list, the task
 * in flight, the cancel flag and a run counter. Every callback checks that state before it acts,
 * so replies from a cancelled or restarted run do nothing. Callers set the list and the listener,
 * then call launch.
 */
package com.elsavan.examination.utils;

import android.content.Context;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.base.simple_request.RequestHelper;
import com.elsavan.examination.base.simple_request.ServerCallback;
import com.elsavan.examination.mvp.model.entity.responsebody.CompleteFileBean;
import com.elsavan.examination.mvp.model.entity.responsebody.PrepareFileEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Response;

/**
 * Uploads a list of files one after another to the platform's file storage: for each file the
 * server prepares an upload (platform/upload/file/storage/prepare with fileName and size: the
 * file id, the object storage endpoint, bucket, object name and temporary credentials), the file
 * is put there with the object storage client, and the upload is completed
 * (platform/upload/file/storage/complete with fileId). Every uploaded file is reported as a map
 * {fileName: the local file name, fileId: the stored file's id}. The first failure stops the run.
 * All listener calls arrive on the main thread.
 */
public class FileUploadsUtils {

    /**
     * Set through setUpLoadListener; every call site checks for a null listener first, so a run
     * without one still uploads.
     */
    public interface OnUpLoadListener {
        /**
         * The run starts.
         */
        void start();

        /**
         * The file at currentIndex has been uploaded; currentProgress is the share of files done
         * in percent.
         */
        void onUpload(int currentIndex, int currentProgress);

        /**
         * Bytes of the file at currentIndex sent so far.
         */
        void onProgress(int currentIndex, long curProgressSize);

        /**
         * Every file has been uploaded.
         */
        void onComplete(List<Map<String, String>> successList);

        /**
         * The file at currentIndex failed; successList holds the files uploaded before it.
         */
        void onUploadFailed(List<Map<String, String>> successList, int currentIndex, String msg);
    }

    /**
     * The Builder keeps only the application context of the given context, so a run may outlive
     * the screen that started it.
     */
    public static Builder with(Context context) {
        return new Builder(context);
    }

    /**
     * One Builder carries one run at a time; calling launch again restarts from the first file
     * with the same list.
     */
    public static class Builder {
        private final Context context;
        private final List<File> fileList = new ArrayList<>();
        /**
         * Cleared by each launch; the listener always gets a copy, so a list it already holds does
         * not change when later files succeed.
         */
        private final List<Map<String, String>> successList = new ArrayList<>();
        private OnUpLoadListener listener;
        /**
         * At most one put is in flight, because the next file is only prepared after complete
         * succeeds for the current one.
         */
        private OSSAsyncTask<PutObjectResult> currentTask;
        private boolean canceled = false;
        /**
         * Generation of the current run: callbacks capture it when they are made and drop their
         * reply if it no longer matches.
         */
        private int runId = 0;

        Builder(Context context) {
            this.context = context.getApplicationContext();
        }

        public Builder loadUploadFileList(List<File> files) {
            // Replaces the previous list rather than appending to it, and copies the items, so
            // later changes to the caller's list do not reach a run.
            fileList.clear();
            fileList.addAll(files);
            return this;
        }

        public Builder setUpLoadListener(OnUpLoadListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Starts the run; an empty list completes at once.
         */
        public void launch() {
            // Bumping the counter first means late replies for an earlier launch see current !=
            // runId and are ignored.
            runId++;
            canceled = false;
            successList.clear();
            if (listener != null) {
                listener.start();
            }
            upload(0);
        }

        /**
         * Stops the run: the file in flight is cancelled and no further listener call is made.
         */
        public void cancel() {
            canceled = true;
            // Only an unfinished put is cancelled; prepare and complete requests already sent
            // still return, but the canceled checks drop them.
            if (currentTask != null && !currentTask.isCompleted()) {
                currentTask.cancel();
            }
        }

        private void upload(int index) {
            if (canceled) {
                return;
            }
            // Past the last file the run is done; with an empty list this is hit on the first
            // call, so onComplete gets an empty list right after start.
            if (index >= fileList.size()) {
                if (listener != null) {
                    listener.onComplete(new ArrayList<>(successList));
                }
                return;
            }
            File file = fileList.get(index);
            final int current = runId;
            Map<String, Object> params = new HashMap<>();
            params.put("fileName", file.getName());
            // The size is File.length(), which is 0 for a file that does not exist.
            params.put("size", file.length());
            RequestHelper.getInstance().getPrepareFileInfo(CommonUtils.generateRequestBody(params), new ServerCallback<BaseResponse<PrepareFileEntity>>() {
                @Override
                public void onSuccess(Response<BaseResponse<PrepareFileEntity>> response) {
                    if (current == runId) {
                        putFile(index, file, response.body().getData());
                    }
                }

                @Override
                public void onError(int code, String msg) {
                    if (current == runId) {
                        fail(index, msg);
                    }
                }
            });
        }

        private void putFile(int index, File file, PrepareFileEntity auth) {
            if (canceled) {
                return;
            }
            final int current = runId;
            // A new client is made for every file because each prepare answer brings its own
            // endpoint and temporary credentials.
            OSS oss = new OSSClient(context, auth.endpoint,
                    new OSSStsTokenCredentialProvider(auth.accessKeyId, auth.accessKeySecret, auth.securityToken));
            PutObjectRequest request = new PutObjectRequest(auth.bucket, auth.objectName, file.getAbsolutePath());
            // The SDK reports progress off the main thread, so each report is posted to the UI
            // thread and checked there against cancel and the run counter.
            request.setProgressCallback((putRequest, currentSize, totalSize) ->
                    BackgroundTasks.getInstance().runOnUiThread(() -> {
                        if (!canceled && current == runId && listener != null) {
                            listener.onProgress(index, currentSize);
                        }
                    }));
            currentTask = oss.asyncPutObject(request, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest putRequest, PutObjectResult result) {
                    BackgroundTasks.getInstance().runOnUiThread(() -> {
                        if (canceled || current != runId) {
                            return;
                        }
                        complete(index, file, auth.fileId);
                    });
                }

                @Override
                public void onFailure(PutObjectRequest putRequest, ClientException clientException, ServiceException serviceException) {
                    // Message order: the service's raw message first, then the client exception's
                    // message, then a fixed fallback text.
                    String msg = serviceException != null ? serviceException.getRawMessage()
                            : clientException != null ? clientException.getMessage() : "上传失败";
                    BackgroundTasks.getInstance().runOnUiThread(() -> {
                        // No canceled check here because fail makes that check itself.
                        if (current == runId) {
                            fail(index, msg);
                        }
                    });
                }
            });
        }

        /**
         * The server's complete reply, not the prepare answer, supplies the fileId that is
         * recorded.
         */
        private void complete(int index, File file, String fileId) {
            final int current = runId;
            Map<String, Object> params = new HashMap<>();
            params.put("fileId", fileId);
            RequestHelper.getInstance().completeFileInfo(CommonUtils.generateRequestBody(params), new ServerCallback<BaseResponse<CompleteFileBean>>() {
                @Override
                public void onSuccess(Response<BaseResponse<CompleteFileBean>> response) {
                    if (canceled || current != runId) {
                        return;
                    }
                    Map<String, String> uploaded = new HashMap<>();
                    uploaded.put("fileName", file.getName());
                    uploaded.put("fileId", response.body().getData().fileId);
                    successList.add(uploaded);
                    if (listener != null) {
                        // Integer percent of files done: with 3 files, index 0 gives 1*100/3 = 33,
                        // index 1 gives 66 and index 2 gives 100.
                        listener.onUpload(index, (index + 1) * 100 / fileList.size());
                    }
                    // The next file starts only from here, so a failure anywhere before this point
                    // ends the run.
                    upload(index + 1);
                }

                @Override
                public void onError(int code, String msg) {
                    if (current == runId) {
                        fail(index, msg);
                    }
                }
            });
        }

        /**
         * Reports the failure and starts nothing further; a new launch is needed to try again from
         * the first file.
         */
        private void fail(int index, String msg) {
            if (canceled) {
                return;
            }
            if (listener != null) {
                listener.onUploadFailed(new ArrayList<>(successList), index, msg);
            }
        }
    }
}
