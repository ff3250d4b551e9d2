/*
 * Holds the fields of one push notification as plain strings, with a getter and setter for each
 * and no other logic. Nothing is checked or parsed here: any setter accepts null or an empty
 * string, and how action pairs with the target fields is left to whoever reads the object.
 */
package com.iflytek.drippush.utils.notification;

/**
 * A push notification: texts, what a tap does (action "intent", "pkg_name" or "url" with the
 * matching field) and the extras passed to the app.
 */
public class NotificationInfo {

    /**
     * Stored as given; the class never compares or deduplicates notifications by this id.
     */
    private String msgId;
    private String title;
    private String content;
    private String action;
    private String intent;
    /**
     * Kept as one string; any structure inside it is for the reader to parse.
     */
    private String extras;
    private String url;
    private String pkg_name;

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getIntent() {
        return intent;
    }

    public void setIntent(String intent) {
        this.intent = intent;
    }

    public String getExtras() {
        return extras;
    }

    public void setExtras(String extras) {
        this.extras = extras;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPkg_name() {
        return pkg_name;
    }

    public void setPkg_name(String pkg_name) {
        this.pkg_name = pkg_name;
    }
}
