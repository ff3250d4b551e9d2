/*
 * A screen that only supplies its layout and has tv_result bound; initData and
 * setupActivityComponent do nothing.
 */
package com.elsavan.examination.mvp.ui.activity.ai_test;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.elsavan.examination.R;
import com.elsavan.examination.base.CustomNormalBaseActivity;
import com.jess.arms.di.component.AppComponent;

public class AiPracticeActivity extends CustomNormalBaseActivity {
    @BindView(R.id.tv_result)
    TextView tv_result;
    TextView tv_talk;
    TextView tv_STT;
    TextView tv_TTS;
    MediaPlayer mediaPlayer;

    String authPath = "http://203.0.113.7:8080/v1/xfyun/getAuth";
    String questionUrl = "http://203.0.113.7:8080/v1/aimind/qa/query";

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Because of the null check, the screen can close while no player has been assigned.
        if (mediaPlayer != null)
            mediaPlayer.stop();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {


    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // This layout must contain tv_result, which the binding looks up as a required view.
        return R.layout.activity_ai_practice;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }
}
