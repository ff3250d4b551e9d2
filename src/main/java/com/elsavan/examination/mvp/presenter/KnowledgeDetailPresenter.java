/*
 * Presenter for one level of a knowledge challenge. It loads the level's details, uploads a
 * recorded audio answer and submits answers, and reports each outcome to the view. Requests go
 * through the RequestHelper singleton with ServerCallback, not through the injected model. Audio
 * upload is a chain: uploadAudio fetches upload credentials from the server, then ossUploadAudio
 * puts the local file into Alibaba Cloud OSS, and the view receives the stored object name. Upload
 * and save failures carry a code, where 0 marks a network problem and 1 any other error.
 */
package com.elsavan.examination.mvp.presenter;

import android.content.Context;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.base.simple_request.RequestHelper;
import com.elsavan.examination.base.simple_request.ServerCallback;
import com.elsavan.examination.mvp.contract.KnowledgeDetailContract;
import com.elsavan.examination.mvp.model.entity.responsebody.KnowledgeLevelInfoBean;
import com.elsavan.examination.mvp.model.entity.responsebody.OssUploadAuthBean;
import com.elsavan.examination.utils.BackgroundTasks;
import com.elsavan.examination.utils.CommonUtils;
import com.iflytek.mobilex.utils.StringUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import retrofit2.Response;

/**
 * <p>描述：知识体系闯关</p>
 */
@ActivityScope
public class KnowledgeDetailPresenter extends BasePresenter<KnowledgeDetailContract.Model, KnowledgeDetailContract.View> {

    RxErrorHandler rxErrorHandler;

    /**
     * 构造方法
     *
     * @param model        model
     * @param rootView     View
     * @param errorHandler 错误处理
     */
    @Inject
    public KnowledgeDetailPresenter(KnowledgeDetailContract.Model model, KnowledgeDetailContract.View rootView, RxErrorHandler errorHandler) {
        // The base class keeps the model and the view, and the callbacks below reach the view
        // through the inherited mRootView.
        super(model, rootView);
        this.rxErrorHandler = errorHandler;
    }

    /**
     * <p>描述：请求关卡详情</p>
     */
    public void requestData(String challengeId, String levelId) {
        // Both ids are sent as request parameters. The answer arrives through the callback, so
        // this method returns before any view call.
        Map<String, Object> map = new HashMap<>();
        map.put("challengeId", challengeId);
        map.put("levelId", levelId);
        RequestHelper.getInstance().getAiKnowledgeLevelInfo(map, new ServerCallback<BaseResponse<KnowledgeLevelInfoBean>>() {
            @Override
            public void onSuccess(Response<BaseResponse<KnowledgeLevelInfoBean>> response) {
                // A null body goes to getDataFail with the HTTP status message. A present body has
                // its data passed on without a null check, so the view may receive null.
                if (response.body() != null) {
                    KnowledgeLevelInfoBean bean = response.body().getData();
                    mRootView.getDataSuccess(bean);
                } else {
                    mRootView.getDataFail(response.message());
                }
            }

            @Override
            public void onError(int statusCode, String errorMessage) {
                // Transport or server errors skip the body and pass the helper's message straight
                // to the view.
                mRootView.getDataFail(errorMessage);
            }
        });
    }

    /**
     * <p>描述：上传语音</p>
     */
    public void uploadAudio(Context mContext, String fileName, String filePath) {
        // Only the wanted file name is sent. The server answers with the endpoint, bucket, object
        // key and temporary credentials needed for the real upload.
        Map<String, Object> map = new HashMap<>();
        map.put("fileName", fileName);
        RequestHelper.getInstance().getOssUploadAuth(map, new ServerCallback<BaseResponse<OssUploadAuthBean>>() {
            @Override
            public void onSuccess(Response<BaseResponse<OssUploadAuthBean>> response) {
                // Both a body and its data are required, because ossUploadAudio reads the bean's
                // fields at once.
                if (response.body() != null && response.body().getData() != null) {
                    OssUploadAuthBean bean = response.body().getData();
                    ossUploadAudio(mContext, bean, filePath);
                } else {
                    // The code comes from error(), so a message containing the network text maps
                    // to 0 and anything else maps to 1.
                    mRootView.uploadAudioFail(error(response.message()), response.message());
                }
            }

            @Override
            public void onError(int statusCode, String errorMessage) {
                mRootView.uploadAudioFail(error(errorMessage), errorMessage);
            }
        });
    }

    /*
     * <p>描述：客观题，主观题提交</p>
     */

    public void saveData(Map<String, Object> paramsMap) {
        RequestHelper.getInstance().saveKnowledgeLevelAnswer(CommonUtils.generateRequestBody(paramsMap), new ServerCallback<BaseResponse>() {
            @Override
            public void onSuccess(Response<BaseResponse> response) {
                // Success is reported for any response that reaches onSuccess. Neither the body
                // nor its success flag is inspected.
                mRootView.saveDataSuccess();
            }

            @Override
            public void onError(int statusCode, String errorMessage) {
                mRootView.saveDataFail(error(errorMessage), errorMessage);
            }
        });
    }

    /**
     * <p>描述：上传音频</p>
     */
    private void ossUploadAudio(Context mContext, OssUploadAuthBean auth, String filePath) {
        //region 上传阿里云OSS
        String endpoint = auth.endpoint;
        // STS credentials are temporary keys plus a security token, taken directly from the
        // server's answer.
        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(auth.accessKeyId, auth.accessKeySecret, auth.securityToken);
        // A new client is built for each upload and bound to the endpoint the server chose.
        OSS oss = new OSSClient(mContext, endpoint, credentialProvider);
        // The object is stored in the server-given bucket under auth.fileName, which may differ
        // from the name uploadAudio sent, and filePath supplies the content.
        PutObjectRequest putObjectRequest = new PutObjectRequest(auth.bucket, auth.fileName, filePath);
        // asyncPutObject uploads on the OSS client's own threads and returns at once. The callback
        // hands the outcome back to the main thread.
        oss.asyncPutObject(putObjectRequest, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // OSS calls back on its own worker thread, so view calls are posted to the UI
                // thread. The view gets the object key the file was stored under.
                BackgroundTasks.getInstance().runOnUiThread(() -> mRootView.uploadAudioSuccess(auth.fileName));
                Log.d("PutObject", "UploadSuccess");
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException el, ServiceException e) {
                // Client errors are checked before service errors. If both are null, no failure
                // reaches the view.
                if (el != null) {
                    //客户端异常，例如网络异常等
                    el.printStackTrace();
                    // Code 0 with the same network text that error() looks for, so both failure
                    // paths classify alike.
                    BackgroundTasks.getInstance().runOnUiThread(() -> mRootView.uploadAudioFail(0, "网络不给力"));
                } else if (e != null) {
                    //服务端异常
                    Log.e("ErrorCode", e.getErrorCode());
                    // Service errors use code 1 with the server's raw message, and the OSS error
                    // code is only logged.
                    BackgroundTasks.getInstance().runOnUiThread(() -> mRootView.uploadAudioFail(1, e.getRawMessage()));
                }
            }
        });
        //endregion
    }

    /**
     * Maps a message to the view's failure code. A non-blank message containing 网络不给力, for example
     * 网络不给力，请重试, gives 0, while null, blank or 服务器错误 gives 1, and the blank check runs first so
     * contains is never called on null.
     */
    private int error(String errorMessage) {
        if (StringUtils.isNotBlank(errorMessage) && errorMessage.contains("网络不给力")) {
            return 0;
        } else {
            return 1;
        }
    }

}
