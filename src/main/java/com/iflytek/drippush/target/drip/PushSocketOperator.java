/*
 * Keeps one push WebSocket connection alive: it gets the server address, either from the caller or
 * from a bind HTTP request, and opens the socket through the shared PushWebSocket instance. It
 * reopens the socket on network changes, screen broadcasts and explicit reconnect calls. Socket
 * messages and close events are passed on to an optional callback. prepare() registers the network
 * observer and two receivers: one for app-internal heartbeat and send-data actions, and one for
 * screen state. destroy() unregisters them and closes the socket, so prepare must run before
 * destroy.
 */
package com.iflytek.drippush.target.drip;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.iflytek.drippush.https.HttpCallbackStringListener;
import com.iflytek.drippush.https.HttpUtils;
import com.iflytek.drippush.target.drip.bindoperation.DripHttpClient;
import com.iflytek.drippush.target.drip.bindoperation.IDripCallBack;
import com.iflytek.drippush.target.drip.bindoperation.requestparam.PushParamData;
import com.iflytek.drippush.utils.ApnUtils;
import com.iflytek.drippush.utils.DripSharedPreferencesHelper;
import com.iflytek.drippush.utils.observer.ObserverListener;
import com.iflytek.drippush.utils.observer.ObserverManager;
import com.privoto.util.log.DripLog;

/**
 * Serves as the socket callback handed to PushWebSocket, and as the listener for network-state
 * changes from ObserverManager.
 */
final class PushSocketOperator implements IDripScoketCallBack, ObserverListener {
    public static final String TAG = "PushSocketOperator";
    private final Context context;

    /**
     * A null or empty value means the address is unknown, and initDripPushSocket then fetches it
     * with a bind request.
     */
    private String mWebSocketAddress = null;
    private PushWebSocket mPushWebSocket;
    private DripSendDataReceiver mDripSendDataReceiver;
    private ScreenStatusReceiver mScreenStatusReceiver;
    private IDripScoketCallBack mDripSocketCallback;

    /**
     * Static, so it is shared by all instances; it stays -1 until a SET_HEART_TIME_ACTION
     * broadcast arrives.
     */
    public static int userSeconds = -1;

    public static final String URL_NET_TEST = "http://www.baidu.com";

    public PushSocketOperator(Context context) {
        this.context = context;
    }

    /**
     * May be null, in which case socket messages and close events are only logged.
     */
    public void setDripSocketCallback(IDripScoketCallBack callback) {
        this.mDripSocketCallback = callback;
    }


    @Override
    public void onMessage(String message) {
        DripLog.v(TAG, "WebSocket onMessage @ " + Thread.currentThread().getName());
        if (mDripSocketCallback != null) {
            mDripSocketCallback.onMessage(message);
        }
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        DripLog.v(TAG, "WebSocket onClose @ " + Thread.currentThread().getName());
        if (mDripSocketCallback != null) {
            mDripSocketCallback.onClose(code, reason, remote);
        }
    }

    /**
     * @param connected, 客户端网络环境监测结果
     */
    @Override
    public void observerState(boolean connected) {
        DripLog.v(TAG, "网络变化响应: " + connected);
        DripSharedPreferencesHelper helper = new DripSharedPreferencesHelper(context);
        // A true flag makes this network event do nothing but reset the flag to false, so only the
        // next event is handled normally.
        Boolean userStartPush = (Boolean) helper.getSharedPreference(
                "IS_USER_START_PUSH",
                false
        );

        // 标记为用户启动推送时，清除标记并跳过本次处理
        if (userStartPush) {
            helper.put("IS_USER_START_PUSH", false);
            return;
        }

        // When the socket or address is missing, a full init runs whatever the connected value is.
        if (mPushWebSocket == null || mWebSocketAddress == null) {
            DripLog.v(TAG, "initDripPushSocket");
            initDripPushSocket();
        } else {
            if (connected) {
                DripLog.i(TAG, "网络已连接");
                // The socket is reopened only when PushWebSocket reports it is not pushing; it is
                // closed first so openSocket starts from a closed socket.
                if (!mPushWebSocket.getPushState()) {
                    mPushWebSocket.closeSockect();
                    openSocket();
                }

            } else {
                DripLog.i(TAG, "请检查您的网络!");
                // When the network is reported down, a probe GET decides what happens: success
                // only logs the response, and failure closes the socket.
                HttpUtils.doGet(context, URL_NET_TEST,
                        new HttpCallbackStringListener() {
                            @Override
                            public void onSuccess(String response) {
                                DripLog.i(TAG, response);
                            }

                            @Override
                            public void onFail(Exception e) {
                                DripLog.i(TAG, "网络测试失败,关闭Socket");
                                if (null != mPushWebSocket) {
                                    mPushWebSocket.closeSockect();
                                }
                            }
                        },
                        5);
            }
        }
    }

