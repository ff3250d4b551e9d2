/*
 * Uploads local files named by a page script to the fixed path /rest/upload through ServerAPI and
 * relays the outcome. upload checks connectivity, the required parameters and the optional
 * per-file size limit. parseFiles then turns the files JSON into an UploadInfo that maps field
 * names to File lists. Only when that info is non-empty and its state is neither 1 nor 2 does
 * upload build a RequestData from method and formData and pass everything to sendUploadRequest.
 * The reply arrives later through listener callbacks, which map parse failures, server failures
 * and network errors to distinct error codes.
 */
package com.iflytek.hydra.framework.plugin.additional.upload;

import android.content.Context;

import com.google.gson.JsonObject;
import com.iflytek.hydra.framework.HydraEngine;
import com.iflytek.hydra.framework.HydraLog;
import com.iflytek.hydra.framework.HydraPlugin;
import com.iflytek.hydra.framework.bridge.ErrorMessage;
import com.iflytek.hydra.framework.bridge.JsMessage;
import com.iflytek.hydra.framework.utils.UriUtil;
import com.iflytek.logger.UnicLog;
import com.iflytek.mobilex.uniform.IProgressListener;
import com.iflytek.mobilex.uniform.ServerAPI;
import com.iflytek.mobilex.uniform.VolleyWrapper;
import com.iflytek.mobilex.uniform.domain.RequestData;
import com.iflytek.mobilex.uniform.domain.ResponseData;
import com.iflytek.mobilex.utils.JsonUtil;
import com.iflytek.mobilex.utils.NetworkUtils;
import com.iflytek.mobilex.volley.NoConnectionError;
import com.iflytek.mobilex.volley.TimeoutError;
import com.iflytek.mobilex.volley.VolleyError;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 文件上传插件
 *
 */
public class UploadPlugin extends HydraPlugin {

    private static final String PLUGIN_NAME = "UploadPlugin";

    // 请求方法名称
    private static final String PARAM_METHOD = "method";

    // 文件参数
    private static final String PARAM_FILES = "files";

    // 文件限制最大值
    private static final String PARAM_LIMIT = "fileSizeLimit";

    // 其他参数
    private static final String PARAM_FORM_DATA = "formData";

    // 请求的方法
    private static final String METHOD_UPLOAD = "upload";


    public UploadPlugin(HydraEngine engine) {
        super(engine);
    }


    /**
     * 上传文件
     */
    public void upload(JsMessage message) throws JSONException {

        JSONObject rawArgs = message.parameters;
        // The application context serves both the connectivity check and the request data.
        Context context = mContext.getApplicationContext();
        // 无网络
        if (NetworkUtils.getNetworkModel(context) == 0) {
            // The network check runs before parameter validation, so an offline call reports 70002
            // even when its parameters are also wrong.
            sendError(message, 70002);
            return;
        }

        HydraLog.d(PLUGIN_NAME, "rawArgs=" + rawArgs.toString());

        // 请求方法名称
        if (rawArgs.isNull(PARAM_METHOD)) {
            sendError(message, 20004, PARAM_METHOD);
            return;
        }
        // 文件参数
        if (rawArgs.isNull(PARAM_FILES)) {
            sendError(message, 20004, PARAM_FILES);
            return;
        }

        // 0 means no limit. An explicit limit must be positive, and parseFiles compares it against
        // file sizes in KB.
        int fileSizeLimit = 0;
        // 文件限制最大值
        if (!rawArgs.isNull(PARAM_LIMIT)) {
            fileSizeLimit = rawArgs.getInt(PARAM_LIMIT);
            if (fileSizeLimit <= 0) {
                sendError(message, 20003, PARAM_LIMIT);
                return;
            }
        }

        // 解析文件参数
        UploadInfo uploadInfo = parseFiles(rawArgs.getString(PARAM_FILES), fileSizeLimit);
        // A null info, or one with no fields at all (for example when files is "{}"), counts as a
        // bad files parameter. Otherwise states 1 and 2 recorded during parsing are reported with
        // UploadInfo's message, each under its own code.
        if (uploadInfo == null || uploadInfo.getFiles().isEmpty()) {
            sendError(message, 20003, PARAM_FILES);
            return;
        } else {
            int position = uploadInfo.getInfoState();
            if (position == 1) {
                sendError(message, 50003, uploadInfo.getErrorMsg());
                return;
            } else if (position == 2) {
                sendError(message, 70034, uploadInfo.getErrorMsg());
                return;
            }
        }

        // 请求方法名称
        String method = rawArgs.getString(PARAM_METHOD);
        // 解析请求参数
        JsonObject params = null;
        // formData is optional: getString throws when it is absent, and the catch leaves params
        // null for createRequestData.
        try {
            String formData = rawArgs.getString(PARAM_FORM_DATA);
            params = JsonUtil.parseJsonObject(formData);
        } catch (JSONException e) {
            UnicLog.w(PLUGIN_NAME, "No value for formData");
        }

        // 构建 网络请求的数据
        RequestData requestData = RequestData.createRequestData(context, method, params);
        // 上传文件的路径
        requestData.setRequestPath("/rest/upload");

        // 上传文件的请求
        sendUploadRequest(message, requestData, uploadInfo.getFiles());

    }


