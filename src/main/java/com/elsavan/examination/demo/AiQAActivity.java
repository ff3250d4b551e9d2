/*
 * Runs a spoken question-and-answer screen that records a question with the speech SDK's
 * recognizer, sends the recognized text to a server, and reads the answer aloud with its
 * synthesizer. A press on the record button starts listening and a release stops it. When the
 * final recognition result arrives, a user entry and a loading robot entry are appended to qaList,
 * and startAsk fills in the robot entry from the server reply. startAnswer then speaks that reply,
 * and mTtsListener highlights the spoken part of the robot entry at curSpeakPosition. Speaking and
 * listening are stopped on onStop, and both engines are destroyed on onDestroy.
 */
package com.elsavan.examination.demo;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.MemoryFile;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elsavan.examination.R;
import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.base.CustomNormalBaseActivity;
import com.elsavan.examination.base.EventBusTags;
import com.elsavan.examination.base.simple_request.RequestHelper;
import com.elsavan.examination.base.simple_request.ServerCallback;
import com.elsavan.examination.demo.ise.result.entity.QABean;
import com.elsavan.examination.demo.ise.result.entity.QASearchAiAnswerBean;
import com.elsavan.examination.demo.ise.result.entity.QaAnswerBean;
import com.elsavan.examination.demo.utils.JsonParser;
import com.elsavan.examination.mvp.model.entity.responsebody.QuestionDemoBean;
import com.elsavan.examination.mvp.ui.activity.live.ui.adapter.AiMessageAdapter;
import com.elsavan.examination.mvp.ui.activity.live.ui.adapter.AiRobotMessageHolder;
import com.elsavan.examination.mvp.ui.adapter.QuestionDemoAdapter;
import com.elsavan.examination.utils.BackgroundTasks;
import com.elsavan.examination.utils.CommonUtils;
import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechEvent;
import com.iflytek.cloud.SpeechRecognizer;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SynthesizerListener;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.PermissionUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Vector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import org.apache.commons.lang3.StringEscapeUtils;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

import timber.log.Timber;

/**
 * Holds one conversation in qaList and one current speaking index, so only one answer is requested
 * and spoken at a time; the record button stays disabled while a request is in flight.
 */
public class AiQAActivity extends CustomNormalBaseActivity {
    /**
     * Name of the private SharedPreferences file that setTextToSpeakParam and setParam read speed,
     * pitch, volume, stream, language and endpoint settings from.
     */
    public static final String PREFER_NAME = "com.iflytek.setting";
    private static final String TAG = AiQAActivity.class.getSimpleName();

    FrameLayout llDefault;
    ImageView ivAiGif;
    Button btnStartSpeak;
    LinearLayout llQAProgress;
    RecyclerView rvQa;

    ImageView ivConversationRobot;
    FrameLayout flVoicing;
    ImageView ivVoiceInput;

    /**
     * Collects recognizer text for the current utterance; speak() clears it before each listening
     * session, and onResult appends each partial result when resultType is "plain".
     */
    private StringBuffer buffer = new StringBuffer();

    /**
     * Created in initConversation; its view-holder map is how the synthesizer callbacks reach the
     * TextView of the robot entry being spoken.
     */
    private AiMessageAdapter adapter;
    ListView lvQuestionDemo;

    /* 知识库查询地址 */
    String questionUrl = "http://203.0.113.1:9422/v1/aimind/qa/query";


    // 语音合成对象
    private SpeechSynthesizer mTts;

    /**
     * Filled from string-array resources in initTts.
     */
    private String[] mCloudVoicersEntries;
    private String[] mCloudVoicersValue;
    MemoryFile memFile;


    private SharedPreferences mSharedPreferences;


    /**
     * Shared by both request callbacks and startAnswer; it holds the raw server string first and
     * is replaced step by step with the final plain text that is shown and spoken.
     */
    private String answer;

    // 默认发音人
    private String voicer = "xiaoyan";

    private Vector<byte[]> container = new Vector<byte[]>();

    private int mPercentForBuffering = 0;
    private int mPercentForPlaying = 0;

    /**
     * Write offset into memFile used by writeToFile; it grows by the length of each chunk written.
     */
    public volatile long mTotalSize = 0;

