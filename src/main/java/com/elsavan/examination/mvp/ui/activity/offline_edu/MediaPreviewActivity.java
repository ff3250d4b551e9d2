/*
 * Plays an audio or video file, given by URL and name in the intent extras, in a Jzvd player view.
 * initData reads the extras, initPage picks the audio or video layout and player from the file
 * name, and initPlayer wires callbacks, picks a decoding engine and starts playback. For audio, a
 * rotating cover animation, a play button and a seek bar follow the player's callbacks. Playback
 * is released on pause, and the window is marked secure.
 */
package com.elsavan.examination.mvp.ui.activity.offline_edu;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.OnClick;

import cn.jzvd.JZDataSource;
import cn.jzvd.Jzvd;

import com.elsavan.examination.R;
import com.elsavan.examination.base.CustomNormalBaseActivity;
import com.elsavan.examination.player.IFlyVideo;
import com.elsavan.examination.player.custommedia.JZMediaExo;
import com.elsavan.examination.player.custommedia.JZMediaIjk;
import com.elsavan.examination.utils.ViewUtils;
import com.jess.arms.di.component.AppComponent;

import java.util.HashMap;
import java.util.LinkedHashMap;

import timber.log.Timber;

public class MediaPreviewActivity extends CustomNormalBaseActivity {

    ImageView ivCover;
    LinearLayout llMp3;
    FrameLayout flMp4;

    IFlyVideo player;
    ImageView btnPlayOrPause;
    TextView tvStartTime;
    TextView tvEndTime;
    TextView tvFileName;
    SeekBar sbMp3;

    private String fileUrl;
    private String fileName;
    /**
     * Decided once from the file name in initPage; every callback checks it before touching the
     * audio-only views.
     */
    private boolean isMp3;
    /**
     * Created only for audio files in initMp3Page, so it stays null for video.
     */
    private ObjectAnimator animator;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_media_preview;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        fileUrl = getIntent().getStringExtra("fileUrl");
        fileName = getIntent().getStringExtra("fileName");

        // initPage has to run first because it assigns player, which initPlayer uses at once.
        initPage();
        initPlayer();
    }

    private void initPage() {
        // fileName must not be null here, since isAudio lowercases it.
        isMp3 = IZFFileType.isAudio(fileName);

        llMp3 = findViewById(R.id.llMp3);
        flMp4 = findViewById(R.id.flMp4);
        btnPlayOrPause = findViewById(R.id.btnPlayOrPause);
        tvStartTime = findViewById(R.id.tvStartTime);
        tvEndTime = findViewById(R.id.tvEndTime);
        ivCover = findViewById(R.id.ivCover);
        tvFileName = findViewById(R.id.tvFileName);
        sbMp3 = findViewById(R.id.sbMp3);
        if (isMp3) {
            player = findViewById(R.id.mp3Player);
            player.setShowWaterMark(false);

            initMp3Page();

            // Hands the audio layout's SeekBar to the player.
            player.setSeekChangeListener(sbMp3);
        } else {
            player = findViewById(R.id.mp4Player);
            llMp3.setVisibility(View.GONE);
            flMp4.setVisibility(View.VISIBLE);
        }
    }

    private void initPlayer() {
        player.clearSaveInfo();
        player.setOnPlayingListener(new IFlyVideo.OnPlayingListener() {
            @Override
            public void onStartPlaying() {
                Timber.e("MediaPreview --onStartPlaying");
                if (isMp3) {
                    btnPlayOrPause.setImageResource(R.mipmap.icon_stop_preview);
                    // A paused animator resumes from its current angle. Otherwise start begins a
                    // fresh turn from 0 degrees, as on first play or after onPlayComplete has
                    // ended it.
                    if (animator.isPaused()) {
                        animator.resume();
                    } else {
                        animator.start();
                    }
                }
            }

            @Override
            public void onPlayPaused() {
                Timber.e("MediaPreview --onPlayPaused");
                if (isMp3) {
                    animator.pause();
                    btnPlayOrPause.setImageResource(R.mipmap.icon_play_preview);
                }
            }

            @Override
            public void onPlayComplete() {
                Timber.e("MediaPreview --onPlayComplete");
                if (isMp3) {
                    // end jumps to the final value and stops the repeats, so the next
                    // onStartPlaying finds it not paused and starts it again.
                    animator.end();
                    btnPlayOrPause.setImageResource(R.mipmap.icon_play_preview);
                }
            }

            @Override
            public void onProgressingTime(long currentTime) {

            }
        });
        // Time strings and progress are shown only in the audio layout.
        player.setOnSeekProgressListener((currentTime, totalTime, process) -> {
            if (isMp3) {
                tvStartTime.setText(currentTime);
                tvEndTime.setText(totalTime);
                sbMp3.setProgress(process);
            }
        });

        // One device model uses the Ijk engine and all others use the Exo engine; both play the
        // same source from index 0.
        if ("MI 5C".equals(Build.MODEL)) {
            player.setUp(getMediaSource(), 0, JZMediaIjk.class);
        } else {
            player.setUp(getMediaSource(), 0, JZMediaExo.class);
        }

        play();
    }

    private void play() {
        // Plays by simulating a tap on the player's own start button, so the player's own state
        // handling decides what the tap does.
        player.startButton.performClick();
    }

    private void initMp3Page() {
        llMp3.setVisibility(View.VISIBLE);
        flMp4.setVisibility(View.INVISIBLE);
        tvFileName.setText(fileName);

        // Rotates the cover through one full turn every 15000 ms, repeating forever at a constant
        // speed.
        animator = ObjectAnimator
                .ofFloat(ivCover, "rotation", 0F, 360F);
        animator.setDuration(15000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setInterpolator(new LinearInterpolator());

        btnPlayOrPause.setOnClickListener(v -> {
            play();
        });
    }

    private JZDataSource getMediaSource() {
        LinkedHashMap<String, String> urlMap = new LinkedHashMap<>();
        Object[] sourceArgs = new Object[3];
        // The single entry maps a quality label to fileUrl; JZDataSource receives this map, with
        // fileName as the title.
        urlMap.put("原画质", fileUrl);
        sourceArgs[0] = urlMap;
        sourceArgs[1] = false;
        HashMap<String, String> headerMap = new HashMap<>();
        headerMap.put("key", "value");
        sourceArgs[2] = headerMap;
        return new JZDataSource(urlMap, fileName);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE blocks screenshots and keeps the window content off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
    }

    @OnClick({R.id.btnPlayOrPause, R.id.ivBack})
    public void onClick(View view) {
        // The tapped view is passed to ViewUtils with 1000 before the action runs, to absorb
        // repeated taps.
        ViewUtils.disableViewForAWhile(view, 1000);
        switch (view.getId()) {
            case R.id.btnPlayOrPause:
                play();
                break;
            case R.id.ivBack:
                finish();
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases every Jzvd player whenever the activity leaves the foreground.
        Jzvd.releaseAllVideos();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (animator != null) {
            // The null check covers video files, which never create an animator.
            animator.removeAllListeners();
        }
    }

    @Override
    public void onBackPressedSupport() {
        // When the player consumes the back press itself, the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressedSupport();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // player is assigned only in initPage, so a configuration change that arrives earlier is
        // ignored.
        if (player != null) {
            player.onScreenOrientationChanged(newConfig);
        }
    }
}