    /**
     * 发送上传的请求
     *
     * @param jsMessage 消息的中心
     * @param params 请求的数据
     * @param files 上传的文件
     */
    private void sendUploadRequest(final JsMessage jsMessage, RequestData params, Map<String, List<File>> files) {

        // The reply to the script is sent only from these callbacks; upload itself returns without
        // answering once httpUpload has been called.
        ServerAPI.getInstance().httpUpload(params, files, new VolleyWrapper.IResponseListener() {

            // 请求响应，返回数据
            @Override
            public void onResponse(String response) {
                UnicLog.i(PLUGIN_NAME, "resp=" + response);

                // 解析响应数据
                ResponseData responseData = ServerAPI.getInstance().parseResponse(response);
                // A body that ServerAPI cannot parse is reported as 20005 before any success
                // check.
                if (responseData == null) {
                    sendError(jsMessage, 20005);
                    UnicLog.e(PLUGIN_NAME, "parse response fail");
                    return;
                }

                // The same formatted LaterResponse is serialized for both the failure and the
                // success reply, so the script receives the server payload either way.
                LaterResponse result = LaterResponse.format(responseData);
                if (!responseData.isSuccess()) {
                    sendError(jsMessage, ErrorMessage.UNKNOWN, JsonUtil.toJson(result));
                    return;
                }

                sendResult(jsMessage, 10000, JsonUtil.toJson(result));
            }

            // 请求错误
            @Override
            public void onError(VolleyError volleyError) {
                UnicLog.e(PLUGIN_NAME, "volleyError=" + volleyError.getMessage());

                // Timeouts and missing connections share code 40001; any other VolleyError is
                // passed on as its toString text.
                if (volleyError instanceof TimeoutError || volleyError instanceof NoConnectionError) {
                    sendError(jsMessage, 40001);
                } else {
                    sendError(jsMessage, ErrorMessage.UNKNOWN, volleyError.toString());
                }
            }

        }, new IProgressListener() {

            // 上传文件的进度
            @Override
            public void onProgress(final double progress) {
                // Progress is only logged; the script receives no progress updates.
                UnicLog.i(PLUGIN_NAME, "progress=" + progress);
            }

        });

    }

    /**
     * 解析上传的文件
     *
     * @param files 上传的文件
     * @param limitSize 文件大小的限制，0 表示不限制
     */
    private UploadInfo parseFiles(String files, int limitSize) throws JSONException {

        // Builds the field-to-files map. notExist and overSize record problems on uploadInfo, and
        // upload reads its state afterwards.
        UploadInfo uploadInfo = new UploadInfo();
        JSONObject obj = new JSONObject(files);
        Iterator<String> iterator = obj.keys();
        while(iterator.hasNext()) {

            String key = iterator.next();
            // Each value must be a JSON array of paths; anything else makes getJSONArray throw a
            // JSONException out of upload.
            JSONArray value = obj.getJSONArray(key);

            ArrayList<File> children = new ArrayList<>();
            for (int i = 0; i < value.length(); i++) {

                String fileName = value.getString(i);
                // Paths are converted by UriUtil.toNativeString before the existence check.
                fileName = UriUtil.toNativeString(fileName);

                File file = new File(fileName);
                if (!file.exists()) {
                    uploadInfo.notExist(fileName);
                    // break ends only the current field's array. Files already accepted for that
                    // field are still added below, and the remaining fields are still parsed.
                    break;
                }

                // Sizes are compared in KB: with a limit of 100, a 150000-byte file is about 146.5
                // KB and is flagged as over size.
                float length = file.length() / 1024.0f;
                if (limitSize > 0 && length > limitSize) {
                    uploadInfo.overSize(fileName);
                    break;
                }

                children.add(file);
            }

            // A field whose array is empty, or whose first file fails, is still added with an
            // empty list.
            uploadInfo.addFiles(key, children);
        }

        return uploadInfo;
    }
}
