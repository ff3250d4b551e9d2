package com.iflytek.drippush.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Relays the system screen off / on broadcasts as the app's own "_ACTION_SCREEN_OFF" /
 * "_ACTION_SCREEN_ON", which the keep-alive player listens for.
 */
public class OnepxReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = null;
        if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
            action = "_ACTION_SCREEN_OFF";
        } else if (Intent.ACTION_SCREEN_ON.equals(intent.getAction())) {
            action = "_ACTION_SCREEN_ON";
        }
        if (action != null) {
            Intent relay = new Intent(action);
            relay.setPackage(context.getPackageName());
            context.sendBroadcast(relay);
        }
    }
}
