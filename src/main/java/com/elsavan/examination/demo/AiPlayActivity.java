/*
 * Runs a voice question-and-answer screen where a streamed video anchor speaks the answers.
 * Holding the microphone button starts speech recognition and releasing it stops it. The final
 * recognized text goes to a question API, the reply is reduced to plain text and shown, and the
 * same text is sent over a websocket session so the anchor speaks it. The anchor's video and audio
 * arrive over a WebRTC peer connection whose offer is posted, together with the path returned by
 * the websocket session, to an SDP endpoint whose answer becomes the remote description. The
 * shared fields (buffer, answer, playPath, sdpDescription, peerConnection, audioTrack) carry state
 * between these callbacks, so their order matters: session, then offer, then SDP exchange, then
 * stream.
 */
package com.elsavan.examination.demo;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.MemoryFile;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.elsavan.examination.R;
import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.base.CustomNormalBaseActivity;
import com.elsavan.examination.base.ServerApi;
import com.elsavan.examination.base.simple_request.RequestHelper;
import com.elsavan.examination.base.simple_request.ServerCallback;
import com.elsavan.examination.demo.ise.result.entity.QaAnswerBean;
import com.elsavan.examination.demo.utils.JsonParser;
import com.elsavan.examination.mvp.ui.widget.MaxLinearLayout;
import com.elsavan.examination.mvp.ui.widget.MiddleEllipsizeTextView;
import com.elsavan.examination.utils.BackgroundTasks;
import com.elsavan.examination.utils.CommonUtils;
import com.elsavan.examination.utils.OkhttpClientHelper;
import com.elsavan.examination.utils.WebsocketUtils;
import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.iflytek.cloud.SpeechSynthesizer;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.PermissionUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.Vector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import okhttp3.Call;
import okhttp3.Callback;

import org.apache.commons.lang3.StringEscapeUtils;
import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.AudioTrack;
import org.webrtc.DataChannel;
import org.webrtc.DefaultVideoDecoderFactory;
import org.webrtc.DefaultVideoEncoderFactory;
import org.webrtc.EglBase;
import org.webrtc.IceCandidate;
import org.webrtc.MediaConstraints;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.RtpReceiver;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;
import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoTrack;

import timber.log.Timber;

/**
 * Manages the recognizer, the websocket session and the peer connection, all created in initData
 * and released in onDestroy.
 */
public class AiPlayActivity extends CustomNormalBaseActivity {
    private static final String TAG = "AiPlayActivity";
    @BindView(R.id.tvVoiceHint)
    public TextView tvVoiceHint;
    @BindView(R.id.tvOriginalQuestion)
    public MiddleEllipsizeTextView tvOriginalQuestion;
    @BindView(R.id.llLoadingFailed)
    public LinearLayout llLoadingFailed;
    @BindView(R.id.ivVoice)
    public ImageView ivVoice;
    @BindView(R.id.ivVoiceInput)
    public ImageView ivVoiceInput;
    @BindView(R.id.flPage)
    public FrameLayout flPage;
    @BindView(R.id.svResult)
    public ScrollView svResult;
    @BindView(R.id.tvQuestion)
    public TextView tvQuestion;
    @BindView(R.id.tvAnswer)
    public TextView tvAnswer;
    @BindView(R.id.llQAArea)
    public MaxLinearLayout llQAArea;
    @BindView(R.id.iv_background)
    public ImageView iv_background;
    public static final String PREFER_NAME = "com.iflytek.setting";
    private String[] languageEntries;
    private String[] languageValues;
    /**
     * Recognition chunks keyed by their "sn" field, used only when resultType is "json"; the
     * LinkedHashMap keeps insertion order, so concatenating the values yields the sentence in the
     * order the chunks arrived.
     */
    private HashMap<String, String> mIatResults = new LinkedHashMap<>();
    private SharedPreferences mSharedPreferences;
    private String mEngineType = "cloud";
    private String language = "zh_cn";//识别语言音频
    /**
     * With "plain", onResult appends each chunk to buffer and printResult is not used.
     */
    private String resultType = "plain";//结果内容数据格式
    private boolean cyclic = false;//音频流识别是否循环调用

