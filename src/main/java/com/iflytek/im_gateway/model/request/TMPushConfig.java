/*
 * Plain bean for offline notification settings: a title and description, one credential group per
 * vendor (each marked by the Chinese comment above it), an arbitrary Gson JsonObject, and channel
 * data with separate Uris for c2c and group offline voice. Every field is independent and none is
 * validated or given a default beyond Java's. A vendor group left unset therefore reads back as 0
 * for its long id and null for its strings.
 */
package com.iflytek.im_gateway.model.request;

import android.net.Uri;

import com.google.gson.JsonObject;

public class TMPushConfig {

    /**
     * Title and description strings, null until their setters run.
     */
    private String title;
    private String desc;

    //华为相关配置
    private long buzHWId;
    /**
     * Each vendor group declares its long id just above its app id and key, so an unset group
     * reads 0 there and null here.
     */
    private String appHWId;
    private String appHWKey;

    //小米相关配置
    private long buzXMId;
    private String appXMId;
    private String appXMKey;

    //魅族相关配置
    private long buzMZId;
    private String appMZId;
    private String appMZKey;

    //VIVO相关配置
    private long buzVIVOId;
    private String appVIVOId;
    private String appVIVOKey;

    //OPPO相关配置
    private long buzOPPOId;
    private String appOPPOId;
    private String appOPPOKey;
    /**
     * Only this last vendor group has a third secret string beside its key, so code that copies
     * vendor groups one by one must handle the extra field.
     */
    private String appOPPOSecret;

    /**
     * Kept by reference: the getter returns this same JsonObject, so later edits made through any
     * holder show up here.
     */
    private JsonObject jsonObject;

    /**
     * Channel id, name and description are independent of the vendor groups; the name is a
     * CharSequence, so it need not be a String.
     */
    private String channelID;
    private CharSequence channelName;
    private String channelDescription;
    /**
     * Separate Uris for c2c and group offline voice; either may stay null without the other.
     */
    private Uri c2cOfflineVoice;
    private Uri groupOfflineVoice;


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * Returns the stored instance itself, not a copy.
     */
    public JsonObject getJsonObject() {
        return jsonObject;
    }

    public void setJsonObject(JsonObject jsonObject) {
        this.jsonObject = jsonObject;
    }

    /**
     * The accessors below run in a different order from the field declarations, so look fields up
     * by name when adding a vendor.
     */
    public long getBuzXMId() {
        return buzXMId;
    }

    public void setBuzXMId(long buzXMId) {
        this.buzXMId = buzXMId;
    }

    public String getAppXMId() {
        return appXMId;
    }

    public void setAppXMId(String appXMId) {
        this.appXMId = appXMId;
    }

    public String getAppXMKey() {
        return appXMKey;
    }

    public void setAppXMKey(String appXMKey) {
        this.appXMKey = appXMKey;
    }

    public Uri getC2cOfflineVoice() {
        return c2cOfflineVoice;
    }

    public void setC2cOfflineVoice(Uri c2cOfflineVoice) {
        this.c2cOfflineVoice = c2cOfflineVoice;
    }

    public Uri getGroupOfflineVoice() {
        return groupOfflineVoice;
    }

    public void setGroupOfflineVoice(Uri groupOfflineVoice) {
        this.groupOfflineVoice = groupOfflineVoice;
    }

    /**
     * Callers that need a String must convert, since any CharSequence may be stored.
     */
    public CharSequence getChannelName() {
        return channelName;
    }

    public void setChannelName(CharSequence channelName) {
        this.channelName = channelName;
    }

    public String getChannelID() {
        return channelID;
    }

    public void setChannelID(String channelID) {
        this.channelID = channelID;
    }

    public String getChannelDescription() {
        return channelDescription;
    }

    public void setChannelDescription(String channelDescription) {
        this.channelDescription = channelDescription;
    }

    public long getBuzVIVOId() {
        return buzVIVOId;
    }

    public void setBuzVIVOId(long buzVIVOId) {
        this.buzVIVOId = buzVIVOId;
    }

    public String getAppVIVOId() {
        return appVIVOId;
    }

    public void setAppVIVOId(String appVIVOId) {
        this.appVIVOId = appVIVOId;
    }

    public String getAppVIVOKey() {
        return appVIVOKey;
    }

    public void setAppVIVOKey(String appVIVOKey) {
        this.appVIVOKey = appVIVOKey;
    }

    public long getBuzHWId() {
        return buzHWId;
    }

    public void setBuzHWId(long buzHWId) {
        this.buzHWId = buzHWId;
    }

    public String getAppHWId() {
        return appHWId;
    }

    public void setAppHWId(String appHWId) {
        this.appHWId = appHWId;
    }

    public String getAppHWKey() {
        return appHWKey;
    }

    public void setAppHWKey(String appHWKey) {
        this.appHWKey = appHWKey;
    }

    public long getBuzMZId() {
        return buzMZId;
    }

    public void setBuzMZId(long buzMZId) {
        this.buzMZId = buzMZId;
    }

    public String getAppMZId() {
        return appMZId;
    }

    public void setAppMZId(String appMZId) {
        this.appMZId = appMZId;
    }

    public String getAppMZKey() {
        return appMZKey;
    }

    public void setAppMZKey(String appMZKey) {
        this.appMZKey = appMZKey;
    }

    public long getBuzOPPOId() {
        return buzOPPOId;
    }

    public void setBuzOPPOId(long buzOPPOId) {
        this.buzOPPOId = buzOPPOId;
    }

    public String getAppOPPOId() {
        return appOPPOId;
    }

    public void setAppOPPOId(String appOPPOId) {
        this.appOPPOId = appOPPOId;
    }

    public String getAppOPPOKey() {
        return appOPPOKey;
    }

    public void setAppOPPOKey(String appOPPOKey) {
        this.appOPPOKey = appOPPOKey;
    }

    public String getAppOPPOSecret() {
        return appOPPOSecret;
    }

    public void setAppOPPOSecret(String appOPPOSecret) {
        this.appOPPOSecret = appOPPOSecret;
    }
}