    public void init(@Nullable String address) {
        mWebSocketAddress = address;
        // With no socket yet or an empty address this binds again. Otherwise it only opens the
        // socket when push is not active. Unlike reconnect, it does not check the network and does
        // not close first.
        if (mPushWebSocket == null || TextUtils.isEmpty(mWebSocketAddress)) {
            initDripPushSocket();
        } else {
            if (!mPushWebSocket.getPushState()) {
                // 没启动服务再启动
                openSocket();
            }
        }
    }

    /**
     * 注册广播接收器及网络状态观察者
     */
    public void prepare() {
        initWebSocket();
    }


    private void initWebSocket() {
        mDripSendDataReceiver = new DripSendDataReceiver();
        // On API 33 and above the data receiver is registered as not exported, so it takes only
        // this app's broadcasts.
        ObserverManager.getInstance().add(this);
        // APP内部广播
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("SET_HEART_TIME_ACTION");
        intentFilter.addAction("SEND_DATA_TO_SERVER_ACTION");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(mDripSendDataReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(mDripSendDataReceiver, intentFilter);
        }
        registerScreenStatusReceiver();
    }

    private void registerScreenStatusReceiver() {
        mScreenStatusReceiver = new ScreenStatusReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        context.registerReceiver(mScreenStatusReceiver, filter);
    }

    private void unRegisterScreenStatusReceiver() {
        // Skips the call when the screen receiver was never created.
        if (null != mScreenStatusReceiver) {
            context.unregisterReceiver(mScreenStatusReceiver);
        }
    }

    public void reconnect() {
        reconnect(false);
    }

    /**
     * The user-stop flag is cleared before the network check. For example, reconnect(true) with no
     * network still resets the flag, then returns without opening.
     */
    public void reconnect(boolean clearUserStopFlag) {
        DripLog.v(TAG, "reconnect with clearClearUserStopFlag: " + clearUserStopFlag);

        if (mPushWebSocket != null && clearUserStopFlag) {
            mPushWebSocket.setUserStopFlag(false);
        }
        if (!ApnUtils.isNetworkAvailable(context)) {
            DripLog.i(TAG, "网络未连接");
            return;
        }
        // The decision matches init(): rebind when state is missing, reopen when inactive, and
        // leave an active socket alone.
        if (mPushWebSocket == null || TextUtils.isEmpty(mWebSocketAddress)) {
            DripLog.i(TAG, "从新初始化服务");
            initDripPushSocket();
        } else {
            if (!mPushWebSocket.getPushState()) {
                DripLog.i(TAG, "从新开启推送服务");
                mPushWebSocket.closeSockect();
                openSocket();
            } else {
                DripLog.i(TAG, "推送服务依然活跃");
            }
        }
    }

    public void destroy() {
        ObserverManager.getInstance().remove(this);
        // The network observer is removed first, so a late network event cannot reopen a socket
        // that is being torn down.
        context.unregisterReceiver(mDripSendDataReceiver);
        unRegisterScreenStatusReceiver();
        if (mPushWebSocket != null) {
            mPushWebSocket.closeSockect();
            // Setting the field to null makes the next init or reconnect go through
            // initDripPushSocket again.
            mPushWebSocket = null;
        }
    }