    /**
     * Holds the reply being processed by startAsk; it is overwritten step by step as the reply is
     * parsed and stripped.
     */
    private String answer;
    /**
     * Collects the plain-text chunks of one utterance; speak empties it before each new recording
     * so old text is not carried over.
     */
    private StringBuffer buffer = new StringBuffer();
    //合成发音人
    private String voicer = "xiaoyan";
    private String[] mCloudVoicersEntries;
    private String[] mCloudVoicersValue;
    private int mPercentForBuffering = 0;
    private int mPercentForPlaying = 0;
    public volatile long mTotalSize = 0;
    private SpeechSynthesizer mTts;
    private Vector<byte[]> container = new Vector<byte[]>();
    MemoryFile memFile;
    String questionUrl = "http://203.0.113.1:9422/v1/aimind/qa/query";
    /**
     * A random UUID is appended per session in initWebSocket.
     */
    String aiAnchorUrl = ServerApi.AI_PLAY_ANCHOR_WS + "/tuling/mvs/v2/tts/";
    /**
     * Used both as the POST target and as the "api" field of the SDP request body.
     */
    String sdpUrl = ServerApi.AI_PLAY_ANCHOR_RTC + "/rtc/v1/play/";
    /**
     * Filled by the websocket success callback and sent as "streamurl" in the SDP exchange; it
     * stays empty until a session succeeds.
     */
    String playPath = "";

    WebsocketUtils websocketUtils;

    PeerConnection peerConnection;
    PeerConnectionFactory peerConnectionFactory;
    EglBase rootEglBase;
    MediaConstraints sdpMediaConstraints;
    AudioTrack audioTrack;

    /**
     * Receives the remote video track; initialized with the shared EGL context in initRTCView.
     */
    @BindView(R.id.remoteView)SurfaceViewRenderer remoteView;

    private SpeechRecognizer mIat;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initUi();
        // Preferences must be loaded before initIatConfig, because setParam reads recognizer
        // settings from them.
        mSharedPreferences = getSharedPreferences(PREFER_NAME, Context.MODE_PRIVATE);
        initIatConfig();
        initWebSocket();
        // The websocket success callback calls createOffer on peerConnection, which this method
        // creates.
        initRTCView();

        // Routes output to the loudspeaker; onDestroy turns it back off through CloseSpeaker.
        OpenSpeaker();

        // hide the placeholder background once video frames arrive
        remoteView.addFrameListener(bitmap -> {
            Timber.e("FrameListener");
            BackgroundTasks.getInstance().runOnUiThread(() -> iv_background.setVisibility(View.GONE));
        },1);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops any recording when the screen leaves the foreground, so the microphone is not held
        // in the background.
        stopListen();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        CloseSpeaker();

        if (null != mIat) {
            // cancel discards an ongoing session before destroy frees the recognizer.
            mIat.cancel();
            mIat.destroy();
        }

        // Resources are released in this order: the websocket first, then the peer connection,
        // then the audio track and renderer, and last the factory and EGL context. The audio
        // track is disposed only while the renderer exists.
        if (websocketUtils != null && !websocketUtils.isClosed()){
            websocketUtils.close();
        }
        if(peerConnection!= null){
            peerConnection.dispose();
        }

        if(null != remoteView) {
            if (null != audioTrack) {
                audioTrack.dispose();
            }
            remoteView.release();
        }
        if (null != peerConnectionFactory) {
            peerConnectionFactory.dispose();
        }
        if (null != rootEglBase) {
            rootEglBase.release();
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_ai_play;
    }

    /**
     * The UI is reset first, so the idle state shows even when the recognizer is missing or not
     * listening.
     */
    private void stopListen() {
        stopTalkingUi();

        if (mIat != null && mIat.isListening()) {
            mIat.stopListening();
        }
    }

    private void initIatConfig() {
        languageEntries = getResources().getStringArray(R.array.iat_language_entries);
        languageValues = getResources().getStringArray(R.array.iat_language_value);

        // The init result is reported later through mInitListener; setParam runs right away on the
        // returned object.
        mIat = SpeechRecognizer.createRecognizer(this, mInitListener);
        setParam();
    }

