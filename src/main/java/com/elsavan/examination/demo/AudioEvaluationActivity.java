package com.elsavan.examination.demo;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elsavan.examination.R;
import com.elsavan.examination.base.CustomNormalBaseActivity;
import com.elsavan.examination.demo.ise.result.Result;
import com.elsavan.examination.demo.ise.result.xml.XmlResultParser;
import com.elsavan.examination.utils.CommonUtils;
import com.iflytek.cloud.EvaluatorListener;
import com.iflytek.cloud.EvaluatorResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechEvaluator;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.PermissionUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

/**
 * 语音评测 (demo): read the text aloud and get it scored by the speech evaluator, with the same
 * evaluator settings as the knowledge-challenge level. The result XML is parsed with
 * XmlResultParser and shown as total, accuracy, fluency and integrity scores.
 */
public class AudioEvaluationActivity extends CustomNormalBaseActivity implements View.OnClickListener {

    EditText etEvaText;
    TextView tvResult;
    TextView tvStart;
    TextView tvStop;
    TextView tvCancel;

    private SpeechEvaluator mEvaluator;
    private String mLastResult;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_audio_evaluation;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        etEvaText = findViewById(R.id.etEvaText);
        tvResult = findViewById(R.id.tvResult);
        tvStart = findViewById(R.id.tvStart);
        tvStop = findViewById(R.id.tvStop);
        tvCancel = findViewById(R.id.tvCancel);
        tvStart.setOnClickListener(this);
        tvStop.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        initTitle();
        tvTitle.setText("语音评测");
        ivRight.setVisibility(View.GONE);
        mEvaluator = SpeechEvaluator.createEvaluator(this, null);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvStart:
                PermissionUtil.recordAudio(new PermissionUtil.RequestPermission() {
                            @Override
                            public void onRequestPermissionBefore() {
                                CommonUtils.showPermissionTipsBefore(6);
                            }

                            @Override
                            public void onRequestPermissionSuccess() {
                                startEvaluate();
                            }

                            @Override
                            public void onRequestPermissionFailure(List<String> deniedPermissions) {
                            }

                            @Override
                            public void onRequestPermissionFailureWithAskNeverAgain(List<String> deniedPermissions) {
                                CommonUtils.showPermissionDialogTipsAfter(AudioEvaluationActivity.this, deniedPermissions.get(0));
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
            case R.id.tvStop:
                if (mEvaluator != null && mEvaluator.isEvaluating()) {
                    tvResult.setText("评测分析中...");
                    mEvaluator.stopEvaluating();
                }
                break;
            case R.id.tvCancel:
                if (mEvaluator != null) {
                    mEvaluator.cancel();
                }
                tvResult.setText("");
                break;
            default:
                break;
        }
    }

    private void startEvaluate() {
        String text = etEvaText.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            CommonUtils.toast("请输入评测文本");
            return;
        }
        mLastResult = null;
        tvResult.setText("请朗读以上内容");
        setParams(text);
        mEvaluator.startEvaluating(text, null, mEvaluatorListener);
    }

    /**
     * Chinese text (any character in U+4E00–U+9FA5) is scored as Chinese, anything else as English.
     */
    private void setParams(String text) {
        boolean isChinese = text.matches("(?s).*[\\u4e00-\\u9fa5].*");
        mEvaluator.setParameter("language", isChinese ? "zh_cn" : "en_us");
        mEvaluator.setParameter("ent", isChinese ? "cn_vip" : "en_vip");
        mEvaluator.setParameter("subject", "ise");
        mEvaluator.setParameter("plev", "0");
        mEvaluator.setParameter("ise_unite", "1");
        mEvaluator.setParameter("rst", "entirety");
        mEvaluator.setParameter("extra_ability", "syll_phone_err_msg;pitch;multi_dimension");
        mEvaluator.setParameter("category", "read_sentence");
        mEvaluator.setParameter("text_encoding", "utf-8");
        mEvaluator.setParameter("vad_bos", "5000");
        mEvaluator.setParameter("vad_eos", "1800");
        mEvaluator.setParameter("speech_timeout", "-1");
        mEvaluator.setParameter("result_level", "complete");
        mEvaluator.setParameter("aue", "opus");
        mEvaluator.setParameter("audio_format", "wav");
        mEvaluator.setParameter("ise_audio_path", getExternalCacheDir() + "/msc/ise.wav");
    }

    private final EvaluatorListener mEvaluatorListener = new EvaluatorListener() {
        @Override
        public void onResult(EvaluatorResult result, boolean isLast) {
            if (isLast) {
                mLastResult = result.getResultString();
                showResult();
            }
        }

        @Override
        public void onError(SpeechError error) {
            tvResult.setText("评测失败：" + error.getErrorCode());
        }

        @Override
        public void onBeginOfSpeech() {
            tvResult.setText("正在录音...");
        }

        @Override
        public void onEndOfSpeech() {
            tvResult.setText("评测分析中...");
        }

        @Override
        public void onVolumeChanged(int volume, byte[] data) {
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
        }
    };

    private void showResult() {
        if (TextUtils.isEmpty(mLastResult)) {
            return;
        }
        Result result = new XmlResultParser().parse(mLastResult);
        if (result == null) {
            tvResult.setText("解析结果为空");
            return;
        }
        StringBuilder builder = new StringBuilder();
        builder.append("总分：").append(Math.round(result.total_score)).append('\n');
        if ("cn".equals(result.language)) {
            builder.append("声韵分：").append(Math.round(result.phone_score)).append('\n');
            builder.append("调型分：").append(Math.round(result.tone_score)).append('\n');
        } else {
            builder.append("准确度：").append(Math.round(result.accuracy_score)).append('\n');
            builder.append("标准度：").append(Math.round(result.standard_score)).append('\n');
        }
        builder.append("流畅度：").append(Math.round(result.fluency_score)).append('\n');
        builder.append("完整度：").append(Math.round(result.integrity_score));
        tvResult.setText(builder.toString());
    }

    @Override
    protected void onDestroy() {
        if (mEvaluator != null) {
            mEvaluator.cancel();
            mEvaluator.destroy();
            mEvaluator = null;
        }
        super.onDestroy();
    }
}
