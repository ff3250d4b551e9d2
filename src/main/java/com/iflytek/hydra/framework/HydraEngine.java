package com.iflytek.hydra.framework;

/*
 * HydraEngine: a WebView with the JS bridge to the plugins.
 *
 * Host (e.g. BaseWebviewActivity):
 *   mHydra = new HydraEngine(this);           // in onCreate; this = the Activity
 *   container.addView(mHydra.getView());      // put the WebView in a layout (a FrameLayout parent
 *                                             // lets SystemVideoPlugin overlay its player)
 *   mHydra.setWebViewListener(listener);      // optional: page started/finished, intercept requests
 *   mHydra.loadUrl(url);
 *   mHydra.getView().loadUrl("javascript:...") or mHydra.callJs("...")   // native -> page
 *   onActivityResult(rq, rs, data)        -> mHydra.onActivityResult(rq, rs, data)
 *   onRequestPermissionsResult(rq, p, g)  -> mHydra.onRequestPermissionsResult(rq, p, g)
 *   onDestroy()                           -> mHydra.onDestroy()   (safe to call twice)
 * If the activity implements WebViewContainer it is itself the container, and the plugins also
 * get its lifecycle (onContainerResumed, ...) through HydraContainerLifecycleCallbacks.
 *
 * Page side (the engine injects window.hydra on every page):
 *   hydra.exec("CommonPlugin", "getUserInfo", {..args..}, function (res) { ... });
 *   res = {"code":10000,"status":0|1,"data":...} or {"code":<error>,"status":0,"message":"..."}
 *   status 1 means more replies follow for the same call (progress, listeners); the callback
 *   stays registered for the page's life, as some plugins answer one call several times.
 * Native side of the bridge: the JavascriptInterface object "HydraBridge" with
 *   exec(plugin, method, argsJson, callbackId); replies go to hydra.onResult(callbackId, res).
 * Plugins are registered in the asset hydra_plugins.json (see PluginManager).
 */

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.app.ActivityCompat;

import com.iflytek.hydra.framework.bridge.ErrorMessage;
import com.iflytek.hydra.framework.bridge.JsMessage;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.json.JSONException;
import org.json.JSONObject;

public class HydraEngine {

    private static final String TAG = "HydraEngine";
    /**
     * Name of the native bridge object in the page.
     */
    public static final String BRIDGE_NAME = "HydraBridge";

    /**
     * Defines window.hydra once per page: exec() keeps the callback under a new id and calls the
     * native bridge; onResult() hands every reply to it (plugins such as CommonPlugin.downloadFile
     * answer one call several times with status 0).
     */
    private static final String BRIDGE_JS = "(function(){if(window.hydra)return;"
            + "var cbs={},seq=0;"
            + "window.hydra={"
            + "exec:function(plugin,method,args,callback){"
            + "var id=plugin+'_'+method+'_'+(++seq);"
            + "if(callback)cbs[id]=callback;"
            + BRIDGE_NAME + ".exec(plugin,method,JSON.stringify(args||{}),id);return id;},"
            + "onResult:function(id,res){var cb=cbs[id];if(cb)cb(res);}"
            + "};"
            + "if(typeof window.onHydraReady==='function')window.onHydraReady();"
            + "})();";

    /**
     * Page events for the host.
     */
    public interface WebViewListener {
        void onPageStarted(WebView view, String url);

        void onPageFinished(WebView view, String url);

