/*
 * Checks whether the current user already has a registered face and reports its authId; otherwise
 * it downloads the face image, writes it to disk and reports the saved path. Every result goes to
 * a FaceCheckCallback, which may be null, and every call on it is guarded. The singleton holds no
 * state between calls.
 */
package com.elsavan.examination.mvp.ui.activity.exam.helper;

import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.base.simple_request.RequestHelper;
import com.elsavan.examination.base.simple_request.ServerCallback;
import com.elsavan.examination.mvp.model.entity.responsebody.FaceRegisterInfo;
import com.elsavan.examination.utils.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Headers;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Description : 人脸识别工具类
 */

public class FaceCheckerHelper {

    private static FaceCheckerHelper sInstance;

    public static FaceCheckerHelper getInstance() {
        if (sInstance == null) {
            sInstance = new FaceCheckerHelper();
        }
        return sInstance;
    }

    private FaceCheckerHelper() {
    }

    /**
     * The outcome is one of three callbacks: registered, download saved, or download failed; a
     * failed info request and a failed download both report through onFaceImageDownloadFailed.
     */
    public void queryUserVerifyInfo(final String faceDir, final FaceCheckCallback callback) {

        RequestHelper.getInstance().getFaceRegisterInfo(new ServerCallback<BaseResponse<FaceRegisterInfo>>() {
            @Override
            public void onSuccess(Response<BaseResponse<FaceRegisterInfo>> response) {

                final FaceRegisterInfo registerInfo = response.body().getData();
                // Only a value of 1 counts as registered; any other value, 0 included, starts the
                // image download.
                if (registerInfo.hasRegistered == 1) {
                    if (callback != null) {
                        callback.onFaceRegistered(registerInfo.authId);
                    }
                } else {
                    RequestHelper.getInstance().downLoadFace(new Callback<ResponseBody>() {

                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            if(response.isSuccessful()){
                                Headers headers = response.headers();
                                // A download counts only when the response carries a File-Name
                                // header; a successful response without it is reported as a
                                // failure with the response message. The header value itself is
                                // not used.
                                if (headers != null && headers.get("File-Name") != null) {
                                    ResponseBody body = response.body();
                                    writeResponseBodyToDisk(body, registerInfo.authId, faceDir, callback);
                                }else {
                                    if(callback != null){
                                        callback.onFaceImageDownloadFailed(response.message());
                                    }
                                }
                            }else{
                                if (callback != null) {
                                    callback.onFaceImageDownloadFailed(response.message());
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            if(callback != null){
                                callback.onFaceImageDownloadFailed(t.getMessage());
                            }
                        }
                    });
                }
            }

            @Override
            public void onError(int code, String error) {
               if(callback != null){
                   callback.onFaceImageDownloadFailed(error);
               }
            }
        });
    }

    /**
     * 下载保存图片
     *
     * @param body
     * @param authId
     * @param faceDir
     */
    private void writeResponseBodyToDisk(ResponseBody body, String authId, String faceDir, FaceCheckCallback callback) {
        // The parts are joined without a separator, so faceDir "/a/face" and authId "7" give
        // "/a/face_7.jpg", a file next to faceDir, not inside it.
        String loadImgPath = faceDir + "_" + authId + ".jpg";

        FileUtils.fileNotExistMk(faceDir, "_" + authId + ".jpg");
        File facefile = new File(loadImgPath);
        InputStream inputStream = null;
        OutputStream outputStream = null;

        try {
            // Copies the body in 4096-byte chunks until read returns -1 at the end of the stream.
            byte[] bytes = new byte[4096];
            inputStream = body.byteStream();
            outputStream = new FileOutputStream(facefile);
            while (true) {
                int read = inputStream.read(bytes);
                if (read == -1) {
                    break;
                }
                outputStream.write(bytes, 0, read);
            }
            outputStream.flush();
            // Success is reported only after the whole body is written and flushed, before the
            // streams are closed in finally.
            if(callback != null){
                callback.onFaceImageDownloadSuccess(loadImgPath, authId);
            }

        } catch (IOException e) {
            if (callback != null) {
                callback.onFaceImageDownloadFailed(e.getLocalizedMessage());
            }
        } finally {
            // Each stream is closed in its own try, so a failure closing one still closes the
            // other; close errors are only printed.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