    private void initUi() {
        mImmersionBar.fitsSystemWindows(false).statusBarColor("#F6F6F6").init();
        // Hold-to-talk: pressing asks for record-audio permission and starts recognition once
        // granted; releasing or cancelling stops listening, and the final result still arrives
        // through mRecognizerListener. Returning false leaves the event unconsumed.
        ivVoice.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    Timber.e("MotionEvent --ACTION_DOWN");
                    PermissionUtil.recordAudio(new PermissionUtil.RequestPermission() {
                        @Override
                        public void onRequestPermissionBefore() {
                            CommonUtils.showPermissionTipsBefore(7);
                        }

                        @Override
                        public void onRequestPermissionSuccess() {
                            speak();
                        }

                        @Override
                        public void onRequestPermissionFailure(List<String> permissions) {

                        }

                        @Override
                        public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                            CommonUtils.showPermissionDialogTipsAfter(AiPlayActivity.this, permissions.get(0));
                        }
                    }, new RxPermissions(mContext), RxErrorHandler.builder().with(mContext).responseErrorListener((context, t) -> {
                    }).build());
                    break;
                case MotionEvent.ACTION_MOVE:
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL: {
                    Timber.e("MotionEvent --ACTION_UP");
                    mIat.stopListening();
                    break;
                }
                default:
                    break;
            }
            return false;
        });
    }

    private void stopTalkingUi() {
        // Hides and stops the recording animation and restores the idle hint.
        showVoiceInput(false);
        tvVoiceHint.setText("长按麦克风提问");
    }

    private void speakingUi() {
        // Shows the live transcript area and hides the previous answer and question panel while
        // recording.
        showVoiceInput(true);
        tvVoiceHint.setText("松开退出");
        svResult.setVisibility(View.GONE);
        tvOriginalQuestion.setVisibility(View.VISIBLE);
        tvOriginalQuestion.setText("");
        llQAArea.setVisibility(View.GONE);
    }

    private void showVoiceInput(boolean show) {
        // The view's background must be an AnimationDrawable, or this cast throws.
        AnimationDrawable animationDrawable = (AnimationDrawable) ivVoiceInput.getBackground();
        if (show) {
            ivVoiceInput.setVisibility(View.VISIBLE);
            animationDrawable.start();
        } else {
            ivVoiceInput.setVisibility(View.GONE);
            animationDrawable.stop();
        }
    }

    /**
     * Chooses between the video page and the failure view, adjusting the status bar color to
     * match.
     */
    private void showInitPage(boolean isSuccess) {
        if (isSuccess) {
            llLoadingFailed.setVisibility(View.GONE);
            flPage.setVisibility(View.VISIBLE);
            mImmersionBar.fitsSystemWindows(false).statusBarColor("#A9D0DC").init();
        } else {
            llLoadingFailed.setVisibility(View.VISIBLE);
            flPage.setVisibility(View.GONE);
            mImmersionBar.fitsSystemWindows(false).statusBarColor("#F6F6F6").init();
        }
    }

    final void speak() {
        // The anchor is silenced first (empty text sent, video paused, audio muted) so its speech
        // does not play while the microphone records.
        stopPlayVideo();
        if (null == mIat) {
            CommonUtils.toast("创建对象失败，请确认 libmsc.so 放置正确，且有调用 createUtility 进行初始化");
            return;
        }
        // The recognizer check comes before any UI change, so a missing recognizer leaves the
        // screen unchanged apart from the stopped video.
        speakingUi();
        buffer.setLength(0);
        tvQuestion.setText(null);
        tvAnswer.setText(null);
        mIatResults.clear();
        mIat.startListening(mRecognizerListener);
    }


    /**
     * Called from the question callback; the 100 ms delayed task shows the answer, sends it to the
     * websocket for the anchor to speak, and then unmutes playback.
     */
    private void startAnswer(String answer) {
        tvOriginalQuestion.setVisibility(View.GONE);
        svResult.setVisibility(View.VISIBLE);

        BackgroundTasks.getInstance().postDelayed(() -> {
            showProgress(false);
            // The text was already stripped of markup in startAsk, so fromHtml here mainly decodes
            // any remaining entities for display.
            tvAnswer.setText(Html.fromHtml(answer));

            if(websocketUtils != null && !websocketUtils.isClosed()){
                websocketUtils.sendData(answer,true);
            }

            startPlayVideo();
        }, 100);
    }

    /**
     * Rebuilds the full transcript on each chunk: for chunks with sn "1" = "hello" and sn "2" =
     * "world", the view shows "helloworld". A repeated sn replaces the earlier text instead of
     * appending it.
     */
    private void printResult(RecognizerResult results) {
        String text = JsonParser.parseIatResult(results.getResultString());

        // If the JSON cannot be parsed, sn stays null and the text is stored under the null key,
        // which the map accepts.
        String sn = null;
        // 读取json结果中的sn字段
        try {
            JSONObject resultJson = new JSONObject(results.getResultString());
            sn = resultJson.optString("sn");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        StringBuffer resultBuffer = new StringBuffer();
        mIatResults.put(sn, text);

        for (String key : mIatResults.keySet()) {
            resultBuffer.append(mIatResults.get(key));
        }
        tvOriginalQuestion.setText(resultBuffer.toString());
    }

    public void setParam() {
        // Clears earlier parameters before the settings below are applied.
        mIat.setParameter(SpeechConstant.PARAMS, null);
        mIat.setParameter(SpeechConstant.ENGINE_TYPE, mEngineType);
        mIat.setParameter(SpeechConstant.RESULT_TYPE, resultType);
        // language is fixed at "zh_cn", so this branch runs and the accent comes from preferences,
        // defaulting to "mandarin".
        if (language.equals("zh_cn")) {
            String lag = mSharedPreferences.getString("iat_language_preference",
                    "mandarin");
            Log.e(TAG, "language:" + language);
            mIat.setParameter(SpeechConstant.LANGUAGE, "zh_cn");
            mIat.setParameter(SpeechConstant.ACCENT, lag);
        } else {
            mIat.setParameter(SpeechConstant.LANGUAGE, language);
        }
        Log.e(TAG, "last language:" + mIat.getParameter(SpeechConstant.LANGUAGE));

        // Start and end silence limits and punctuation come from preferences, with defaults
        // "10000", "4000" and "1".
        mIat.setParameter(SpeechConstant.VAD_BOS, mSharedPreferences.getString("iat_vadbos_preference", "10000"));
        mIat.setParameter(SpeechConstant.VAD_EOS, mSharedPreferences.getString("iat_vadeos_preference", "4000"));
        mIat.setParameter(SpeechConstant.ASR_PTT, mSharedPreferences.getString("iat_punc_preference", "1"));
        mIat.setParameter(SpeechConstant.AUDIO_FORMAT, "wav");
        // The recognized audio is also saved as a WAV file under external storage.
        mIat.setParameter(SpeechConstant.ASR_AUDIO_PATH, Environment.getExternalStorageDirectory() + "/msc/iat.wav");
    }

    /**
     * Sends the question and turns the reply into plain text before handing it to startAnswer.
     */
    private void startAsk(String question) {
        RequestHelper.getInstance().getAiAnswer(question, new ServerCallback<BaseResponse<QaAnswerBean>>() {
            @Override
            public void onSuccess(retrofit2.Response<BaseResponse<QaAnswerBean>> response) {
                QaAnswerBean text = response.body().getData();
                answer = text.answer;
                if (!TextUtils.isEmpty(answer)) {
                    try {
                        Gson gson = new Gson();
                        // The reply field holds escaped JSON; after unescaping it is read as a
                        // list and the first item's text becomes the answer. If parsing fails or
                        // the list is empty, answer keeps the raw reply string.
                        List<Answer> answerList = gson.fromJson(StringEscapeUtils.unescapeJson(answer), new TypeToken<ArrayList<Answer>>() {
                        }.getType());
                        if (answerList.size() > 0) {
                            answer = answerList.get(0).getText();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // An empty reply is replaced by a fixed apology so the anchor still has
                    // something to say.
                    answer = "对不起，没有检索到您要的内容，请重新提问";
                }
                // Strips HTML markup, so the websocket receives plain text.
                answer = Html.fromHtml(answer).toString();

                startAnswer(answer);
            }

            @Override
            public void onError(int status, String error) {
                // On failure only the progress indicator is hidden; no answer is shown and the
                // anchor stays paused.
                showProgress(false);
            }
        });
    }

    @OnClick({R.id.tvRefreshPage, R.id.flBack, R.id.tvRecordingAgain})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.tvRefreshPage:
                // Retry opens a new session with a fresh UUID; on success it creates a new offer
                // on the existing peer connection.
                initWebSocket();
                break;
            case R.id.flBack:
                finish();
                break;
        }
    }

    /**
     * Shows progress while the session opens, then switches to the video page or the failure page
     * depending on the callback.
     */
    private void initWebSocket(){
        showProgress(true);
        websocketUtils = new WebsocketUtils(1080, 1920);
        String uuid = UUID.randomUUID().toString();
        String sessionUrl = aiAnchorUrl + uuid;

        //创建会话
        websocketUtils.openWebsocketRequest(sessionUrl, new WebsocketUtils.CallBack() {
            @Override
            public void success(String path) {
                Log.e("test1111", "path:" + path);
                playPath = path;
                // The callback may run off the main thread, so view updates and offer creation are
                // moved onto the UI thread.
                BackgroundTasks.getInstance().runOnUiThread(()->{
                    showProgress(false);
                    showInitPage(true);
                    peerConnection.createOffer(sdpObserver, sdpMediaConstraints);
                });
            }

            @Override
            public void fail() {
                BackgroundTasks.getInstance().runOnUiThread(()-> {
                    showProgress(false);
                    showInitPage(false);
                });
            }
        });
    }

    private void initRTCView() {
        // One EGL context is shared by the encoder factory, the decoder factory and the renderer.
        rootEglBase = EglBase.create();
        EglBase.Context eglBaseContext = rootEglBase.getEglBaseContext();
        PeerConnectionFactory.InitializationOptions initializationOptions =
                PeerConnectionFactory.InitializationOptions.builder(this)
                        .createInitializationOptions();
        // The factory must be initialized before the builder below is used.
        PeerConnectionFactory.initialize(initializationOptions);
        PeerConnectionFactory.Options options = new PeerConnectionFactory.Options();
        DefaultVideoEncoderFactory encoderFactory = null;
        encoderFactory = new DefaultVideoEncoderFactory(eglBaseContext, true, true);
        DefaultVideoDecoderFactory decoderFactory = new DefaultVideoDecoderFactory(eglBaseContext);

        peerConnectionFactory = PeerConnectionFactory.builder().setOptions(options).setVideoEncoderFactory(encoderFactory).setVideoDecoderFactory(decoderFactory).createPeerConnectionFactory();

        remoteView.init(eglBaseContext, null);
        // No ICE servers are configured for this connection.
        List<PeerConnection.IceServer> iceServers = new ArrayList<>();

        // Most callbacks only log; onAddStream is the one that wires the incoming media to the
        // screen.
        peerConnection = peerConnectionFactory.createPeerConnection(iceServers, new PeerConnection.Observer() {
            @Override
            public void onSignalingChange(PeerConnection.SignalingState signalingState) {
                Log.e("test111", "onSignalingChange:");
            }

            @Override
            public void onIceConnectionChange(PeerConnection.IceConnectionState iceConnectionState) {
                Log.e("test111", "onIceConnectionChange:");
            }

            @Override
            public void onIceConnectionReceivingChange(boolean b) {
                Log.e("test111", "onIceConnectionReceivingChange:");
            }

            @Override
            public void onIceGatheringChange(PeerConnection.IceGatheringState iceGatheringState) {
                Log.e("test111", "onIceGatheringChange:");
            }

            @Override
            public void onIceCandidate(IceCandidate iceCandidate) {
                Log.e("test111", "onIceCandidate:");
            }

            @Override
            public void onIceCandidatesRemoved(IceCandidate[] iceCandidates) {
                Log.e("test111", "onIceCandidatesRemoved:");
            }

            @Override
            public void onAddStream(MediaStream mediaStream) {
                Log.e("test111", "onAddStream:" + mediaStream.videoTracks.size());
                // The callback arrives on a WebRTC thread, so the sink is attached on the UI
                // thread. The first video track is rendered, and the first audio track is kept for
                // volume control and disposal.
                runOnUiThread(() -> {
                    VideoTrack remoteVideoTrack = mediaStream.videoTracks.get(0);
                    remoteVideoTrack.addSink(remoteView);
                    audioTrack = mediaStream.audioTracks.get(0);
                });
            }

            @Override
            public void onRemoveStream(MediaStream mediaStream) {
                Log.e("test111", "onRemoveStream:");

            }

            @Override
            public void onDataChannel(DataChannel dataChannel) {
                Log.e("test111", "onDataChannel:");

            }

            @Override
            public void onRenegotiationNeeded() {
                Log.e("test111", "onRenegotiationNeeded:");

            }

            @Override
            public void onAddTrack(RtpReceiver rtpReceiver, MediaStream[] mediaStreams) {
                Log.e("test111", "onAddTrack1:");
            }
        });

        sdpMediaConstraints = new MediaConstraints();
        // These constraints ask the remote side to send both audio and video in the offer.
        sdpMediaConstraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveAudio", "true"));
        sdpMediaConstraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveVideo", "true"));

        sdpMediaConstraints.optional.add(new MediaConstraints.KeyValuePair("DtlsSrtpKeyAgreement", "true"));
    }

    /**
     * Holds the local offer SDP for getSdpData to send.
     */
    String sdpDescription = "";
    SdpObserver sdpObserver = new SdpObserver() {
        @Override
        public void onCreateSuccess(SessionDescription sessionDescription) {
            Log.e("test111","SdpObserver onCreateSuccess");

            // Only an offer is acted on: it is set as the local description and then sent to the
            // server. The same observer receives the set callbacks, which only log.
            if (sessionDescription.type == SessionDescription.Type.OFFER) {
                Log.e("test111","onCreateSuccess");
                peerConnection.setLocalDescription(sdpObserver, sessionDescription);
                String des = sessionDescription.description;
                sdpDescription = des;

                Log.i("test111", "sdpDescription:"+sdpDescription);
                getSdpData(playPath);
            }

        }

        @Override
        public void onSetSuccess() {
            Log.e("test111","onSetSuccess");

        }

        @Override
        public void onCreateFailure(String s) {

            Log.e("test111","onCreateFailure");
        }

        @Override
        public void onSetFailure(String s) {
            Log.e("test111","onSetFailure");

        }
    };


    /**
     * The server's reply is applied as an ANSWER to complete the exchange started by the local
     * offer.
     */
    void setRemoteDescription(String sdp) {
        Log.e("test111","setRemoteDescription:"+sdp);

        SessionDescription session = new SessionDescription(SessionDescription.Type.ANSWER, sdp);
        peerConnection.setRemoteDescription(sdpObserver, session);
    }

    /**
     * Posts a body like {"api": sdpUrl, "streamurl": path, "sdp": offer, "clientip": ""} and
     * applies the reply's "sdp" field as the remote description.
     */
    private void getSdpData(String platPath){
        Map<String, String> params = new HashMap<>();
        params.put("api", sdpUrl);
        params.put("streamurl", platPath);
        params.put("sdp", sdpDescription);
        params.put("clientip", "");
        Gson gson = new Gson();
        String json = gson.toJson(params);
        Log.e("test111", "json:" + json);
        OkhttpClientHelper.doPostJson(sdpUrl, json, new Callback() {
            @Override
            public void onFailure(@NotNull Call call, @NotNull IOException e) {
                e.printStackTrace();
                Log.e("test111", "getSdpData onFailure");
                // A network failure switches to the failure view; the user can retry through the
                // refresh button.
                BackgroundTasks.getInstance().runOnUiThread(() -> showInitPage(false));
            }

            @Override
            public void onResponse(@NotNull Call call, @NotNull okhttp3.Response response) throws IOException {

                Log.e("test111", "getSdpData onResponse");
                if (response.body() != null) {
                    String s = response.body().string();
                    Log.e("test111","getSdpData:" + s);
                    Gson gson = new Gson();
                    JsonObject jsonObject = gson.fromJson(s, JsonObject.class);
                    JsonElement sdpJson = jsonObject.get("sdp");
                    // Without an "sdp" field nothing more happens, and the page stays up with no
                    // incoming stream.
                    if (sdpJson != null) {
                        String asString = sdpJson.getAsString();
                        setRemoteDescription(asString);
                    }
                }
            }
        });
    }

    public void startPlayVideo(){
        if(null != remoteView){
            // Ends the renderer's reduced frame rate after the pause set by stopPlayVideo.
            remoteView.disableFpsReduction();
        }
        // setVolume takes a gain; unity gain restores the track's normal level, and the stream
        // volume still applies on output. Without a track yet, this step is skipped.
        if(null != audioTrack){
            AudioManager audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
            // Reads the voice-call stream volume only to log it.
            int mediaCurrVolume = audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL);
            Log.e("test11111", "currVolume: " + mediaCurrVolume);
            audioTrack.setVolume(1.0);
        }
    }

    /**
     * Sending empty text over the websocket is how the anchor is asked to stop; video and audio
     * are then paused or muted locally.
     */
    public void stopPlayVideo(){
        if(null != websocketUtils){
            websocketUtils.sendData("",true);
        }
        if(null != remoteView){
            remoteView.pauseVideo();
        }
        if(null != audioTrack){
            // A gain of zero mutes the track without disposing it, so startPlayVideo can restore
            // it.
            audioTrack.setVolume(0);
        }
    }

    public void OpenSpeaker() {
        try {
            AudioManager am = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
            // Only changes the speaker setting when it is not already on.
            if (!am.isSpeakerphoneOn()) {
                am.setSpeakerphoneOn(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void CloseSpeaker() {
        try {
            AudioManager am = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
            if (am != null) {
                if (am.isSpeakerphoneOn()) {
                    am.setSpeakerphoneOn(false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    int currVolume = 0;

    /**
     * Reports a failed recognizer start with its error code; success is only logged.
     */
    private InitListener mInitListener = code -> {
        Log.d(TAG, "SpeechRecognizer init() code = " + code);
        if (code != ErrorCode.SUCCESS) {
            CommonUtils.toast("初始化失败，错误码：" + code + ",请点击网址https://www.xfyun.cn/document/error-code查询解决方案");
        }
    };

    /**
     * The recognizer's callbacks that drive the transcript and the question request.
     */
    private RecognizerListener mRecognizerListener = new RecognizerListener() {
        @Override
        public void onVolumeChanged(int volume, byte[] data) {
            Log.d(TAG, "当前正在说话，音量大小：" + volume);
        }

        @Override
        public void onBeginOfSpeech() {
        }

        @Override
        public void onEndOfSpeech() {
        }

        @Override
        public void onResult(RecognizerResult results, boolean isLast) {
            Log.d(TAG, results.getResultString());
            // The branch taken depends on resultType; with "plain" each chunk is appended to
            // buffer.
            if (resultType.equals("json")) {
                printResult(results);
            } else if (resultType.equals("plain")) {
                buffer.append(results.getResultString());

            }
            // The question area shows only once some text has been recognized.
            llQAArea.setVisibility(TextUtils.isEmpty(buffer.toString()) ? View.GONE : View.VISIBLE);
            tvOriginalQuestion.setText(buffer.toString());
            // The last chunk ends recording; an empty transcript produces a notice, otherwise the
            // text is shown as the question and sent to startAsk with progress showing.
            if (isLast) {
                stopListen();

                String questionText = buffer.toString();
                if (TextUtils.isEmpty(questionText)) {
                    CommonUtils.toast("知否：抱歉没有听到你说什么~");
                } else {
                    tvOriginalQuestion.setText(questionText);
                    tvQuestion.setText("Q." + questionText);
                    showProgress(true);
                    startAsk(questionText);
                }
            }
        }

        @Override
        public void onError(SpeechError error) {
            // Shows the recognizer's error text and returns the screen to the idle state.
            CommonUtils.toast(error.getPlainDescription(false));
            stopListen();
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
        }
    };

}