        /**
         * Return a response to serve the request locally, or null to load it normally.
         */
        default WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            return null;
        }
    }

    private final Activity mActivity;
    private final WebViewContainer mContainer;
    private final WebView mWebView;
    private final PluginManager mPluginManager;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService mExecutor = Executors.newCachedThreadPool();
    private final Map<Runnable, Future<?>> mTasks = new HashMap<>();
    private final Map<Integer, HydraPlugin> mActivityRequests = new HashMap<>();
    private final Map<Integer, HydraPlugin> mPermissionRequests = new HashMap<>();
    private final HydraContainerLifecycleCallbacks mLifecycleCallbacks;
    private WebViewListener mWebViewListener;
    private boolean mDestroyed;
    /**
     * Scheme, host and port of the page given to loadUrl: only pages there may call the plugins.
     */
    private String mOrigin;
    /**
     * Scheme, host and port of the page the WebView shows now.
     */
    private String mPageOrigin;

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    public HydraEngine(Activity activity) {
        mActivity = activity;
        if (activity instanceof WebViewContainer) {
            mContainer = (WebViewContainer) activity;
        } else {
            mContainer = new WebViewContainer() {
                @Override
                public Activity getActivity() {
                    return mActivity;
                }
            };
        }
        mWebView = new WebView(activity);
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setMediaPlaybackRequiresUserGesture(false);
        mWebView.addJavascriptInterface(new Bridge(), BRIDGE_NAME);
        mWebView.setWebViewClient(new HydraWebViewClient());

        mPluginManager = new PluginManager(this, activity);

        mLifecycleCallbacks = new HydraContainerLifecycleCallbacks(this);
        activity.getApplication().registerActivityLifecycleCallbacks(mLifecycleCallbacks);
        activity.getApplication().registerComponentCallbacks(mLifecycleCallbacks);
    }

    public WebView getView() {
        return mWebView;
    }

    public WebView getWebView() {
        return mWebView;
    }

    public WebViewContainer getWebViewContainer() {
        return mContainer;
    }

    public PluginManager getPluginManager() {
        return mPluginManager;
    }

    public void setWebViewListener(WebViewListener listener) {
        mWebViewListener = listener;
    }

    public void loadUrl(String url) {
        mOrigin = mPageOrigin = originOf(url);
        mWebView.loadUrl(url);
    }

    private static String originOf(String url) {
        Uri uri = Uri.parse(url == null ? "" : url);
        return uri.getScheme() + "://" + uri.getAuthority();
    }

    /**
     * Runs the script in the current page, on the main thread.
     */
    public void callJs(final String script) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                if (!mDestroyed) {
                    mWebView.evaluateJavascript(script, null);
                }
            }
        });
    }

    /**
     * Hands a reply to the page-side callback callbackId.
     */
    public void sendToPage(String callbackId, JSONObject reply) {
        if (TextUtils.isEmpty(callbackId)) {
            return;
        }
        callJs("window.hydra&&window.hydra.onResult(" + JSONObject.quote(callbackId) + "," + reply + ");");
    }

    /**
     * Runs the task on the engine's worker threads.
     */
    public void submit(final Runnable task) {
        synchronized (mTasks) {
            if (mExecutor.isShutdown()) {
                return;
            }
            mTasks.put(task, mExecutor.submit(new Runnable() {
                @Override
                public void run() {
                    try {
                        task.run();
                    } finally {
                        synchronized (mTasks) {
                            mTasks.remove(task);
                        }
                    }
                }
            }));
        }
    }

    /**
     * Cancels a task given to {@link #submit}, interrupting it if it runs.
     */
    public void cancel(Runnable task) {
        Future<?> future;
        synchronized (mTasks) {
            future = mTasks.remove(task);
        }
        if (future != null) {
            future.cancel(true);
        }
    }

    void requestPermissions(HydraPlugin plugin, int requestCode, String[] permissions) {
        mPermissionRequests.put(requestCode, plugin);
        ActivityCompat.requestPermissions(mActivity, permissions, requestCode);
    }

    void startActivityForResult(HydraPlugin plugin, Intent intent, int requestCode) {
        mActivityRequests.put(requestCode, plugin);
        mActivity.startActivityForResult(intent, requestCode);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        HydraPlugin plugin = mActivityRequests.remove(requestCode);
        if (plugin != null) {
            plugin.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        HydraPlugin plugin = mPermissionRequests.remove(requestCode);
        if (plugin != null) {
            plugin.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    public void onDestroy() {
        if (mDestroyed) {
            return;
        }
        mDestroyed = true;
        mActivity.getApplication().unregisterActivityLifecycleCallbacks(mLifecycleCallbacks);
        mActivity.getApplication().unregisterComponentCallbacks(mLifecycleCallbacks);
        synchronized (mTasks) {
            mExecutor.shutdownNow();
            mTasks.clear();
        }
        mActivityRequests.clear();
        mPermissionRequests.clear();
        mPluginManager.clear();
        mWebView.removeJavascriptInterface(BRIDGE_NAME);
        mWebView.stopLoading();
        mWebView.destroy();
    }

    private void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mMainHandler.post(runnable);
        }
    }

    /**
     * Finds the plugin and its public method name(JsMessage) and runs it on the main thread.
     */
    void dispatch(JsMessage message) {
        if (mDestroyed) {
            return;
        }
        HydraLog.d(TAG, "exec " + message);
        // A page of another site that the WebView has moved to gets no plugin and no answer.
        if (!TextUtils.equals(mPageOrigin, mOrigin)) {
            HydraLog.d(TAG, "refused for " + mPageOrigin);
            return;
        }
        HydraPlugin plugin = mPluginManager.getPlugin(message.pluginName);
        if (plugin == null) {
            sendToPage(message.callbackId, ErrorMessage.toJson(ErrorMessage.PLUGIN_NOT_FOUND,
                    ErrorMessage.getMessage(mActivity, ErrorMessage.PLUGIN_NOT_FOUND, message.pluginName)));
            return;
        }
        Method method;
        try {
            method = plugin.getClass().getMethod(message.methodName, JsMessage.class);
        } catch (NoSuchMethodException e) {
            sendToPage(message.callbackId, ErrorMessage.toJson(ErrorMessage.METHOD_NOT_FOUND,
                    ErrorMessage.getMessage(mActivity, ErrorMessage.METHOD_NOT_FOUND,
                            message.pluginName + "." + message.methodName)));
            return;
        }
        try {
            method.invoke(plugin, message);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause() != null ? e.getCause() : e;
            HydraLog.e(TAG, cause);
            if (cause instanceof JSONException) {
                plugin.sendError(message, 20003, cause.getMessage());
            } else {
                plugin.sendError(message, ErrorMessage.UNKNOWN, String.valueOf(cause));
            }
        } catch (IllegalAccessException e) {
            HydraLog.e(TAG, e);
            plugin.sendError(message, ErrorMessage.UNKNOWN, String.valueOf(e));
        }
    }

    /**
     * The object the page sees as {@value #BRIDGE_NAME}. Called on a WebView thread.
     */
    private class Bridge {

        @JavascriptInterface
        public void exec(String plugin, String method, String args, String callbackId) {
            JSONObject parameters;
            try {
                parameters = TextUtils.isEmpty(args) ? new JSONObject() : new JSONObject(args);
            } catch (JSONException e) {
                parameters = new JSONObject();
            }
            final JsMessage message = new JsMessage(plugin, method, parameters, callbackId);
            mMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    dispatch(message);
                }
            });
        }
    }

    private class HydraWebViewClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            mPageOrigin = originOf(url);
            for (HydraPlugin plugin : mPluginManager.getRunningPlugins()) {
                plugin.onPageChanged(url);
            }
            view.evaluateJavascript(BRIDGE_JS, null);
            if (mWebViewListener != null) {
                mWebViewListener.onPageStarted(view, url);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            view.evaluateJavascript(BRIDGE_JS, null);
            if (mWebViewListener != null) {
                mWebViewListener.onPageFinished(view, url);
            }
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            if (mWebViewListener != null) {
                WebResourceResponse response = mWebViewListener.shouldInterceptRequest(view, request);
                if (response != null) {
                    return response;
                }
            }
            return super.shouldInterceptRequest(view, request);
        }
    }
}