    /**
     * Conversation entries in display order, with user questions and robot answers alternating; a
     * robot entry always directly follows the question it answers.
     */
    private List<QABean> qaList = new ArrayList<QABean>();


    /**
     * Index in qaList of the robot entry being answered or spoken; startAsk sets it, and the
     * synthesizer callbacks and stopSpeak read it.
     */
    private int curSpeakPosition;


    /*
     * 初始化监听器。
     */
    private InitListener mTtsInitListener = code -> {
        // Only logs and toasts on failure; it does not clear mTts, so later null checks on mTts do
        // not reflect an init error reported here.
        Log.d(TAG, "InitListener init() code = " + code);
        if (code != ErrorCode.SUCCESS) {
            CommonUtils.toast("初始化失败,错误码：" + code + ",请点击网址https://www.xfyun.cn/document/error-code查询解决方案");
        }
    };


    /**
     * 合成回调监听。
     */
    private SynthesizerListener mTtsListener = new SynthesizerListener() {
        @Override
        public void onSpeakBegin() {
            Timber.e(TAG + "开始播放");
            Glide.with(mContext).load(R.drawable.icon_ai_cos_talking).into(ivConversationRobot);
        }

        @Override
        public void onSpeakPaused() {
            Log.e(TAG, " 暂停播放");
            Timber.e(TAG + "暂停播放");
        }

        @Override
        public void onSpeakResumed() {
            Timber.e(TAG + "继续播放");
        }

        // Only records and logs the buffering percentage; the UI is not changed here.
        @Override
        public void onBufferProgress(int percent, int beginPos, int endPos,
                                     String info) {
            Log.e("MscSpeechLog_", "percent =" + percent);
            mPercentForBuffering = percent;
            Timber.e(TAG + "===" + String.format(getString(R.string.tts_toast_format),
                    mPercentForBuffering, mPercentForPlaying));
        }

        // Highlights the part of the current answer that has been spoken by applying a span over
        // its first percent share of characters. For a 40-character answer at percent 25, endIndex
        // is 40 * 25 / 100 = 10, so characters 0 to 10 get the highlight style.
        @Override
        public void onSpeakProgress(int percent, int beginPos, int endPos) {
            Log.e("MscSpeechLog_", "percent =" + percent);
            // 合成进度
            mPercentForPlaying = percent;
            String answer = qaList.get(curSpeakPosition).content;
            SpannableStringBuilder spStr = new SpannableStringBuilder(answer);
            int endIndex = answer.length() * percent / 100;
            spStr.setSpan(new TextAppearanceSpan(mContext, R.style.AiTextHighLight),
                    0, endIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            // The holder may be missing when the item has not been bound, and the instanceof check
            // also rejects null, so progress is dropped rather than crashing.
            RecyclerView.ViewHolder holder = adapter.getViewHolderMap().get(curSpeakPosition);
            if (holder instanceof AiRobotMessageHolder) {
                TextView tvAnswer = ((AiRobotMessageHolder) holder).itemView.findViewById(R.id.tvAnswer);
                tvAnswer.setText(spStr);
            }
        }

        // Restores the idle robot image and, even after an error, resets the answer text to plain,
        // unhighlighted content.
        @Override
        public void onCompleted(SpeechError error) {
            Log.e(TAG, " 播放完成");
            Glide.with(mContext).load(R.drawable.icon_ai_cos).into(ivConversationRobot);

            if (error != null) {
                Log.e(TAG, error.getPlainDescription(true));
                CommonUtils.toast("语音播放失败");
            }
            String answer = qaList.get(curSpeakPosition).content;
            RecyclerView.ViewHolder holder = adapter.getViewHolderMap().get(curSpeakPosition);
            if (holder instanceof AiRobotMessageHolder) {
                TextView tvAnswer = ((AiRobotMessageHolder) holder).itemView.findViewById(R.id.tvAnswer);
                tvAnswer.setText(answer);
            }
        }

        // Only the session-id event is handled, and only for logging.
        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
            // 获取与云端的会话id
            if (SpeechEvent.EVENT_SESSION_ID == eventType) {
                String sid = obj.getString(SpeechEvent.KEY_EVENT_SESSION_ID);
                Log.d(TAG, "session id =" + sid);
            }
        }
    };

