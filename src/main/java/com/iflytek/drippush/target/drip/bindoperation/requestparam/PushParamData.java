/*
 * Builds the compact JSON bodies the push service sends: a short online message and the fuller
 * bind registration body that is posted through DripHttpClient.bind. Both read the saved device id
 * and the manifest app id. getOnBindData also records the device id and the finished body in
 * DripServiceStateHolder and persists any optional phone, token or rid it was given.
 */
package com.iflytek.drippush.target.drip.bindoperation.requestparam;

import android.content.Context;

import com.iflytek.drippush.target.drip.DripServiceStateHolder;
import com.iflytek.drippush.utils.AppUtil;
import com.iflytek.drippush.utils.ApplicationUtil;
import com.iflytek.drippush.utils.DeviceIdUtil;
import com.iflytek.drippush.utils.DripSharedPreferencesHelper;
import com.iflytek.drippush.utils.MD5Util;
import com.iflytek.drippush.utils.SystemUtil;
import com.privoto.util.log.DripLog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @description 封装请求参数
 */

public class PushParamData {

    private static final String TAG = "Drip-PushParamData";

    /**
     * 推送服务中online消息体
     */
    public static String getOnlineData(Context context) {
        // On JSONException the method returns an empty string rather than a partial object.
        try {
            JSONObject object = new JSONObject();
            DeviceIdUtil.getInstance();
            String deviceIdStr = DeviceIdUtil.readDeviceID(context);

            String appid = ApplicationUtil.getMetaDataString(context, "com.drip.client.appid");

            // Single-letter keys: o is the operation, a the app id, d the device id and p the
            // platform.
            object.put("o", "online");
            object.put("a", appid);
            object.put("d", deviceIdStr);
            object.put("p", "android");

            return object.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 推送服务中bind消息体注册的时候使用
     */
    public static String getOnBindData(Context context, String phone, String mRid, String manufacturerToken) {
        // The helper is created outside the try so the optional values below can be saved as they
        // are added.
        DripSharedPreferencesHelper mHelper = new DripSharedPreferencesHelper(context);
        try {
            JSONObject object = new JSONObject();
            String deviceId = DeviceIdUtil.readDeviceID(context);
            DripLog.e(TAG, "DeviceId：" + deviceId);
            // The id is recorded in the shared state holder before the JSON is built, so it is set
            // even if the build later throws.
            DripServiceStateHolder.get().setDeviceId(deviceId);
            String appid = ApplicationUtil.getMetaDataString(context, "com.drip.client.appid");
            // ua joins five fields with "|": upper-cased manufacturer, model, brand, the literal
            // android and the screen metrics.
            StringBuilder ua = new StringBuilder(SystemUtil.getManufacturer().toUpperCase()).append("|")
                    .append(SystemUtil.getSystemModel()).append("|")
                    .append(SystemUtil.getDeviceBrand()).append("|")
                    .append("android").append("|")
                    .append(SystemUtil.getMetrics(context));

            object.put("a", appid);
            object.put("d", deviceId);
            object.put("p", "android");
            object.put("cv", AppUtil.getVersionName(context));
            object.put("ov", SystemUtil.getSystemVersion());
            object.put("sv", ApplicationUtil.getMetaDataString(context, "drip.client.version"));
            // The Android id is sent only as its MD5 hash.
            object.put("aid", MD5Util.md5(SystemUtil.getAndroidId(context)));
            object.put("ap", SystemUtil.getNetWorkType(context));
            object.put("ip", SystemUtil.getIPAddress(context));
            object.put("ua", ua.toString());

            // Each optional value is added and persisted only when non-null and non-empty, so an
            // omitted argument leaves any previously saved value in preferences untouched.
            if (phone != null && phone.length() != 0) {
                object.put("ph", phone);
                mHelper.put("USER_PHONE_NUM", phone);
            }
            if (manufacturerToken != null && manufacturerToken.length() != 0) {
                object.put("td", manufacturerToken);
                mHelper.put("MANUFACTURER_TOKEN", manufacturerToken);
            }
            // After this last optional field the whole object is stored in DripServiceStateHolder
            // before its string form is returned.
            if (mRid != null && mRid.length() != 0) {
                object.put("mpd", mRid);
                mHelper.put("MOB_R_ID", mRid);
            }

            // 保存注册的json数据
            DripServiceStateHolder.get().setDripBindData(object);

            return object.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "";
    }
}
