/*
 * Shows the result of one AI challenge level. The screen reads a KnowledgeLevelResultBean, a level
 * id and a type from its launching Intent, then fills in the question, both answer texts, the two
 * audio durations, five scores and a radar chart, and shows or hides the bottom bar by type. Two
 * play buttons share the AudioPlayer singleton and two flags, which keep at most one clip marked
 * as playing, and each icon is reset when its playback finishes. The retry and challenge buttons
 * reopen AiKnowledgeDetailActivity for the same level id and close this screen, and playback is
 * stopped when the screen is destroyed.
 */
package com.elsavan.examination.mvp.ui.activity.ai_knowledge;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elsavan.examination.R;
import com.elsavan.examination.base.CustomNormalBaseActivity;
import com.elsavan.examination.demo.ise.result.util.AudioPlayer;
import com.elsavan.examination.mvp.model.entity.responsebody.KnowledgeLevelResultBean;
import com.elsavan.examination.mvp.ui.widget.RadarView;
import com.elsavan.examination.mvp.ui.widget.fonttextview.RobotoTextView;
import com.elsavan.examination.utils.BackgroundTasks;
import com.elsavan.examination.utils.CommonUtils;
import com.elsavan.examination.utils.DateUtils;
import com.elsavan.examination.utils.ViewUtils;
import com.iflytek.mobilex.utils.StringUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

/**
 * 描述： AI闯关单页结果
 */
public class AiQAResultActivity extends CustomNormalBaseActivity {

    @BindView(R.id.tvPageTitle)
    TextView tvPageTitle;
    @BindView(R.id.radarView)
    RadarView radarView;
    @BindView(R.id.tvQuestion)
    TextView tvQuestion;
    @BindView(R.id.tvQToText)
    TextView tvQToText;
    @BindView(R.id.tvAToText)
    TextView tvAToText;
    @BindView(R.id.ivPlayController)
    ImageView ivPlayController;
    @BindView(R.id.ivAPlayController)
    ImageView ivAPlayController;
    @BindView(R.id.tvQDuration)
    TextView tvQDuration;
    @BindView(R.id.tvADuration)
    TextView tvADuration;
    @BindView(R.id.tvTotal)
    RobotoTextView tvTotal;
    @BindView(R.id.tvAccuracy)
    TextView tvAccuracy;
    @BindView(R.id.tvCompletion)
    TextView tvCompletion;
    @BindView(R.id.tvClarity)
    TextView tvClarity;
    @BindView(R.id.tvSmooth)
    TextView tvSmooth;
    /**
     * Set in setData from the "levelResultDetail" extra; the play handlers read its two voice URLs
     * from it.
     */
    KnowledgeLevelResultBean pageData;
    @BindView(R.id.llBottom)
    LinearLayout llBottom;
    /**
     * Both keep these defaults until setData reads them; a missing "type" extra is read as 0,
     * which keeps the bottom bar visible.
     */
    String levelId = null;
    int type = 0;

    /**
     * Packs the result, level id and type under the same keys that setData reads back, with the
     * result passed as a Serializable extra. The context is used only to name the target class,
     * because ArmsUtils starts the activity.
     */
    public static void startAiQAResultActivity(Context context,KnowledgeLevelResultBean pageData,String levelId,int type) {
        Intent intent = new Intent();
        intent.putExtra("levelResultDetail", pageData);
        intent.putExtra("levelId", levelId);
        intent.putExtra("type", type);
        intent.setClass(context, AiQAResultActivity.class);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The layout whose views ButterKnife.bind attaches to the fields in onCreate.
        return R.layout.activity_ai_qaresult;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler of this activity to the inflated
        // layout.
        ButterKnife.bind(this);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Lets content draw under a transparent status bar with light icons, then fills the screen
        // from the Intent.
        mImmersionBar.fitsSystemWindows(false).transparentStatusBar().statusBarDarkFont(false).init();
        setData();
    }


