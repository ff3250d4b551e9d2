/*
 * Turns one dictation JSON result into plain text by joining, in order, the first candidate word
 * of each ws entry.
 */
package com.elsavan.examination.demo.utils;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

import timber.log.Timber;

/**
 * 语音听写结果解析。
 */
public class JsonParser {

    /**
     * 听写结果 {"sn":1,"ls":true,"ws":[{"bg":0,"cw":[{"sc":0,"w":"文字"}]}]}：
     * 依次取每个 ws 的第一个候选词 cw[0].w 拼接成文字。
     */
    public static String parseIatResult(String json) {
        StringBuilder ret = new StringBuilder();
        try {
            JSONTokener tokener = new JSONTokener(json);
            JSONObject joResult = new JSONObject(tokener);

            JSONArray words = joResult.getJSONArray("ws");
            for (int i = 0; i < words.length(); i++) {
                // 转写结果词，默认使用第一个结果
                JSONArray items = words.getJSONObject(i).getJSONArray("cw");
                // Only cw[0] is used. A missing key or an empty cw throws, and the text gathered
                // before the failure is returned, possibly empty.
                JSONObject obj = items.getJSONObject(0);
                ret.append(obj.getString("w"));
            }
        } catch (Exception e) {
            Timber.e(e, "parseIatResult failed");
        }
        return ret.toString();
    }
}
