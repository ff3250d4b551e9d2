/*
 * Binds a third-party push token to the IM account and creates Android notification channels. One
 * lazily created instance holds the IMConfig that TMApi.initTMPush stores; setPushToken reads it,
 * selects the business id matching the device brand, and passes the token with that id to
 * TIMManager. setTmConfig must have run before setPushToken, because setPushTokenToTIM reads the
 * push config from that object.
 */
package com.iflytek.im_gateway.api;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.iflytek.im_gateway.log.logging.Logcat;
import com.iflytek.im_gateway.model.IMConfig;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMOfflinePushToken;
import com.tencent.imsdk.log.QLog;
import com.tencent.imsdk.utils.IMFunc;

/**
 * @Description: IM Push management
 */
public class TMPushTokenMgr {
    private final static String TAG = "ThirdPushTokenMgr";

    private IMConfig tmConfig;

    public IMConfig getTmConfig() {
        return tmConfig;
    }

    public void setTmConfig(IMConfig tmConfig) {
        this.tmConfig = tmConfig;
    }

    /**
     * Holder class idiom: the instance is created on the first getInstance call, and class loading
     * makes that creation thread-safe.
     */
    private static class ThirdPushTokenHolder {
        private final static TMPushTokenMgr instance = new TMPushTokenMgr();
    }

    public static TMPushTokenMgr getInstance() {
        return ThirdPushTokenHolder.instance;
    }


    /**
     * Relies on setTmConfig having been called; with no config stored, the brand branches below
     * have no config to read.
     */
    public void setPushToken(String token) {
        setPushTokenToTIM(getTmConfig(), token);
    }

    public void setPushTokenToTIM(IMConfig config, String token) {
        // Empty or null tokens are logged and dropped before any brand check or SDK call.
        if (TextUtils.isEmpty(token)) {
            QLog.i(TAG, "setPushTokenToTIM third token is empty");
            return;
        }

        TIMOfflinePushToken tmToken;
        // The first matching brand wins and supplies its business id; a device matching none of
        // the five brands returns silently and no token is sent.
        if (IMFunc.isBrandXiaoMi()) {
            tmToken = new TIMOfflinePushToken(config.getTmPushConfig().getBuzXMId(), token);
        } else if (IMFunc.isBrandHuawei()) {
            tmToken = new TIMOfflinePushToken(config.getTmPushConfig().getBuzHWId(), token);
        } else if (IMFunc.isBrandMeizu()) {
            tmToken = new TIMOfflinePushToken(config.getTmPushConfig().getBuzMZId(), token);
        } else if (IMFunc.isBrandOppo()) {
            tmToken = new TIMOfflinePushToken(config.getTmPushConfig().getBuzOPPOId(), token);
        } else if (IMFunc.isBrandVivo()) {
            tmToken = new TIMOfflinePushToken(config.getTmPushConfig().getBuzVIVOId(), token);
        } else {
            return;
        }

        // The result is only logged; no caller is told whether binding the token succeeded.
        TIMManager.getInstance().setOfflinePushToken(tmToken, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                Logcat.d("setOfflinePushToken err code = " + code);
            }

            @Override
            public void onSuccess() {
                Logcat.d("setOfflinePushToken success");
            }
        });
    }

    public void createNotificationChannel(Context context,
                                          String channelID,
                                          CharSequence channelNAME,
                                          String channelDescription) {
        // Notification channels exist only from Android 8.0 (API 26); on older versions this
        // method does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Default importance lets the notification make a sound but does not show it as a
            // heads-up banner.
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel(channelID, channelNAME,
                    importance);
            channel.setDescription(channelDescription);
            NotificationManager notificationManager = context.getSystemService(
                    NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }
}