    /**
     * Order matters: views must exist before the engines use them, mSharedPreferences must be
     * loaded before any parameter setup, and mTts must exist before beginSentence speaks the
     * greeting.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initUi();
        mSharedPreferences = getSharedPreferences(PREFER_NAME, Activity.MODE_PRIVATE);
        initIatConfig();

        initTts();
        initConversation();
        beginSentence();
    }

    /**
     * Gives the adapter a vertical layout before any data arrives through notifyRv.
     */
    private void initConversation() {
        rvQa.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AiMessageAdapter();
        rvQa.setAdapter(adapter);
        // Keeps up to 200 off-screen item views without rebinding, which keeps more holders
        // available to the view-holder lookup used for highlighting.
        rvQa.setItemViewCacheSize(200);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_ai_qa;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }


    // True between onStop and the next onStart.
    private boolean isStopped = false;

    @Override
    protected void onStart() {
        super.onStart();
        isStopped = false;
    }

    /**
     * Marks the screen stopped so a delayed startAnswer task will not begin speaking, then halts
     * any speech and recording in progress.
     */
    @Override
    protected void onStop() {
        super.onStop();
        isStopped = true;
        stopSpeak();
        stopListen();
    }


    /**
     * Each engine is stopped before it is destroyed, and each is null-checked because creation may
     * have failed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != mIat) {
            // 退出时释放连接
            mIat.stopListening();
            mIat.destroy();
        }

        if (null != mTts) {
            mTts.stopSpeaking();
            mTts.destroy();
        }
    }

    /**
     * Stops speech and puts the answer text back to plain content so no partial highlight is left
     * behind.
     */
    private void stopSpeak() {
        if (mTts != null) {
            Timber.e("mTts.isSpeaking() --" + mTts.isSpeaking());
            if (mTts.isSpeaking()) {
                mTts.stopSpeaking();
                // While isFirstSentence is true, the only thing that can be speaking is the
                // greeting, which has no qaList entry, so the lookup at curSpeakPosition is
                // skipped.
                if (!isFirstSentence) {
                    String answer = qaList.get(curSpeakPosition).content;
                    RecyclerView.ViewHolder holder = adapter.getViewHolderMap().get(curSpeakPosition);
                    if (holder instanceof AiRobotMessageHolder) {
                        TextView tvAnswer = ((AiRobotMessageHolder) holder).itemView.findViewById(R.id.tvAnswer);
                        tvAnswer.setText(answer);
                    }
                }
            }
        }
    }

    /**
     * Stopping the recognizer ends recording; recognition of what was captured goes on, and its
     * final result still reaches onResult.
     */
    private void stopListen() {
        if (mIat != null && mIat.isListening()) {
            mIat.stopListening();
        }
    }


    /**
     * The synthesizer is created once here; its parameters are set just before each utterance in
     * setTextToSpeakParam.
     */
    private void initTts() {
        // 初始化合成对象
        mTts = SpeechSynthesizer.createSynthesizer(this, mTtsInitListener);

        // 云端发音人名称列表
        mCloudVoicersEntries = getResources().getStringArray(R.array.voicer_cloud_entries);
        mCloudVoicersValue = getResources().getStringArray(R.array.voicer_cloud_values);

    }


    // 语音听写对象
    private SpeechRecognizer mIat;

    /**
     * 初始化监听器。
     */
    private InitListener mInitListener = code -> {
        Log.d(TAG, "SpeechRecognizer init() code = " + code);
        if (code != ErrorCode.SUCCESS) {
            CommonUtils.toast("初始化失败，错误码：" + code + ",请点击网址https://www.xfyun.cn/document/error-code查询解决方案");
        }
    };

    /**
     * Parameters are not set here; setParam applies them before each listening session in speak().
     */
    private void initIatConfig() {
        // 使用SpeechRecognizer对象，可根据回调消息自定义界面；
        mIat = SpeechRecognizer.createRecognizer(this, mInitListener);
    }

