// Stand-in for MobPush (not served): a notification message.
package com.mob.pushsdk;

import java.io.Serializable;
import java.util.HashMap;

public class MobPushNotifyMessage implements Serializable {

    private final String messageId;
    private final String mobNotifyId;
    private final String title;
    private final String content;
    private final int style;
    private final String styleContent;
    private final String[] inboxStyleContent;
    private final HashMap<String, String> extrasMap;
    private final long timestamp;
    private final boolean voice;
    private final boolean shake;
    private final boolean light;

    public MobPushNotifyMessage(String messageId, String mobNotifyId, String title, String content,
                                HashMap<String, String> extrasMap, long timestamp) {
        this(messageId, mobNotifyId, title, content, 0, null, null, extrasMap, timestamp, true, true, true);
    }

    public MobPushNotifyMessage(String messageId, String mobNotifyId, String title, String content, int style,
                                String styleContent, String[] inboxStyleContent, HashMap<String, String> extrasMap,
                                long timestamp, boolean voice, boolean shake, boolean light) {
        this.messageId = messageId;
        this.mobNotifyId = mobNotifyId;
        this.title = title;
        this.content = content;
        this.style = style;
        this.styleContent = styleContent;
        this.inboxStyleContent = inboxStyleContent;
        this.extrasMap = extrasMap;
        this.timestamp = timestamp;
        this.voice = voice;
        this.shake = shake;
        this.light = light;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getMobNotifyId() {
        return mobNotifyId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public int getStyle() {
        return style;
    }

    public String getStyleContent() {
        return styleContent;
    }

    public String[] getInboxStyleContent() {
        return inboxStyleContent;
    }

    public HashMap<String, String> getExtrasMap() {
        return extrasMap;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public boolean isVoice() {
        return voice;
    }

    public boolean isShake() {
        return shake;
    }

    public boolean isLight() {
        return light;
    }
}
