// Stand-in for MobPush (not served): a notification the app asks to show locally.
package com.mob.pushsdk;

import java.util.HashMap;

public class MobPushLocalNotification {

    /**
     * In this stub only title, content, timestamp and notificationId reach the posted
     * notification; the MobPush library also applies the style, sound, vibration and light
     * settings.
     */
    final int style;
    final String title;
    final String content;
    final String styleContent;
    final String[] inboxStyleContent;
    final HashMap<String, String> extrasMap;
    final String messageId;
    final long timestamp;
    final boolean voice;
    final boolean shake;
    final boolean light;
    int notificationId;

    public MobPushLocalNotification(int style, String title, String content, String styleContent,
                                    String[] inboxStyleContent, HashMap<String, String> extrasMap,
                                    String messageId, long timestamp, boolean voice, boolean shake, boolean light) {
        this.style = style;
        this.title = title;
        this.content = content;
        this.styleContent = styleContent;
        this.inboxStyleContent = inboxStyleContent;
        this.extrasMap = extrasMap;
        this.messageId = messageId;
        this.timestamp = timestamp;
        this.voice = voice;
        this.shake = shake;
        this.light = light;
    }

    public void setNotificationId(int notificationId) {
        this.notificationId = notificationId;
    }
}
