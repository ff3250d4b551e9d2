package com.elsavan.examination.mvp.ui.activity.exam.helper;

/**
 * Each queryUserVerifyInfo call ends in one of these three callbacks.
 */
public interface FaceCheckCallback {

    /**
     * 已注册
     * @param authId
     */
    void onFaceRegistered(String authId);

    /**
     * 下载失败
     * @param errMsg
     */
    void onFaceImageDownloadFailed(String errMsg);

    /**
     * 下载成功
     *
     * @param faceImgPath
     * @param authId
     */
    void onFaceImageDownloadSuccess(String faceImgPath, String authId);
}
