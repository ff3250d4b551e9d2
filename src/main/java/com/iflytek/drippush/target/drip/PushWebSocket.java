/*
 * Keeps a single push WebSocket connection open and reconnects it when it drops. openSockect takes
 * either one address or several joined by "#"; the extra addresses are queued as fallbacks. On
 * close, reconnByCheckScoketAddressQueue first tries the next queued address, then hands off to
 * reconnSocket. reconnSocket retries on a timer whose delay doubles each time, and at the longest
 * delay it asks DripHttpClient for a fresh address. Callers must call init before opening, because
 * the callbacks use the stored Context.
 */
package com.iflytek.drippush.target.drip;

import android.content.Context;
import android.text.TextUtils;

import com.iflytek.drippush.target.drip.bindoperation.DripHttpClient;
import com.iflytek.drippush.target.drip.bindoperation.IDripCallBack;
import com.iflytek.drippush.target.drip.bindoperation.requestparam.PushParamData;
import com.iflytek.drippush.utils.ApnUtils;
import com.iflytek.drippush.utils.DripPushServiceUtils;
import com.iflytek.drippush.utils.DripSharedPreferencesHelper;
import com.privoto.WebSocket;
import com.privoto.client.WebSocketClient;
import com.privoto.drafts.Draft_6455;
import com.privoto.framing.Framedata;
import com.privoto.handshake.ServerHandshake;
import com.privoto.util.log.DripLog;

import java.net.Socket;
import java.net.URI;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;

import javax.net.ssl.SSLContext;

public class PushWebSocket {
	private static final String TAG = "Drip-PushWebSocket";
	/**
	 * Shared by all calls to close old sockets, so a blocking close stays off the calling thread.
	 */
	private static ExecutorService threadPool = Executors.newCachedThreadPool();
	private Context mContext;
	private static final String URL_SPLIT_TAG = "#";//comet 分割标识
	/**
	 * The backoff goes 5s, 10s, 20s and so on up to 320s; reaching exactly this value starts a
	 * fresh address lookup instead of a timed retry.
	 */
	private static final int MAX_RETRY_TIME = 1000 * 320; // web socket最大重连间隔时间
	private static final int WEB_SOCKET_CLOSE_CODE_USER = 1000; // 用户关闭代码

	private IDripScoketCallBack iDripScoketCallBack;
	/**
	 * Only records the last value passed to startping; the connection timeouts themselves come
	 * from shared preferences.
	 */
	public static int userSeconds = -1;
	private boolean isOpenSocket = false;
	private boolean isReceiveMessage = true;
	private WebSocketClient mWebSocketClient;
	private int defaultSeconds = 240;
	private Timer mReConnTimer = new Timer(); //重连timer
	private TimerTask mReConnTimerTask;    // 重连timer task
	private String onlineJson;
	private String mWebSocketAddress = null;
	private String mWebSocketListAddress = null;
	/**
	 * The full "#"-joined list that the current fallback queue was built from; timed retries
	 * reopen with this list.
	 */
	private String mOriginalWebSocketListAddress = null;
	private LinkedBlockingQueue<String> mWebSocketAddressQueue;

	/**
	 * Holds the current retry delay in milliseconds, not a count; 0 means no retry is pending
	 * since the last success or reset.
	 */
	protected int mMaxRetryTime = 0;
	private Socket sslSocket;
	private volatile boolean userStopFlag = false; // 用户停止标志，false,未停止，true,用户停止。

	private PushWebSocket() {
	}

	public static PushWebSocket getInstance() {
		return SingletonInstance.INSTANCE;
	}

	/**
	 * The holder class creates the instance lazily the first time getInstance runs, and the JVM's
	 * class initialisation makes that thread-safe.
	 */
	private static class SingletonInstance {
		private static final PushWebSocket INSTANCE = new PushWebSocket();
	}

	public void init(Context mContext, IDripScoketCallBack iDripScoketCallBack) {
		this.mContext=mContext;
		this.iDripScoketCallBack = iDripScoketCallBack;
	}

	/**
	 * 设置 userStopFlag
	 */
	public void setUserStopFlag(boolean userStopFlag) {
		this.userStopFlag = userStopFlag;
	}

