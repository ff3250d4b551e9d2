package com.iflytek.hydra.framework;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

import com.iflytek.hydra.framework.bridge.ErrorMessage;
import com.iflytek.hydra.framework.bridge.JsMessage;
import com.iflytek.hydra.framework.bridge.JsResult;

/**
 * Base class of the JS plugins. The page calls a public method {@code void name(JsMessage)} of a
 * plugin by name; the plugin answers with sendResult or sendError, as often as it likes while the
 * reply status is 1.
 */
public class HydraPlugin {

    protected HydraEngine mEngine;
    /**
     * The container activity.
     */
    protected Context mContext;

    public HydraPlugin(HydraEngine engine) {
        mEngine = engine;
        mContext = engine.getWebViewContainer().getActivity();
    }

    public void sendResult(JsMessage jsMessage, int code, String result) {
        sendResult(jsMessage, new JsResult(code, result));
    }

    public void sendResult(JsMessage jsMessage, JsResult result) {
        if (jsMessage == null) {
            HydraLog.w(getClass().getSimpleName(), "no message to answer, result dropped: " + result.code);
            return;
        }
        mEngine.sendToPage(jsMessage.callbackId, result.toJson());
    }

    /**
     * Sends code with its {@link ErrorMessage} text; args fill the "%s" of the message.
     */
    public void sendError(JsMessage jsMessage, int code, Object... args) {
        if (jsMessage == null) {
            HydraLog.w(getClass().getSimpleName(), "no message to answer, error dropped: " + code);
            return;
        }
        String message = ErrorMessage.getMessage(mContext, code, args);
        mEngine.sendToPage(jsMessage.callbackId, ErrorMessage.toJson(code, message));
    }

    /**
     * Asks the container for permissions; the answer comes to {@link #onRequestPermissionsResult}.
     */
    protected void requestPermissions(int requestCode, String[] permissions) {
        mEngine.requestPermissions(this, requestCode, permissions);
    }

    /**
     * Starts an activity from the container; its result comes to {@link #onActivityResult}.
     */
    protected void startActivityForResult(Intent intent, int requestCode) {
        mEngine.startActivityForResult(this, intent, requestCode);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    /**
     * The WebView starts loading another page.
     */
    public void onPageChanged(String url) {
    }

    public void onContainerCreated() {
    }

    public void onContainerStarted() {
    }

    public void onContainerResumed() {
    }

    public void onContainerPaused() {
    }

    public void onContainerStopped() {
    }

    public void onContainerDestroyed() {
    }

    public void onContainerConfigurationChanged(Configuration configuration) {
    }
}
