/*
 * Bridges JavaScript calls from a Hydra web page to native Android work: the public methods that
 * take a JsMessage read its parameters and answer through sendResult, using 10000 on the success
 * paths and -1 on the failure paths. Most answers are values from the SpUtils stores (user info,
 * token, current exam, courseware and practice data), and the rest come from HTTP calls through
 * OkhttpClientHelper that carry the stored authCode as a user-token header, file downloads into an
 * external-cache folder, or screen changes. The activity hosting the web view is captured once and
 * shared by every method that navigates, finishes or shows a toast. The lazily created progress
 * dialog and the tryCount retry counter are shared between finishExam and submitExam, and
 * finishExam resets the counter before each submission.
 */
package com.elsavan.examination.mvp.ui.plugin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.base.EventBusTags;
import com.elsavan.examination.base.ServerApi;
import com.elsavan.examination.base.simple_request.RequestHelper;
import com.elsavan.examination.base.simple_request.ServerCallback;
import com.elsavan.examination.mvp.model.entity.responsebody.AttachmentBean;
import com.elsavan.examination.mvp.model.entity.responsebody.CourseLocationBean;
import com.elsavan.examination.mvp.model.entity.responsebody.SubmitExamBean;
import com.elsavan.examination.mvp.ui.activity.ai_knowledge.AiKnowledgeDetailActivity;
import com.elsavan.examination.mvp.ui.activity.ai_knowledge.AiKnowledgeResultActivity;
import com.elsavan.examination.mvp.ui.activity.exam.ExamDetailActivity;
import com.elsavan.examination.mvp.ui.activity.exam.FaceVerifyActivity;
import com.elsavan.examination.mvp.ui.activity.exam.FinalExamResultActivity;
import com.elsavan.examination.mvp.ui.activity.location.LocationPlayingActivity;
import com.elsavan.examination.mvp.ui.activity.study.LearningCourseActivity;
import com.elsavan.examination.mvp.ui.activity.user.PrivacyDetailListActivity;
import com.elsavan.examination.mvp.ui.widget.ProgressDialog;
import com.elsavan.examination.utils.BackgroundTasks;
import com.elsavan.examination.utils.CommonUtils;
import com.elsavan.examination.utils.FileUtils;
import com.elsavan.examination.utils.OkhttpClientHelper;
import com.elsavan.examination.utils.ProgressResponseBody;
import com.elsavan.examination.utils.SpUtils;
import com.iflytek.croods.utils.ScreenUtils;
import com.iflytek.hydra.framework.HydraEngine;
import com.iflytek.hydra.framework.HydraPlugin;
import com.iflytek.hydra.framework.bridge.JsMessage;
import com.jess.arms.utils.ArmsUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class CommonPlugin extends HydraPlugin {

    /**
     * JSON key under which most replies place their payload; commonGetValueByKey and
     * refreshNoticeAndNewsList do not use it.
     */
    private final String RESPON_DATA = "data";
    /**
     * Name of the folder inside the external cache directory where downloaded attachments are
     * stored; only resolveDownloadFilePath builds paths from it.
     */
    private final String DOWNLOAD_CACHE = "download_file";
    /**
     * Activity of the web container, read once in the constructor. It is used to start and finish
     * screens, post toasts to the UI thread and read business data, and many methods check it for
     * null before reading.
     */
    private Activity mActivity;
    /**
     * Created on the first showProgress call and reused afterwards, so show and hide act on the
     * same dialog.
     */
    private ProgressDialog progressDialog;
    /**
     * Number of failed submitExam attempts for the current submission; finishExam sets it to 0
     * before the first attempt.
     */
    private int tryCount = 0;

    public CommonPlugin(HydraEngine hydraEngine) {
        super(hydraEngine);
        mActivity = hydraEngine.getWebViewContainer().getActivity();
        Timber.i("test1111 CommonPlugin init ");
    }


    /**
     * Returns whatever SpUtils holds under "userinfo" (default "{}") in the data field; if
     * building the JSON fails, the reply still goes out with an empty object and code 10000.
     */
    public void getUserInfo(JsMessage jsMessage) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(RESPON_DATA, SpUtils.get(mContext, "userinfo", "{}"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        sendResult(jsMessage, 10000, jsonObject.toString());
    }

    public void getStatusBarInfo(JsMessage jsMessage) {
        JSONObject jsonObject = new JSONObject();
        try {
            int statusBarHeight = ScreenUtils.getStatusBarHeight(mContext);
            // Converts the status-bar height from pixels to density-independent units for the
            // page; for example, 72 px on a screen with density 3 gives 24.
            int heightDp = ArmsUtils.pix2dip(mContext, statusBarHeight);
            JSONObject statusJson = new JSONObject();
            statusJson.put("height", heightDp);
            jsonObject.put(RESPON_DATA, statusJson);
        } catch (Exception e) {
            e.printStackTrace();
        }

        sendResult(jsMessage, 10000, jsonObject.toString());
    }


    /**
     * Returns the stored authCode, the same value that the HTTP helpers send as the user-token
     * header, defaulting to an empty string.
     */
    public void getUserToken(JsMessage jsMessage) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(RESPON_DATA, SpUtils.get(mContext, "authCode", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }

        sendResult(jsMessage, 10000, jsonObject.toString());
    }

    /**
     * http请求
     */
    public void appNetworkRequest(final JsMessage jsMessage) {
        // Expects parameters "url" (a path appended to PLATFORM_SERVER plus "/platform", so
        // "/exam/list" becomes PLATFORM_SERVER/platform/exam/list), "type" and a "data" object; a
        // missing key or null data throws JSONException, which the catch below answers with -1 and
        // an empty object.
        final JSONObject postBody = jsMessage.parameters;
        final JSONObject result = new JSONObject();
        Timber.i("test111  appNetworkRequest: %s", postBody.toString());
        try {
            String url = ServerApi.PLATFORM_SERVER + "/platform" + postBody.getString("url");
            String type = postBody.getString("type");
            JSONObject param = postBody.getJSONObject("data");
            JSONObject header = new JSONObject();
            header.put("user-token", SpUtils.get(mContext, "authCode", ""));
            // The request is asynchronous, so this method returns at once and the page's answer is
            // sent later from one of the callbacks below; 15000 is passed through as the helper's
            // timeout argument.
            OkhttpClientHelper.doRequestAsyn(mContext, url, type, param, header, 15000, new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    try {
                        // The message depends on the exception: an unknown host and a socket
                        // timeout each get their own text, and any other IOException keeps the
                        // default; the same text is shown as a toast and returned in data with
                        // code -1.
                        String finalMsg = "网络不给力";
                        if (e instanceof UnknownHostException) {
                            finalMsg = "网络不可用";
                        } else if (e instanceof SocketTimeoutException) {
                            finalMsg = "请求网络超时";
                        }
                        String finalBody2 = finalMsg;
                        // runOnUiThread moves the toast onto the activity's main thread; this line
                        // assumes mActivity is not null.
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                CommonUtils.toast(finalBody2);
                            }
                        });
                        result.put(RESPON_DATA, finalMsg);
                    } catch (JSONException ex) {
                        ex.printStackTrace();
                    }
                    sendResult(jsMessage, -1, result.toString());
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    try {
                        // The body is passed on as raw text inside data, not parsed. The HTTP
                        // status is not examined here, so whatever body arrives is sent with 10000
                        // and the page must read the status from it.
                        String body = response.body().string();
                        result.put(RESPON_DATA, body);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    sendResult(jsMessage, 10000, result.toString());
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
            sendResult(jsMessage, -1, result.toString());
        }
    }

    //获取当前考试信息
    public void getCurrentExam(JsMessage jsMessage) {
        // Reads "currentExamId" from business data; when mActivity is null, the reply carries an
        // empty string.
        JSONObject jsonObject = new JSONObject();
        try {
            Object examId = "";
            if (mActivity != null) {
                examId = SpUtils.getBusinessData(mActivity, "currentExamId", "");
            }
            jsonObject.put(RESPON_DATA, examId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Timber.i("getCurrentExam:%s", jsonObject);
        sendResult(jsMessage, 10000, jsonObject.toString());
    }

    //获取当前考试信息
    public void getCurrentExamInfo(JsMessage jsMessage) {
        // examId and paperId are turned into strings with String.valueOf (a stored number 42
        // becomes "42"), while dataSource is passed on as stored, defaulting to 0.
        JSONObject jsonObject = new JSONObject();
        try {
            JSONObject resultObj = new JSONObject();
            String examId = mActivity != null ? String.valueOf(SpUtils.getBusinessData(mActivity, "currentExamId", "")) : "";
            String paperId = mActivity != null ? String.valueOf(SpUtils.getBusinessData(mActivity, "currentExamPaper", "")) : "";
            Object dataSource = mActivity != null ? SpUtils.getBusinessData(mActivity, "currentDataSource", 0) : Integer.valueOf(0);
            resultObj.put("examId", examId);
            resultObj.put("paperId", paperId);
            resultObj.put("dataSource", dataSource);
            jsonObject.put(RESPON_DATA, resultObj);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Timber.i("getCurrentExamInfo:%s", jsonObject);
        sendResult(jsMessage, 10000, jsonObject.toString());
    }

    //是否考试完成
    public void finishExam(JsMessage jsMessage) {
        JSONObject jsonObject = new JSONObject();
        // Reads whether a face check is required after the exam; this read, unlike the one below,
        // does not check mActivity for null.
        boolean isAfterFaceNeeded = (boolean) SpUtils.getBusinessData(mActivity, "afterExamFaceNeeded", false);
        String examId = mActivity != null ? String.valueOf(SpUtils.getBusinessData(mActivity, "currentExamId", "")) : "";
        // When the face check is required, FaceVerifyActivity is opened as the second verification
        // with the exam id and this page is closed, and the submission does not start here.
        // Otherwise the exam is submitted behind a progress dialog.
        if (isAfterFaceNeeded) {
            Intent intent = new Intent();
            intent.setClass(mActivity, FaceVerifyActivity.class);
            intent.putExtra("isFirstVerify", false);
            intent.putExtra("examId", examId);
            ArmsUtils.startActivity(intent);
            if (mActivity != null) {
                mActivity.finish();
            }
        } else {
            // Resetting the counter gives each finishExam call a fresh set of retries for
            // submitExam.
            tryCount = 0;
            showProgress(mActivity, true);
            submitExam(examId);
        }
        // The page is answered at once with an empty object, before the face check or the
        // submission finishes.
        sendResult(jsMessage, 10000, jsonObject.toString());
    }

    /**
     * Sends the exam state with 0 as the second argument. On success it picks the result screen
     * and closes this page; on error it retries by calling itself until tryCount passes 3.
     */
    private void submitExam(String examId) {
        RequestHelper.getInstance().submitExamState(examId, 0, new ServerCallback<BaseResponse<SubmitExamBean>>() {

            @Override
            public void onSuccess(retrofit2.Response<BaseResponse<SubmitExamBean>> response) {
                showProgress(mActivity, false);
                SubmitExamBean submitExamBean = response.body().getData();
                Intent intent = new Intent();
                // When either the score publish type or the mark type is 1, the result is not
                // ready yet, so ExamDetailActivity opens in waiting mode with only the exam id.
                if (1 == submitExamBean.getScorePublishType() || 1 == submitExamBean.getMarkType()) {//延迟
                    intent.setClass(mActivity, ExamDetailActivity.class);
                    intent.putExtra("examId", submitExamBean.getExamId());
                    intent.putExtra("isWaitForResult", true);
                } else {//未延迟
                    // The cast assumes that currentDataSource was stored as an int; the default is
                    // 0.
                    int dataSource = (int) SpUtils.getBusinessData(mContext, "currentDataSource", 0);
                    // All four conditions must hold to return to ExamDetailActivity. For example,
                    // examResult 1, examStage 1, resitRule 0 and dataSource 0 go there, while the
                    // same values with dataSource 1 open FinalExamResultActivity with the task id,
                    // paper id, data source and needShowTips set to true.
                    if (1 == submitExamBean.getExamResult() &&
                            submitExamBean.getExamStage() == 1 &&
                            submitExamBean.getResitRule() == 0 &&
                            dataSource == 0) {
                        intent.setClass(mActivity, ExamDetailActivity.class);
                        intent.putExtra("examId", submitExamBean.getExamId());
                    } else {
                        intent.setClass(mActivity, FinalExamResultActivity.class);
                        intent.putExtra("examId", submitExamBean.getExamId());
                        intent.putExtra("examTaskId", submitExamBean.getExamTaskId());
                        intent.putExtra("paperId", submitExamBean.getPaperId());
                        intent.putExtra("dataSource", dataSource);
                        intent.putExtra("needShowTips", true);
                    }
                }
                // The next screen is started before this activity is finished, so going back does
                // not return to the exam page.
                ArmsUtils.startActivity(intent);
                if (mActivity != null) {
                    mActivity.finish();
                }
            }

            @Override
            public void onError(int code, String msg) {
                // Each failure adds one, so the first attempt plus three retries are made:
                // failures 1 to 3 retry immediately with no delay, and the fourth failure hides
                // the dialog, shows a toast and closes the page without opening any result screen.
                tryCount = tryCount + 1;
                if (tryCount > 3) {
                    showProgress(mActivity, false);
                    CommonUtils.toast("网络不给力");
                    if (mActivity != null) {
                        mActivity.finish();
                    }
                } else {
                    submitExam(examId);
                }
            }
        });
    }

    /**
     * 设置数据
     */
    public void commonSetKeyValue(JsMessage jsMessage) {
        // Stores a value under a key prefixed with the stored userName, so user "u1" with
        // commonKey "theme" writes "u1_theme". The value is saved as text through String.valueOf
        // (5 becomes "5", a JSON object becomes its JSON text). Missing parameters, a missing
        // "commonKey" or a missing "commonValues" answer -1.
        JSONObject jsonObject = new JSONObject();
        JSONObject postBody = jsMessage.parameters;
        if (postBody != null) {
            try {
                String commonKey = postBody.getString("commonKey");
                Object commonValue = postBody.get("commonValues");
                String userName = (String) SpUtils.get(mContext, "userName", "");
                SpUtils.putBusinessData(mContext, userName + "_" + commonKey, String.valueOf(commonValue));
                Timber.i("test111 commonSetKeyValue %s", postBody.toString());
                sendResult(jsMessage, 10000, jsonObject.toString());
            } catch (Exception e) {
                e.printStackTrace();
                sendResult(jsMessage, -1, jsonObject.toString());
            }
        } else {
            sendResult(jsMessage, -1, jsonObject.toString());
        }
    }

    /**
     * 获取数据
     */
    public void commonGetValueByKey(JsMessage jsMessage) {
        // Reads the same userName-prefixed key that commonSetKeyValue writes. The value is placed
        // at the top level under "commonValues" rather than under data, and it is an empty string
        // when nothing is stored.
        JSONObject jsonObject = new JSONObject();
        JSONObject postBody = jsMessage.parameters;
        if (postBody != null) {
            try {
                String commonKey = postBody.getString("commonKey");
                String userName = (String) SpUtils.get(mContext, "userName", "");
                Object value = SpUtils.getBusinessData(mContext, userName + "_" + commonKey, "");
                jsonObject.put("commonValues", value);
                Timber.i("test111 commonGetValueByKey result : " + jsonObject.toString());
                sendResult(jsMessage, 10000, jsonObject.toString());
            } catch (Exception e) {
                e.printStackTrace();
                sendResult(jsMessage, -1, jsonObject.toString());
            }
        } else {
            sendResult(jsMessage, -1, jsonObject.toString());
        }
    }

    //返回按钮点击
    public void onClickBack(JsMessage jsMessage) {
        // The reply is sent before the activity is finished, while the page is still attached.
        JSONObject jsonObject = new JSONObject();
        sendResult(jsMessage, 10000, jsonObject.toString());
        if (mActivity != null) {
            mActivity.finish();
        }
    }

    //获取当前新闻id
    public void getCurrentInfoNewsId(JsMessage jsMessage) {
        // Returns the stored current news id, defaulting to an empty string.
        JSONObject jsonObject = new JSONObject();
        try {
            Object newsId = SpUtils.getBusinessData(mContext, "currentInfoNewsId", "");
            jsonObject.put(RESPON_DATA, newsId);
        } catch (Exception e) {
            e.printStackTrace();
        }

        sendResult(jsMessage, 10000, jsonObject.toString());
    }

    //获取当前公告id
    public void getCurrentInfoNoticeId(JsMessage jsMessage) {
        // Returns the stored current notice id under data, defaulting to an empty string.
        JSONObject jsonObject = new JSONObject();
        try {
            Object newsId = SpUtils.getBusinessData(mContext, "currentInfoNoticeId", "");
            jsonObject.put(RESPON_DATA, newsId);
        } catch (Exception e) {
            e.printStackTrace();
        }

        sendResult(jsMessage, 10000, jsonObject.toString());
    }

    //获取现有下载数据
    public void getDownloadFile(JsMessage jsMessage) {
        // Reports progress 100 if the attachment file is present and 0 otherwise. The file name is
        // attachmentId.attachmentSuffix (id 17 with suffix pdf gives 17.pdf), and a name rejected
        // by resolveDownloadFilePath or a missing parameter answers -1.
        JSONObject result = new JSONObject();
        JSONObject postBody = jsMessage.parameters;
        if (postBody == null) {
            sendResult(jsMessage, -1, result.toString());
            return;
        }
        try {
            String attachmentId = postBody.getString("attachmentId");
            String attachmentSuffix = postBody.getString("attachmentSuffix");
            String fileName = attachmentId + "." + attachmentSuffix;
            String downloadFilePath = resolveDownloadFilePath(fileName);
            JSONObject data = new JSONObject();
            //判断是否下载完成
            if (FileUtils.isFileExist(downloadFilePath)) {
                data.put("progress", 100);
            } else {
                data.put("progress", 0);
            }
            result.put(RESPON_DATA, data);
            sendResult(jsMessage, 10000, result.toString());
        } catch (Exception e) {
            e.printStackTrace();
            sendResult(jsMessage, -1, result.toString());
        }
    }

    //下载文件
    public void downloadFile(final JsMessage jsMessage) {
        // One call can answer the page several times through the same jsMessage: a reply for each
        // whole-percent step of progress, then a final progress 100 or a -1. Any earlier file with
        // the same name is removed before the download starts.
        final JSONObject result = new JSONObject();
        JSONObject postBody = jsMessage.parameters;
        if (postBody == null) {
            sendResult(jsMessage, -1, result.toString());
            return;
        }
        try {
            String downloadUrl = postBody.getString("downloadUrl");
            String attachmentId = postBody.getString("attachmentId");
            String attachmentSuffix = postBody.getString("attachmentSuffix");
            String fileName = attachmentId + "." + attachmentSuffix;
            //保存文件路径
            String downloadFilePath = resolveDownloadFilePath(fileName);
            //建立文件夹
            com.iflytek.mobilex.utils.FileUtils.makeDirs(downloadFilePath);
            //删除已经存在的同名文件
            FileUtils.existDelet(downloadFilePath);
            // A one-element array lets the anonymous listener update the last reported percentage,
            // because captured locals must be effectively final.
            final int[] percent = {0};
            OkhttpClientHelper.downloadFile(downloadUrl, new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // On a transport failure the page gets -1, and any partly written file is
                    // removed.
                    sendResult(jsMessage, -1, result.toString());
                    FileUtils.existDelet(downloadFilePath);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    InputStream is = null;
                    byte[] buf = new byte[2048];
                    int len = 0;
                    FileOutputStream fos = null;
                    try {
                        // A non-2xx response is closed, the target file is removed and -1 is
                        // returned, so the error body is never written to disk.
                        if (!response.isSuccessful()) {
                            response.close();
                            FileUtils.existDelet(downloadFilePath);
                            sendResult(jsMessage, -1, result.toString());
                            return;
                        }
                        is = Objects.requireNonNull(response.body()).byteStream();
                        File file = new File(downloadFilePath);
                        fos = new FileOutputStream(file);
                        // Copies the body to the file in 2048-byte chunks until read returns -1.
                        while ((len = is.read(buf)) != -1) {
                            fos.write(buf, 0, len);
                        }
                        fos.flush();
                    } catch (IOException e) {
                        e.printStackTrace();
                        // A read or write error removes the partial file and answers -1. The
                        // return skips the success reply, but the finally block still closes both
                        // streams.
                        FileUtils.existDelet(downloadFilePath);
                        sendResult(jsMessage, -1, result.toString());
                        return;
                    } finally {
                        // Each stream is closed in its own try, so a failure closing the input
                        // does not stop the output from being closed; close errors are ignored.
                        try {
                            if (is != null) {
                                is.close();
                            }
                        } catch (Exception e) {
                        }
                        try {
                            if (fos != null) {
                                fos.close();
                            }
                        } catch (Exception e) {
                        }
                    }
                    Timber.i("test111 下载完成");
                    // The final progress 100 is sent only after both streams are closed. It reuses
                    // the shared result object, replacing the last progress value under data.
                    try {
                        JSONObject data = new JSONObject();
                        data.put("progress", 100);
                        result.put(RESPON_DATA, data);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    sendResult(jsMessage, 10000, result.toString());
                }
            }, new ProgressResponseBody.ProgressListener() {
                @Override
                public void update(long bytesRead, long contentLength, boolean done) {
                    //每隔%1回调一次
                    int cur = (int) (bytesRead * 100 / contentLength);
                    // A reply is sent only when the value has risen by at least one point since
                    // the last report.
                    if ((cur - percent[0]) >= 1) {
                        percent[0] = cur;
                        try {
                            JSONObject data = new JSONObject();
                            data.put("progress", cur);
                            result.put(RESPON_DATA, data);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        sendResult(jsMessage, 10000, result.toString());
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            sendResult(jsMessage, -1, result.toString());
        }
    }

    //打开下载文件
    public void openDownloadFile(JsMessage jsMessage) {
        // Resolves the path of attachmentId.attachmentSuffix and posts an
        // InfoNoticeAttachmentEvent so that an EventBus subscriber can open it. The page gets
        // 10000 as soon as the event is posted, and whether the file exists is not checked here.
        JSONObject result = new JSONObject();
        JSONObject postBody = jsMessage.parameters;
        if (postBody == null) {
            sendResult(jsMessage, -1, result.toString());
            return;
        }
        try {
            String attachmentId = postBody.getString("attachmentId");
            String attachmentSuffix = postBody.getString("attachmentSuffix");
            String fileName = attachmentId + "." + attachmentSuffix;
            //保存文件路径
            String downloadFilePath = resolveDownloadFilePath(fileName);
            //打开文件
            EventBus.getDefault().post(new EventBusTags.InfoNoticeAttachmentEvent(downloadFilePath));
            sendResult(jsMessage, 10000, result.toString());
        } catch (Exception e) {
            e.printStackTrace();
            sendResult(jsMessage, -1, result.toString());
        }
    }

    /**
     * Builds the path under the download folder and rejects names whose canonical form leaves it:
     * "a.pdf" is accepted, "../a.pdf" throws IOException. The trailing separator on basePath keeps
     * a sibling such as "download_file2" from passing the prefix test. A null external cache dir
     * throws NullPointerException, which every caller catches as Exception. The returned path is
     * the non-canonical one.
     */
    private String resolveDownloadFilePath(String fileName) throws IOException {
        File baseDir = new File(Objects.requireNonNull(mContext.getExternalCacheDir()).getPath() + File.separator + DOWNLOAD_CACHE);
        File target = new File(baseDir, fileName);
        String basePath = baseDir.getCanonicalPath() + File.separator;
        if (!target.getCanonicalPath().startsWith(basePath)) {
            throw new IOException("Invalid file name: " + fileName);
        }
        return baseDir.getPath() + File.separator + fileName;
    }

    //切换信息界面次数
    public void getSwitchViewTimes(JsMessage jsMessage) {
        // Returns the stored switch count, defaulting to the string "-1" when none is stored.
        JSONObject jsonObject = new JSONObject();
        try {
            Object times = SpUtils.getBusinessData(mContext, "currentSwitchViewTimes", "-1");
            jsonObject.put(RESPON_DATA, times);
        } catch (Exception e) {
            e.printStackTrace();
        }

        sendResult(jsMessage, 10000, jsonObject.toString());
    }

    //刷新公告和新闻列表
    public void refreshNoticeAndNewsList(JsMessage jsMessage) {
        // Does nothing but send an empty 10000 reply.
        JSONObject jsonObject = new JSONObject();
        sendResult(jsMessage, 10000, jsonObject.toString());
    }

    //关闭知识地图，跳转详情页，并定位到问题
    public void BackToVideo(JsMessage jsMessage) {
        // Opens LocationPlayingActivity at the given question and page without closing the current
        // screen. The "coursewareId" parameter is passed on as the "courseWareId" extra, and
        // getInt also accepts numeric strings. A missing key answers -1.
        JSONObject result = new JSONObject();
        JSONObject postBody = jsMessage.parameters;
        if (postBody == null) {
            sendResult(jsMessage, -1, result.toString());
            return;
        }
        try {
            String examId = postBody.getString("examId");
            String paperId = postBody.getString("paperId");
            int questionId = postBody.getInt("questionId");
            int page = postBody.getInt("page");
            int pageType = postBody.getInt("pageType");
            String courseWareId = postBody.getString("coursewareId");
            Intent intent = new Intent(mActivity, LocationPlayingActivity.class);

            intent.putExtra("examId", examId);
            intent.putExtra("paperId", paperId);
            intent.putExtra("questionId", questionId);
            intent.putExtra("page", page);
            intent.putExtra("pageType", pageType);
            intent.putExtra("courseWareId", courseWareId);
            ArmsUtils.startActivity(intent);
            sendResult(jsMessage, 10000, result.toString());
        } catch (Exception e) {
            e.printStackTrace();
            sendResult(jsMessage, -1, result.toString());
        }
    }

    //返回知识地图，并定位到覆盖点，用于课件学习
    public void KnowledgeCover(JsMessage jsMessage) {
        // Reads the ids and pageType, then starts the asynchronous lookup in getLocationList. The
        // 10000 reply is sent right away, whatever that lookup later returns.
        JSONObject result = new JSONObject();
        JSONObject postBody = jsMessage.parameters;
        if (postBody == null) {
            sendResult(jsMessage, -1, result.toString());
            return;
        }
        try {
            String examId = postBody.getString("examId");
            String paperId = postBody.getString("paperId");
            int questionId = postBody.getInt("questionId");
            int pageType = postBody.getInt("pageType");
            getLocationList(pageType, examId, paperId, questionId);
            sendResult(jsMessage, 10000, result.toString());
        } catch (Exception e) {
            e.printStackTrace();
            sendResult(jsMessage, -1, result.toString());
        }
    }

    //跳中转页面，用于生成pdf
    public void KnowledgePdf(JsMessage jsMessage) {
        // Gathers the values that getLocationList stores for short videos. When mActivity is
        // present, questionId and page are returned as strings, and when it is null they are the
        // Integer 0; pageType is passed on as stored. The stored "currentCourseWareId" is returned
        // as "coursewareId".
        JSONObject jsonObject = new JSONObject();
        try {

            JSONObject resultObj = new JSONObject();
            String examId = mActivity != null ? (String.valueOf(SpUtils.getBusinessData(mActivity, "currentExamId", ""))) : "";
            String paperId = mActivity != null ? (String.valueOf(SpUtils.getBusinessData(mActivity, "currentExamPaper", ""))) : "";
            Object questionId = mActivity != null ? String.valueOf(SpUtils.getBusinessData(mActivity, "currentQuestionId", 0)) : Integer.valueOf(0);
            String courseWareId = mActivity != null ? (String.valueOf(SpUtils.getBusinessData(mActivity, "currentCourseWareId", ""))) : "";

            Object page = mActivity != null ? String.valueOf(SpUtils.getBusinessData(mActivity, "currentPage", 0)) : Integer.valueOf(0);
            Object pageType = mActivity != null ? SpUtils.getBusinessData(mActivity, "currentPageType", 0) : Integer.valueOf(0);

            String knowledPointName = mActivity != null ? (String.valueOf(SpUtils.getBusinessData(mActivity, "currentKnowledPointName", ""))) : "";

            resultObj.put("examId", examId);
            resultObj.put("paperId", paperId);
            resultObj.put("questionId", questionId);
            resultObj.put("coursewareId", courseWareId);
            resultObj.put("page", page);
            resultObj.put("pageType", pageType);
            resultObj.put("knowledPointName", knowledPointName);
            jsonObject.put(RESPON_DATA, resultObj);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Timber.i("KnowledgePdf:%s", jsonObject);
        sendResult(jsMessage, 10000, jsonObject.toString());
    }

    /**
     * Sends a GET request for knowledge positions. The ids are joined into the query string as
     * they are, with no URL encoding. Failures only show a toast, because this method has no
     * JsMessage to answer.
     */
    public void getLocationList(int pageType, String examId, String paperId, int questionId) {
        JSONObject result = new JSONObject();
        try {
            String url = ServerApi.PLATFORM_SERVER + "/platform/course/list/knowledgePosition?examId=" + examId + "&paperId=" + paperId + "&questionId=" + questionId;
            JSONObject header = new JSONObject();
            header.put("user-token", SpUtils.get(mContext, "authCode", ""));
            OkhttpClientHelper.doRequestAsyn(mContext, url, "get", null, header, 15000, new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    String finalMsg = "网络不给力";
                    if (e instanceof UnknownHostException) {
                        finalMsg = "网络不可用";
                    } else if (e instanceof SocketTimeoutException) {
                        finalMsg = "请求网络超时";
                    }
                    String finalBody2 = finalMsg;
                    mActivity.runOnUiThread(() -> CommonUtils.toast(finalBody2));
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // The body is parsed with Gson as a BaseResponse of CourseLocationBean list;
                    // if it is not successful, the server message is shown as a toast and nothing
                    // else happens.
                    final String body = response.body().string();
                    BaseResponse<List<CourseLocationBean>> baseResponse = new Gson().fromJson(body
                            , new TypeToken<BaseResponse<List<CourseLocationBean>>>() {
                            }.getType());
                    if (!baseResponse.isSuccess()) {
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                CommonUtils.toast(baseResponse.getMsg());
                            }
                        });
                        return;
                    }
                    List<CourseLocationBean> courseLocationBeanList = baseResponse.getData();
                    // Only the first location and its first attachment are used; if either list is
                    // empty, no screen is opened.
                    if (CommonUtils.hasData(courseLocationBeanList) && CommonUtils.hasData(courseLocationBeanList.get(0).getAttachmentDetailList())) {
                        AttachmentBean attachmentBean = courseLocationBeanList.get(0).getAttachmentDetailList().get(0);
                        // The first position's knowledge point name is saved for KnowledgePdf
                        // whenever positions exist, whichever branch follows.
                        if (CommonUtils.hasData(courseLocationBeanList.get(0).getPositionList()))
                            SpUtils.putBusinessData(mContext, "currentKnowledPointName", courseLocationBeanList.get(0).getPositionList().get(0).getKnowledgePointName());
                        // For coursewareType 3, the exam, paper, question, courseware id and URL,
                        // page 0, pageType, an empty name and the finish flag "3" are written to
                        // business data before LearningCourseActivity opens with pageType 1. Any
                        // other type opens LocationPlayingActivity with the ids and pageType, but
                        // without page or courseware extras.
                        if (attachmentBean.getCoursewareType() == 3) {
                            //若是短视频 直接跳转短视频页面展示上次播放位置
                            SpUtils.putBusinessData(mContext, "currentExamId", examId);
                            SpUtils.putBusinessData(mContext, "currentCourseWareId", courseLocationBeanList.get(0).getCoursewareId());
                            SpUtils.putBusinessData(mContext, "currentExamPaper", paperId);
                            SpUtils.putBusinessData(mContext, "currentQuestionId", questionId);

                            SpUtils.putBusinessData(mContext, "currentPage", 0);
                            SpUtils.putBusinessData(mContext, "currentPageType", pageType);
                            SpUtils.putBusinessData(mContext, "currentCourseWareUrl", attachmentBean.getCoursewareUrl());
                            SpUtils.putBusinessData(mContext, "currentCourseWareName", "");
                            SpUtils.putBusinessData(mContext, "currentCourseWareIsFinish", "3");//标记是否已完成

                            Intent intent = new Intent();
                            intent.putExtra("pageType", 1);
                            intent.setClass(mContext, LearningCourseActivity.class);
                            ArmsUtils.startActivity(intent);
                        } else {
                            Intent intent = new Intent(mActivity, LocationPlayingActivity.class);
                            intent.putExtra("examId", examId);
                            intent.putExtra("paperId", paperId);
                            intent.putExtra("questionId", questionId);
                            intent.putExtra("pageType", pageType);
                            ArmsUtils.startActivity(intent);
                        }
                    }
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void trainFilePreview(JsMessage jsMessage) {
        JSONObject jsonObject = new JSONObject();
        try {
            JSONObject resultObj = new JSONObject();
            // The preview URL is taken from "currentExamId" and the name from "currentExamPaper",
            // so it reflects whatever those keys last held.
            String fileurl = mActivity != null ? (String.valueOf(SpUtils.getBusinessData(mActivity, "currentExamId", ""))) : "";
            String fileName = mActivity != null ? (String.valueOf(SpUtils.getBusinessData(mActivity, "currentExamPaper", ""))) : "";
            resultObj.put("fileUrl", fileurl);
            resultObj.put("fileName", fileName);
            jsonObject.put(RESPON_DATA, resultObj);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Timber.i("trainFilePreview:" + jsonObject.toString());
        sendResult(jsMessage, 10000, jsonObject.toString());
    }

    public void getAiKnowledgeInfo(JsMessage jsMessage) {
        JSONObject jsonObject = new JSONObject();
        try {
            JSONObject resultObj = new JSONObject();
            // Returns the stored current_knowledge_id as a string, or an empty string when
            // mActivity is null.
            String knowledgeId = mActivity != null ? (String.valueOf(SpUtils.getBusinessData(mActivity, "current_knowledge_id", ""))) : "";
            resultObj.put("knowledgeId", knowledgeId);
            jsonObject.put(RESPON_DATA, resultObj);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Timber.i("getAiKnowledgeInfo:%s", jsonObject);
        sendResult(jsMessage, 10000, jsonObject.toString());
    }

    //跳转 知识详情
    public void gotoAiKnowledgeDetail(JsMessage jsMessage) {
        JSONObject result = new JSONObject();
        JSONObject postBody = jsMessage.parameters;
        if (postBody == null) {
            sendResult(jsMessage, -1, result.toString());
            return;
        }
        try {
            // Requires "levelId" as the knowledge id and "type" as the level; if either is
            // missing, no screen opens and the page gets -1.
            String knowledgeId = postBody.getString("levelId");
            int level = postBody.getInt("type");
            AiKnowledgeDetailActivity.startKnowledDetailActivity(mActivity, level, knowledgeId);
            sendResult(jsMessage, 10000, result.toString());
        } catch (Exception e) {
            e.printStackTrace();
            sendResult(jsMessage, -1, result.toString());
        }
    }

    //跳转 知识结果
    public void gotoAiKnowledgeResult(JsMessage jsMessage) {
        JSONObject result = new JSONObject();
        JSONObject postBody = jsMessage.parameters;
        if (postBody == null) {
            sendResult(jsMessage, -1, result.toString());
            return;
        }

        try {
            // "levelId" is required, while "expired" is optional: if it is missing or not numeric,
            // it stays 0. The call passes 0 and null for its other arguments.
            String knowledgeId = postBody.getString("levelId");
            int expired = 0;
            try {
                expired = postBody.getInt("expired");
            } catch (Exception e) {

            }
            AiKnowledgeResultActivity.startKnowledResultActivity(mActivity, 0, expired, knowledgeId, null);
            sendResult(jsMessage, 10000, result.toString());
        } catch (Exception e) {
            e.printStackTrace();
            sendResult(jsMessage, -1, result.toString());
        }
    }

    //隐私权政策弹窗列表
    public void gotoPrivacyList(JsMessage jsMessage) {
        JSONObject result = new JSONObject();
        JSONObject postBody = jsMessage.parameters;
        if (postBody == null) {
            sendResult(jsMessage, -1, result.toString());
            return;
        }

        try {
            // A missing or non-numeric "page" answers -1 without opening the list.
            int page = postBody.getInt("page");
            PrivacyDetailListActivity.startDeatilListActivity(mActivity, page);
            sendResult(jsMessage, 10000, result.toString());
        } catch (Exception e) {
            e.printStackTrace();
            sendResult(jsMessage, -1, result.toString());
        }
    }

    //获得提测 参数
    public void getExamError(JsMessage jsMessage) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Returns the stored current_error_params as a string under data, and logs it under
            // the getAiKnowledgeInfo tag.
            String errorParams = mActivity != null ? (String.valueOf(SpUtils.getBusinessData(mActivity, "current_error_params", ""))) : "";
            jsonObject.put(RESPON_DATA, errorParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Timber.i("getAiKnowledgeInfo:%s", jsonObject);
        sendResult(jsMessage, 10000, jsonObject.toString());
    }

    /**
     * The work is posted to the UI thread through BackgroundTasks. The dialog is built with the
     * first context passed in and reused after that. Hiding only dismisses a dialog that is
     * showing, and a hide before any show just creates the dialog.
     */
    protected void showProgress(Context context, boolean isShow) {
        BackgroundTasks.getInstance().runOnUiThread(() -> {
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(context);
            }
            if (isShow) {
                progressDialog.show();
                progressDialog.showProgress();
            } else if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        });
    }

    public void getPracticeTaskInfo(JsMessage jsMessage) {
        // Built with Gson maps rather than JSONObject, so the stored JSON array texts can be
        // returned as real arrays.
        Map<String, Object> resultMap = new HashMap<String, Object>();
        try {
            Map<String, Object> map = new HashMap<>();
            // The stored text is decoded into a List<Integer>, so "[1,3]" goes out as the array
            // [1,3]; the String cast and the parsing assume the value was stored as JSON array
            // text.
            String type = (String) SpUtils.getBusinessData(mActivity, "currentPracticeQuestionType", "[]");
            Gson gson = new Gson();
            List<Integer> list = gson.fromJson(type, new TypeToken<List<Integer>>() {
            }.getType());
            map.put("extractQuestionTypeList", list);
            map.put("extractRule", SpUtils.getBusinessData(mActivity, "currentPracticeRule", 0));
            map.put("id", SpUtils.getBusinessData(mActivity, "currentPracticeId", 0));
            String ids = (String) SpUtils.getBusinessData(mActivity, "currentPracticeChildQuestionId", "[]");
            List<Integer> childList = gson.fromJson(ids, new TypeToken<List<Integer>>() {
            }.getType());
            map.put("childQuestionIds", childList);
            resultMap.put(RESPON_DATA, map);
            // This serialization is only for the log line.
            String result = gson.toJson(resultMap);
            Log.i("test111", "getPracticeTaskInfo:" + result);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The reply is serialized after the try, so a failure inside it still answers 10000, with
        // "{}" because data is added to resultMap only at the end of the try.
        Gson gson = new Gson();
        String result = gson.toJson(resultMap);
        sendResult(jsMessage, 10000, result);
    }
}
