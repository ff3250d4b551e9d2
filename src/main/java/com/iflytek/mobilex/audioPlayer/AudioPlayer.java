/*
 * Each startPlayback first stops any earlier playback, then builds a fresh MediaPlayer and
 * prepares it asynchronously; the switch to playing is reported later, from the prepared callback.
 * mPlayer names the current player, and every callback compares its player with it, so events from
 * a player already replaced or released are dropped. Each instance owns at most one player.
 */
package com.iflytek.mobilex.audioPlayer;

import android.media.AudioAttributes;
import android.media.MediaPlayer;

import com.iflytek.mobilex.OnStateChangedListener;

import java.io.IOException;

/**
 * Plays one local file or URL with MediaPlayer. States: {@link #STATE_IDLE} and
 * {@link #STATE_PLAYING}; a start reports 0 to 2 once playback runs, a stop or the end of the
 * media reports 2 to 0. Errors: {@link #ERROR_IO} when the source cannot be opened,
 * {@link #ERROR_PLAY} when the player fails.
 */
public class AudioPlayer {
    public static final int STATE_IDLE = 0;
    public static final int STATE_PLAYING = 2;

    public static final int ERROR_IO = 1;
    public static final int ERROR_PLAY = 2;

    private MediaPlayer mPlayer;
    private int mState = STATE_IDLE;
    private OnStateChangedListener mListener;

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        mListener = listener;
    }

    public int getState() {
        return mState;
    }

    public void startPlayback(String uri) {
        // Stopping first reports 2 to 0 for a running earlier playback before the new one starts.
        stopPlayback();
        final MediaPlayer player = new MediaPlayer();
        // Set before prepareAsync, so the callbacks' identity checks recognise this player.
        mPlayer = player;
        player.setAudioAttributes(new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .build());
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                if (mp != mPlayer) {
                    return;
                }
                mp.start();
                changeState(STATE_PLAYING);
            }
        });
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (mp != mPlayer) {
                    return;
                }
                // The player is released before the state change, so a listener that calls
                // startPlayback from onStateChanged starts from a clean slate.
                releasePlayer();
                changeState(STATE_IDLE);
            }
        });
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                if (mp != mPlayer) {
                    return true;
                }
                // from is read before the release, and the state is set directly, so only onError
                // is reported, not onStateChanged.
                int from = mState;
                releasePlayer();
                mState = STATE_IDLE;
                if (mListener != null) {
                    mListener.onError(from, ERROR_PLAY);
                }
                // Returning true marks the error as handled, so MediaPlayer does not also call
                // onCompletion.
                return true;
            }
        });
        try {
            player.setDataSource(uri);
            // prepareAsync returns at once; playback begins in onPrepared.
            player.prepareAsync();
        } catch (IOException | IllegalArgumentException | IllegalStateException | SecurityException e) {
            // A source that cannot be set reports onError(0, ERROR_IO); the state is already idle
            // because stopPlayback ran first.
            releasePlayer();
            if (mListener != null) {
                mListener.onError(STATE_IDLE, ERROR_IO);
            }
        }
    }

    public void stopPlayback() {
        // Only a running playback reports 2 to 0; stopping during preparation releases the player
        // without any callback.
        boolean wasPlaying = mState == STATE_PLAYING;
        releasePlayer();
        if (wasPlaying) {
            changeState(STATE_IDLE);
        }
    }

    /**
     * Length of the current media in ms, 0 when nothing is loaded.
     */
    public int getDuration() {
        // During preparation the state is still idle, so 0 is returned even though a player
        // exists.
        if (mPlayer != null && mState == STATE_PLAYING) {
            return mPlayer.getDuration();
        }
        return 0;
    }

    public int getCurrentPosition() {
        if (mPlayer != null && mState == STATE_PLAYING) {
            return mPlayer.getCurrentPosition();
        }
        return 0;
    }

    private void changeState(int toState) {
        int from = mState;
        mState = toState;
        if (mListener != null) {
            mListener.onStateChanged(from, toState);
        }
    }

    private void releasePlayer() {
        if (mPlayer != null) {
            MediaPlayer player = mPlayer;
            mPlayer = null;
            try {
                // stop throws IllegalStateException on a player that was never prepared or
                // started; that is ignored because release follows either way.
                player.stop();
            } catch (IllegalStateException ignored) {
            }
            player.release();
        }
    }
}
