/*
 * Runs one spoken-answer level. It loads the level's question and reference answer through the
 * presenter, records the user reading the answer with the speech evaluator, then feeds the saved
 * recording to a speech recognizer to get a transcript. The evaluator's XML scores and the
 * transcript are merged into a KnowledgeLevelResultBean. In practice mode (type 0) the page goes
 * straight to a detail screen; otherwise a passing score triggers an audio upload and a score save
 * before the result page opens. currentGradeStep tracks which of transcription, upload and save is
 * running so that a retry resumes there, and page jumps requested while the activity is stopped
 * wait in isWaitingJump until onResume.
 */
package com.elsavan.examination.mvp.ui.activity.ai_knowledge;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.elsavan.examination.R;
import com.elsavan.examination.base.CustomNormalBaseActivity;
import com.elsavan.examination.demo.ise.result.Result;
import com.elsavan.examination.demo.ise.result.xml.XmlResultParser;
import com.elsavan.examination.demo.utils.JsonParser;
import com.elsavan.examination.di.component.DaggerKnowledgeDetailComponent;
import com.elsavan.examination.di.module.KnowledgeDetailModule;
import com.elsavan.examination.mvp.contract.KnowledgeDetailContract;
import com.elsavan.examination.mvp.model.entity.responsebody.KnowledgeLevelInfoBean;
import com.elsavan.examination.mvp.model.entity.responsebody.KnowledgeLevelResultBean;
import com.elsavan.examination.mvp.presenter.KnowledgeDetailPresenter;
import com.elsavan.examination.utils.BackgroundTasks;
import com.elsavan.examination.utils.CommonUtils;
import com.elsavan.examination.utils.FileUtils;
import com.elsavan.examination.utils.SpUtils;
import com.elsavan.examination.utils.ViewUtils;
import com.iflytek.cloud.EvaluatorListener;
import com.iflytek.cloud.EvaluatorResult;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechEvaluator;
import com.iflytek.cloud.SpeechRecognizer;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.widget.CustomPopupWindow;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class AiKnowledgeDetailActivity extends CustomNormalBaseActivity<KnowledgeDetailPresenter> implements KnowledgeDetailContract.View {

    @BindView(R.id.tvPageTitle)
    TextView tvPageTitle;
    @BindView(R.id.tvQuestion)
    TextView tvQuestion;
    @BindView(R.id.tvPreAnswer)
    TextView tvPreAnswer;
    @BindView(R.id.tvRecordHint)
    TextView tvRecordHint;
    @BindView(R.id.tvProgressingHint)
    TextView tvProgressingHint;
    @BindView(R.id.tvHintTips)
    TextView tvHintTips;
    @BindView(R.id.tvReTry)
    TextView tvReTry;
    @BindView(R.id.detailPage)
    LinearLayout detailPage;
    @BindView(R.id.flQuestionContent)
    FrameLayout flQuestionContent;
    @BindView(R.id.iv_hintIcon)
    ImageView iv_hintIcon;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.btnRecord)
    Button btnRecord;
    @BindView(R.id.ll_hint)
    LinearLayout ll_hint;

    //答题倒计时总时长（秒）
    private int countTime = 60 * 5 ;
    /**
     * Countdown subscription from initTimer; setHintPage and stopEvaluate dispose it and set it to
     * null, which the tick handler checks.
     */
    Disposable timer;
    /**
     * Level data from getDataSuccess; null until then, and startAnswer and the record button
     * refuse to start without it.
     */
    KnowledgeLevelInfoBean levelInfoBean;
    /**
     * Result built by dealData and read by uploadData and both jump methods.
     */
    KnowledgeLevelResultBean levelResult;
    String audioLocalPath = "";
    /**
     * Server path of the uploaded recording, set by uploadAudioSuccess and sent by uploadData.
     */
    String audioUploadPath = "";

    private boolean isStartEvaluator = false;
    /**
     * Posts feedAudioTask; being static it outlives this activity, so pending runs are removed on
     * a recognizer error and in onDestroy.
     */
    private static Handler mHandler = new Handler();
    //听写结果按sn分段保存
    private HashMap<String, String> mIatResults = new LinkedHashMap<String, String>();
    private String resultType = "json";
    /**
     * Transcript collected from recognizer results; printResult replaces it with a new buffer
     * built from all segments so far.
     */
    private StringBuffer buffer = new StringBuffer();
    /**
     * Set by setLanguage to zh_cn or en_us; read later by setRecognizerParam and dealData.
     */
    private String language;

    /**
     * Silence endpoint values passed to both the evaluator and the recognizer.
     */
    private String VAD_BOS = "5000";
    private String VAD_EOS = "5000";

    private int type = 0;//0练习闯关
    private String knowledgeId;
    private String levelId;
    private String category;//评测题型
    private String result_level;//结果等级
    private int currentGradeStep = 0;//操作评分的步骤 0 音频转文本 1上传音频 2上传结果
    private boolean isInForground = true;//当前是否在前台
    private int isWaitingJump = 0;//据本地化以及上传数据完成后等待跳转的页面0无 1结果页面（答题） 2结果详情（练习）

    /**
     * Packs the mode and level id into extras that initData reads back under the same keys "type"
     * and "levelId"; type 0 is the practice mode that shows the reference answer and skips
     * uploading.
     */
    public static void startKnowledDetailActivity(Context context, int type, String levelId) {
        Intent intent = new Intent();
        intent.putExtra("type", type);
        intent.putExtra("levelId", levelId);
        intent.setClass(context, AiKnowledgeDetailActivity.class);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_ai_knowledge_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component so the presenter is injected with a module holding this
        // activity as its view; the presenter's callbacks such as getDataSuccess and
        // uploadAudioSuccess come back to the methods below.
        DaggerKnowledgeDetailComponent
                .builder()
                .appComponent(appComponent)
                .knowledgeDetailModule(new KnowledgeDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The status bar is made transparent with light text and content drawn beneath it,
        // matching the full-page backgrounds set by setToQuestionPage and setHintPage.
        mImmersionBar
                .fitsSystemWindows(false)
                .transparentStatusBar()
                .statusBarDarkFont(false)
                .init();

        type = getIntent().getIntExtra("type",0);
        levelId = getIntent().getStringExtra("levelId");
        // The knowledge id comes from stored business data rather than the intent; it is sent both
        // to requestData and as challengeId in uploadData.
        knowledgeId = String.valueOf(SpUtils.getBusinessData(this,"current_knowledge_id",""));
        // The evaluator saves its recording at this path (see setParams), and the same file is
        // later transcribed, uploaded, and passed on as the user's voice in the result.
        audioLocalPath = this.getExternalCacheDir() + "/msc/ise.wav";

        // Order matters: the evaluator and recognizer must exist before any click can reach
        // startAnswer, and the question layout is set before the level data arrives in
        // getDataSuccess.
        setEvaText();
        setRecognizer();
        setToQuestionPage();

        // 获取题目内容
        this.showProgress(true);
        this.mPresenter.requestData(knowledgeId,levelId);
    }

    @Override
    protected void onResume() {
        super.onResume();
        isInForground = true;
        Log.e("test11111","onResume");
        // A jump requested while the activity was stopped is replayed here: 1 opens the result
        // page, 2 the practice detail page. Each jump method sets isWaitingJump again before
        // finishing, so it is cleared afterwards to keep a later onResume from repeating it.
        switch (isWaitingJump){
            case 0:
                break;
            case 1:
                jumpToResultPage();
                break;
            case 2:
                jumpToResultDetailPage();
                break;
        }
        isWaitingJump = 0;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cleared in onStop rather than onPause, so a jump still proceeds while the activity is
        // only partly covered; until onResume, jump methods only record their target.
        isInForground = false;
        Log.e("test11111","onStop");
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.e("test11111","onPause");
        // Leaving the screen ends recording and the countdown; any grading that still completes
        // afterwards has its page jump held until onResume.
        stopEvaluate();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The pending feed task is removed before the recognizer is set to null, because a queued
        // run would otherwise call writeAudio on it, and mHandler, being static, outlives this
        // instance.
        if (null != mEvaluator) {
            mEvaluator.stopEvaluating();
            mEvaluator.destroy();
            mEvaluator = null;
        }

        mHandler.removeCallbacks(feedAudioTask);
        if (null != mRecognizer) {
            mRecognizer.stopListening();
            mRecognizer.destroy();
            mRecognizer = null;
        }
    }

    /**
     * 开始评测
     */
    private void startAnswer() {
        // The reference answer is both the text the evaluator scores against and the input
        // setLanguage inspects, so nothing can start before getDataSuccess has supplied the level.
        if(levelInfoBean==null){
            CommonUtils.toast("获取闯关内容失败，请返回重试");
            return;
        }

        // setToAnswerPage starts the countdown, and all parameters including the language are set
        // before startEvaluating so this session uses them; evaluator callbacks arrive in
        // mEvaluatorListener.
        setToAnswerPage();
        setParams();
        setLanguage(levelInfoBean.answer);
        mEvaluator.startEvaluating(levelInfoBean.answer, null, mEvaluatorListener);
    }

    private void setEvaText(){
        // Clears the title until setQuestionView fills it and creates the evaluator once per
        // activity; it is reused for every attempt and released in onDestroy.
        tvPageTitle.setText("");
        // 创建语音评测对象
        mEvaluator = SpeechEvaluator.createEvaluator(this, null);
    }

    private SpeechEvaluator mEvaluator;
    /**
     * Raw XML of the last completed evaluation, kept so dealData can parse it after the separate
     * transcription finishes and so a 重新评分 retry can reuse it without recording again.
     */
    private String mLastResult;

    /**
     * 评测参数设置
     */
    private void setParams() {
        // Settings come from a private preferences file and fall back to defaults when absent: a
        // whole-passage reading category, complete result detail and a timeout of -1. category and
        // result_level are also kept in fields.
        SharedPreferences pref = getSharedPreferences("com.iflytek.setting", MODE_PRIVATE);

        // 设置需要评测的题型
        category = pref.getString("category", "read_chapter");
        // 设置结果等级（汉语） 中文支持complete/plain
        result_level = pref.getString("result_level", "complete");
        String timeout = pref.getString("speech_timeout", "-1");

        mEvaluator.setParameter("subject", "ise");
        mEvaluator.setParameter("plev", "0");
        mEvaluator.setParameter("ise_unite", "1");
        mEvaluator.setParameter("rst", "entirety");
        mEvaluator.setParameter("extra_ability", "syll_phone_err_msg;pitch;multi_dimension");
        mEvaluator.setParameter("category", category);
        mEvaluator.setParameter("text_encoding", "utf-8");

        mEvaluator.setParameter("vad_bos", VAD_BOS);

        mEvaluator.setParameter("vad_eos", VAD_EOS);

        // 语音输入超时时间，即用户最多可以连续说多长时间；
        mEvaluator.setParameter("speech_timeout", timeout);

        mEvaluator.setParameter("result_level", result_level);

        mEvaluator.setParameter("aue", "opus");

        mEvaluator.setParameter("audio_format", "wav");

        // The recording is saved at audioLocalPath; startRecognizer and the audio upload both read
        // that file, so it must be written before either runs.
        mEvaluator.setParameter("ise_audio_path",
                audioLocalPath);
    }

    //zh_cn为中文 en_us为英文
    private void setLanguage(String text){
        // Any character in the range checked by isContainChinese selects Chinese scoring, and
        // everything else, including null, selects English; "Hello 世界" gives zh_cn, "Hello world"
        // gives en_us. This must run before setRecognizerParam and dealData, which read language.
        if(text!=null&&isContainChinese(text)){
            language = "zh_cn";
            mEvaluator.setParameter("ent", "cn_vip");
            mEvaluator.setParameter("language", language);
        }else{
            language = "en_us";
            mEvaluator.setParameter("ent", "en_vip");
            mEvaluator.setParameter("language", language);
        }
    }

    /**
     * 转写部分
     */
    private SpeechRecognizer mRecognizer;
    private void setRecognizer(){
        // 使用SpeechRecognizer对象，可根据回调消息自定义界面；
        mRecognizer = SpeechRecognizer.createRecognizer(this, new InitListener() {
            @Override
            public void onInit(int i) {
                if (i != 0) {
                    CommonUtils.toast("初始化失败，错误码："+i+",请点击网址https://www.xfyun.cn/document/error-code查询解决方案");
                }
            }
        });
    }

    /**
     * 听写结果监听器
     */
    private RecognizerListener mRecognizerListener = new RecognizerListener() {
        @Override
        public void onBeginOfSpeech() {
            // 此回调表示：sdk内部录音机已经准备好了，用户可以开始语音输入
        }

        @Override
        public void onError(SpeechError error) {
            // Stops feeding and rewinds the read position so a later 重新评分 retry streams the file
            // from its start; the failure page it leads to retries from step 0.
            mHandler.removeCallbacks(feedAudioTask);
            tempIndex = 0;
            audioToTextFail(error.getPlainDescription(true));
        }

        @Override
        public void onEndOfSpeech() {
            // 此回调表示：检测到了语音的尾端点，已经进入识别过程，不再接受语音输入
        }

        @Override
        public void onResult(RecognizerResult results, boolean isLast) {
            // Partial results accumulate in buffer; only the last one hands the whole transcript
            // to audioToTextSuccess, which starts scoring.
            Log.d(TAG, results.getResultString());
            if (resultType.equals("json")) {
                printResult(results);
            } else if (resultType.equals("plain")) {
                buffer.append(results.getResultString());
            }

            if (isLast) {
                String buff = buffer.toString();
                Log.e("test1111","buffter:"+buff);
                audioToTextSuccess(buff);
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


    /**
     * Bytes of the saved recording loaded by startRecognizer; tempIndex is the next offset
     * feedAudioTask writes from, reset to 0 at the end of the file or on a recognizer error.
     */
    byte[] audioData;
    int tempIndex = 0;
    // 分段把录音文件写入听写引擎
    private Runnable feedAudioTask = new Runnable() {
        // Each run writes at most MAX, 32000 bytes, copied into the reused tempByte; only the i
        // bytes actually copied are passed to writeAudio.
        final int MAX = 3200 * 10;
        byte[] tempByte = new byte[MAX];

        @Override
        public void run() {
            // Nothing to feed when no file data is loaded; startRecognizer does not post this task
            // in that case.
            if (audioData == null) {
                return;
            }
            // tempIndex advances by a full MAX per run and the task reposts itself after 5 ms. For
            // a 70000-byte file the runs write 32000, 32000 and 6000 bytes; the next run sees
            // tempIndex 96000 past the end, resets it and calls stopListening to end the audio so
            // the final result can arrive.
            if (tempIndex > audioData.length) {
                tempIndex = 0;
                mHandler.removeCallbacks(feedAudioTask);
                mRecognizer.stopListening();
                return;
            } else {
                int i = 0;
                for (; i < MAX; i++) {
                    if (tempIndex + i < audioData.length) {
                        tempByte[i] = audioData[tempIndex + i];
                    } else {
                        break;
                    }
                }
                mRecognizer.writeAudio(tempByte, 0, i);
                tempIndex += MAX;
                mHandler.postDelayed(this, 5);
            }
        }
    };
    private EvaluatorListener mEvaluatorListener = new EvaluatorListener() {
        @Override
        public void onResult(EvaluatorResult result, boolean isLast) {
            // Only the final evaluator result is used: its XML is kept for dealData, the grading
            // page is shown, and step 0 begins by transcribing the file the evaluator just saved.
            Log.d(TAG, "evaluator result :" + isLast);
            if (isLast) {
                String xmlStr = result.getResultString();
                mLastResult = "" + xmlStr;
                setHintPage(0);
                currentGradeStep = 0;
                startRecognizer(audioLocalPath);
            }
        }

        @Override
        public void onError(SpeechError error) {
            // Error code 20001 selects hint page 3 and any other code page 4; both show 重新闯关, so
            // the retry goes through resetPage and a new recording rather than through reGrade.
            if(20001==error.getErrorCode()){
                setHintPage(3);
            }else{
                setHintPage(4);
            }
        }

        @Override
        public void onBeginOfSpeech() {
            Log.d(TAG, "evaluator begin");
        }

        @Override
        public void onEndOfSpeech() {
            Log.d(TAG, "evaluator stoped");
        }

        @Override
        public void onVolumeChanged(int volume, byte[] data) {
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
            // Event type 20001 carries a session id in its bundle, which is only logged.
            if (20001 == eventType) {
                String sid = obj.getString("session_id");
                Log.d(TAG, "session id =" + sid);
            }
        }
    };

    private void startRecognizer(String audioPath){

        // Parameters are reapplied and the transcript holders emptied on every attempt so segments
        // from an earlier try never mix in; this relies on language having been set by
        // setLanguage.
        setRecognizerParam();
        mIatResults.clear();
        buffer = new StringBuffer();

        // A non-zero return from startListening means the session did not start, so no file is
        // read and the failure page offers 重新评分, which calls this method again.
        if (mRecognizer.startListening(mRecognizerListener) != 0) {
            CommonUtils.toast("服务器开小差了,请稍后重试");
            setHintPage(2);
        }else{
            try {
                audioData = FileUtils.readAudioFile(new File(audioPath));
                if (null != audioData) {
                    // The 100 ms delay gives startListening time before the first write. If
                    // reading the file fails, the session is cancelled and the failure page
                    // offers "重新评分".
                    mHandler.postDelayed(feedAudioTask, 100);
                } else {
                    mRecognizer.cancel();
                    setHintPage(2);
                }
            } catch (Exception e) {
                e.printStackTrace();
                mRecognizer.cancel();
                setHintPage(2);
            }

        }


    }

    /**
     * Each partial result carries an sn segment number; segments are kept in insertion order, so a
     * repeated sn replaces its text in place and the transcript is rebuilt from all segments each
     * time. Segments 1 "你好" and 2 "世界" give "你好世界". If the JSON cannot be parsed, sn stays null
     * and the text is stored under a null key.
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

        mIatResults.put(sn, text);

        StringBuffer resultBuffer = new StringBuffer();
        for (String key : mIatResults.keySet()) {
            resultBuffer.append(mIatResults.get(key));
        }
        buffer = resultBuffer;
    }

    /**
     * The recognizer gets its audio only from feedAudioTask; Chinese also sets the mandarin
     * accent, while English passes language straight through. The silence endpoints match the
     * evaluator's.
     */
    public void setRecognizerParam() {
        // 清空参数
        mRecognizer.setParameter("params", null);

        // 设置听写引擎
        mRecognizer.setParameter("engine_type", "cloud");
        // 设置返回结果格式
        mRecognizer.setParameter("result_type", resultType);
        // 设置音频源为外部写入
        mRecognizer.setParameter("audio_source", "-1");
        if (language.equals("zh_cn")) {
            Log.e(TAG,"language:"+language);
            // 设置语言
            mRecognizer.setParameter("language", "zh_cn");
            // 设置语言区域
            mRecognizer.setParameter("accent", "mandarin");
        } else {
            mRecognizer.setParameter("language", language);
        }
        Log.e(TAG,"last language:"+mRecognizer.getParameter("language"));

        // 设置语音前端点:静音超时时间，即用户多长时间不说话则当做超时处理
        mRecognizer.setParameter("vad_bos", VAD_BOS);

        // 设置语音后端点:后端点静音检测时间，即用户停止说话多长时间内即认为不再输入， 自动停止录音
        mRecognizer.setParameter("vad_eos", VAD_EOS);

        // 设置标点符号,设置为"0"返回结果无标点,设置为"1"返回结果有标点
        mRecognizer.setParameter("asr_ptt", "1");
    }

    @OnClick({R.id.ivBack,R.id.btnRecord,R.id.tvReTry})
    public void onClick(View view){
        // All three clickable views share this handler and dispatch by id; back cancels an
        // evaluation still in progress before closing.
        ViewUtils.disableViewForAWhile(view,500);
        switch (view.getId()){
            case R.id.ivBack:
                if (null != mEvaluator && mEvaluator.isEvaluating()) {
                    mEvaluator.cancel();
                }
                finish();
                break;
            case R.id.btnRecord:
                // The button acts only once the audio permission is granted; a permanently denied
                // permission shows a dialog naming the first denied permission.
                PermissionUtil.recordAudio(new PermissionUtil.RequestPermission() {
                    @Override
                    public void onRequestPermissionBefore() {
                        CommonUtils.showPermissionTipsBefore(6);
                    }

                    @Override
                    public void onRequestPermissionSuccess() {
                        if(levelInfoBean==null){
                            CommonUtils.toast("获取闯关内容失败，请返回重试");
                        }else{
                            // isStartEvaluator turns the button into a toggle: the first press
                            // starts the attempt, later presses only stop the evaluator and timer.
                            // It returns to false only in resetPage.
                            if(!isStartEvaluator){
                                isStartEvaluator = true;
                                startAnswer();
                            }else{
                                stopEvaluate();
                            }
                        }
                    }

                    @Override
                    public void onRequestPermissionFailure(List<String> permissions) {

                    }

                    @Override
                    public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                        CommonUtils.showPermissionDialogTipsAfter(AiKnowledgeDetailActivity.this, permissions.get(0));
                    }
                }, new RxPermissions(this), RxErrorHandler.builder().with(this).responseErrorListener(new ResponseErrorListener() {
                    @Override
                    public void handleResponseError(Context context, Throwable t) {

                    }
                }).build());
            break;
            case R.id.tvReTry:
                // The retry view's action is chosen by its current text, which setHintPage sets;
                // these labels must match those strings exactly or the tap does nothing.
                String content = ((TextView)view).getText().toString();
                switch(content){
                    case "重新闯关":
                        resetPage();
                        break;
                    case "重新评分":
                        reGrade();
                        break;
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Fills the title as 第N关 followed by the level title, so level 3 titled 问候 gives "第3关 问候"; the
     * reference answer is shown only in practice mode (type 0), and that visibility is applied
     * even when levelInfoBean is null.
     */
    private void setQuestionView(){
        if(levelInfoBean!=null){
            tvPageTitle.setText("第"+levelInfoBean.levelNo+"关 "+levelInfoBean.title);
            tvQuestion.setText(levelInfoBean.question);
            tvPreAnswer.setText(levelInfoBean.answer);
        }
        tvPreAnswer.setVisibility(type==0?View.VISIBLE:View.GONE);
    }

    /**
     * Restores the idle recording layout; it shows the reference answer unconditionally, so
     * setQuestionView must follow it to hide the answer outside practice mode, as resetPage does.
     */
    private void setToQuestionPage(){
        detailPage.setBackgroundResource(R.mipmap.img_dt_background);
        flQuestionContent.setBackgroundResource(R.mipmap.img_dk_background);

        flQuestionContent.setVisibility(View.VISIBLE);
        tvQuestion.setVisibility(View.VISIBLE);
        tvPreAnswer.setVisibility(View.VISIBLE);
        tvRecordHint.setVisibility(View.VISIBLE);
        btnRecord.setVisibility(View.VISIBLE);
        ll_hint.setVisibility(View.GONE);

        btnRecord.setBackgroundResource(R.mipmap.icon_ly_start);
        tvRecordHint.setText("点击一下开始录音");
    }

    /**
     * Switches the button to its stop icon and starts the countdown from countTime; the question
     * text stays as laid out before.
     */
    private void setToAnswerPage(){
        flQuestionContent.setVisibility(View.VISIBLE);
        tvRecordHint.setVisibility(View.VISIBLE);
        btnRecord.setVisibility(View.VISIBLE);
        ll_hint.setVisibility(View.GONE);

        btnRecord.setBackgroundResource(R.mipmap.icon_ly_stop);

        initTimer(this.countTime);
    }

    /**
     * Replaces the question area with a status panel and disposes the countdown, since every hint
     * state ends answering. 0 is the waiting state; 1 and 2 offer 重新评分, which resumes at
     * currentGradeStep through reGrade; 3 and 4 offer 重新闯关, which returns to the question page
     * through resetPage.
     */
    private void setHintPage(int type){
        flQuestionContent.setVisibility(View.VISIBLE);
        flQuestionContent.setBackgroundResource(R.color.transparent);
        tvQuestion.setVisibility(View.GONE);
        tvPreAnswer.setVisibility(View.GONE);
        tvRecordHint.setVisibility(View.GONE);
        btnRecord.setVisibility(View.GONE);
        ll_hint.setVisibility(View.VISIBLE);

        if (timer!=null&&!timer.isDisposed()){
            timer.dispose();
            timer = null;
        }

        switch(type){
            case 0://评分中
                detailPage.setBackgroundResource(R.mipmap.img_dt_background);
                tvProgressingHint.setText("评分中，请耐心等待...");
                tvProgressingHint.setTextColor(getResources().getColor(R.color._AFC3FF));
                iv_hintIcon.setImageResource(R.mipmap.img_pfz);
                tvHintTips.setVisibility(View.GONE);
                tvReTry.setVisibility(View.GONE);
                break;
            case 1://评分网络异常
                detailPage.setBackgroundResource(R.mipmap.img_pfsb_background);
                tvProgressingHint.setText("网络连接异常");
                tvProgressingHint.setTextColor(getResources().getColor(R.color._E6AFFF));

                iv_hintIcon.setImageResource(R.mipmap.img_wlyc);
                tvHintTips.setVisibility(View.VISIBLE);
                tvHintTips.setText("网络连接正常后再重新评分～");
                tvReTry.setVisibility(View.VISIBLE);
                tvReTry.setText("重新评分");
                break;
            case 2://评分失败
                detailPage.setBackgroundResource(R.mipmap.img_pfsb_background);
                tvProgressingHint.setText("抱歉，评分失败了");
                tvProgressingHint.setTextColor(getResources().getColor(R.color._E6AFFF));

                iv_hintIcon.setImageResource(R.mipmap.img_pfsb);
                tvHintTips.setVisibility(View.GONE);
                tvReTry.setVisibility(View.VISIBLE);
                tvReTry.setText("重新评分");
                break;
            case 3://网络异常
                detailPage.setBackgroundResource(R.mipmap.img_pfsb_background);
                tvProgressingHint.setText("网络连接异常");
                tvProgressingHint.setTextColor(getResources().getColor(R.color._E6AFFF));

                iv_hintIcon.setImageResource(R.mipmap.img_wlyc);
                tvHintTips.setVisibility(View.VISIBLE);
                tvHintTips.setText("网络连接正常后再重新评分～");
                tvReTry.setVisibility(View.VISIBLE);
                tvReTry.setText("重新闯关");
                break;
            case 4://评分服务异常
                detailPage.setBackgroundResource(R.mipmap.img_pfsb_background);
                tvProgressingHint.setText("评分服务无响应");
                tvProgressingHint.setTextColor(getResources().getColor(R.color._E6AFFF));
                iv_hintIcon.setImageResource(R.mipmap.img_pfsb);
                tvHintTips.setVisibility(View.VISIBLE);
                tvHintTips.setText("评分服务无响应，请稍后再试～");
                tvReTry.setVisibility(View.VISIBLE);
                tvReTry.setText("重新闯关");
                break;
        }
    }

    //重新闯关
    private void resetPage(){
        // Clearing isStartEvaluator lets the next button press record again, and the step and
        // pending jump are cleared so nothing from the failed attempt is replayed.
        setToQuestionPage();
        setQuestionView();

        isStartEvaluator = false;
        currentGradeStep = 0;
        isWaitingJump = 0;
    }

    //重新评分
    private void reGrade(){
        // Repeats only the failed step, reusing the recording and mLastResult: 0 transcribes the
        // saved file again, 1 uploads the audio again under a new timestamped name, 2 resends the
        // scores with the upload path already obtained.
        setHintPage(0);
        switch(currentGradeStep){
            case 0:
                startRecognizer(audioLocalPath);
                break;
            case 1:
                mPresenter.uploadAudio(this,System.currentTimeMillis()+".wav",audioLocalPath);
                break;
            case 2:
                uploadData();
                break;
        }
    }

    private void dealData(String userAnswerContent){
        // Combines the evaluator XML with the transcript. Chinese takes its standard and accuracy
        // scores from phone_score and tone_score, English from standard_score and accuracy_score.
        // Math.rint rounds halves to even, so 85.5 becomes 86 but 84.5 becomes 84.
        Result result = new XmlResultParser().parse(mLastResult);

        levelResult = new KnowledgeLevelResultBean();

        //四舍五入取整

        if(language.equals("zh_cn")){
            levelResult.standardScore = (float) Math.rint(result.phone_score);
            levelResult.accuracyScore = (float) Math.rint(result.tone_score);
        }else{
            levelResult.standardScore = (float) Math.rint(result.standard_score);
            levelResult.accuracyScore = (float) Math.rint(result.accuracy_score);
        }

        levelResult.totalScore = (float) Math.rint(result.total_score);
        levelResult.integrityScore = (float) Math.rint(result.integrity_score);
        levelResult.fluencyScore = (float) Math.rint(result.fluency_score);
        levelResult.userAnswerContent = userAnswerContent;

        levelResult.levelNo = levelInfoBean.levelNo;
        levelResult.title = levelInfoBean.title;
        levelResult.question = levelInfoBean.question;
        levelResult.userAnswerVoiceUrl = audioLocalPath;
        levelResult.answerVoiceUrl = levelInfoBean.answerVoiceUrl;
        levelResult.answer = levelInfoBean.answer;
        levelResult.nextLevelId = levelInfoBean.nextLevelId;
        levelResult.userPassedScore = levelInfoBean.userPassedScore;

        // The star count is computed from total score, pass score and 100; a null result from the
        // helper counts as 0 stars.
        Integer level = CommonUtils.calculateStarLevel(new BigDecimal(levelResult.totalScore),new BigDecimal(levelInfoBean.passScore),new BigDecimal(100));
        levelResult.answerStar = level!=null?level.intValue():0;

        // Practice skips uploading. In a challenge, with passScore 60 and userPassedScore 75, a
        // score of 70 opens the result page without saving, while 80 uploads the audio as step 1
        // and then the scores.
        if (type == 0) {//练习，直接跳转到结果详情页面
            jumpToResultDetailPage();
        }else{
            if(levelResult.totalScore >= levelInfoBean.passScore &&(levelInfoBean.userPassedScore==null||levelResult.totalScore>=levelInfoBean.userPassedScore)){//闯关成功(分数已经满足下一关解锁分数最大值或是第一次闯关)
                currentGradeStep = 1;
                mPresenter.uploadAudio(this,System.currentTimeMillis()+".wav",audioLocalPath);
            }else{//闯关失败
                jumpToResultPage();
            }
        }
    }

    @Override
    public void getDataSuccess(KnowledgeLevelInfoBean dataBean) {
        this.showProgress(false);
        levelInfoBean = dataBean;

        // A null bean leaves levelInfoBean null, so the record button keeps showing the failure
        // toast until the user goes back.
        if(levelInfoBean!=null){
            setQuestionView();
        }else{
            CommonUtils.toast("获取闯关内容失败，请返回重试");
        }
    }

    @Override
    public void getDataFail(String msg) {
        this.showProgress(false);
        // The dialog is shown on the UI thread and its confirm button closes the activity, since
        // without the level there is nothing to answer.
        BackgroundTasks.getInstance().runOnUiThread(() -> CommonUtils.showHint(AiKnowledgeDetailActivity.this, "获取闯关内容失败，请返回重试", "提示", new CommonUtils.OnEnsureClickListener() {
            @Override
            public void onEnsureClick(CustomPopupWindow window) {
                window.dismiss();
                AiKnowledgeDetailActivity.this.finish();
            }
        }));
    }

    @Override
    public void audioToTextSuccess(String userAnswerContent) {
        dealData(userAnswerContent);
    }

    @Override
    public void audioToTextFail(String msg) {
        // Shows page 1 while currentGradeStep is still 0, so 重新评分 transcribes the saved file
        // again.
        CommonUtils.toast(msg);
        setHintPage(1);
    }

    @Override
    public void uploadAudioSuccess(String audioUploadPath) {
        // The uploaded path is kept for uploadData, and the step advances to 2 so a failed save is
        // retried without uploading the audio again.
        this.audioUploadPath = audioUploadPath;
        currentGradeStep = 2;
        uploadData();
    }

    private void uploadData(){
        // Sends the rounded scores, transcript and uploaded audio path for this level, with
        // knowledgeId as challengeId; levelResult must already have been built by dealData.
        Map<String, Object> params = new HashMap<>();
        params.put("accuracyScore",levelResult.accuracyScore);
        params.put("answerContent",levelResult.userAnswerContent);
        params.put("answerVoiceUrl", audioUploadPath);
        params.put("challengeId", knowledgeId);
        params.put("fluencyScore",levelResult.fluencyScore);
        params.put("integrityScore",levelResult.integrityScore);
        params.put("levelId", levelId);
        params.put("standardScore",levelResult.standardScore);
        params.put("totalScore",levelResult.totalScore);
        mPresenter.saveData(params);
    }

    @Override
    public void uploadAudioFail(int code,String msg) {
        CommonUtils.toast(msg);
        // Code 0 shows the network page and any other code the generic failure page; both offer
        // 重新评分, which repeats the upload since currentGradeStep is still 1.
        if(code==0){
            setHintPage(1);
        }else{
            setHintPage(2);
        }
    }

    @Override
    public void saveDataSuccess() {
        jumpToResultPage();
    }

    @Override
    public void saveDataFail(int code,String msg) {
        CommonUtils.toast(msg);
        // As with the audio upload, both pages retry through reGrade, here at step 2 so only the
        // save is repeated.
        if(code==0){
            setHintPage(1);
        }else{
            setHintPage(2);
        }
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    private void initTimer(int totalTime) {
        // Emits ticks 0 to totalTime-1, the first at once and then one per second, delivered on
        // the main thread so the hint text can be updated.
        timer = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(totalTime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        Timber.e("YQL TAG accept：%s", aLong);

                        // Returns when stopEvaluate or setHintPage has already cleared the field.
                        if(timer == null){
                            return;
                        }

                        // The last tick, 299 for the 300-second countTime, ends the evaluation.
                        // Otherwise the remaining time is shown: tick 0 gives mm 5 and ss 0,
                        // "05:00"; tick 1 gives "04:59"; tick 60 gives "04:00". The leading "0"
                        // assumes fewer than ten minutes remain.
                        if((aLong >=totalTime-1)||timer.isDisposed()){
                            stopEvaluate();
                        }else{
                            long ss = (60-aLong%60)%60;
                            long mm = (totalTime-aLong)/60;
                            String currentTime = "0"+mm+":"+String.format("%02d", ss);
                            Log.e("test111","currentTime:"+currentTime);
                            tvRecordHint.setText("答题倒计时 " + currentTime);
                        }
                    }
                });
    }

    /**
     * Stops recording if the evaluator is running and disposes the countdown; called by the button
     * toggle, the timer's last tick and onPause.
     */
    private void stopEvaluate(){
        if (null != mEvaluator) {
            // 停止评测
            if(mEvaluator.isEvaluating()){
                mEvaluator.stopEvaluating();
            }
        }
        if (timer!=null&&!timer.isDisposed()){
            timer.dispose();
            timer = null;
        }
    }

    private void jumpToResultPage(){
        // The target is recorded first so onResume can replay it if the activity is stopped; in
        // the foreground levelResult is serialised with Gson, the result page opens and this one
        // finishes.
        isWaitingJump = 1;
        if(isInForground){
            Gson gson = new Gson();
            String levelResultStr = gson.toJson(levelResult);
            AiKnowledgeResultActivity.startKnowledResultActivity(this,1,0,levelId,levelResultStr);
            finish();
        }
    }

    private void jumpToResultDetailPage(){
        // Same deferral as jumpToResultPage with value 2, passing levelResult directly to the
        // detail page.
        isWaitingJump = 2;
        if(isInForground){
            AiQAResultActivity.startAiQAResultActivity(this,levelResult,levelId,0);
            finish();
        }
    }

    //判断是否全为英文字母
    private boolean strIsEnglish(String buff) {
        boolean flag = true;
        char[] arr = buff.toCharArray();
        for (int i=0;i<arr.length;i++) {
            if((arr[i]<'A' || arr[i] > 'Z') && (arr[i]<'a' || arr[i] > 'z'))
                return false;
        }
        return flag;
    }

    //判断是否包含汉字
    public static boolean isContainChinese(String str) {
        // Returns true when at least one character lies in U+4E00 to U+9FA5; "abc" gives false and
        // "abc中" true.
        Pattern p = Pattern.compile("[\u4E00-\u9FA5]");
        Matcher m = p.matcher(str);
        if (m.find()) {
            return true;
        } else {
            return false;
        }
    }
}
