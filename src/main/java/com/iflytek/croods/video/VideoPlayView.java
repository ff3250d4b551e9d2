package com.iflytek.croods.video;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

/**
 * A video overlay: a title bar with close and full-screen buttons over a system VideoView with
 * media controls. Hidden until {@link #play()}; {@link #closeVideo()} stops, hides and tells the
 * {@link OnVideoCloseListener}.
 */
public class VideoPlayView extends FrameLayout {

    /**
     * Told when the player is closed.
     */
    public interface OnVideoCloseListener {
        void onVideoClose();
    }

    private final VideoView mVideoView;
    private final TextView mTitleView;
    private OnVideoCloseListener mCloseListener;
    private int mPausedPosition = -1;

    public VideoPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
        setFocusable(true);
        setFocusableInTouchMode(true);

        mVideoView = new VideoView(context);
        mVideoView.setMediaController(new MediaController(context));
        LayoutParams videoParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        videoParams.gravity = Gravity.CENTER;
        addView(mVideoView, videoParams);

        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        bar.setBackgroundColor(0x66000000);
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        bar.setPadding(pad, pad, pad, pad);

        TextView close = new TextView(context);
        close.setText("\u2715");
        close.setTextColor(Color.WHITE);
        close.setPadding(pad, 0, pad, 0);
        close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                closeVideo();
            }
        });
        bar.addView(close);

        mTitleView = new TextView(context);
        mTitleView.setTextColor(Color.WHITE);
        mTitleView.setSingleLine(true);
        bar.addView(mTitleView, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        TextView fullScreen = new TextView(context);
        fullScreen.setText("\u26F6");
        fullScreen.setTextColor(Color.WHITE);
        fullScreen.setPadding(pad, 0, pad, 0);
        fullScreen.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleScreen();
            }
        });
        bar.addView(fullScreen);

        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }

    public void setTitle(String title) {
        mTitleView.setText(title);
    }

    public void setVideoUri(Uri uri) {
        mPausedPosition = -1;
        mVideoView.setVideoURI(uri);
    }

    public void setOnErrorListener(MediaPlayer.OnErrorListener listener) {
        mVideoView.setOnErrorListener(listener);
    }

    public void setOnVideoCloseListener(OnVideoCloseListener listener) {
        mCloseListener = listener;
    }

    /**
     * Shows the overlay and starts playing.
     */
    public void play() {
        setVisibility(VISIBLE);
        bringToFront();
        requestFocus();
        mVideoView.start();
    }

    public void onPause() {
        if (mVideoView.isPlaying()) {
            mPausedPosition = mVideoView.getCurrentPosition();
            mVideoView.pause();
        }
    }

    public void onResume() {
        if (getVisibility() == VISIBLE && mPausedPosition >= 0) {
            mVideoView.seekTo(mPausedPosition);
            mVideoView.start();
            mPausedPosition = -1;
        }
    }

    public void onDestroy() {
        mVideoView.stopPlayback();
    }

    /**
     * Leaves full screen: back to portrait.
     */
    public void resetScreen() {
        Activity activity = findActivity();
        if (activity != null) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * Stops playback and, if the overlay was shown, hides it (back to portrait) and tells the close
     * listener.
     */
    public void closeVideo() {
        boolean wasShown = getVisibility() == VISIBLE;
        mVideoView.stopPlayback();
        mPausedPosition = -1;
        setVisibility(GONE);
        if (wasShown) {
            resetScreen();
            if (mCloseListener != null) {
                mCloseListener.onVideoClose();
            }
        }
    }

    private void toggleScreen() {
        Activity activity = findActivity();
        if (activity == null) {
            return;
        }
        if (activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    private Activity findActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
