/*
 * Plays one audio source at a time through a lazily created singleton. startPlay first drops any
 * current MediaPlayer without notifying its listener, then prepares a new one asynchronously and
 * starts it once it is prepared. Completion, errors and stopPlay all go through finish, which acts
 * only on the player still held in mediaPlayer and clears the listener before calling it, so each
 * listener fires at most once. completed is true only on natural completion. getDuration uses its
 * own short-lived MediaPlayer and never touches the playback state.
 */
package com.elsavan.examination.demo.ise.result.util;

import android.media.AudioAttributes;
import android.media.MediaPlayer;

import timber.log.Timber;

/**
 * 单例音频播放器：同一时间只播放一段音频（本地路径或网络地址）。
 * 播放结束、出错或被 stopPlay 停止时回调 OnPlayListener；stopPlayWithoutCallBack 停止时不回调。
 */
public class AudioPlayer {

    public interface OnPlayListener {
        /**
         * @param completed true 播放完成，false 出错或被停止
         */
        void onPlayEnd(boolean completed);
    }

    public interface OnDurationListener {
        /**
         * @param duration 音频时长，毫秒
         */
        void onDuration(int duration);
    }

    /**
     * volatile is needed for the double-checked locking in getInstance, so another thread never
     * sees a partly built instance.
     */
    private static volatile AudioPlayer instance;

    private MediaPlayer mediaPlayer;
    private OnPlayListener playListener;

    private AudioPlayer() {
    }

    public static AudioPlayer getInstance() {
        if (instance == null) {
            synchronized (AudioPlayer.class) {
                // Checked again under the lock because another thread may have created the
                // instance while this one waited.
                if (instance == null) {
                    instance = new AudioPlayer();
                }
            }
        }
        return instance;
    }

    /**
     * 异步读取音频时长，准备完成后回调；读取失败时不回调。
     */
    public void getDuration(String url, OnDurationListener listener) {
        MediaPlayer player = new MediaPlayer();
        try {
            player.setDataSource(url);
            // The probe player is released on each path: here after reading the duration, in the
            // error listener, or in the catch block.
            player.setOnPreparedListener(mp -> {
                int duration = mp.getDuration();
                mp.release();
                if (listener != null) {
                    listener.onDuration(duration);
                }
            });
            player.setOnErrorListener((mp, what, extra) -> {
                Timber.e("AudioPlayer getDuration error what=" + what + " extra=" + extra);
                mp.release();
                // Returning true marks the error as handled, so MediaPlayer does not go on to its
                // completion handling.
                return true;
            });
            player.prepareAsync();
        } catch (Exception e) {
            Timber.e(e, "AudioPlayer getDuration failed: " + url);
            player.release();
        }
    }

    /**
     * 停止当前播放后开始播放 url。
     */
    public void startPlay(String url, OnPlayListener listener) {
        // Drops the previous listener first, so a replaced playback never reports its end.
        stopPlayWithoutCallBack();
        playListener = listener;
        MediaPlayer player = new MediaPlayer();
        // Stored before setup so that finish, called from the catch block, matches this player and
        // releases it.
        mediaPlayer = player;
        try {
            player.setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .build());
            player.setDataSource(url);
            // Playback starts only once prepareAsync has finished.
            player.setOnPreparedListener(MediaPlayer::start);
            player.setOnCompletionListener(mp -> finish(mp, true));
            player.setOnErrorListener((mp, what, extra) -> {
                Timber.e("AudioPlayer play error what=" + what + " extra=" + extra);
                finish(mp, false);
                return true;
            });
            player.prepareAsync();
        } catch (Exception e) {
            Timber.e(e, "AudioPlayer startPlay failed: " + url);
            finish(player, false);
        }
    }

    /**
     * 停止播放并回调监听（completed = false）。
     */
    public void stopPlay() {
        if (mediaPlayer != null) {
            finish(mediaPlayer, false);
        }
    }

    /**
     * 停止播放，不回调监听。
     */
    public void stopPlayWithoutCallBack() {
        playListener = null;
        if (mediaPlayer != null) {
            release(mediaPlayer);
            mediaPlayer = null;
        }
    }

    private void finish(MediaPlayer player, boolean completed) {
        // Ignores stale callbacks. For example, a completion from player A that arrives after
        // startPlay has switched to player B is dropped.
        if (player != mediaPlayer) {
            return;
        }
        OnPlayListener listener = playListener;
        playListener = null;
        release(player);
        mediaPlayer = null;
        // The listener runs last, after mediaPlayer is cleared, so a listener that calls startPlay
        // begins from a clean state.
        if (listener != null) {
            listener.onPlayEnd(completed);
        }
    }

    private void release(MediaPlayer player) {
        try {
            // isPlaying and stop can throw IllegalStateException on an unprepared player; catching
            // it lets release still run.
            if (player.isPlaying()) {
                player.stop();
            }
        } catch (IllegalStateException e) {
            // 未准备完成时 isPlaying/stop 可能抛出，直接释放
        }
        player.release();
    }
}
