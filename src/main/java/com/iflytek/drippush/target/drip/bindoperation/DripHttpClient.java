/*
 * Talks to the push server over HTTP. bind posts a registration body to the v3/bind endpoint under
 * the stored base URL, checks the returned connection and heartbeat fields, saves them to shared
 * preferences and hands the caller the comet address with /online appended. Failed or incomplete
 * bind replies go to reconnBind, which schedules another bind on a one-shot Timer with a delay
 * that doubles per attempt; that delay is a static field shared by every call until
 * clearMaxRetryTime sets it back to 0. The other methods post device-id, tag and key requests to
 * sibling endpoints and only log or store the replies, using static helpers to build their JSON
 * bodies.
 */
package com.iflytek.drippush.target.drip.bindoperation;

import android.content.Context;
import android.text.TextUtils;

import com.iflytek.drippush.https.HttpCallbackStringListener;
import com.iflytek.drippush.https.HttpUtils;
import com.iflytek.drippush.receiver.MessageHandle;
import com.iflytek.drippush.target.mode.WrapperEnumError;
import com.iflytek.drippush.utils.ApplicationUtil;
import com.iflytek.drippush.utils.DeviceIdUtil;
import com.iflytek.drippush.utils.DripSharedPreferencesHelper;
import com.privoto.util.log.DripLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Singleton, because the constructor is private, so the retry timer below is shared by every
 * caller of getInstance.
 */
public class DripHttpClient {


    private static final String TAG = "Drip-DripHttpClient";

    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    private static volatile DripHttpClient instance;
    /**
     * Current retry delay in milliseconds, not a count: 0 means no retry has been scheduled since
     * the last reset, otherwise it is the delay used by the most recent reconnBind.
     */
    private static int mMaxRetryTime;
    /**
     * Non-null only while a retry is pending; reconnBind uses it as a guard so at most one retry
     * bind is queued at a time.
     */
    private Timer reConnTimer;

    private DripHttpClient() {

    }

    /**
     * Checks outside the lock for speed, then again inside it so two threads racing past the first
     * check still create only one instance.
     */
    public static DripHttpClient getInstance() {
        if (instance == null) {
            synchronized (DripHttpClient.class) {
                if (instance == null) {
                    instance = new DripHttpClient();
                }
            }
        }
        return instance;
    }

