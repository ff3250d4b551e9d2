/*
 * Handles the push library's callbacks by overriding its receiver hooks. onBind stores the device
 * id, then sends it to the server through RequestHelper together with the stored authCode.
 * onClickNotification opens MainActivity carrying the notification's custom content. The other
 * hooks only log.
 */
package com.elsavan.examination.push;

import android.content.Context;
import android.content.Intent;

import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.base.simple_request.RequestHelper;
import com.elsavan.examination.base.simple_request.ServerCallback;
import com.elsavan.examination.mvp.ui.activity.MainActivity;
import com.elsavan.examination.utils.CommonUtils;
import com.elsavan.examination.utils.SpUtils;
import com.iflytek.drippush.receiver.DripPushReceiver;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Response;
import timber.log.Timber;

/**
 * Receives what the push library broadcasts to "&lt;package&gt;.push.MESSAGE". Notifications are
 * shown by the base class; a bound device id is kept for logout and registered with the platform;
 * a tapped notification opens MainActivity with its custom content as "pushData", which
 * CommonUtils.clickNotifyJump routes.
 */
public class PushMessageReceiver extends DripPushReceiver {

    @Override
    protected void onBind(Context context, String deviceid, String errorCode) {
        Timber.i("push onBind deviceid=%s code=%s", deviceid, errorCode);
        // The id is stored under "notification_deviceid" before the request is made, so it is kept
        // even if the registration call fails.
        SpUtils.put(context, "notification_deviceid", deviceid);
        //登记设备，退出登录时注销
        String authCode = (String) SpUtils.get(context, "authCode", "");
        // The body carries two fields, deviceId and platform, and is turned into a request body by
        // CommonUtils.generateRequestBody.
        Map<String, String> param = new HashMap<>();
        param.put("deviceId", deviceid);
        param.put("platform", "1");
        // The server's answer is only logged; nothing here depends on whether the call succeeded.
        RequestHelper.getInstance().saveUserDevice(authCode, CommonUtils.generateRequestBody(param), new ServerCallback<BaseResponse>() {
            @Override
            public void onSuccess(Response<BaseResponse> response) {
                Timber.i("saveUserDevice onResponse %s", response.code());
            }

            @Override
            public void onError(int code, String msg) {
                Timber.e("saveUserDevice onError: code==%s err==%s", code, msg);
            }
        });
    }

    @Override
    protected void onClickNotification(Context context, String messageId, String title, String content, String customContentString) {
        Intent intent = new Intent(context, MainActivity.class);
        // NEW_TASK is required to start an activity from a receiver's context, which is not an
        // activity. SINGLE_TOP hands the intent to an existing MainActivity on top through
        // onNewIntent instead of creating another.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // The custom content is passed on unparsed; the activity reads it under "pushData".
        intent.putExtra("pushData", customContentString);
        context.startActivity(intent);
    }

    @Override
    protected void onMessage(Context context, String messageId, String message) {
        // Pass-through messages are only logged here, not shown to the user.
        Timber.i("push onMessage %s: %s", messageId, message);
    }

    @Override
    protected void onStateChanged(Context context, String state, String message) {
        Timber.i("push onStateChanged %s: %s", state, message);
    }

    @Override
    protected void onIntegrateError(Context context, String message) {
        Timber.e("push onIntegrateError %s", message);
    }

    @Override
    protected void onIntegrateSuccess(Context context, String message) {
        Timber.i("push onIntegrateSuccess %s", message);
    }
}
