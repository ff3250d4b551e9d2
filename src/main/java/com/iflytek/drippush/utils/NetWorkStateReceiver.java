/*
 * Listens for connectivity-change broadcasts and forwards network up or down to ObserverManager
 * while filtering repeated broadcasts. It remembers the last reported state and the start of a
 * 3-second window, and it suppresses a broadcast only when the broadcast repeats the previous
 * state inside that window. The state lives in the receiver instance, so filtering works only
 * across broadcasts delivered to the same instance.
 */
package com.iflytek.drippush.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.iflytek.drippush.utils.observer.ObserverManager;
import com.privoto.util.log.DripLog;

public class NetWorkStateReceiver extends BroadcastReceiver {
    private static final String TAG = "Drip-NetWorkStateReceiver";
    /**
     * Starting at 0 makes the first broadcast always count as over time.
     */
    private long lastTime = 0;//单位:毫秒
    private boolean lasHasNet = true;


    @Override
    public void onReceive(Context context, Intent intent) {
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {

            if (ApnUtils.isNetworkAvailable(context)) {//当前网络可用
                // isOverTime is evaluated first and may move the window. Example: connected at 0s
                // notifies; connected again at 1s is suppressed; disconnected at 2s notifies
                // because the state changed.
                if (isOverTime() == false && lasHasNet == true) {//未超过3秒，并且上一次状态有网
                    DripLog.i(TAG, "网络连接状态开启， 不通知第三方");
                } else {
                    DripLog.i(TAG, "网络连接开启，通知第三方");
                    ObserverManager.getInstance().notifyObserver(true);
                }
                lasHasNet = true;
            } else {//当前无网络
                if (isOverTime() == false && lasHasNet == false) {//未超过3秒，并且上一次状态无网
                    DripLog.i(TAG, "网络连接状态关闭，不通知第三方");
                } else {
                    DripLog.i(TAG, "网络连接关闭，通知第三方");
                    ObserverManager.getInstance().notifyObserver(false);
                }
                lasHasNet = false;
            }
        }

    }

    /**
     * 是否超过三秒,解决系统重复发送广播
     */
    private boolean isOverTime() {
        // lastTime advances only when the window has expired, so the 3 seconds run from the last
        // expired check and not from the latest broadcast.
        if ((System.currentTimeMillis() - lastTime) > 1000 * 3) {//大于3秒
            lastTime = System.currentTimeMillis();
            return true;
        }
        return false;
    }
}
