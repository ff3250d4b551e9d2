/*
 * Sets up the MobPush SDK as a push channel and passes other push calls straight through to it.
 * initMobPush asks the backend for an app key and secret. handleMobKeyResp then initializes MobSDK
 * with them, submits a granted privacy-policy result, registers the message handler's receiver,
 * restarts push if it is stopped, and caches both credentials in the shared service-state holder.
 * Three seconds later, on the main thread, it reads the registration id and then the device token,
 * gives both to the push client and stores them in the same holder. The remaining static methods
 * forward tag, receiver, start/stop and intent-parsing calls to MobPush and MobPushUtils.
 */
package com.iflytek.drippush.target.mob;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.iflytek.drippush.DripPushClient;
import com.iflytek.drippush.https.HttpCallbackStringListener;
import com.iflytek.drippush.internal.handler.DripMessageHandler;
import com.iflytek.drippush.target.drip.DripServiceStateHolder;
import com.iflytek.drippush.target.drip.bindoperation.DripHttpClient;
import com.privoto.util.log.DripLog;
import com.mob.MobSDK;
import com.mob.OperationCallback;
import com.mob.pushsdk.MobPush;
import com.mob.pushsdk.MobPushCallback;
import com.mob.pushsdk.MobPushNotifyMessage;
import com.mob.pushsdk.MobPushReceiver;
import com.mob.pushsdk.MobPushUtils;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * MobPushTarget
 */
public class MobPushTarget {
    private static final String TAG = "TargetMob";

    /**
     * The class has only static members, and the private constructor keeps it from being
     * instantiated.
     */
    private MobPushTarget() {
    }

    /**
     * init Mob Push
     *
     * @param context context
     */
    public static void initMobPush(final Context context) {
        DripLog.i(TAG, "mob-test: 开始获取appkey===");
        // The key arrives asynchronously, and the whole setup chain runs from the success
        // callback. A failure is only logged, and this method does not retry.
        DripHttpClient.getInstance().getMobPushKey(context, new HttpCallbackStringListener() {
            @Override
            public void onSuccess(String response) {
                handleMobKeyResp(response, context);
            }

            @Override
            public void onFail(Exception e) {
                Log.e(TAG, "mob-test：" + e.getMessage());
            }
        });
    }