    private class ScreenStatusReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // All three screen actions call the same reconnect(), which leaves an already active
            // socket untouched.
            if (Intent.ACTION_SCREEN_ON.equals(intent.getAction())) {
                DripLog.i(TAG, "DripPush-开屏广播");
                reconnect();
            } else if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
                DripLog.i(TAG, "DripPush-熄屏广播");
                reconnect();
            } else if (Intent.ACTION_USER_PRESENT.equals(intent.getAction())) {
                DripLog.i(TAG, "DripPush-解锁广播");
                reconnect();
            }
        }
    }


    public class DripSendDataReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            try {
                String action = intent.getAction();
                if (action == null) {
                    return;
                }
                if (action.equals("SET_HEART_TIME_ACTION")) {
                    // The extra uses the action name as its key and defaults to 60. The ping
                    // restarts only while push is active; otherwise the value is just kept in the
                    // static field.
                    userSeconds = intent.getIntExtra("SET_HEART_TIME_ACTION", 60);
                    if (mPushWebSocket.getPushState()) {
                        mPushWebSocket.startping(userSeconds);
                    }
                } else if (action.equals("SEND_DATA_TO_SERVER_ACTION")) {
                    String data = intent.getStringExtra("SEND_DATA_TO_SERVER_ACTION");
                    // Null or empty payloads are dropped and are not sent.
                    if (TextUtils.isEmpty(data)) {
                        DripLog.i(TAG, "send data to server null");
                        return;
                    }
                    if (mPushWebSocket.getPushState()) {
                        mPushWebSocket.sendData(data);
                    } else {
                        DripLog.i(TAG, "推送未开启，不能发送数据");
                    }
                }
            } catch (Exception e) {
                // Any exception from handling either action is logged at debug level and
                // swallowed, so the receiver never throws.
                DripLog.d(TAG, e.toString());
            }

        }
    }

    /**
     * 初始化webSocket
     */
    private void initDripPushSocket() {
        // PushWebSocket is a shared singleton; init registers this operator as its callback, so
        // socket events arrive at onMessage and onClose here.
        mPushWebSocket = PushWebSocket.getInstance();

        mPushWebSocket.init(context, this);

        // With a known address the socket opens at once. Otherwise a bind request with empty
        // parameters supplies it.
        if (null != mWebSocketAddress && 0 != mWebSocketAddress.length()) {
            openSocket();
        } else {
            DripHttpClient.getInstance().clearMaxRetryTime();// 放弃之前服务开启的尝试

            DripHttpClient.getInstance().bind(context, PushParamData.getOnBindData(context, "", "", ""),
                    new IDripCallBack() {
                        @Override
                        public void onSuccess(String result) {
                            // The address from the bind result is stored before openSocket, which
                            // reads the field; it is also saved in DripServiceStateHolder.
                            mWebSocketAddress = result;
                            openSocket();
                            DripServiceStateHolder.get().setWsAddress(result);
                        }
                    });
        }
    }

    /**
     * 开启tcp连接
     */
    private void openSocket() {
        openSocket(false);
    }

    /**
     * Clearing the user-stop flag is optional; the no-argument overload passes false and leaves
     * the flag as it is.
     */
    private void openSocket(boolean clearUserStopFlag) {
        if (clearUserStopFlag) {
            mPushWebSocket.setUserStopFlag(false);
        }
        try {
            // Only null is rejected here, so an empty address is still passed to openSockect.
            if (mWebSocketAddress == null) {
                DripLog.e(TAG, "websocket 地址为空，初始化推送失败");
                return;
            }
            DripLog.i(TAG, "openSockect : " + mWebSocketAddress);
            // The retry count is reset before each open, so every open starts with a fresh retry
            // budget.
            mPushWebSocket.clearMaxRetryTime();// 放弃之前服务开启的尝试
            mPushWebSocket.openSockect(mWebSocketAddress);
        } catch (Exception e) {
            // Open failures are logged and not rethrown, so callers such as the bind callback are
            // not interrupted.
            DripLog.e(TAG, "openSockect" + e.getMessage());
        }

    }

    public void disconnectSocketAsUser() {
        DripLog.v(TAG, "disconnectSocketAsUser");
        // The stop flag is set before closing; only reconnect(true) or openSocket(true) clears it
        // again.
        mPushWebSocket.setUserStopFlag(true);
        mPushWebSocket.closeSockect();
    }
}