	/**
	 * Opens a new client only when none exists. Every reconnect path therefore calls
	 * closeConnectAndSocket first, which sets the client to null.
	 */
	public synchronized void openSockect(String webSocketListAddress) {

		if (TextUtils.isEmpty(webSocketListAddress))
			return;

		if (this.userStopFlag) {
			DripLog.i(TAG, "主动停止，不重连");
			return;
		}
		if (isOpenSocket) {
			DripLog.i(TAG, "已连接，不重连");
			return;
		}

		mWebSocketListAddress = webSocketListAddress;
		String splitAddress[]=mWebSocketListAddress.split(URL_SPLIT_TAG);
		// A single address becomes the target directly, and no new queue is built.
		if(null==splitAddress | splitAddress.length<=1) {
			mWebSocketAddress = mWebSocketListAddress;
			// The old queue is kept only when this single address came from the previous list,
			// which is what happens when a queued fallback is being tried. Any other address drops
			// the fallbacks.
			if (mOriginalWebSocketListAddress == null || !Arrays.asList(mOriginalWebSocketListAddress.split(URL_SPLIT_TAG)).contains(mWebSocketListAddress)) {
				mWebSocketAddressQueue = null;
				mOriginalWebSocketListAddress = null;
			}
		}else {
			// 先对字符串进行分割 ，然后遍历，将字符串地址加入队列，然后取第一项赋值给 mWebSocketAddress, 方便逻辑处理。
			mOriginalWebSocketListAddress=mWebSocketListAddress;
			// Example: "a#b#c" builds the queue [a, b, c], connects to a, and leaves [b, c] for
			// later failures.
			mWebSocketAddressQueue = new LinkedBlockingQueue<String>();
			for (int i = 0; i < splitAddress.length; i++) {
				mWebSocketAddressQueue.add(splitAddress[i]);
			}
			mWebSocketAddress = mWebSocketAddressQueue.poll();
		}

		if (mWebSocketAddressQueue != null && mWebSocketAddressQueue.size() > 0) {
			DripLog.d(TAG, "openSockect : " + mWebSocketAddress +" , mWebScoketAddressQueue : " + mWebSocketAddressQueue.toString());
		} else {
			DripLog.d(TAG, "openSockect : " + mWebSocketAddress);
		}

		URI uri = null;
		try {
			uri = new URI(mWebSocketAddress);
			// The anonymous client's callbacks feed this object's state, so they must stay in step
			// with isOpenSocket and mMaxRetryTime.
			if (mWebSocketClient == null) {
				mWebSocketClient = new WebSocketClient(uri,new Draft_6455(),null,5000) {

					@Override
					public void onOpen(ServerHandshake handshakedata) {
						// Setting the delay back to 0 means the next failure starts again from 5s.
						mMaxRetryTime = 0;//联通建立成功后重置计数
						DripSharedPreferencesHelper preferencesHelper = new DripSharedPreferencesHelper(mContext);
						// The heartbeat interval is re-read on every open, so a changed preference
						// takes effect on the next connection.
						defaultSeconds= (int) preferencesHelper.getSharedPreference("SET_HEART_TIME_ACTION",240);
						DripLog.i(TAG,"heartRateTime : " + defaultSeconds);
						startping(defaultSeconds);
						onlineJson = PushParamData.getOnlineData(mContext);
						this.send(onlineJson);
						isOpenSocket = true;
						DripLog.i(TAG, "online  : " + onlineJson);
					}

					@Override
					public void onMessage(String message) {
						isOpenSocket = true;
						if (!isReceiveMessage)
							return;
						
						if (iDripScoketCallBack != null) {
							iDripScoketCallBack.onMessage(message);
						}
					}

					@Override
					public void onClose(int code, String reason, boolean remote) {
						DripLog.e(TAG, "onClose : " + reason + " , error code : " + code + " , remote : " + remote);

						if (iDripScoketCallBack != null) {
							iDripScoketCallBack.onClose(code, reason, remote);
						}

						isOpenSocket = false;

						// A normal close (1000) that the server started is retried with code -1. A
						// local close (1000 with remote false) comes from closeConnectAndSocket
						// and is not retried. Any other code is retried.
						if (code == WEB_SOCKET_CLOSE_CODE_USER && remote) {
							reconnByCheckScoketAddressQueue(-1);
						}else if (code != WEB_SOCKET_CLOSE_CODE_USER) {
							reconnByCheckScoketAddressQueue(code);
						}
					}

					@Override
					public void onError(Exception ex) {
						DripLog.e(TAG, "onError : " + ex.getMessage());
						isOpenSocket = false;
					}

					@Override
					public void onWebsocketPong(WebSocket conn, Framedata f) {
						super.onWebsocketPong(conn, f);
						DripLog.i(TAG, "onWebsocketPong : " + f.toString());
					}

					@Override
					public void onWebsocketPing(WebSocket conn, Framedata f) {
						super.onWebsocketPing(conn, f);
						DripLog.i(TAG, "onWebsocketPing : " + f.toString());
					}

				};
				// wss 安全链接
				if (!TextUtils.isEmpty(mWebSocketAddress) && mWebSocketAddress.startsWith("wss://")){
					DripLog.d(TAG, "wss model");
					// Passing null managers to init falls back to the platform's default key and
					// trust managers.
					SSLContext sslcontext = SSLContext.getInstance("TLS");
					sslcontext.init(null, null, new SecureRandom());
					sslSocket = sslcontext.getSocketFactory().createSocket();
					mWebSocketClient.setSocket(sslSocket);
				}
				// Errors during setup are only logged, so a failed open leaves isOpenSocket false
				// and starts no retry from here.
				mWebSocketClient.connect();
			}
		} catch (Exception e) {
			DripLog.e(TAG, "openSockect : " + e.getMessage());
		}
	}