    private void setData() {
        // A missing extra gives null. The hint's callback then closes the screen, and no view is
        // filled.
        pageData = (KnowledgeLevelResultBean) getIntent().getSerializableExtra("levelResultDetail");
        if(pageData == null){
            CommonUtils.showHint(mContext, "未获取到页面数据", "提示", dialog -> finish());
            return;
        }
        levelId = getIntent().getStringExtra("levelId");
        type = getIntent().getIntExtra("type",0);
        tvPageTitle.setText(pageData.title);
        tvQuestion.setText(pageData.question);
        tvQToText.setText(pageData.userAnswerContent);
        tvAToText.setText(pageData.answer);
        // Each duration is fetched per URL and written when its callback runs; cb/1000 is integer
        // division, so 2999 becomes 2 before formatting.
        AudioPlayer.getInstance().getDuration(pageData.userAnswerVoiceUrl, cb ->{
            tvQDuration.setText(formatTime(cb/1000));
        });
        AudioPlayer.getInstance().getDuration(pageData.answerVoiceUrl, cb ->{
            tvADuration.setText(formatTime(cb/1000));
        });

        // Each cast drops any fraction, so a score of 87.9 shows as 87 both in the text and on the
        // radar.
        int totalScore = (int) pageData.totalScore;
        int accuracyScore = (int) pageData.accuracyScore;
        int completeScore = (int) pageData.integrityScore;
        int clarityScore = (int) pageData.standardScore;
        int smoothScore = (int) pageData.fluencyScore;
        // The radar gets the four sub-scores in this order, matching the four labels set below;
        // the total appears only as text.
        float[] scores = new float[]{accuracyScore, completeScore, clarityScore, smoothScore};

        tvTotal.setText(totalScore + "");
        tvAccuracy.setText("语调准确 " + accuracyScore);
        tvCompletion.setText("内容完整 " + completeScore);
        tvClarity.setText("发音清晰 " + clarityScore);
        tvSmooth.setText("语言流畅 " + smoothScore);
        radarView.setData(scores);
        // Type 0 shows the bottom bar and any other value hides it.
        if(type == 0){
            llBottom.setVisibility(View.VISIBLE);
        }else {
            llBottom.setVisibility(View.GONE);
        }

    }

    // ----------监听播放控制----------
    private boolean isMyAnswerPlaying = false;
    /**
     * True while the matching clip is marked as playing. The click handlers keep at most one of
     * the two flags true, and each completion callback clears only its own flag.
     */
    private boolean isStandardPlaying = false;

    /**
     * One handler serves all five clickable views and dispatches on the view id.
     */
    @OnClick({R.id.btnGoChallenge, R.id.btnReTray, R.id.ivBack, R.id.ivAPlayController, R.id.ivPlayController})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                // Disables the tapped view for a while before leaving, so repeated taps do not act
                // twice.
                ViewUtils.disableViewForAWhile(view, 1000);
                finish();
                break;
            case R.id.btnReTray:
                ViewUtils.disableViewForAWhile(view, 1000);
                // Reopens the detail screen for the same level, passing 0 here and 1 for the
                // challenge button, then closes this screen.
                AiKnowledgeDetailActivity.startKnowledDetailActivity(this, 0, levelId);
                finish();
                break;
            case R.id.btnGoChallenge:
                ViewUtils.disableViewForAWhile(view, 1000);
                AiKnowledgeDetailActivity.startKnowledDetailActivity(this, 1, levelId);
                finish();
                break;
            case R.id.ivPlayController:
                //我的回答
                AudioPlayer.getInstance().stopPlayWithoutCallBack();
                if (isMyAnswerPlaying) {
                    isMyAnswerPlaying = false;
                    ivPlayController.setImageResource(R.mipmap.icon_ai_play);
                } else {
                    isMyAnswerPlaying = true;
                    isStandardPlaying = false;
                    ivAPlayController.setImageResource(R.mipmap.icon_ai_play);
                    ivPlayController.setImageResource(R.mipmap.icon_ai_stop);
                    // The completion callback moves to the UI thread before it touches the flag
                    // and icon; the null check skips the icon once unbind has cleared the view
                    // field.
                    AudioPlayer.getInstance().startPlay(pageData.userAnswerVoiceUrl, cb -> {
                        BackgroundTasks.getInstance().runOnUiThread(() -> {
                            isMyAnswerPlaying = false;
                            if (ivPlayController == null) return;
                            ivPlayController.setImageResource(R.mipmap.icon_ai_play);
                        });
                    });
                }
                break;
            case R.id.ivAPlayController:
                //标准回答
                if(StringUtils.isBlank(pageData.answerVoiceUrl)){
                    CommonUtils.toast("音频生成中，请稍后再试");
                    return;
                }
                AudioPlayer.getInstance().stopPlayWithoutCallBack();
                if (isStandardPlaying) {
                    isStandardPlaying = false;
                    ivAPlayController.setImageResource(R.mipmap.icon_ai_play);
                } else {
                    isMyAnswerPlaying = false;
                    isStandardPlaying = true;
                    ivPlayController.setImageResource(R.mipmap.icon_ai_play);
                    ivAPlayController.setImageResource(R.mipmap.icon_ai_stop);
                    AudioPlayer.getInstance().startPlay(pageData.answerVoiceUrl, cb -> {
                        BackgroundTasks.getInstance().runOnUiThread(() -> {
                            isStandardPlaying = false;
                            if (ivAPlayController == null) return;
                            ivAPlayController.setImageResource(R.mipmap.icon_ai_play);
                        });
                    });
                }
                break;
        }
    }

    /**
     * Takes whole seconds, as setData produces them, and leaves the formatting to DateUtils.
     */
    private String formatTime(int time) {
        return DateUtils.formatPlayTimeSec(time);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the shared player so audio does not keep playing after the screen is gone.
        AudioPlayer.getInstance().stopPlay();
    }
}
