/*
 * Wraps an IMMessage and exposes its fields for display in a live room. The message body is a JSON
 * string: getBody parses it with Gson into a ZFMessageBody on every call, and getExt then parses
 * that body's ext string into a ZFMessageExt. Nothing is cached, so every accessor re-parses from
 * scratch. The room, sender, name, content, face URL and role accessors turn a missing body, a
 * missing ext or an empty field into "", never null.
 */
package com.elsavan.examination.mvp.ui.activity.live.model;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.elsavan.examination.utils.DateUtils;
import com.iflytek.im_lib.model.message.base.IMMessage;

public class ZFIMMessage implements BaseMessage {

    private boolean isSelf;
    private IMMessage imMessage;

    public ZFIMMessage() {
        imMessage = new IMMessage();
    }

    /**
     * This constructor stores the argument as given. getBody and getTimeStr call methods on
     * imMessage without a null check, so it expects a non-null message.
     */
    public ZFIMMessage(IMMessage imMessage) {
        this.imMessage = imMessage;
    }

    public boolean isSelf() {
        return isSelf;
    }

    public void setSelf(boolean self) {
        isSelf = self;
    }

    @Override
    public String toString() {
        return "ZFIMMessage{" +
                "isSelf=" + isSelf +
                '}';
    }

    @Override
    public int getMessageType() {
        // The type depends only on isSelf. For example, after setSelf(true) this returns 2, and
        // otherwise it returns 1.
        return isSelf() ? 2 : 1;
    }

    @Override
    public String getRoomId() {
        if (getBody() == null) {
            return "";
        } else {
            // TextUtils.isEmpty treats null and "" alike, so a body whose rid is null also yields
            // "".
            return TextUtils.isEmpty(getBody().getRid()) ? "" : getBody().getRid();
        }
    }

    @Override
    public String getMessageContent() {
        return getMsgContent();
    }

    public  String getSenderId() {
        if (getBody() == null) {
            return "";
        } else {
            return TextUtils.isEmpty(getBody().getSid()) ? "" : getBody().getSid();
        }
    }

    public String getName () {

        if (getBody() == null) {
            return "";
        } else {
            return TextUtils.isEmpty(getBody().getSe()) ? "" : getBody().getSe();
        }
    }

    public String getMsgContent () {
        if (getBody() == null) {
            return "";
        } else {
            return TextUtils.isEmpty(getBody().getC()) ? "" : getBody().getC();
        }
    }

    public String getTimeStr() {
       // The pattern keeps only the time of day. Two messages sent at the same clock time on
       // different days produce the same string.
       return DateUtils.timeStamp2Date(imMessage.getSendTime(), "HH:mm:ss");
    }

    public String getFaceUrl() {
        if (getExt() == null) {
            return "";
        } else {
            return TextUtils.isEmpty(getExt().getFaceUrl()) ? "" : getExt().getFaceUrl();
        }
    }

    public String getRole() {
        if (getExt() == null) {
            return "";
        } else {
            return TextUtils.isEmpty(getExt().getRoomRole()) ? "" : getExt().getRoomRole();
        }
    }


    public ZFMessageExt getExt() {

        ZFMessageBody body = getBody();

        // ext is a JSON string nested inside the body JSON, so it is parsed as a second step, and
        // only when the body exists and ext is non-empty.
        if (body == null || TextUtils.isEmpty(body.getExt())) {
            return null;
        }

        ZFMessageExt ext;

        // If ext is not valid JSON for ZFMessageExt, the exception is caught and null is returned.
        // getFaceUrl and getRole then report "".
        try {
            ext = new Gson().fromJson(body.getExt(), ZFMessageExt.class);
        } catch (Exception e) {
            ext = null;
        }
        return ext;
    }

    public ZFMessageBody getBody() {
        String body = imMessage.getMessageBody();

        if (TextUtils.isEmpty(body)) {
            return null;
        }

        // There is no try/catch around this parse, so a Gson exception on a malformed body reaches
        // the caller of any accessor that goes through getBody.
        return new Gson().fromJson(body, ZFMessageBody.class);
    }

    public void setImMessage(IMMessage imMessage) {
        this.imMessage = imMessage;
    }
}