    /**
     * 绑定操作
     */
    public void bind(final Context context, final String mapParams, final IDripCallBack callBack) {
        DripSharedPreferencesHelper mDripSharedPreferencesHelper = new DripSharedPreferencesHelper(context);
        String baseUrl = (String) mDripSharedPreferencesHelper.getSharedPreference("BASE_URL", "");
        // Without a base URL nothing is sent, no retry is scheduled and the callback is never
        // invoked.
        if (TextUtils.isEmpty(baseUrl)) {
            DripLog.e(TAG, "base url is null");
            return;
        }
        String url = baseUrl + "v3/bind";
        DripLog.v(TAG, "bind : " + mapParams);

        // Posts mapParams unchanged as the request body; every failure path in both callbacks ends
        // in reconnBind with the same arguments, so a retry resends the identical body.
        HttpUtils.doPost(context, url, new HttpCallbackStringListener() {
            @Override
            public void onSuccess(String response) {
                if (response == null) {
                    reconnBind(context, mapParams, callBack);
                    return;
                }
                DripLog.v(TAG, "bind result: " + response);
                try {
                    // optString yields an empty string and optInt yields 0 for missing keys, so an
                    // absent field falls into the empty or non-positive checks below and triggers
                    // a retry rather than an exception.
                    JSONObject o = new JSONObject(response);
                    String ret_code = o.optString("ret_code");
                    String deviceId = o.optString("deviceid");
                    String comet_address = o.optString("comet_address");
                    int heartBeatTime = o.optInt("heartbeat_time");
                    int heartBeatTimerTime = o.optInt("heartbeat_time_timer");
                    int mHeartBeatSectionTime = o.optInt("heartbeat_time_section");
                    int mRegularHeartTime = o.optInt("heartbeat_time_fixed");
                    String ack = o.optString("ack");
                    // The address, heartbeat_time, heartbeat_time_timer and heartbeat_time_section
                    // must all be present and positive; heartbeat_time_fixed is not checked and
                    // may be stored as 0.
                    if ("".equals(comet_address)) {
                        DripLog.e(TAG, "HttpUtils bind error : comet_address为空");
                        reconnBind(context, mapParams, callBack);
                        return;
                    }

                    if (heartBeatTime <= 0) {
                        DripLog.e(TAG, "HttpUtils bind error : heartbeat_time 小于等于0");
                        reconnBind(context, mapParams, callBack);
                        return;
                    }

                    if (heartBeatTimerTime <= 0) {
                        DripLog.e(TAG, "HttpUtils bind error : heartbeat_timer_time 小于等于0");
                        reconnBind(context, mapParams, callBack);
                        return;
                    }

                    if (mHeartBeatSectionTime <= 0) {
                        DripLog.e(TAG, "HttpUtils bind error : heartbeat_section_time 小于等于0");
                        reconnBind(context, mapParams, callBack);
                        return;
                    }

                    // The shape checks come first, so a reply with a bad code but missing fields
                    // retries without sending a state message; a well-formed reply with any code
                    // other than 000000 reports a state message carrying the code and its mapped
                    // text, then retries.
                    if (!"000000".equals(ret_code)) {
                        DripLog.e(TAG, "HttpUtils bind error : error code : 000000");
                        // 消息回调
                        JSONObject mJsonObject = new JSONObject();
                        mJsonObject.put("op", "state");
                        mJsonObject.put("code", ret_code);
                        mJsonObject.put("emsg", WrapperEnumError.getResponseMsg(ret_code));
                        MessageHandle.handleResult(context, mJsonObject.toString());
                        reconnBind(context, mapParams, callBack);
                        return;
                    }
                    // 保存心跳相关的内容
                    DripSharedPreferencesHelper mDripSharedPreferencesHelper = new DripSharedPreferencesHelper(context);
                    // Saved only after every check has passed, so a rejected reply never
                    // overwrites the heartbeat settings from an earlier successful bind.
                    mDripSharedPreferencesHelper.put("SET_HEART_TIME_ACTION", heartBeatTime);
                    mDripSharedPreferencesHelper.put("SET_HEART_TIMER_TIME_ACTION", heartBeatTimerTime);
                    mDripSharedPreferencesHelper.put("SET_HEART_SECTION_TIME_ACTION", mHeartBeatSectionTime);
                    mDripSharedPreferencesHelper.put("SET_REGULAR_HEART_TIME_ACTION", mRegularHeartTime);

                    //保存 ack字段
                    mDripSharedPreferencesHelper.put("hide.recepit", ack);

                    // 消息回调
                    JSONObject mJsonObject = new JSONObject();
                    mJsonObject.put("op", "bind");
                    mJsonObject.put("deviceid", deviceId);
                    MessageHandle.handleResult(context, mJsonObject.toString());
                    // The device id from the reply is reported through MessageHandle and also
                    // persisted, so getTagParams and PushParamData read it on later requests.
                    DeviceIdUtil.writeDeviceId(context, deviceId);
                    // The caller receives the comet address plus "/online"; for example an address
                    // X yields "X/online".
                    StringBuffer urlString = new StringBuffer();
                    urlString.append(comet_address).append("/online");
                    if (null != callBack) {
                        callBack.onSuccess(urlString.toString());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    reconnBind(context, mapParams, callBack);
                }
            }

            @Override
            public void onFail(Exception exception) {
                // getMessage may be null or empty; TextUtils.isEmpty covers both, so only real
                // messages are logged.
                if (!TextUtils.isEmpty(exception.getMessage())) {
                    DripLog.e(TAG, exception.getMessage());
                }
                reconnBind(context, mapParams, callBack);
            }

        }, mapParams, 0);
    }

    /**
     * comet bind 返回结果失败重新连接
     */
    private void reconnBind(final Context context, final String bindUrl, final IDripCallBack callBack) {
        // A retry is already pending, so this failure is dropped instead of stacking a second
        // timer.
        if (reConnTimer != null) {
            return;
        }
        // Once the delay has passed 1920000 ms, further failures schedule nothing until
        // clearMaxRetryTime resets it.
        if (mMaxRetryTime > 1920000) {
            DripLog.i(TAG, "已超过最大重试次数");
            return;
        }

        // Delays go 60000, 120000, 240000, 480000, 960000 ms on successive failures, each one
        // scheduling a bind after that many milliseconds.
        if (mMaxRetryTime == 0) {
            mMaxRetryTime = 1000 * 60;
        } else {
            mMaxRetryTime = mMaxRetryTime * 2;
        }

        // The failure that lands exactly on 1920000 ms schedules no retry; the timer is already
        // null here because of the guard at the top.
        if (mMaxRetryTime == 1920000) {
            if (reConnTimer != null) {
                reConnTimer.cancel();
                reConnTimer = null;
            }
        } else {
            if (reConnTimer == null) {
                reConnTimer = new Timer();
            }

            reConnTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // Clearing the timer before calling bind lets a failure inside that bind reach
                    // past the guard and schedule the next, longer retry.
                    if (reConnTimer != null) {
                        reConnTimer.cancel();
                        reConnTimer = null;
                    }
                    // bindUrl holds the request body originally passed to bind as mapParams.
                    bind(context, bindUrl, callBack);
                }
            }, mMaxRetryTime);