	/**
	 * Resets the backoff, unlike closeConnectAndSocket, so a reconnect after an explicit close
	 * starts at 5s.
	 */
	public void closeSockect() {
		mMaxRetryTime = 0;
		closeConnectAndSocket();
	}

	private void closeConnectAndSocket() {
		// Cancels any pending retry so an old timer task cannot reopen a connection after this
		// close.
		stopReConnect();
		isOpenSocket = false;
		if (mWebSocketClient != null) {
			mWebSocketClient.close();// 调用了close方法之后将不能再进行重连
			mWebSocketClient = null;
		}
		// 开启单独的线程 关闭socket通道
		final Socket oldSslSocket = sslSocket;
		// The field is cleared before the close runs in the background, so a new connection's
		// socket is never the one being closed.
		sslSocket = null;
		threadPool.execute(new Runnable() {
			@Override
			public synchronized void run() {
				if (oldSslSocket !=null){
					try {
						oldSslSocket.close();
					}catch (Exception e){
						e.printStackTrace();
					}
				}
			}
		});
	}

	/**
	 * 获取服务器的socket url并重新建立socket
	 */
	private void getCometUrlOpenSocket() {
		DripHttpClient.getInstance().clearMaxRetryTime();
		DripHttpClient.getInstance().bind(mContext, PushParamData.getOnBindData(mContext, "", "", ""),
				new IDripCallBack() {
					@Override
					public void onSuccess(String webSocketAddress) {
						// Closing first clears the client so that openSockect builds a new one for
						// the address just returned.
						closeSockect();
						openSockect(webSocketAddress);
						DripLog.i(TAG,"重新获取 comet url ：" +  webSocketAddress);
					}
				});
	}


	/**
	 * 检查重连地址队列重连 或者 重新获取WebSocket地址并进行重连
	 */
	private void reconnByCheckScoketAddressQueue(int errorcode) {
		// Queued fallbacks are tried right away, with no delay and no backoff; only an empty queue
		// leads to a timed retry.
		if (mWebSocketAddressQueue!=null && !mWebSocketAddressQueue.isEmpty()) {
			closeConnectAndSocket();
			openSockect(mWebSocketAddressQueue.poll());
		}else {
			reconnSocket(errorcode);
		}
	}

