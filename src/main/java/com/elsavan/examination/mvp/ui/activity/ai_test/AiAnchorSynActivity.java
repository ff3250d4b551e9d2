/*
 * Plays a talking-anchor video stream over WebRTC and sends typed questions to it over a
 * websocket. initData sets up the keyboard listener, opens the websocket, builds a receive-only
 * PeerConnection and turns the speaker on. When the websocket reports a play path, an SDP offer is
 * created, set locally and posted with that path to the RTC play endpoint. The returned answer
 * becomes the remote description, and onAddStream then routes the remote video into remoteView and
 * keeps the audio track. Typed questions go out over the websocket and are echoed in the talk
 * panel, and onDestroy tears everything down.
 */
package com.elsavan.examination.mvp.ui.activity.ai_test;

import android.content.Context;
import android.graphics.Rect;
import android.media.AudioManager;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.elsavan.examination.R;
import com.elsavan.examination.base.CustomNormalBaseActivity;
import com.elsavan.examination.base.ServerApi;
import com.elsavan.examination.utils.BackgroundTasks;
import com.elsavan.examination.utils.OkhttpClientHelper;
import com.elsavan.examination.utils.SoftInputUtil;
import com.elsavan.examination.utils.ViewUtils;
import com.elsavan.examination.utils.WebsocketUtils;
import com.jess.arms.di.component.AppComponent;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;
import org.webrtc.AudioTrack;
import org.webrtc.DataChannel;
import org.webrtc.DefaultVideoDecoderFactory;
import org.webrtc.DefaultVideoEncoderFactory;
import org.webrtc.EglBase;
import org.webrtc.IceCandidate;
import org.webrtc.MediaConstraints;
import org.webrtc.MediaStream;
import org.webrtc.MediaStreamTrack;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.RtpReceiver;
import org.webrtc.RtpTransceiver;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;
import org.webrtc.SurfaceViewRenderer;

import timber.log.Timber;