    /**
     * 听写监听器。
     */
    private RecognizerListener mRecognizerListener = new RecognizerListener() {

        @Override
        public void onBeginOfSpeech() {
            showVoiceInput(true);
        }

        // One specific error code gets its own toast and any other code gets a generic failure
        // toast; in both cases the recording indicator is hidden.
        @Override
        public void onError(SpeechError error) {
            int code = error.getErrorCode();
            if (code == 10118) {
                CommonUtils.toast("您好像没有说话哦");
            } else {
                CommonUtils.toast("语音识别失败");
            }
            showVoiceInput(false);
        }

        @Override
        public void onEndOfSpeech() {
            // 此回调表示：检测到了语音的尾端点，已经进入识别过程，不再接受语音输入
            showVoiceInput(false);

        }

        // Called for partial and final results; text accumulates in buffer or mIatResults until
        // isLast is true.
        @Override
        public void onResult(RecognizerResult results, boolean isLast) {
            Log.d(TAG + "onResult--", results.getResultString());

            if (resultType.equals("json")) {
                printResult(results);
            } else if (resultType.equals("plain")) {
                buffer.append(results.getResultString());
            }


            if (isLast) {
                showVoiceInput(false);
                // Hides the indicator again after 100 ms, in addition to the call just above.
                BackgroundTasks.getInstance().postDelayed(() -> flVoicing.setVisibility(View.GONE),100);
                // 最后的结果
                String ask = buffer.toString();
                // An empty result produces a toast and leaves the conversation unchanged.
                if (!TextUtils.isEmpty(ask)) {
                    //填充用户询问
                    QABean item = new QABean();
                    item.isRobot = false;
                    item.content = ask;

                    // The question and an empty loading answer are added together, so the answer
                    // index is qaList.size() - 1; with two earlier entries, the question lands at
                    // 2 and the answer at 3.
                    qaList.add(item);

                    //加载对话
                    QABean answerItem = new QABean();
                    answerItem.isRobot = true;
                    answerItem.content = "";
                    answerItem.isLoading = true;
                    qaList.add(answerItem);

                    notifyRv(true);
                    setConversationPage();

                    // Passes the loading entry and its index so the reply can be written into it
                    // when the request finishes.
                    startAsk(ask, answerItem, qaList.size() - 1);
                } else {
                    CommonUtils.toast("您好像没有说话哦");
                }

            }

        }

        @Override
        public void onVolumeChanged(int volume, byte[] data) {
            Log.d(TAG, "当前正在说话，音量大小：" + volume);
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {

        }
    };


    // 是否第一次合成
    boolean isFirstSentence = true;

    /**
     * Entry point after the record-audio permission is granted; it resets per-utterance state and
     * starts a new listening session.
     */
    final void speak() {
        if (mIat == null) {
            CommonUtils.toast("创建对象失败，请确认 libmsc.so 放置正确，且有调用 createUtility 进行初始化");
            return;
        }

        // stopSpeak runs before isFirstSentence is cleared, so the first press can cut off the
        // greeting without looking up a qaList entry.
        stopSpeak();
        stopListen();

        buffer.setLength(0);
        mIatResults.clear();
        isFirstSentence = false;

        //设置参数
        setParam();
        // setParam must run first because it clears and then reapplies every recognizer parameter.
        mIat.startListening(mRecognizerListener);
    }

    /**
     * Binds the views by id, starts the static images, wires the press-to-talk button and fills
     * the sample question list.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initUi() {
        mImmersionBar.fitsSystemWindows(false)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .init();

        llDefault = findViewById(R.id.llDefault);
        ivAiGif = findViewById(R.id.ivAiGif);
        btnStartSpeak = findViewById(R.id.btnStartSpeak);
        llQAProgress = findViewById(R.id.llQAProgress);

        ivConversationRobot = findViewById(R.id.ivConversationRobot);
        flVoicing = findViewById(R.id.flVoicing);
        ivVoiceInput = findViewById(R.id.ivVoiceInput);

        rvQa = findViewById(R.id.rvQa);
        lvQuestionDemo = findViewById(R.id.lvQuestionDemo);

        Glide.with(this).load(R.drawable.icon_ai_cos).into(ivAiGif);
        Glide.with(this).load(R.drawable.voice_input).into(ivVoiceInput);

        // 按下开始听写，抬起结束
        btnStartSpeak.setOnTouchListener((v, event) -> {
            // A press asks for the record-audio permission and calls speak() on success; a release
            // or cancel stops listening, which triggers the final result.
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
                                public void onRequestPermissionFailureWithAskNeverAgain(List<String> deniedPermissions) {
                                    CommonUtils.showPermissionDialogTipsAfter(AiQAActivity.this, deniedPermissions.get(0));
                                }

                                @Override
                                public void onRequestPermissionFailure(List<String> deniedPermissions) {
                                }
                            }, new RxPermissions(this),
                            RxErrorHandler.builder()
                                    .with(this)
                                    .responseErrorListener(new ResponseErrorListener() {
                                        @Override
                                        public void handleResponseError(Context context, Throwable t) {
                                        }
                                    }).build());
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    Timber.e("MotionEvent --ACTION_UP");
                    stopListen();
                    break;
                default:
                    break;
            }
            // Returning false leaves the touch unconsumed, so the button's own press handling
            // still runs.
            return false;
        });

        initQuestDemoList();

    }


    /**
     * Hides the progress view and speaks the answer after a 100 ms delay; if mTts is null, only
     * the progress view is hidden.
     */
    private void startAnswer(String answer) {
        Timber.e("startAnswer --- " + answer);
        if (null == mTts) {
            // 创建合成对象失败
            CommonUtils.toast("创建对象失败，请确认 libmsc.so 放置正确，且有调用 createUtility 进行初始化");
            showProgress(false);
            return;
        }
        BackgroundTasks.getInstance().postDelayed(() -> {
            showProgress(false);
            // Checked inside the delayed task so an answer that arrives after onStop is not
            // spoken.
            if (isStopped) {
                return;
            }
            // 设置参数
            setTextToSpeakParam();
            mTts.startSpeaking(answer, mTtsListener);
        }, 100);

    }

    /**
     * Clears all synthesizer parameters, then sets each one again, so values from an earlier
     * utterance never carry over.
     */
    private void setTextToSpeakParam() {
        // 清空参数
        mTts.setParameter(SpeechConstant.PARAMS, null);
        // 根据合成引擎设置相应参数
        if (mEngineType.equals(SpeechConstant.TYPE_CLOUD)) {
            // In cloud mode, voice, speed, pitch and volume come from the voicer field and the
            // preferences, with "50" used for each missing preference.
            mTts.setParameter(SpeechConstant.ENGINE_TYPE, SpeechConstant.TYPE_CLOUD);
            mTts.setParameter(SpeechConstant.TTS_DATA_NOTIFY, "1");
            // 设置在线合成发音人
            mTts.setParameter(SpeechConstant.VOICE_NAME, voicer);
            //设置合成语速
            mTts.setParameter(SpeechConstant.SPEED, mSharedPreferences.getString("speed_preference", "50"));
            //设置合成音调
            mTts.setParameter(SpeechConstant.PITCH, mSharedPreferences.getString("pitch_preference", "50"));
            mTts.setParameter(SpeechConstant.VOLUME, mSharedPreferences.getString("volume_preference", "50"));
        } else {
            // In local mode, an empty voice name is set and the speed, pitch and volume
            // preferences are not applied.
            mTts.setParameter(SpeechConstant.ENGINE_TYPE, SpeechConstant.TYPE_LOCAL);
            // 设置本地合成发音人 voice_name。
            mTts.setParameter(SpeechConstant.VOICE_NAME, "");
        }

        //设置播放器音频流类型
        mTts.setParameter(SpeechConstant.STREAM_TYPE, mSharedPreferences.getString("stream_preference", "3"));

        // 设置播放合成音频时不请求音频焦点
        mTts.setParameter(SpeechConstant.KEY_REQUEST_FOCUS, "false");

        // 设置音频格式及保存路径
        mTts.setParameter(SpeechConstant.AUDIO_FORMAT, "pcm");
        // Synthesized audio is also saved as PCM under the external storage directory.
        mTts.setParameter(SpeechConstant.TTS_AUDIO_PATH, Environment.getExternalStorageDirectory() + "/msc/tts.pcm");


    }

    /**
     * Assumes the background of ivVoiceInput is an AnimationDrawable; the cast fails otherwise.
     */
    private void showVoiceInput(boolean isShow) {
        AnimationDrawable animationDrawable = (AnimationDrawable) ivVoiceInput.getBackground();

        if (isShow) {
            flVoicing.setVisibility(View.VISIBLE);
            animationDrawable.start();
        } else {
            flVoicing.setVisibility(View.GONE);
            animationDrawable.stop();
        }


    }

    /**
     * Posts to the UI thread because it is called from network and synthesizer callbacks; the
     * adapter is handed the whole qaList each time.
     */
    private void notifyRv(boolean isScrollToFooter) {
        BackgroundTasks.getInstance().runOnUiThread(() -> {
            adapter.setData(qaList, isScrollToFooter);
        });

    }

    // 用HashMap存储听写结果
    private HashMap<String, String> mIatResults = new LinkedHashMap<String, String>();

    // 引擎类型
    private String mEngineType = SpeechConstant.TYPE_CLOUD;

    /**
     * Selects how onResult handles results: "json" goes through printResult and "plain" is
     * appended to buffer.
     */
    private String resultType = "plain";
    private String language = "zh_cn";

    /**
     * Stores each parsed result under its "sn" value. Because mIatResults is a LinkedHashMap,
     * iteration follows insertion order, and a repeated sn replaces the earlier text.
     */
    private void printResult(RecognizerResult results) {
        String text = JsonParser.parseIatResult(results.getResultString());

        String sn = null;
        // 读取json结果中的sn字段
        try {
            JSONObject resultJson = new JSONObject(results.getResultString());
            sn = resultJson.optString("sn");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // If the JSON cannot be parsed, sn stays null and the text is stored under a null key.
        mIatResults.put(sn, text);

        StringBuffer resultBuffer = new StringBuffer();
        for (String key : mIatResults.keySet()) {
            resultBuffer.append(mIatResults.get(key));
        }


    }

    /**
     * 参数设置
     *
     */
    public void setParam() {

        // 清空参数
        mIat.setParameter(SpeechConstant.PARAMS, null);
        // 设置听写引擎
        mIat.setParameter(SpeechConstant.ENGINE_TYPE, mEngineType);
        // 设置返回结果格式
        mIat.setParameter(SpeechConstant.RESULT_TYPE, resultType);

        // For Mandarin Chinese, the accent comes from the preferences (default "mandarin"); any
        // other language is passed through without an accent.
        if (language.equals("zh_cn")) {
            String lag = mSharedPreferences.getString("iat_language_preference",
                    "mandarin");
            Log.e(TAG, "language:" + language);
            // 设置语言
            mIat.setParameter(SpeechConstant.LANGUAGE, "zh_cn");
            // 设置语言区域
            mIat.setParameter(SpeechConstant.ACCENT, lag);
        } else {
            mIat.setParameter(SpeechConstant.LANGUAGE, language);
        }
        Log.e(TAG, "last language:" + mIat.getParameter(SpeechConstant.LANGUAGE));

        // 设置语音前端点:静音超时时间，即用户多长时间不说话则当做超时处理
        mIat.setParameter(SpeechConstant.VAD_BOS,  mSharedPreferences.getString("iat_vadbos_preference", "5000"));
        // 设置语音后端点:后端点静音检测时间，即用户停止说话多长时间内即认为不再输入， 自动停止录音
        mIat.setParameter(SpeechConstant.VAD_EOS, mSharedPreferences.getString("iat_vadeos_preference", "5000"));


        // 最大录音用时
        mIat.setParameter(SpeechConstant.SPEECH_TIMEOUT, "60000");

        // Uses the punctuation preference, default "1", as the ASR_PTT value.
        mIat.setParameter(SpeechConstant.ASR_PTT, mSharedPreferences.getString("iat_punc_preference", "1"));

        // Recorded audio is saved as WAV under the app's external cache directory.
        mIat.setParameter(SpeechConstant.AUDIO_FORMAT, "wav");
        mIat.setParameter(SpeechConstant.ASR_AUDIO_PATH, getExternalCacheDir() + "/msc/iat.wav");
    }

    /**
     * Each call appends at offset mTotalSize and advances it by data.length, so chunks lie back to
     * back in one memory region; null or empty data is ignored.
     */
    private void writeToFile(byte[] data) throws IOException {
        if (data == null || data.length == 0) {
            return;
        }

        // The memory region is created on the first write with a fixed size of 1,920,000 bytes,
        // and purging is turned off.
        if (memFile == null) {
            Log.e("MscSpeechLog_", "ffffffffff");
            String cachePath = Environment.getExternalStorageDirectory() + "/1.pcm";
            memFile = new MemoryFile(cachePath, 1920000);
            memFile.allowPurging(false);
        }

        memFile.writeBytes(data, 0, (int) mTotalSize, data.length);
        mTotalSize += data.length;
    }

    /**
     * Retry request from a failed answer entry: message.position is the answer's index and the
     * question is read from the entry just before it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateNewAvatar(EventBusTags.AiMsgRetry message) {
        // A disabled button means a request is already in flight, so the retry is ignored.
        if (!btnStartSpeak.isEnabled()) {
            return;
        }
        stopSpeak();
        String lastQuestion = qaList.get(message.position - 1).content;
        QABean answerItem = qaList.get(message.position);
        answerItem.isRetry = false;
        answerItem.isLoading = true;
        notifyRv(false);


        startAsk(lastQuestion, answerItem, message.position);
    }


    /**
     * Sends the question to the server and writes the reply into answerItem. The button is
     * disabled until either callback re-enables it.
     */
    private void startAsk(String ask, QABean answerItem, int curSpeakPosition) {
        this.curSpeakPosition = curSpeakPosition;
        Glide.with(mContext).load(R.drawable.icon_ai_cos).into(ivConversationRobot);

        btnStartSpeak.setBackgroundResource(R.mipmap.icon_ai_record_nor);

        btnStartSpeak.setEnabled(false);

        RequestHelper.getInstance().searchAiAnswer(ask, new ServerCallback<BaseResponse<QASearchAiAnswerBean>>() {
            @Override
            public void onSuccess(Response<BaseResponse<QASearchAiAnswerBean>> rsp) {
                // The body is read without a null check.
                QASearchAiAnswerBean body = rsp.body().getData();

                // contentType 2 means a text answer; any other value shows a fixed hint and
                // attaches the resource list, when present, to the entry.
                if(body.contentType == 2) {
                    if (body.qaResult != null) {
                        answer = body.qaResult.answer;//json字符串
                    } else {
                        answer = null;
                    }

                    if (!TextUtils.isEmpty(answer)) {
                        try {
                            Gson gson = new Gson();
                            // The answer field holds an escaped JSON array. It is unescaped,
                            // parsed, and only the first element's text is kept; on a parse error,
                            // the raw string is kept.
                            List<Answer> answers = gson.fromJson(StringEscapeUtils.unescapeJson(answer), new TypeToken<ArrayList<Answer>>() {
                            }.getType());

                            if (answers.size() > 0) {
                                Answer an = answers.get(0);
                                answer = an.getText();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // Only the first image tag is removed: for "ab<img src=x>cd", before is "ab"
                    // and text is "cd", giving "abcd".
                    if (!TextUtils.isEmpty(answer) && answer.contains("<img")) {//包含图片标签，则去除
                        String img = answer.substring(answer.indexOf("<img"));
                        String text = img.substring(img.indexOf(">") + 1);
                        String before = answer.substring(0, answer.indexOf("<img"));
                        answer = before + text;
                    }

                    // HTML is converted to plain text for display and speech, and an empty result
                    // is replaced with a fixed "nothing found" message.
                    answer = TextUtils.isEmpty(answer) ? "对不起，没有检索到您要的内容，请重新提问" : Html.fromHtml(answer).toString();
                    answerItem.content = answer;
                } else {
                    answer = getString(R.string.text_ai_search_hint);
                    answerItem.content = answer;
                    if(body.resourceResult != null) {
                        answerItem.resourceList = body.resourceResult.resources;
                    }
                }

                // Scrolls to the bottom only when the answered entry is the last one, so a retry
                // of an older answer keeps the scroll position.
                answerItem.isRetry = false;
                answerItem.isLoading = false;
                notifyRv(AiQAActivity.this.curSpeakPosition == AiQAActivity.this.qaList.size() - 1);


                startAnswer(answer);

                btnStartSpeak.setBackgroundResource(R.drawable.icon_ai_record_state);
                btnStartSpeak.setEnabled(true);
            }

            // Marks the entry retryable so the adapter can offer a retry, then re-enables the
            // button.
            @Override
            public void onError(int code, String msg) {
                answerItem.isRetry = true;
                answerItem.isLoading = false;
                notifyRv(false);

                btnStartSpeak.setBackgroundResource(R.drawable.icon_ai_record_state);
                btnStartSpeak.setEnabled(true);
            }
        });
    }

    /**
     * Same flow as startAsk with a different server call; the reply has no content type, no
     * resource list and no image-tag stripping.
     */
    private void startAsk1(String ask, QABean answerItem, int curSpeakPosition) {
        this.curSpeakPosition = curSpeakPosition;
        Glide.with(mContext).load(R.drawable.icon_ai_cos).into(ivConversationRobot);

        btnStartSpeak.setBackgroundResource(R.mipmap.icon_ai_record_nor);

        btnStartSpeak.setEnabled(false);

        RequestHelper.getInstance().getAiAnswer(ask, new ServerCallback<BaseResponse<QaAnswerBean>>() {
            @Override
            public void onSuccess(Response<BaseResponse<QaAnswerBean>> rsp) {
                QaAnswerBean body = rsp.body().getData();

                answer = body.answer;//json字符串
                if (!TextUtils.isEmpty(answer)) {
                    try {
                        Gson gson = new Gson();
                        List<Answer> answers = gson.fromJson(StringEscapeUtils.unescapeJson(answer), new TypeToken<ArrayList<Answer>>() {
                        }.getType());

                        if (answers.size() > 0) {
                            Answer an = answers.get(0);
                            answer = an.getText();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                answerItem.isRetry = false;
                answerItem.isLoading = false;
                answer = TextUtils.isEmpty(answer) ? "对不起，没有检索到您要的内容，请重新提问" : Html.fromHtml(answer).toString();
                answerItem.content = answer;
                notifyRv(AiQAActivity.this.curSpeakPosition == AiQAActivity.this.qaList.size() - 1);

                startAnswer(answer);

                btnStartSpeak.setBackgroundResource(R.drawable.icon_ai_record_state);
                btnStartSpeak.setEnabled(true);
            }

            @Override
            public void onError(int code, String msg) {
                answerItem.isRetry = true;
                answerItem.isLoading = false;
                notifyRv(false);

                btnStartSpeak.setBackgroundResource(R.drawable.icon_ai_record_state);
                btnStartSpeak.setEnabled(true);
            }
        });
    }

    //返回，单击事件
    @OnClick(R.id.ivBack)
    public void clickView(View view) {
        // Bound through the annotation; only the back view is handled, and it closes the screen.
        if (view.getId() == R.id.ivBack) {
            finish();
        }
    }

    /**
     * Swaps the default view for the conversation view once the first question exists.
     */
    private void setConversationPage() {
        llDefault.setVisibility(View.GONE);
        llQAProgress.setVisibility(View.VISIBLE);
    }

    private String beginSentence = " 有疑问？可常按麦克风提问噢";

    /**
     * Speaks the greeting with a null listener, so none of the highlight logic that reads qaList
     * runs for it.
     */
    private void beginSentence(){
        setTextToSpeakParam();
        mTts.startSpeaking(beginSentence, null);
    }

    /**
     * Builds five fixed sample questions whose HTML font tags mark the key phrases.
     */
    private void initQuestDemoList() {
        List<QuestionDemoBean> list = new ArrayList<>();


        QuestionDemoBean demoBean = new QuestionDemoBean();
        demoBean.allText = "<font color=\"#38BBA9\">我想学习</font>个人职业规划相关知识";
        list.add(demoBean);

        demoBean = new QuestionDemoBean();
        demoBean.allText = "<font color=\"#38BBA9\">我要完成</font>项目管理必备技能<font color=\"#38BBA9\">学习</font>";
        list.add(demoBean);

        demoBean = new QuestionDemoBean();
        demoBean.allText = "<font color=\"#38BBA9\">我要完成</font>项目管理必备技能<font color=\"#38BBA9\">考试</font>";
        list.add(demoBean);

        demoBean = new QuestionDemoBean();
        demoBean.allText = "<font color=\"#38BBA9\">我要参加</font>办公软件操作<font color=\"#38BBA9\">培训</font>";
        list.add(demoBean);

        demoBean = new QuestionDemoBean();
        demoBean.allText = "企业员工必备的基本能力有哪些";
        list.add(demoBean);

        QuestionDemoAdapter adapter = new QuestionDemoAdapter(this);
        adapter.setListData(list);

        lvQuestionDemo.setAdapter(adapter);
        // Tapping a sample only writes a log entry.
        lvQuestionDemo.setOnItemClickListener((arg0, arg1, arg2, arg3) -> {
            Log.e("test111", "111111111");

        });
    }


}
