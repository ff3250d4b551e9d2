// Stand-in for MobPush (not served): reads the push payload carried by the intent that opened the app.
package com.mob.pushsdk;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Map;

public class MobPushUtils {

    /**
     * The extras of a notification opened through the main launcher: the "msg" notify message's
     * extras map, as one JSON object in an array (empty when the intent carries none).
     */
    public static JSONArray parseMainPluginPushIntent(Intent intent) {
        JSONArray array = new JSONArray();
        if (intent == null) {
            return array;
        }
        Bundle extras = intent.getExtras();
        Object msg = extras == null ? null : extras.get("msg");
        if (msg instanceof MobPushNotifyMessage && ((MobPushNotifyMessage) msg).getExtrasMap() != null) {
            JSONObject object = new JSONObject();
            for (Map.Entry<String, String> e : ((MobPushNotifyMessage) msg).getExtrasMap().entrySet()) {
                try {
                    object.put(e.getKey(), e.getValue());
                } catch (Exception ignored) {
                    // null keys are skipped
                }
            }
            array.put(object);
        }
        return array;
    }

    /**
     * The query parameters of a notification opened through a scheme link, as one JSON object in an
     * array (empty without a data URI).
     */
    public static JSONArray parseSchemePluginPushIntent(Intent intent) {
        JSONArray array = new JSONArray();
        Uri data = intent == null ? null : intent.getData();
        if (data == null || data.isOpaque()) {
            return array;
        }
        JSONObject object = new JSONObject();
        for (String name : data.getQueryParameterNames()) {
            try {
                object.put(name, data.getQueryParameter(name));
            } catch (Exception ignored) {
                // not reached for string values
            }
        }
        if (object.length() > 0) {
            array.put(object);
        }
        return array;
    }
}
