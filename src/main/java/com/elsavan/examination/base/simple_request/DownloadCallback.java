package com.elsavan.examination.base.simple_request;

import okhttp3.ResponseBody;

/**
 * Callback of a raw download. On success the caller owns the body and must consume or close it.
 */
public interface DownloadCallback {

    void onSuccess(ResponseBody responseBody);

    void onFailure(String msg);
}
