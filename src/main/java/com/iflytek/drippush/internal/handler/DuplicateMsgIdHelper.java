/*
 * Remembers the 20 most recent push message IDs as a JSON array string in shared preferences under
 * RECENT_MSGID_LIST, so repeated deliveries can be recognised. isNeedProcessMsg checks whether an
 * ID is already stored, and putMsgIdIntoQueue appends one. The in-memory queue is rebuilt from
 * preferences on every put, so the preference value is the real state.
 */
package com.iflytek.drippush.internal.handler;

import android.content.Context;
import android.text.TextUtils;

import com.iflytek.drippush.utils.DripSharedPreferencesHelper;
import com.privoto.util.log.DripLog;

import java.util.LinkedList;
import java.util.Queue;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 排重辅助类
 */
class DuplicateMsgIdHelper {

    private static final int MAX_MSG_ID_LIST_SIZE = 20;

    private DripSharedPreferencesHelper sharedPreferencesHelper;


    /**
     * The helper is built from the first context passed in; contexts passed later are ignored.
     */
    private DripSharedPreferencesHelper getSp(Context context) {
        if (sharedPreferencesHelper == null) {
            sharedPreferencesHelper = new DripSharedPreferencesHelper(context);
        }
        return sharedPreferencesHelper;
    }

    /**
     * 最近收到的消息ID队列，超过上限时移除最早的
     */
    private final Queue<String> msgIdQueue = new LinkedList<>();

    void putMsgIdIntoQueue(Context context, String msgId) {
        DripSharedPreferencesHelper sp = getSp(context);
        String spData = (String) sp.getSharedPreference("RECENT_MSGID_LIST", "");
        // The queue is cleared and reloaded from preferences each time, so it never keeps IDs the
        // stored list lacks.
        msgIdQueue.clear();
        if (TextUtils.isEmpty(spData)) {
            msgIdQueue.offer(msgId);
        } else {
            try {
                JSONArray jsonArray = new JSONArray(spData);
                if (jsonArray.length() > 0) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        msgIdQueue.offer(jsonArray.optString(i));
                    }
                }
                // 存放最新的消息，表明最后收到的消息，就是最近的
                // 限制记录的ID数量不要超过指定的数量
                if (msgIdQueue.size() > 0 && msgIdQueue.size() >= MAX_MSG_ID_LIST_SIZE) {
                    msgIdQueue.poll();
                }
                msgIdQueue.offer(msgId);

            } catch (JSONException e) {
                DripLog.w("DuplicateMsgIdHelper", "parse cached msg list failed!");
            }
        }
        sp.put("RECENT_MSGID_LIST", new JSONArray(msgIdQueue).toString());
    }

    /**
     * 判断当前消息ID是否不在缓存的消息ID列表中
     *
     * @param context 上下文
     * @param msgId   当前消息ID
     * @return true 未存在，可以直接处理，false 存在接到了重复消息了，需要排重
     */
    boolean isNeedProcessMsg(Context context, String msgId) {
        DripSharedPreferencesHelper helper = getSp(context);
        String spData = (String) helper.getSharedPreference("RECENT_MSGID_LIST", "");
        if (TextUtils.isEmpty(spData)) {
            return true;
        } else {
            try {
                JSONArray jsonArray = new JSONArray(spData);
                if (jsonArray.length() > 0) {
                    int i;
                    for (i = 0; i < jsonArray.length(); i++) {
                        if (msgId.equals(jsonArray.optString(i))) {
                            break;
                        }
                    }
                    // i reaches the array length only when no entry matched, which means the ID is
                    // new.
                    return i == jsonArray.length();
                } else {
                    return true;
                }

            } catch (JSONException e) {
                DripLog.w("DuplicateMsgIdHelper", "parse cached msg list failed!");
            }
        }
        // A stored list that cannot be parsed counts as "not seen", so the message is processed.
        return true;
    }

}