            DripLog.i(TAG, "bind返回结果异常，执行重试 ：" + mMaxRetryTime);
        }
    }

    /**
     * 绑定app第三方设备的deviceid
     */
    public void registerPhoneOrThirdDeviceId(Context context, String bind) {
        // Uses the same v3/bind endpoint as bind but has no retry and no reply validation; the
        // body is whatever string the caller supplies.
        DripSharedPreferencesHelper mDripSharedPreferencesHelper = new DripSharedPreferencesHelper(context);
        String baseUrl = (String) mDripSharedPreferencesHelper.getSharedPreference("BASE_URL", "");
        if (TextUtils.isEmpty(baseUrl)) {
            DripLog.d(TAG, "base url is null");
            return;
        }
        String url = baseUrl + "v3/bind";
        DripLog.v(TAG, "registerPhoneOrThirdDeviceId: " + bind);
        HttpUtils.doPost(context, url, new HttpCallbackStringListener() {
            @Override
            public void onSuccess(String result) {
                if (result == null) {
                    return;
                }
                try {
                    JSONObject o = new JSONObject(result);
                    // A reply without deviceid makes optString return an empty string, which is
                    // still passed to writeDeviceId.
                    String deviceId = o.optString("deviceid");

                    // 写入设备id
                    DeviceIdUtil.writeDeviceId(context, deviceId);
                    DripLog.v(TAG, "registerPhoneOrThirdDeviceId:" + result);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(Exception exception) {
                // On failure only the message is logged; nothing is retried.
                DripLog.e(TAG, exception.getMessage());
            }
        }, bind, 0);
    }

    /**
     * 给drip添加Tag
     */
    public void addTags(Context context, List<String> tags) {
        DripSharedPreferencesHelper mDripSharedPreferencesHelper = new DripSharedPreferencesHelper(context);
        String baseUrl = (String) mDripSharedPreferencesHelper.getSharedPreference("BASE_URL", "");
        if (TextUtils.isEmpty(baseUrl)) {
            DripLog.d(TAG, "base url is null");
            return;
        }


        // addTags and deleteTags differ only in this path and their log text; both send the body
        // from getTagParams and merely log ret_desc from the reply.
        String url = baseUrl + "v1/tags_add";

        DripLog.v(TAG, "addTags : " + tags);
        HttpUtils.doPost(context, url, new HttpCallbackStringListener() {
            @Override
            public void onSuccess(String result) {

                if (result == null) {
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String ret_desc = jsonObject.optString("ret_desc");
                    DripLog.v(TAG, "addTags : " + ret_desc);
                } catch (JSONException e) {
                    DripLog.e(TAG, "addTags error ");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(Exception exception) {
                DripLog.e(TAG, exception.getMessage());
            }
        }, getTagParams(context, tags), 0);
    }

    /**
     * 为drip删除Tag
     */
    public void deleteTags(Context context, List<String> tags) {
        DripSharedPreferencesHelper mDripSharedPreferencesHelper = new DripSharedPreferencesHelper(context);
        String baseUrl = (String) mDripSharedPreferencesHelper.getSharedPreference("BASE_URL", "");
        if (TextUtils.isEmpty(baseUrl)) {
            DripLog.d(TAG, "base url is null");
            return;
        }
        String url = baseUrl + "v1/tags_delete";
        DripLog.v(TAG, "deleteTags : " + tags);
        HttpUtils.doPost(context, url, new HttpCallbackStringListener() {
            @Override
            public void onSuccess(String result) {
                if (result == null) {
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String ret_desc = jsonObject.optString("ret_desc");
                    DripLog.v(TAG, "deleteTags : " + ret_desc);
                } catch (JSONException e) {
                    DripLog.e(TAG, "deleteTags error ");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(Exception exception) {
                DripLog.e(TAG, exception.getMessage());
            }
        }, getTagParams(context, tags), 0);
    }

    /**
     * 获取appid对应的短推key
     */
    public void getMobPushKey(Context context, HttpCallbackStringListener listener) {
        DripSharedPreferencesHelper mDripSharedPreferencesHelper = new DripSharedPreferencesHelper(context);
        String baseUrl = (String) mDripSharedPreferencesHelper.getSharedPreference("BASE_URL", "");
        // Returning early here means the caller's listener is never called, so callers must not
        // wait on it unconditionally.
        if (TextUtils.isEmpty(baseUrl)) {
            DripLog.d(TAG, "base url is null");
            return;
        }

        String url = baseUrl + "v1/mobpushkey";
        // The caller's listener receives the raw reply; this method does no parsing of its own.
        HttpUtils.doPost(context, url, listener, getMobParams(context), 0);
    }

    /**
     * 短推需要的参数
     */
    public static String getMobParams(Context context) {
        try {
            JSONObject jsonObject = new JSONObject();
            // The app id comes from the manifest meta-data under this key, the same key
            // getTagParams and PushParamData read.
            String appId = ApplicationUtil.getMetaDataString(context, "com.drip.client.appid");
            jsonObject.put("appid", appId);
            // A fresh trace id per request, built by randomUUID.
            jsonObject.put("traceid", randomUUID());
            return jsonObject.toString();
        } catch (JSONException exception) {
            exception.printStackTrace();
        }
        // Reached only when a JSONException is thrown, so the request is then posted with an empty
        // body.
        return "";
    }

    /**
     * 获取一个去掉横线的随机uuid
     */
    public static String randomUUID() {
        UUID uuid = UUID.randomUUID();
        // A 36-character UUID string minus its four hyphens gives 32 hex characters.
        return uuid.toString().replace("-", "");
    }

    /**
     * tag参数
     */
    public static String getTagParams(Context context, List<String> tags) {
        try {
            JSONObject jsonObject = new JSONObject();
            String appId = ApplicationUtil.getMetaDataString(context, "com.drip.client.appid");
            DeviceIdUtil.getInstance();
            // The device id list always has one element, the id written by the last successful
            // bind or registerPhoneOrThirdDeviceId.
            String deviceId = DeviceIdUtil.readDeviceID(context);
            List<String> deviceIdList = new ArrayList<>();
            deviceIdList.add(deviceId);
            jsonObject.put("appid", appId);
            jsonObject.put("device_ids", new JSONArray(deviceIdList));
            jsonObject.put("tags", new JSONArray(tags));
            return jsonObject.toString();
        } catch (JSONException exception) {
            exception.printStackTrace();
        }
        return "";
    }

    /**
     * 重试间隔重新设置为0
     */
    public void clearMaxRetryTime() {
        // Only resets the delay, so the next failure starts again at 60000 ms; a retry that is
        // already scheduled stays pending.
        mMaxRetryTime = 0;
    }

}
