/*
 * Generic callback that delivers typed data on success, or an error code with a message.
 */
package com.iflytek.im_lib.interfaces;

public interface IUserInfoCallBack<T> {
    void onSuccess(T data);

    void onError(int errorCode, String msg);
}