public class AiAnchorSynActivity extends CustomNormalBaseActivity implements VideoAllCallBack {
    private static String TAG = "AiAnchorSynActivity";
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.llLoadingFailed)
    public LinearLayout llLoadingFailed;
    @BindView(R.id.rlAnchor)
    public RelativeLayout rlAnchor;
    @BindView(R.id.llTalk)
    LinearLayout llTalk;
    @BindView(R.id.tvTalkMsg)
    TextView tvTalkMsg;
    WebsocketUtils websocketUtils;
    @BindView(R.id.ll_input)
    LinearLayout ll_input;

    @BindView(R.id.et_inputData)
    EditText et_inputData;
    @BindView(R.id.ivSend)
    ImageView ivSend;
    @BindView(R.id.rlBackground)
    RelativeLayout rlBackground;
    @BindView(R.id.iv_background)
    ImageView iv_background;
    @BindView(R.id.remoteView)
    SurfaceViewRenderer remoteView;
    /**
     * Websocket base URL; initWebSocket appends a fresh random UUID to it on every open, so each
     * connect or refresh uses a new path.
     */
    String questionUrl = ServerApi.AI_SYN_ANCHOR_WS + "/tuling/mvs/v2/tts/";
    PeerConnection peerConnection;
    private EglBase eglBase;
    private PeerConnectionFactory connectionFactory;
    /**
     * RTC play endpoint: getSdpData posts to it and also repeats it in the JSON body under the api
     * key.
     */
    String sdpUrl = ServerApi.AI_SYN_ANCHOR_RTC + "/rtc/v1/play/";
    /**
     * Filled by the websocket success callback and sent as streamurl; the callback stores it
     * before requesting the offer, so it is set by the time onCreateSuccess posts the SDP.
     */
    String playPath = "";
    /**
     * Holds the local offer SDP between sdpObserver.onCreateSuccess and getSdpData.
     */
    String sdpDescription = "";

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_ai_anchor_syn;
    }


    /**
     * The websocket success path calls createOffer on peerConnection, which initRTCView creates
     * here, and the speakerphone is switched on so the anchor's voice plays through the
     * loudspeaker.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mImmersionBar.fitsSystemWindows(false).transparentStatusBar().init();
        initView();
        initWebSocket();
        initRTCView();
        OpenSpeaker();
        // With scale 1f the frame bitmap is captured at full size; the listener runs off the UI
        // thread, so hiding the placeholder image is posted to it once video is actually rendered.
        remoteView.addFrameListener(bitmap -> {
            Timber.e("FrameListener");
            BackgroundTasks.getInstance().runOnUiThread(() -> {
                iv_background.setVisibility(View.GONE);
            });
        }, 1f);
    }

    private void initView() {
        //设置TextView可滚动 EditText需要将singleLine设置为false
        tvTalkMsg.setMovementMethod(ScrollingMovementMethod.getInstance());
        //获取View全局布局监听对象,监听键盘事件
        View decorView = getWindow().getDecorView();
        // The listener pads ll_input by the keyboard height on each layout pass; see
        // getGlobalLayoutListener.
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(getGlobalLayoutListener(decorView, ll_input));
    }

    /**
     * Shows the progress indicator and opens a websocket at questionUrl plus a new UUID, with both
     * callbacks posting their UI work to the main thread. On success the path is stored before the
     * offer is requested, because onCreateSuccess reads playPath when it posts the SDP; on failure
     * the retry page is shown. The refresh button also calls this, and the new offer is then made
     * on the existing peerConnection.
     */
    private void initWebSocket() {
        showProgress(true);
        websocketUtils = new WebsocketUtils(720, 1280);
        UUID uuid = UUID.randomUUID();
        String socketUrl = questionUrl + uuid.toString();
        websocketUtils.openWebsocketRequest(socketUrl, new WebsocketUtils.CallBack() {
            @Override
            public void success(String path) {
                Log.e("test1111", "path:" + path);
                playPath = path;
                // Posted to the main thread because the websocket callback may arrive on another
                // thread; createOffer reports its result through sdpObserver.
                BackgroundTasks.getInstance().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showProgress(false);
                        peerConnection.createOffer(sdpObserver, sdpMediaConstraints);
                        showInitPage(true);
                    }
                });
            }

            @Override
            public void fail() {
                BackgroundTasks.getInstance().runOnUiThread(() -> {
                    showProgress(false);
                    showInitPage(false);
                });
            }
        });
    }

    /**
     * Each click disables the tapped view for 500 ms to block repeats. Refresh restores the
     * placeholder image and status color, then reconnects the websocket, which leads to a new
     * offer. Send forwards the input only while the socket is open, but it hides the keyboard and
     * echoes the text either way.
     */
    @OnClick({R.id.ivBack, R.id.ivSend, R.id.tvRefreshPage})
    public void clickView(View view) {
        ViewUtils.disableViewForAWhile(view, 500);
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.tvRefreshPage:
                iv_background.setVisibility(View.VISIBLE);
                rlBackground.setBackgroundColor(getResources().getColor(R.color.ai_status_color));
                initWebSocket();
                break;
            case R.id.ivSend:
                if (remoteView != null) {
                    // Removes any frame-rate reduction on the renderer so every received frame is
                    // drawn.
                    remoteView.disableFpsReduction();
                }

                // audioTrack stays null until onAddStream has received the remote stream. Unity
                // gain plays it at its normal level; the stream volume still applies on output.
                if (audioTrack != null) {
                    AudioManager audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
                    int currVolume = audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL);
                    audioTrack.setVolume(1.0);
                    Log.e("test11111", "currVolume: " + currVolume);
                }
                //发送问答消息
                String text = et_inputData.getText().toString();
                if (websocketUtils != null && !websocketUtils.isClosed()) {
                    websocketUtils.sendData(text, true);
                }

                SoftInputUtil.hideSoftInput(mContext, et_inputData);
                //显示问题
                showTalk(text);
                break;
        }
    }

    /**
     * Because the input is cleared here, the caller must read the text first, as the send branch
     * does.
     */
    private void showTalk(String text) {
        tvTalkMsg.setText(text);
        et_inputData.setText("");
        llTalk.setVisibility(View.VISIBLE);
    }

    /**
     * Releases in dependency order: the peer connection goes before the factory that made it, and
     * the renderer before the EGL context it draws with. Each step is null-guarded so teardown
     * still completes if setup stopped early. The speaker is switched off first.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        CloseSpeaker();
        if (websocketUtils != null && !websocketUtils.isClosed()) {
            websocketUtils.close();
        }
        if (peerConnection != null) {
            peerConnection.dispose();
        }
        if (remoteView != null) {
            remoteView.release();
        }
        if (connectionFactory != null) {
            connectionFactory.dispose();
        }
        if (eglBase != null) {
            eglBase.release();
        }
    }

    /**
     * Builds the WebRTC stack on one shared EGL context: global initialisation, encoder and
     * decoder factories, the PeerConnectionFactory, the remote renderer and the PeerConnection.
     * The two RECV_ONLY transceivers make the later offer ask only to receive one audio and one
     * video stream, so nothing is captured or sent. The offer is created with empty constraints.
     */
    private void initRTCView() {
        eglBase = EglBase.create();
        EglBase.Context context = eglBase.getEglBaseContext();
        PeerConnectionFactory.initialize(PeerConnectionFactory.InitializationOptions.builder(this)
                .createInitializationOptions());

        PeerConnectionFactory.Options options = new PeerConnectionFactory.Options();

        // 创建默认的视频编码工厂
        DefaultVideoEncoderFactory defaultVideoEncoderFactory = new DefaultVideoEncoderFactory(context, true, true);

        // 创建了一个默认的视频解码工厂
        DefaultVideoDecoderFactory defaultVideoDecoderFactory = new DefaultVideoDecoderFactory(context);

        // 创建了PeerConnectionFactory对象,它是用于创建PeerConnection对象的工厂类
        connectionFactory = PeerConnectionFactory.builder()
                .setOptions(options)
                .setVideoEncoderFactory(defaultVideoEncoderFactory)
                .setVideoDecoderFactory(defaultVideoDecoderFactory)
                .createPeerConnectionFactory();


        // 使用EGL上下文初始化视频渲染器
        remoteView.init(context, null);
        // 不配置ICE服务器
        List<PeerConnection.IceServer> iceServerList = new ArrayList<>();

        // 创建 RTC 配置对象 PeerConnection.RTCConfiguration
        PeerConnection.RTCConfiguration rtcConfiguration = new PeerConnection.RTCConfiguration(iceServerList);
        // 使用 Unified Plan SDP 语义
        rtcConfiguration.sdpSemantics = PeerConnection.SdpSemantics.UNIFIED_PLAN;

        //根据前面的PeerConnectionFactory、RTC配置以及一个匿名观察者来创建一个 PeerConnection 对象。
        peerConnection = connectionFactory.createPeerConnection(rtcConfiguration, new PeerConnection.Observer() {
            /**
             * 当WebRTC的信号发生状态变化时回调
             * @param signalingState
             */
            @Override
            public void onSignalingChange(PeerConnection.SignalingState signalingState) {
                Log.e("test111", "onSignalingChange:");
            }

            /**
             * 当ICE连接状态发生变化时回调
             * @param iceConnectionState
             */
            @Override
            public void onIceConnectionChange(PeerConnection.IceConnectionState iceConnectionState) {
                Log.e("test111", "onIceConnectionChange:");
            }

            /**
             * 当ICE连接状态的接收状态发生变化时回调
             * @param b
             */
            @Override
            public void onIceConnectionReceivingChange(boolean b) {
                Log.e("test111", "onIceConnectionReceivingChange:");
            }

            /**
             * 当ICE连接的收集状态发生变化时回调
             * @param iceGatheringState
             */
            @Override
            public void onIceGatheringChange(PeerConnection.IceGatheringState iceGatheringState) {
                Log.e("test111", "onIceGatheringChange:");
            }

            /**
             * 当收集到新的ICE候选时回调
             * @param iceCandidate
             */
            @Override
            public void onIceCandidate(IceCandidate iceCandidate) {
                Log.e("test111", "onIceCandidate:");
            }

            /**
             * 当ICE候选被移除时回调
             * @param iceCandidates
             */
            @Override
            public void onIceCandidatesRemoved(IceCandidate[] iceCandidates) {
                Log.e("test111", "onIceCandidatesRemoved:");
            }

            //将远程视频轨道添加到视图中显示，并保存远程音频轨道，以便之后进行音量控制。
            @Override
            public void onAddStream(MediaStream mediaStream) {
                // WebRTC calls this on its own thread, so attaching the sink and storing the track
                // are posted to the UI thread; only the first video and first audio track of the
                // stream are used.
                Log.e("test111", "onAddStream:" + mediaStream.videoTracks.size());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mediaStream.videoTracks.get(0).addSink(remoteView);
                        AudioManager audioManager = (AudioManager) AiAnchorSynActivity.this.getSystemService(Context.AUDIO_SERVICE);
                        int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL);
                        //保存远程音频轨道，以便稍后可以根据需要对其进行操作
                        audioTrack = mediaStream.audioTracks.get(0);
                    }
                });
            }

            //当 WebRTC 对等连接中某个流被删除时触发，表示某个视频或音频流已停止或结束。
            @Override
            public void onRemoveStream(MediaStream mediaStream) {
                Log.e("test111", "onRemoveStream:");
            }

            //当 WebRTC 对等连接中收到新的数据通道时触发，可以用于从对等方获取任意数据。
            @Override
            public void onDataChannel(DataChannel dataChannel) {
                Log.e("test111", "onDataChannel:");
            }


            //需要重新协商信令时触发
            @Override
            public void onRenegotiationNeeded() {
                Log.e("test111", "onRenegotiationNeeded:");
            }

            @Override
            public void onAddTrack(RtpReceiver rtpReceiver, MediaStream[] mediaStreams) {
                Log.e("test111", "onAddTrack1:");
            }
        });

        // 添加仅接收的音频和视频 Transceiver
        peerConnection.addTransceiver(MediaStreamTrack.MediaType.MEDIA_TYPE_AUDIO,
                new RtpTransceiver.RtpTransceiverInit(RtpTransceiver.RtpTransceiverDirection.RECV_ONLY));
        peerConnection.addTransceiver(MediaStreamTrack.MediaType.MEDIA_TYPE_VIDEO,
                new RtpTransceiver.RtpTransceiverInit(RtpTransceiver.RtpTransceiverDirection.RECV_ONLY));
        // 创建生成 offer 时使用的 MediaConstraints 对象
        sdpMediaConstraints = new MediaConstraints();
    }

    MediaConstraints sdpMediaConstraints;
    /**
     * Shared by createOffer, setLocalDescription and setRemoteDescription. Only a successfully
     * created OFFER drives further work; the set callbacks and both failure callbacks are only
     * logged and do not change the page.
     */
    SdpObserver sdpObserver = new SdpObserver() {
        @Override
        public void onCreateSuccess(SessionDescription sessionDescription) {
            Log.e("test111", "SdpObserver onCreateSuccess");
            if (sessionDescription.type == SessionDescription.Type.OFFER) {
                Log.e("test111", "onCreateSuccess");
                // The offer is applied locally and its SDP text is kept, then posted together with
                // playPath to fetch the server's answer.
                peerConnection.setLocalDescription(sdpObserver, sessionDescription);
                sdpDescription = sessionDescription.description;
                Log.i("test111", "sdpDescription:" + sdpDescription);
                getSdpData(playPath);
            }
        }

        @Override
        public void onSetSuccess() {
            Log.e("test111", "onSetSuccess");
        }

        @Override
        public void onCreateFailure(String s) {
            Log.e("test111", "onCreateFailure");
        }

        @Override
        public void onSetFailure(String s) {
            Log.e("test111", "onSetFailure");
        }
    };
    AudioTrack audioTrack;

    /**
     * Wraps the server's SDP text as the ANSWER to the local offer; the result is reported through
     * sdpObserver.
     */
    void setRemoteDescription(String sdp) {
        Log.e("test111", "setRemoteDescription:" + sdp);
        SessionDescription sdpResponse = new SessionDescription(SessionDescription.Type.ANSWER, sdp);
        peerConnection.setRemoteDescription(sdpObserver, sdpResponse);
    }

    /**
     * 请求获取对方的SdpData
     *
     * @param url
     */
    private void getSdpData(String url) {
        Map<String, String> params = new HashMap<>();
        params.put("api", sdpUrl);
        params.put("streamurl", url);
        params.put("sdp", sdpDescription);
        params.put("clientip", "");
        Gson gson = new Gson();
        String json = gson.toJson(params);
        Log.e("test111", "json:" + json);
        OkhttpClientHelper.doPostJson(sdpUrl, json, new Callback() {
            @Override
            public void onFailure(@NotNull Call call, @NotNull IOException e) {
                // A network failure is logged, and the retry page is shown.
                e.printStackTrace();
                Log.e("test111", "getSdpData onFailure");
                BackgroundTasks.getInstance().runOnUiThread(() -> showInitPage(false));
            }

            @Override
            public void onResponse(@NotNull Call call, @NotNull Response response) throws IOException {
                Log.e("test111", "getSdpData onResponse");
                if (response.body() != null) {
                    // string() consumes the body, so it is read once and the text is reused for
                    // logging and parsing.
                    String jo = response.body().string();
                    Log.e("test111", "getSdpData:" + jo);
                    // Parsed as a generic JsonObject, so only the sdp member is read and any other
                    // members are ignored.
                    JsonObject jsonObject = new Gson().fromJson(jo, JsonObject.class);
                    JsonElement sdpElement = jsonObject.get("sdp");
                    if (sdpElement != null) {
                        String sdp = sdpElement.getAsString();
                        setRemoteDescription(sdp);
                    }
                }
            }
        });
    }

    private void initPlayer() {
        initVideoBuilderMode();
    }

    public void initVideoBuilderMode() {
    }

    private GSYVideoOptionBuilder getGSYVideoOptionBuilder() {
        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        gsyVideoOption.setUrl(playPath)
                .setCacheWithPlay(false)
                .setVideoTitle("这里是一个竖直方向的视频")
                .setIsTouchWiget(false)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setShrinkImageRes(R.mipmap.icon_tcqp)
                .setEnlargeImageRes(R.mipmap.icon_full_screen)
                .setSeekRatio(1);
        return gsyVideoOption;
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    /**
     * 打开扬声器
     */
    public void OpenSpeaker() {
        try {
            AudioManager audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
            if (!audioManager.isSpeakerphoneOn()) {
                audioManager.setSpeakerphoneOn(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 关闭扬声器
     */
    public void CloseSpeaker() {
        try {
            AudioManager audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
            if (audioManager != null) {
                if (audioManager.isSpeakerphoneOn()) {
                    audioManager.setSpeakerphoneOn(false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns a listener that pads contentView by the gap between the decor view's height and the
     * bottom of the visible frame, which is the keyboard height while the keyboard is open. When
     * the keyboard opens, llTalk is pinned to the parent bottom; when it closes, the padding is
     * cleared and llTalk is placed back above ll_input. mScreenHeight is read once from the real
     * display metrics.
     */
    private ViewTreeObserver.OnGlobalLayoutListener getGlobalLayoutListener(final View decorView, final View contentView) {
        return new ViewTreeObserver.OnGlobalLayoutListener() {
            int mScreenHeight = 0;
            int keyHeight = 0;

            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                //获取View可见区域的bottom
                decorView.getWindowVisibleDisplayFrame(rect);
                if (mScreenHeight <= 0) {
                    DisplayMetrics dm = new DisplayMetrics();
                    mContext.getWindowManager().getDefaultDisplay().getRealMetrics(dm);
                    mScreenHeight = dm.heightPixels;
                }
                //计算差值：屏幕高度-可见区域高度=键盘高度
                keyHeight = decorView.getHeight() - rect.bottom;
                // For example, a window height of 2340 with a visible bottom of 1500 gives 840 px of
                // padding. Any positive gap counts as the keyboard being shown. The padding checks
                // matter because setPadding causes another layout pass and another call to this
                // method.
                if (keyHeight > 0) {
                    //键盘弹出时
                    if (contentView.getPaddingBottom() != keyHeight) {
                        //设置ContentView的PaddingBottom
                        contentView.setPadding(0, 0, 0, keyHeight);
                        //将llTalk对齐到父布局底部
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) llTalk.getLayoutParams();
                        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    }
                } else {
                    //键盘收起时
                    if (contentView.getPaddingBottom() != 0) {
                        //还原ContentView的PaddingBottom
                        contentView.setPadding(0, 0, 0, 0);
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) llTalk.getLayoutParams();
                        layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                        layoutParams.addRule(RelativeLayout.ABOVE, R.id.ll_input);
                    }
                }
            }
        };
    }

    /**
     * 打开初始化页面
     */
    private void showInitPage(boolean isSuccess) {
        if (isSuccess) {
            llLoadingFailed.setVisibility(View.GONE);
            rlAnchor.setVisibility(View.VISIBLE);
            rlBackground.setBackgroundColor(getResources().getColor(R.color.ai_status_color));
        } else {
            llLoadingFailed.setVisibility(View.VISIBLE);
            rlAnchor.setVisibility(View.GONE);
            rlBackground.setBackgroundColor(getResources().getColor(R.color.white));
            iv_background.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClickStartThumb(String url, Object... objects) {

    }

    @Override
    public void onClickBlank(String url, Object... objects) {

    }

    @Override
    public void onClickBlankFullscreen(String url, Object... objects) {

    }

    @Override
    public void onClickStartIcon(String url, Object... objects) {

    }

    @Override
    public void onClickStartError(String url, Object... objects) {

    }

    @Override
    public void onClickStop(String url, Object... objects) {

    }

    @Override
    public void onClickStopFullscreen(String url, Object... objects) {

    }

    @Override
    public void onClickResume(String url, Object... objects) {

    }

    @Override
    public void onClickResumeFullscreen(String url, Object... objects) {

    }

    @Override
    public void onClickSeekbar(String url, Object... objects) {

    }

    @Override
    public void onClickSeekbarFullscreen(String url, Object... objects) {

    }

    @Override
    public void onAutoComplete(String url, Object... objects) {

    }

    @Override
    public void onComplete(String url, Object... objects) {

    }

    @Override
    public void onEnterFullscreen(String url, Object... objects) {

    }

    @Override
    public void onEnterSmallWidget(String url, Object... objects) {

    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {

    }

    @Override
    public void onQuitSmallWidget(String url, Object... objects) {

    }

    @Override
    public void onPrepared(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekVolume(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekPosition(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekLight(String url, Object... objects) {

    }

    @Override
    public void onPlayError(String url, Object... objects) {

    }

    @Override
    public void onStartPrepared(String url, Object... objects) {

    }
}
