/*
 * Exposes download operations to the web layer. Each public method takes a JsMessage, validates
 * its JSON parameters, and replies with sendError codes on bad input. Valid work goes to the
 * DownLoaderManger singleton or to DownTaskActivity. download and downloadFiles queue
 * FileDownloader tasks that all share one callback, which forwards throttled progress to the
 * JsMessage held in mJsMessage. executeTask and cancel control tasks by URL, and a page change
 * cancels every task.
 */
package com.iflytek.plugin.download;

import android.content.Intent;
import android.text.TextUtils;

import com.iflytek.hydra.framework.HydraConstants;
import com.iflytek.hydra.framework.HydraEngine;
import com.iflytek.hydra.framework.HydraPlugin;
import com.iflytek.hydra.framework.bridge.ErrorMessage;
import com.iflytek.hydra.framework.bridge.JsMessage;
import com.iflytek.hydra.framework.bridge.JsResult;
import com.iflytek.logger.UnicLog;
import com.iflytek.mobilex.utils.JsonUtil;
import com.iflytek.mobilex.utils.NetworkUtils;
import com.iflytek.plugin.download.config.Config;
import com.iflytek.plugin.download.config.SysCode;
import com.iflytek.plugin.download.downloader.FileDownloader;
import com.iflytek.plugin.download.entity.DownloadResponse;
import com.iflytek.plugin.download.entity.FileInfo;
import com.iflytek.plugin.download.listener.DownloadTaskCallback;
import com.iflytek.plugin.download.manager.DownLoaderManger;
import com.iflytek.plugin.download.storage.DbHelper;
import com.iflytek.plugin.download.ui.DownTaskActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DownloadPlugin extends HydraPlugin {
    private static final String PLUGIN_NAME = "DownloadPlugin";

    public DownloadPlugin(HydraEngine engine) {
        super(engine);
        // Initialises DbHelper with the application context before any task exists;
        // BaseFileDownloader's constructor later fetches it through DbHelper.getInstance.
        DbHelper.init(mContext.getApplicationContext());
    }


    /**
     * Time of the last message sent by mDownloadTaskCallback. It is one value shared by all tasks,
     * so throttling applies across all downloads together, not per URL.
     */
    private long mLastSendTime = System.currentTimeMillis();
    private static final long MIN_CALLBACK_INTERVAL = 1000;

    /**
     * Operation codes read from the taskId parameter in executeTask; the range check there relies
     * on them running consecutively from 0 to 2.
     */
    private static final int OP_START = 0;
    private static final int OP_PAUSE = 1;
    private static final int OP_CANCEL = 2;

    private static final String PARAM_DOWNLOAD_DIR = "downloadDir";

    private static final String PARAM_TASK_ID = "taskId";
    private static final String PARAM_IS_DELETE_FILE = "isDeleteFile";
    private static final String PARAM_MAX_CHANNEL = "maxChannel";
    private static final String PARAM_URL = "url";
    private static final String PARAM_URLS = "urls";
    private static final String PARAM_OVERRIDE_FILE = "overrideFile";

    static {
        // Registers this plugin's error codes with their message resources so sendError can
        // resolve them; 70027 is sent for a rejected directory and 70028 for a URL already queued.
        ErrorMessage.add(70027, com.iflytek.hydra.framework.R.string.download_dir_unavailable);
        ErrorMessage.add(70028, com.iflytek.hydra.framework.R.string.duplicate_download_task);
        ErrorMessage.add(70029, com.iflytek.hydra.framework.R.string.download_fail);
        ErrorMessage.add(70031, com.iflytek.hydra.framework.R.string.download_listen_for_nothing);
        ErrorMessage.add(70030, com.iflytek.hydra.framework.R.string.download_has_stopped);
    }

    /**
     * Resolves the requested directory under HydraConstants.SDCARD_PATH, and empty or null input
     * gives SysCode.DEFAULT_DOWNLOAD_DIR. Otherwise both paths are made canonical, and the result
     * must equal the base or start with the base plus a separator. For example, '../x' resolves
     * outside the base and returns null, as does an IOException from canonicalisation. Callers
     * turn null into error 70027.
     */
    private String getDownloadDir(String downDir) {
        if (TextUtils.isEmpty(downDir)) {
            return SysCode.DEFAULT_DOWNLOAD_DIR;
        }
        File dir = new File(HydraConstants.SDCARD_PATH, downDir);
        try {
            String basePath = new File(String.valueOf(HydraConstants.SDCARD_PATH)).getCanonicalPath();
            String dirPath = dir.getCanonicalPath();
            // The trailing separator stops a sibling such as base '/a/sd' versus '/a/sdX' from
            // passing the prefix test.
            String basePrefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
            if (!dirPath.equals(basePath) && !dirPath.startsWith(basePrefix)) {
                return null;
            }
        } catch (IOException e) {
            return null;
        }
        return dir.getAbsolutePath();
    }

    /**
     * Message that every task callback replies to. download and downloadFiles overwrite it, so
     * progress for all running tasks goes to whichever of those calls came last.
     */
    private JsMessage mJsMessage;
    private DownloadTaskCallback mDownloadTaskCallback = new DownloadTaskCallback() {
        @Override
        public void callback(DownloadResponse entity) {
            long now = System.currentTimeMillis();
            // Progress reports (status 1) that arrive less than MIN_CALLBACK_INTERVAL after the
            // last sent one are dropped; any other status is always sent. Example: a report is
            // sent at 0 ms, one at 400 ms is dropped, and one at 1100 ms is sent.
            long interval = now - mLastSendTime;
            int status = entity.getStatus();
            // 下载中的进度回调限制发送频率
            if (interval < MIN_CALLBACK_INTERVAL && status == 1) {
                return;
            }
            UnicLog.i(PLUGIN_NAME, JsonUtil.toJson(entity));
            // A finished report goes out as a plain result with code 10000; unfinished reports are
            // wrapped in a JsResult built with an extra argument of 1.
            if (entity.finished) {
                sendResult(mJsMessage, 10000, JsonUtil.toJson(entity));
            } else {
                JsResult jsResult = new JsResult(10000, JsonUtil.toJson(entity),
                        1);
                sendResult(mJsMessage, jsResult);
            }
            // Updated only when a message is actually sent, so dropped reports don't push back the
            // next allowed send.
            mLastSendTime = now;

        }
    };

    /**
     * Queues a single URL. Checks run in this order: no network (70002), missing or empty url
     * (20004), bad directory (70027), URL already known to the manager (70028). No reply is sent
     * on success; results arrive later through mDownloadTaskCallback.
     */
    public void download(JsMessage jsMessage) throws JSONException {
        // Set before validation, so even a rejected call redirects the callbacks of running tasks
        // to this message.
        mJsMessage = jsMessage;
        JSONObject json = jsMessage.parameters;

        if (0 == NetworkUtils.getNetworkModel(mContext)) {
            sendError(jsMessage, 70002);
            return;
        }
        if (json.isNull(PARAM_URL)) {
            sendError(jsMessage, 20004);
            return;
        }
        String downloadUrl = json.getString(PARAM_URL);
        if (TextUtils.isEmpty(downloadUrl)) {
            sendError(jsMessage, 20004);
            return;
        }
        boolean isOverrideFile = json.isNull(PARAM_OVERRIDE_FILE) ? false : json.getBoolean(PARAM_OVERRIDE_FILE);
        String downloadDir = getDownloadDir(json.isNull(PARAM_DOWNLOAD_DIR) ? null : json.getString(PARAM_DOWNLOAD_DIR));
        if (downloadDir == null) {
            sendError(jsMessage, 70027);
            return;
        }

        //如果该地址已有下载任务就返回错误值
        if (DownLoaderManger.getInstance().isExist(downloadUrl)) {
            sendError(jsMessage, 70028);
            return;
        }
        DownLoaderManger.getInstance().addTask(new FileDownloader(new FileInfo(downloadUrl, downloadDir),
                mDownloadTaskCallback), isOverrideFile);
    }

    /**
     * Queues each URL from the urls parameter, which must be a JSON array string such as
     * ["u1","u2"]; parseParams throws JSONException for anything else. Each URL goes to addTask
     * without an isExist check here. An empty array queues nothing and sends no reply.
     */
    public void downloadFiles(JsMessage jsMessage) throws JSONException {
        mJsMessage = jsMessage;
        JSONObject fastParams = jsMessage.parameters;

        if (0 == NetworkUtils.getNetworkModel(mContext)) {
            sendError(jsMessage, 70002);
            return;
        }
        UnicLog.i(PLUGIN_NAME, "args=" + fastParams.toString());
        if (fastParams.isNull(PARAM_URLS)) {
            sendError(jsMessage, 20004, PARAM_URLS);
            return;
        }
        if (!fastParams.isNull(PARAM_MAX_CHANNEL)) {
            int maxChannel = fastParams.getInt(PARAM_MAX_CHANNEL);
            // maxChannel must be 1 to 10 inclusive, so 0 or 11 gives 20003. A valid value is
            // stored through the static Config.setMaxChannel before the directory and URLs are
            // checked, so it stays set even if a later check fails.
            if (maxChannel <= 0 || maxChannel > 10) {
                sendError(jsMessage, 20003, PARAM_MAX_CHANNEL);
                return;
            }
            Config.setMaxChannel(fastParams.getInt(PARAM_MAX_CHANNEL));
        }
        boolean isOverrideFile = fastParams.isNull(PARAM_OVERRIDE_FILE) ? false : fastParams.getBoolean(PARAM_OVERRIDE_FILE);
        String downloadDir = getDownloadDir(fastParams.isNull(PARAM_DOWNLOAD_DIR) ? null : fastParams.getString(PARAM_DOWNLOAD_DIR));
        if (downloadDir == null) {
            sendError(jsMessage, 70027);
            return;
        }

        List<String> downloadUrls = new ArrayList<>();
        if (!fastParams.isNull(PARAM_URLS)) {
            String urls = fastParams.getString(PARAM_URLS);
            if (TextUtils.isEmpty(urls)) {
                sendError(jsMessage, 20004, PARAM_URLS);
                return;
            }
            downloadUrls = parseParams(urls);
        }

        for (String downloadUrl : downloadUrls) {
            DownLoaderManger.getInstance().
                    addTask(new FileDownloader(new FileInfo(downloadUrl, downloadDir), mDownloadTaskCallback),
                            isOverrideFile);
        }
    }

    /**
     * Resumes, pauses or cancels the task for url. The taskId parameter carries the operation
     * code: 0 resumes, 1 pauses and 2 cancels, while any other value gives 20003. Success is
     * replied once the manager call returns.
     */
    public void executeTask(JsMessage jsMessage) throws JSONException {
        JSONObject fastParams = jsMessage.parameters;
        UnicLog.i(PLUGIN_NAME, "args=" + fastParams.toString());
        if (fastParams.isNull(PARAM_URL)) {
            sendError(jsMessage, 20004, PARAM_URL);
            return;
        }
        if (fastParams.isNull(PARAM_TASK_ID)) {
            sendError(jsMessage, 20004, PARAM_TASK_ID);
            return;
        }
        int operation = fastParams.getInt(PARAM_TASK_ID);
        if (operation < OP_START || operation > OP_CANCEL) {
            sendError(jsMessage, 20003, PARAM_TASK_ID);
            return;
        }
        String url = fastParams.getString(PARAM_URL);
        if (TextUtils.isEmpty(url)) {
            sendError(jsMessage, 20004, PARAM_URL);
            return;
        }
        switch (operation) {
            case OP_START:
                DownLoaderManger.getInstance().resumeDownloadTask(url);
                break;
            case OP_PAUSE:
                DownLoaderManger.getInstance().pauseDownloadTask(url);
                break;
            case OP_CANCEL:
                DownLoaderManger.getInstance().cancelDownloadTask(url);
                break;
            default:
                break;
        }
        sendResult(jsMessage, JsResult.success());
    }

    /**
     * Without a url parameter every task is cancelled; with one, only that URL's task is
     * cancelled. isDeleteFile defaults to false and is passed through to the manager. An empty url
     * gives 20003.
     */
    public void cancel(JsMessage jsMessage) throws JSONException {
        JSONObject fastParams = jsMessage.parameters;
        UnicLog.i(PLUGIN_NAME, "args=" + fastParams.toString());
        boolean isDeleteFile = fastParams.isNull(PARAM_IS_DELETE_FILE) ? false : fastParams.getBoolean(PARAM_IS_DELETE_FILE);
        if (fastParams.isNull(PARAM_URL)) {
            DownLoaderManger.getInstance().cancelAllTask(isDeleteFile);
        } else {
            String url = fastParams.getString(PARAM_URL);
            if (TextUtils.isEmpty(url)) {
                sendError(jsMessage, 20003, PARAM_URL);
                return;
            }
            DownLoaderManger.getInstance().cancelDownloadTask(url, isDeleteFile);
        }
        sendResult(jsMessage, JsResult.success());
    }

    //解析前端传递的多个URL地址
    private ArrayList<String> parseParams(String urls) throws JSONException {
        // Reads each array element with getString, so numeric entries become their text form; a
        // non-array string throws JSONException to the caller.
        JSONArray array = new JSONArray(urls);
        ArrayList<String> downloadUrls = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            String url = array.getString(i);
            downloadUrls.add(url);
        }
        return downloadUrls;
    }

    /**
     * Validates the same parameters as downloadFiles but queues no tasks itself. Instead it opens
     * DownTaskActivity with the URL list, directory and override flag, and replies success at
     * once, before any download starts.
     */
    public void downloadTask(JsMessage jsMessage) throws JSONException {
        JSONObject fastParams = jsMessage.parameters;
        if (0 == NetworkUtils.getNetworkModel(mContext)) {
            sendError(jsMessage, 70002);
            return;
        }
        UnicLog.i(PLUGIN_NAME, "args=" + fastParams.toString());
        if (fastParams.isNull(PARAM_URLS)) {
            sendError(jsMessage, 20004, PARAM_URLS);
            return;
        }
        if (!fastParams.isNull(PARAM_MAX_CHANNEL)) {
            int maxChannel = fastParams.getInt(PARAM_MAX_CHANNEL);
            if (maxChannel <= 0 || maxChannel > 10) {
                sendError(jsMessage, 20003, PARAM_MAX_CHANNEL);
                return;
            }
            Config.setMaxChannel(fastParams.getInt(PARAM_MAX_CHANNEL));
        }
        boolean isOverrideFile = fastParams.isNull(PARAM_OVERRIDE_FILE) ? false : fastParams.getBoolean(PARAM_OVERRIDE_FILE);
        String downloadDir = getDownloadDir(fastParams.isNull(PARAM_DOWNLOAD_DIR) ? null : fastParams.getString(PARAM_DOWNLOAD_DIR));
        if (downloadDir == null) {
            sendError(jsMessage, 70027);
            return;
        }
        ArrayList<String> urllist = null;
        if (!fastParams.isNull(PARAM_URLS)) {
            String urls = fastParams.getString(PARAM_URLS);
            if (TextUtils.isEmpty(urls)) {
                sendError(jsMessage, 20004, PARAM_URLS);
                return;
            }
            urllist = parseParams(urls);
        }
        startTaskActivity(urllist, downloadDir, isOverrideFile);
        sendResult(jsMessage, JsResult.success());

    }

    //打开下载任务页面，由页面负责执行下载
    private void startTaskActivity(ArrayList<String> urllist, String downloadDir, boolean isOverrideFile) {
        // The activity receives the list, directory and flag only through these extra keys.
        Intent intent = new Intent(mContext, DownTaskActivity.class);
        intent.putStringArrayListExtra("urllist", urllist);
        intent.putExtra("mDownloadDir", downloadDir);
        intent.putExtra("overrideFile", isOverrideFile);
        mContext.startActivity(intent);

    }

    @Override
    public void onPageChanged(String url) {
        super.onPageChanged(url);
        // Any page change cancels all tasks, passing true for file deletion, and then calls
        // destory on the manager.
        stopTask();
    }

    private void stopTask() {
        DownLoaderManger.getInstance().cancelAllTask(true);
        DownLoaderManger.getInstance().destory();
    }
}
