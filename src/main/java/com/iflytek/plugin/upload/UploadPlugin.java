/*
 * Exposes file uploads to JavaScript through a HydraPlugin bridge. It offers a single multipart
 * upload through RequestManager, batch uploads queued in UploadManager under each file's MD5, file
 * validation, a system file picker, and a launcher for the upload UI. upload, uploadFiles and
 * openFileChoose store their JsMessage in mJsMessage. The two listener objects and
 * onActivityResult later reply to that stored message, so a newer call redirects replies meant for
 * an older one. Options go into the static UploadConfig, where later calls and the upload UI read
 * them. A page change ends all work through stopTask.
 */
package com.iflytek.plugin.upload;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.iflytek.hydra.framework.HydraEngine;
import com.iflytek.hydra.framework.HydraPlugin;
import com.iflytek.hydra.framework.bridge.ErrorMessage;
import com.iflytek.hydra.framework.bridge.JsMessage;
import com.iflytek.hydra.framework.bridge.JsResult;
import com.iflytek.hydra.framework.http.ProgressCallback;
import com.iflytek.hydra.framework.http.RequestManager;
import com.iflytek.hydra.framework.utils.UriUtil;
import com.iflytek.logger.UnicLog;
import com.iflytek.mobilex.utils.JsonUtil;
import com.iflytek.mobilex.utils.MD5Util;
import com.iflytek.mobilex.utils.NetworkUtils;
import com.iflytek.plugin.upload.config.UploadConfig;
import com.iflytek.plugin.upload.dispatcher.UploadManager;
import com.iflytek.plugin.upload.model.UploadEntity;
import com.iflytek.plugin.upload.storgage.UploadPreference;
import com.iflytek.plugin.upload.task.BreakPointUploadTask;
import com.iflytek.plugin.upload.task.SimpleUploadTask;
import com.iflytek.plugin.upload.task.UploadTaskCallback;
import com.iflytek.plugin.upload.ui.UploadTaskActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UploadPlugin extends HydraPlugin {
    private static final String PLUGIN_NAME = "UploadPlugin";
    /**
     * url 参数
     */
    private static final String PARAM_URL = "url";
    /**
     * 本地文件路径 参数
     */
    private static final String PARAM_LOCAL_FILE_PATH = "localFilePath";
    /**
     * 文件关键key 参数
     */
    private static final String PARAM_FILE_KEY = "fileFieldName";
    /**
     * 额定参数 参数
     */
    private static final String PARAM_PARAMS = "params";
    /**
     * 上传文件路径 参数
     */
    private static final String PARAM_FILE_PATHS = "filePaths";
    /**
     * 最大文件大小 参数
     */
    private static final String PARAM_MAX_FILE_SIZE = "maxFileSize";
    /**
     * 任务id 参数
     */
    private static final String PARAM_TASK_ID = "taskId";
    /**
     * md5 参数
     */
    private static final String PARAM_MD5 = "md5";
    /**
     * 删除文件 参数
     */
    private static final String PARAM_IS_DELETE_FILE = "isDeleteFile";
    /**
     * 最大通道数 参数
     */
    private static final String PARAM_MAX_CHANNEL = "maxChannel";
    /**
     * 分片大小 参数
     */
    private static final String PARAM_CHUNK_SIZE = "chunkSize";
    /**
     * 启用断点续传 参数
     */
    private static final String PARAM_ENABLE_BREAKPOINT = "enableBreakPoint";

    /**
     * 打开文件选择页面 请求code
     */
    private static int REQUESTCODE_CHOOSE_UI = 1000;

    /**
     * 暂停上传任务
     */
    private static final int OP_PAUSE = 1;
    /**
     * 取消上传任务
     */
    private static final int OP_CANCEL = 2;
    /**
     * 开始/继续
     */
    private static final int OP_START = 0;

    /**
     * 历史JS消息
     */
    private JsMessage mJsMessage;
    /**
     * 记录回调时间
     */
    private long mLastSendTime = System.currentTimeMillis();
    /**
     * 最少回调间隔1s (仅对状态为1的回调生效)
     */
    private static final long MIN_CALLBACK_INTERVAL = 1000;
    /**
     * 网络请求管理类
     */
    private RequestManager mRequestManager;
    /**
     * 上传管理类
     */
    private UploadManager mUploadManager;


    /**
     * 上传网络请求Call
     */
    private Call mUploadCall = null;
    /**
     * 上传任务监听 用于任务状态变更回调
     */
    private UploadTaskCallback mUploadTaskCallback = new UploadTaskCallback() {
        @Override
        public void callback(UploadEntity entity) {
            long currentTime = System.currentTimeMillis();
            long interval = currentTime - mLastSendTime;
            int status = entity.getUploadStatus();
            // Throttles only progress updates (status 1): if the last send was at t=0, a status-1
            // update at t=400 ms is dropped and one at t=1200 ms is sent. Any other status is sent
            // at once.
            if (interval < MIN_CALLBACK_INTERVAL && status == 1) {
                return;
            }
            JsResult jsResult = new JsResult(10000, JsonUtil.toJson(entity), 1);
            sendResult(mJsMessage, jsResult);
            // The timestamp moves only when a result is actually sent, so dropped updates do not
            // push the 1000 ms window forward.
            mLastSendTime = currentTime;
        }
    };

    /**
     * 网络请求监听 用于网络请求回调
     */
    private ProgressCallback mCallback = new ProgressCallback() {
        @Override
        public void onSuccess(String response) {
            UnicLog.i(PLUGIN_NAME, "response = " + response);
            UploadResponse uploadResponse = new UploadResponse();
            uploadResponse.setSuccess(true);
            uploadResponse.setResult(response);
            // A successful upload replies with code 10000 and carries the raw server response text
            // as the result.
            JsResult jsResult = new JsResult(10000, JsonUtil.toJson(uploadResponse));
            sendResult(mJsMessage, jsResult);
        }

        @Override
        public void onFail(String errorMsg) {
            UnicLog.i(PLUGIN_NAME, "errorMsg = " + errorMsg);
            UploadResponse uploadResponse = new UploadResponse();
            uploadResponse.setResult(errorMsg);
            // A failed upload replies with code 99999, and the error text goes into the result
            // field.
            JsResult jsResult = new JsResult(99999, JsonUtil.toJson(uploadResponse));
            sendResult(mJsMessage, jsResult);
        }

        @Override
        public void onProgress(long total, long current) {
            // Percentage as a float, for example total=200 and current=50 gives 50/200*100 = 25.0.
            // If total is 0, the float division yields NaN or Infinity instead of throwing.
            float progressRate = current * 1.0F / total * 100.0F;
            UnicLog.i(PLUGIN_NAME, "total = " + total + ", current = " + current + ", progress = " + progressRate);
            UploadResponse uploadResponse = new UploadResponse();
            uploadResponse.setProgress(progressRate);
            JsResult result = new JsResult(1, JsonUtil.toJson(uploadResponse));
            result.status = 1;
            sendResult(mJsMessage, result);
        }
    };

    public UploadPlugin(HydraEngine engine) {
        super(engine);
        // Fetches the shared managers once per plugin instance; stopTask later re-fetches
        // mUploadManager.
        init();
    }

    private void init() {
        mRequestManager = RequestManager.getInstance();
        mUploadManager = UploadManager.getInstance();
        mRequestManager.init(mContext);
        UploadPreference.getInstance().init(mContext);
    }


    /**
     * 简单文件上传
     *
     * @param jsMessage js传参数
     */
    public void upload(JsMessage jsMessage) throws JSONException {
        // Saved so mCallback's replies reach this caller; it is overwritten by the next upload,
        // uploadFiles or openFileChoose call.
        this.mJsMessage = jsMessage;
        JSONObject args = mJsMessage.parameters;
        // 如果无网，终止方法，返回错误码70002
        if (NetworkUtils.getNetworkModel(mContext) == 0) {
            // A network model of 0 means no connection, and the call ends with 70002 before any
            // parameter is checked.
            sendError(jsMessage, 70002);
            return;
        }
        UnicLog.i(PLUGIN_NAME, "args="+args.toString());
        // 判断参数必填
        if (args.isNull(PARAM_URL)) {
            // Code 20004 names a missing required parameter; 20003 is used elsewhere for a value
            // out of range.
            sendError(jsMessage, 20004, PARAM_URL);
            return;
        }
        if (args.isNull(PARAM_LOCAL_FILE_PATH)) {
            sendError(jsMessage, 20004, PARAM_LOCAL_FILE_PATH);
            return;
        }

        String url = args.getString(PARAM_URL);
        String localFileUri = args.getString(PARAM_LOCAL_FILE_PATH);
        // The params field is optional; a null string becomes an empty map in parseParams.
        String paramJson = args.isNull(PARAM_PARAMS) ? null : args.getString(PARAM_PARAMS);
        // When fileFieldName is absent, the current key in UploadConfig is used, which an earlier
        // uploadFiles call may have changed.
        String fileKey = args.isNull(PARAM_FILE_KEY) ? UploadConfig.getFileKey() : args.getString(PARAM_FILE_KEY);
        Map<String, Object> params = parseParams(paramJson);
        File file = new File(UriUtil.toNativeString(localFileUri));
        // The Call is kept so stopTask can cancel it. Only the latest single upload is held, so an
        // earlier Call reference is replaced.
        mUploadCall = mRequestManager.httpUpload(url, params, fileKey, file, mCallback);
    }

    /**
     * 批量文件校验
     *
     * @param jsMessage
     * @throws JSONException
     */
    public void checkFiles(JsMessage jsMessage) throws JSONException {
        JSONObject args = jsMessage.parameters;
        UnicLog.i(PLUGIN_NAME, "args="+args.toString());
        if (args.isNull(PARAM_FILE_PATHS)) {
            sendError(jsMessage, 20004, PARAM_FILE_PATHS);
            return;
        }
        String filePaths = args.getString(PARAM_FILE_PATHS);
        // 0 means no limit: the private checkFiles applies a limit only when it is above 0. When
        // the parameter is absent, this call is unlimited even if UploadConfig holds a limit.
        long maxFileSize = 0;
        if (!args.isNull(PARAM_MAX_FILE_SIZE)) {
            maxFileSize = args.getLong(PARAM_MAX_FILE_SIZE);
            if (maxFileSize < 0) {
                sendError(jsMessage, 20003, PARAM_MAX_FILE_SIZE);
                return;
            }
            // Stored for later use, for example by onActivityResult; this call itself uses the
            // local value.
            UploadConfig.setMaxFileSize(maxFileSize);
        }
        List<UploadInfo> uploadInfos = checkFiles(filePaths, maxFileSize);
        UnicLog.i(PLUGIN_NAME, "uploadInfos="+Arrays.toString(uploadInfos.toArray()));
        // Replies directly on the given message and leaves mJsMessage untouched.
        sendResult(jsMessage, 10000, JsonUtil.toJson(uploadInfos));
    }

    /**
     * 批量文件上传
     *
     * @param jsMessage
     */
    public void uploadFiles(JsMessage jsMessage) throws JSONException {
        this.mJsMessage = jsMessage;
        JSONObject args = jsMessage.parameters;
        // 检验网络情况，如果无网络，终止方法
        if (NetworkUtils.getNetworkModel(mContext) == 0) {
            sendError(mJsMessage, 70002);
            return;
        }
        UnicLog.i(PLUGIN_NAME, "args="+args.toString());
        // 检验上传文件路径是否为空
        if (args.isNull(PARAM_FILE_PATHS)) {
            sendError(jsMessage, 20004, PARAM_FILE_PATHS);
            return;
        }
        String filePaths = args.getString(PARAM_FILE_PATHS);
        // 检查可选配置项
        if (!args.isNull(PARAM_MAX_CHANNEL)) {
            // Options are validated and saved one at a time. A valid maxChannel is already saved
            // before an invalid chunkSize ends the call with 20003.
            if (args.getInt(PARAM_MAX_CHANNEL) <= 0) {
                sendError(jsMessage, 20003, PARAM_MAX_CHANNEL);
                return;
            }
            UploadConfig.setMaxChannel(args.getInt(PARAM_MAX_CHANNEL));
        }
        if (!args.isNull(PARAM_CHUNK_SIZE)) {
            int chunkSize = args.getInt(PARAM_CHUNK_SIZE);
            if (chunkSize <= 0) {
                sendError(jsMessage, 20003, PARAM_CHUNK_SIZE);
                return;
            }
            UploadConfig.setChunkSize(chunkSize);
        }
        // The url is passed to no task directly; here it only updates UploadConfig.
        if (!args.isNull(PARAM_URL)) {
            UploadConfig.setUrl(args.getString(PARAM_URL));
        }
        // Resumable (chunked) upload is the default unless enableBreakPoint is given as false.
        boolean enableBreakPoint = true;
        if (!args.isNull(PARAM_ENABLE_BREAKPOINT)) {
            enableBreakPoint = args.getBoolean(PARAM_ENABLE_BREAKPOINT);
        }
        // When the field is absent, the existing key is written back, so the stored key stays the
        // same.
        UploadConfig.setFileKey(args.isNull(PARAM_FILE_KEY) ? UploadConfig.getFileKey() : args.getString(PARAM_FILE_KEY));

        String paramsJson = null;
        if (!args.isNull(PARAM_PARAMS)) {
            paramsJson = args.getString(PARAM_PARAMS);
        }
        Map<String, Object> params = parseParams(paramsJson);
        // Paths are turned into File objects, with repeated path strings removed by getFiles.
        List<File> files = getFiles(filePaths);
        UnicLog.i(PLUGIN_NAME,"files="+ Arrays.toString(files.toArray()));
        // No reply is sent here. All progress and results for these tasks arrive through
        // mUploadTaskCallback.
        for (File file : files) {
            // The content MD5 is the task key that executeTask and cancelTask use later. Two paths
            // with identical content produce the same key.
            String md5 = MD5Util.getFileMD5(file);
            if (enableBreakPoint) {
                mUploadManager.addUploadTask(md5, new BreakPointUploadTask(file, params, mUploadTaskCallback));
            } else {
                mUploadManager.addUploadTask(md5, new SimpleUploadTask(file, params, mUploadTaskCallback));
            }
        }
    }

    /**
     * 控制任务执行
     *
     * @param jsMessage
     * @throws JSONException
     */
    public void executeTask(JsMessage jsMessage) throws JSONException {
        JSONObject args = jsMessage.parameters;
        UnicLog.i(PLUGIN_NAME, "args="+args.toString());
        if (args.isNull(PARAM_MD5)) {
            sendError(jsMessage, 20004, PARAM_MD5);
            return;
        }
        if (args.isNull(PARAM_TASK_ID)) {
            sendError(jsMessage, 20004, PARAM_TASK_ID);
            return;
        }
        int taskId = args.getInt(PARAM_TASK_ID);
        // Only 0, 1 and 2 are accepted, matching OP_START, OP_PAUSE and OP_CANCEL; for example,
        // taskId 3 gets 20003.
        if (taskId < 0 || taskId > 2) {
            sendError(jsMessage, 20003, PARAM_TASK_ID);
            return;
        }
        String md5 = args.getString(PARAM_MD5);
        switch (taskId) {
            // This cancel uses the one-argument form, whereas cancelTask passes an explicit
            // isDeleteFile flag.
            case OP_CANCEL:
                mUploadManager.cancelUploadTask(md5);
                break;
            case OP_PAUSE:
                mUploadManager.pauseUploadTask(md5);
                break;
            case OP_START:
                mUploadManager.resumeUploadTask(md5);
                break;
        }
        // Success is sent right after the manager call; the shown code does not check whether a
        // task with this md5 exists.
        sendResult(jsMessage, JsResult.success());
    }

    /**
     * 取消任务
     *
     * @param jsMessage
     * @throws JSONException
     */
    public void cancelTask(JsMessage jsMessage) throws JSONException {
        JSONObject args = jsMessage.parameters;
        UnicLog.i(PLUGIN_NAME, "args="+args.toString());
        if (args.isNull(PARAM_MD5)) {
            sendError(jsMessage, 20004, PARAM_MD5);
            return;
        }
        // Deleting the file defaults to true when isDeleteFile is not supplied.
        boolean isDeleteFile = true;
        if (!args.isNull(PARAM_IS_DELETE_FILE)) {
            isDeleteFile = args.getBoolean(PARAM_IS_DELETE_FILE);
        }
        String md5 = args.getString(PARAM_MD5);
        mUploadManager.cancelUploadTask(md5, isDeleteFile);
        sendResult(jsMessage, JsResult.success());
    }

    /**
     * 打开文件选择页面
     *
     * @param jsMessage
     * @throws JSONException
     */
    public void openFileChoose(JsMessage jsMessage) throws JSONException {
        // Saved so onActivityResult can reply to this caller once the picker returns.
        this.mJsMessage = jsMessage;
        JSONObject args = jsMessage.parameters;
        UnicLog.i(PLUGIN_NAME, "args="+args.toString());
        if (!args.isNull(PARAM_MAX_FILE_SIZE)) {
            long maxFileSize = args.getLong(PARAM_MAX_FILE_SIZE);
            if (maxFileSize < 0) {
                sendError(jsMessage, 20003, PARAM_MAX_FILE_SIZE);
                return;
            }
            // The limit cannot travel through the picker Intent, so it is parked in UploadConfig
            // for onActivityResult to read.
            UploadConfig.setMaxFileSize(maxFileSize);
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        try {
            startActivityForResult(intent, REQUESTCODE_CHOOSE_UI);
        } catch (ActivityNotFoundException ex) {
            // When no picker app exists, only a toast is shown and the JavaScript side receives no
            // reply.
            Toast.makeText(mContext, R.string.no_file_choose_activity, Toast.LENGTH_LONG).show();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the result code and the request code must match, so other activities' OK results
        // are ignored here.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUESTCODE_CHOOSE_UI) {
            // The single chosen URI is resolved to a path and wrapped in a one-element JSON array,
            // so the same validation routine as checkFiles can be reused.
            String filePaths = UriUtil.getImageAbsolutePath(mContext, data.getData());
            // Reads the limit saved by openFileChoose or by the public checkFiles. A value of 0 or
            // less means no limit.
            long maxFileSize = UploadConfig.getMaxFileSize();
            JSONArray array = new JSONArray();
            array.put(filePaths);
            try {
                List<UploadInfo> uploadInfos = checkFiles(array.toString(), maxFileSize);
                sendResult(mJsMessage, 10000, JsonUtil.toJson(uploadInfos));
            } catch (Exception e) {
                UnicLog.e(PLUGIN_NAME, e.getMessage());
                sendError(mJsMessage, ErrorMessage.UNKNOWN, e.getMessage());
            }

        }

        // This branch does not check the request code, so any cancelled result delivered to this
        // plugin sends 10007 to the stored message.
        if (resultCode == Activity.RESULT_CANCELED) {
            sendError(mJsMessage, 10007);
        }
    }


    /**
     * 显示UI界面
     *
     * @param jsMessage
     * @throws JSONException
     */
    public void openFileUpload(JsMessage jsMessage) throws JSONException {
        JSONObject args = jsMessage.parameters;
        UnicLog.i(PLUGIN_NAME, "args="+args.toString());
        // 检查可选配置项
        if (!args.isNull(PARAM_MAX_CHANNEL)) {
            if (args.getInt(PARAM_MAX_CHANNEL) <= 0) {
                sendError(jsMessage, 20003, PARAM_MAX_CHANNEL);
                return;
            }
            UploadConfig.setMaxChannel(args.getInt(PARAM_MAX_CHANNEL));
        }
        if (!args.isNull(PARAM_CHUNK_SIZE)) {
            int chunkSize = args.getInt(PARAM_CHUNK_SIZE);
            if (chunkSize <= 0) {
                sendError(jsMessage, 20003, PARAM_CHUNK_SIZE);
                return;
            }
            UploadConfig.setChunkSize(chunkSize);
        }
        if (!args.isNull(PARAM_URL)) {
            UploadConfig.setUrl(args.getString(PARAM_URL));
        }

        // Unlike uploadFiles, the resumable setting is stored in UploadConfig for the UI to use;
        // when absent, the previous setting remains.
        if (!args.isNull(PARAM_ENABLE_BREAKPOINT)) {
            UploadConfig.setSupportBreakPoint(args.getBoolean(PARAM_ENABLE_BREAKPOINT));
        }
        // Success is returned as soon as the activity is launched, not when any upload finishes.
        UploadTaskActivity.launch(mContext);
        sendResult(jsMessage, JsResult.success());
    }

    /**
     * 校验文件
     *
     * @param filePaths
     * @param maxFileSize
     * @return
     * @throws JSONException
     */
    private List<UploadInfo> checkFiles(String filePaths, long maxFileSize) throws JSONException {
        List<UploadInfo> uploadInfos = new ArrayList<>();
        JSONArray array = new JSONArray(filePaths);
        for (int i = 0; i < array.length(); i++) {
            UploadInfo uploadInfo = new UploadInfo();
            String filePath = UriUtil.toNativeString(array.getString(i));
            uploadInfo.setFilePath(filePath);
            File file = new File(filePath);
            // State codes: 0 means the file is missing, 2 means it is over the limit, 1 means it
            // is acceptable. With maxFileSize 1024, a 2048-byte file gets 2; with maxFileSize 0,
            // any existing file gets 1.
            if (!file.exists()) {
                uploadInfo.setState(0);
            } else if (file.length() > maxFileSize && maxFileSize > 0) {
                uploadInfo.setState(2);
            } else {
                uploadInfo.setState(1);
            }
            // Whether an entry counts as a duplicate depends on UploadInfo's equality.
            if (!uploadInfos.contains(uploadInfo)) {
                uploadInfos.add(uploadInfo);
            }
        }
        return uploadInfos;
    }

    /**
     * 获取文件对象列表
     *
     * @param filePaths
     * @return
     * @throws JSONException
     */
    private List<File> getFiles(String filePaths) throws JSONException {
        // Missing files are not filtered out here; the caller receives them as they are.
        List<File> files = new ArrayList<>();
        JSONArray array = new JSONArray(filePaths);
        for (int i = 0; i < array.length(); i++) {
            String filePath = UriUtil.toNativeString(array.getString(i));
            File file = new File(filePath);
            // File.equals compares pathnames, so identical path strings collapse to one entry,
            // while different spellings of the same file do not.
            if (!files.contains(file)) {
                files.add(file);
            }
        }
        return files;
    }

    /**
     * 解析文件 组装成map
     *
     * @param fileKey
     * @param paths
     * @return
     * @throws JSONException
     */
    private Map<String, File> parseFiles(String fileKey, String paths) throws JSONException {
        // Builds a one-entry map from the given field key to the file at the converted path.
        Map<String, File> files = new HashMap<>();
        String filePath = UriUtil.toNativeString(paths);
        files.put(fileKey, new File(filePath));
        return files;
    }

    /**
     * 解析参数
     * json转map
     *
     * @param paramJson
     * @return
     * @throws JSONException
     */
    private Map<String, Object> parseParams(String paramJson) throws JSONException {
        Map<String, Object> params = new HashMap<>();
        // A null or empty string gives an empty map instead of a parse error.
        if (TextUtils.isEmpty(paramJson)) {
            return params;
        }
        JSONObject paramObject = new JSONObject(paramJson);
        Iterator<String> iterator = paramObject.keys();
        while (iterator.hasNext()) {
            String key = iterator.next();
            // getString turns every value into text; for example, {"a":1} yields "a" mapped to
            // "1", and a nested object becomes its JSON text.
            params.put(key, paramObject.getString(key));
        }
        return params;
    }

    /**
     * 页面切换触发
     *
     * @param url
     */
    @Override
    public void onPageChanged(String url) {
        super.onPageChanged(url);
        // Leaving the page stops every upload started through this plugin.
        stopTask();
    }

    /**
     * 销毁当前上传任务
     */
    private void stopTask() {

        if (mUploadManager != null) {
            // The current manager is destroyed and then fetched again from getInstance, so later
            // calls still find a manager.
            mUploadManager.destory();
            mUploadManager = UploadManager.getInstance();
        }
        if (mUploadCall != null) {
            // Cancels the in-flight single upload and clears the field, so a repeated stopTask
            // skips this step.
            mUploadCall.cancel();
            mUploadCall = null;
        }
    }

}