	/**
	 * 重连
	 */
	private synchronized void reconnSocket(final int errorcode) {
		// Cancelling drops any pending retry. A cancelled Timer cannot schedule again, so a new
		// one is created below.
		mReConnTimer.cancel();

		// With no network the connection is closed and the backoff reset, and no retry is
		// scheduled here.
		if (!ApnUtils.isNetworkAvailable(mContext)) {
			closeSockect();
			DripLog.i(TAG, "网络未连接，无需重试");
			return;
		}
		// Reached only if a lookup at 320s did not reset the delay: that path doubles to 640s for
		// one more timed retry, after which this check stops retrying.
		if(mMaxRetryTime > MAX_RETRY_TIME){
			DripLog.i(TAG,"已超过最大重连次数");
			return;
		}

		if (mMaxRetryTime == 0) {
			mMaxRetryTime = 1000 * 5;
		} else {
			mMaxRetryTime *= 2;
		}

		// Starting from 0, the sixth doubling after 5s lands exactly on 320000 and triggers the
		// address lookup.
		if (mMaxRetryTime == MAX_RETRY_TIME) {
			getCometUrlOpenSocket();
			return;
		}

		mReConnTimerTask = new TimerTask() {       // 重连timer task
			@Override
			public void run() {
				 // If the service has stopped, the task restarts it instead of reconnecting
				 // directly.
				 if (!DripPushServiceUtils.isServiceRunning(mContext, "com.iflytek.drippush.target.drip.DripPushService")) {
					DripPushServiceUtils.startDripPushService(mContext);
				} else {
					if (errorcode == WEB_SOCKET_CLOSE_CODE_USER) {
						DripLog.i(TAG, "用户主动关闭websocket errorcode 1000, 无需重试");
					} else {
						DripLog.i(TAG, "mWebSocketClient.closeOpenSockect()");
						closeConnectAndSocket();
						// When no list was ever stored, the single current address is reused as
						// the list.
						if (TextUtils.isEmpty(mOriginalWebSocketListAddress)) {
							mOriginalWebSocketListAddress = mWebSocketAddress;
						}
						openSockect(mOriginalWebSocketListAddress);
						DripLog.v(TAG, mMaxRetryTime + "重连：" + mOriginalWebSocketListAddress);
					}
				}
			}
		};

		// 已取消的 Timer 不能再调度任务，需新建
		mReConnTimer = new Timer();
		// Example: after two failures the delay is 10000, so the task runs 10s later.
		mReConnTimer.schedule(mReConnTimerTask, mMaxRetryTime);
	}

	/**
	 * 设置心跳时间并开始发送心跳包
	 */
	public void startping(int seconds) {
		userSeconds = seconds;
		int seconds1 = userSeconds;
		DripSharedPreferencesHelper preferencesHelper = new DripSharedPreferencesHelper(mContext);
		int seconds2 = (int) preferencesHelper.getSharedPreference("SET_HEART_TIME_ACTION",240);
		int secondsTimer = (int) preferencesHelper.getSharedPreference("SET_HEART_TIMER_TIME_ACTION",180);
		int timeSection = (int) preferencesHelper.getSharedPreference("SET_HEART_SECTION_TIME_ACTION",60);
		int seconds3 = (int) preferencesHelper.getSharedPreference("SET_REGULAR_HEART_TIME_ACTION",0);
		// Does nothing before the first open, because the client is still null then.
		if (mWebSocketClient != null) {
			mWebSocketClient.setConnectionLostTimeout(seconds2,secondsTimer,timeSection,seconds3);
		}
	}

	public void sendData(String data) {

		// Data sent while disconnected is dropped without being queued.
		if (mWebSocketClient != null && data != null && mWebSocketClient.isOpen()) {
			DripLog.v(TAG, "发送到的服务端数据：" + data);
			mWebSocketClient.send(data);
		}
	}

	private void stopReConnect() {
		mReConnTimer.cancel();
	}

	/**
	 * 获取在线状态
	 */
	public boolean getPushState() {
		// Both must hold: isOpenSocket is set only after the online message is sent, and is
		// cleared on close or error.
		if (mWebSocketClient != null) {
			return mWebSocketClient.isOpen() && isOpenSocket;
		} else {
			return isOpenSocket;
		}
	}

	/**
	 * 清除最大重连时间
	 */
	public void clearMaxRetryTime(){
		mMaxRetryTime = 0;
	}

}