    /**
     * A null body stops setup before any SDK call. A missing appKey or appSecret field becomes an
     * empty string through optString instead of throwing, so only a body that is not a JSON object
     * reaches the catch block.
     */
    private static void handleMobKeyResp(String response, Context context) {
        if (response == null) {
            DripLog.e(TAG, "获取MOB PUSH KEY 失败");
            return;
        }
        DripLog.d(TAG, "mob-push: appkey获取成功===");
        try {
            JSONObject jsonObject = new JSONObject(response);
            final String appkey = jsonObject.optString("appKey");
            final String appSecret = jsonObject.optString("appSecret");
            DripLog.d(TAG, "mob-push: appkey===" + appkey);
            // The credentials are applied to MobSDK first, then the privacy grant, receiver
            // registration and restart follow. The key and secret are cached in the state holder
            // only after those calls return.
            init(appkey, appSecret, context);
            //提交隐私协议授权结果
            submitPolicyGrantResult();
            DripMessageHandler.get().registerMobPushReceiver();
            MobPushTarget.startPush();
            DripServiceStateHolder.get().setMobAppKey(appkey);
            DripServiceStateHolder.get().setMobAppSec(appSecret);
            //延迟3秒后获取rid与deviceToken
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The task is posted to the main looper, so the lookup runs on the main thread
                    // whichever thread delivered the HTTP callback.
                    getMobRidAndDeviceToken();
                }
            }, 3000);
        } catch (JSONException e) {
            DripLog.e(TAG, "mob push 信息解析失败");
            e.printStackTrace();
        }
    }

    /**
     * The token request is nested in the registration-id callback, so registerMobRidAndDeviceId
     * always receives the rid captured by the outer callback together with the token.
     */
    private static void getMobRidAndDeviceToken() {
        MobPush.getRegistrationId(new MobPushCallback<String>() {
            @Override
            public void onCallback(final String rid) {
                DripLog.d(TAG, "mob-push: rid===" + rid);
                DripServiceStateHolder.get().setMobRid(rid);
                //获取到rid后再获取deviceId
                MobPush.getDeviceToken(new MobPushCallback<String>() {
                    @Override
                    public void onCallback(String deviceId) {
                        DripLog.d(TAG, "mob-push: getDeviceToken deviceId===" + deviceId);
                        // The holder already has the new rid from the outer callback, but until
                        // the next line runs it still holds the earlier device id.
                        DripPushClient.getInstance().registerMobRidAndDeviceId(rid, deviceId);
                        DripServiceStateHolder.get().setMobDeviceId(deviceId);
                    }
                });
            }
        });
    }

    /**
     * @param appKey      appKey
     * @param appSecurity appSecret
     * @param context     context
     */
    private static void init(String appKey, String appSecurity, Context context) {
        MobSDK.init(context, appKey, appSecurity);
    }

    /**
     * start mob-push
     */
    public static void startPush() {
        // Push is restarted only when the SDK reports a stopped state, so a call while push is
        // running does nothing.
        if (MobPush.isPushStopped()) {
            MobPush.restartPush();
        }
    }

    /**
     * @param tags add tags
     */
    public static void addTags(String[] tags) {
        MobPush.addTags(tags);
    }

    /**
     * @param tags delete tags
     */
    public static void deleteTags(String[] tags) {
        MobPush.deleteTags(tags);
    }

    /**
     * stop mob-push
     */
    public static void stopPush() {
        MobPush.stopPush();
    }

    public static void stopPushTcp() {
    }

    public static void submitPolicyGrantResult() {
        // The privacy policy is always reported as granted. Both outcomes are only logged, and
        // handleMobKeyResp carries on without waiting for this callback.
        MobSDK.submitPolicyGrantResult(true, new OperationCallback<Void>() {
            @Override
            public void onComplete(Void aVoid) {
                Log.e("submitPolicyGrantResult", "onComplete");
            }

            @Override
            public void onFailure(Throwable throwable) {
                Log.e("submitPolicyGrantResult", "onFailure");
            }
        });
    }

    public static boolean isPushStopped() {
        return MobPush.isPushStopped();
    }

    public static void addPushReceiver(MobPushReceiver receiver) {
        MobPush.addPushReceiver(receiver);
    }

    public static void removePushReceiver(MobPushReceiver receiver) {
        MobPush.removePushReceiver(receiver);
    }

    /**
     * @param intent 返回传递过来的数据
     */
    public static JSONArray parseMainPluginPushIntent(Intent intent) {
        return MobPushUtils.parseMainPluginPushIntent(intent);
    }

    public static JSONArray parseSchemePluginPushIntent(Intent intent) {
        return MobPushUtils.parseSchemePluginPushIntent(intent);

    }

    /**
     * Only logs what a notification-click intent carries: the parsed main and scheme plugin
     * arrays, then the extras bundle, then the pushData entry of the message stored under the msg
     * key.
     */
    private static void testOfflinePushIntent(Intent intent) {
        JSONArray jsonArray = MobPushTarget.parseMainPluginPushIntent(intent);
        JSONArray arraySch = MobPushTarget.parseSchemePluginPushIntent(intent);
        Log.e("dealPushResponse", "dealPushResponse main跳转=============点击信息 " + jsonArray);
        Log.e("PushResponse", "schmem跳转=============点击信息 " + arraySch);
        // 读取intent中消息参数值
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle == null) {
                Log.e("PushResponse", "bundle的值为空");
                return;
            }
            Log.e(TAG, "dealPushResponse: " + bundle.toString());
            // A missing msg extra gives null, and the check below skips it.
            MobPushNotifyMessage mobPushNotifyMessage = (MobPushNotifyMessage) bundle.get("msg");
            if (mobPushNotifyMessage != null) {
                HashMap<String, String> extrasMap = mobPushNotifyMessage.getExtrasMap();
                if (extrasMap != null) {
                    String pushData = extrasMap.get("pushData");
                    Log.e(TAG, "dealPushResponse: pushData" + pushData);
                }
            }
        }
    }
}
