// Stand-in for GSYVideoPlayer (not served): player view that keeps playback state.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

/**
 * A player view that keeps playback state and reports it through VideoAllCallBack; nothing is
 * decoded or drawn. Preparing succeeds on the next main-loop turn for any non-empty URL and
 * fails (onPlayError) for an empty one.
 */
public abstract class GSYBaseVideoPlayer extends FrameLayout {

    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    private final Handler handler = new Handler(Looper.getMainLooper());
    protected int mCurrentState = CURRENT_STATE_NORMAL;
    protected String mUrl;
    protected String mTitle;
    protected boolean mCache;
    protected boolean mIfCurrentIsFullscreen;
    protected boolean mIsTouchWiget = true;
    protected boolean mRotateViewAuto = true;
    protected boolean mLockLand;
    protected boolean mShowFullAnimation = true;
    protected boolean mNeedLockFull;
    protected int mShrinkImageRes;
    protected int mEnlargeImageRes;
    protected float mSeekRatio = 1;
    protected VideoAllCallBack mVideoAllCallBack;

    protected View mStartButton;
    protected ImageView mFullscreenButton;
    protected ImageView mBackButton;

    public GSYBaseVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        mIfCurrentIsFullscreen = fullFlag != null && fullFlag;
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /** The control layout; 0 means the plain built-in controls. */
    public abstract int getLayoutId();

    protected void init(Context context) {
        int layout = getLayoutId();
        if (layout != 0) {
            View.inflate(context, layout, this);
        }
        mStartButton = findNamed("start");
        if (mStartButton == null) {
            mStartButton = new ImageView(context);
            addView(mStartButton);
        }
        View full = findNamed("fullscreen");
        mFullscreenButton = full instanceof ImageView ? (ImageView) full : new ImageView(context);
        if (full == null) {
            addView(mFullscreenButton);
        }
        View back = findNamed("back");
        mBackButton = back instanceof ImageView ? (ImageView) back : new ImageView(context);
        if (back == null) {
            addView(mBackButton);
        }
        mStartButton.setOnClickListener(v -> clickStartIcon());
        mFullscreenButton.setOnClickListener(v -> startWindowFullscreen(getContext(), true, true));
        setOnClickListener(v -> onClickUiToggle());
    }

    private View findNamed(String name) {
        int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
        return id == 0 ? null : findViewById(id);
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        mUrl = url;
        mCache = cacheWithPlay;
        mTitle = title;
        mCurrentState = CURRENT_STATE_NORMAL;
        return true;
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        mVideoAllCallBack = callBack;
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
        mIsTouchWiget = isTouchWiget;
    }

    public void setRotateViewAuto(boolean rotateViewAuto) {
        mRotateViewAuto = rotateViewAuto;
    }

    public void setLockLand(boolean lockLand) {
        mLockLand = lockLand;
    }

    public void setShowFullAnimation(boolean showFullAnimation) {
        mShowFullAnimation = showFullAnimation;
    }

    public void setNeedLockFull(boolean needLockFull) {
        mNeedLockFull = needLockFull;
    }

    public void setShrinkImageRes(int res) {
        mShrinkImageRes = res;
    }

    public void setEnlargeImageRes(int res) {
        mEnlargeImageRes = res;
        if (res != 0) {
            mFullscreenButton.setImageResource(res);
        }
    }

    public void setSeekRatio(float seekRatio) {
        mSeekRatio = seekRatio;
    }

    public View getStartButton() {
        return mStartButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    /**
     * Always returns this, because no separate fullscreen view is ever made in this stub; the real
     * library returns its fullscreen player while one is shown.
     */
    public GSYBaseVideoPlayer getCurrentPlayer() {
        return this;
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    public boolean isIfCurrentIsFullscreen() {
        return mIfCurrentIsFullscreen;
    }

    /** Start icon: starts, pauses or resumes depending on the state. */
    protected void clickStartIcon() {
        if (TextUtils.isEmpty(mUrl)) {
            callback(Event.CLICK_START_ERROR);
            return;
        }
        switch (mCurrentState) {
            case CURRENT_STATE_NORMAL:
            case CURRENT_STATE_ERROR:
            case CURRENT_STATE_AUTO_COMPLETE:
                callback(Event.CLICK_START_ICON);
                startPlayLogic();
                break;
            case CURRENT_STATE_PLAYING:
                mCurrentState = CURRENT_STATE_PAUSE;
                callback(mIfCurrentIsFullscreen ? Event.CLICK_STOP_FULLSCREEN : Event.CLICK_STOP);
                break;
            case CURRENT_STATE_PAUSE:
                mCurrentState = CURRENT_STATE_PLAYING;
                callback(mIfCurrentIsFullscreen ? Event.CLICK_RESUME_FULLSCREEN : Event.CLICK_RESUME);
                break;
            default:
                break;
        }
    }

    public void startPlayLogic() {
        mCurrentState = CURRENT_STATE_PREPAREING;
        callback(Event.START_PREPARED);
        handler.post(() -> {
            if (mCurrentState != CURRENT_STATE_PREPAREING) {
                return;
            }
            if (TextUtils.isEmpty(mUrl)) {
                mCurrentState = CURRENT_STATE_ERROR;
                callback(Event.PLAY_ERROR);
            } else {
                mCurrentState = CURRENT_STATE_PLAYING;
                callback(Event.PREPARED);
            }
        });
    }

    /**
     * Only the state changes here; the real player also pauses its media engine. onVideoResume
     * likewise only flips the state and ignores seek, where the real one can seek back to the
     * saved position.
     */
    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            mCurrentState = CURRENT_STATE_PAUSE;
        }
    }

    public void onVideoResume(boolean seek) {
        if (mCurrentState == CURRENT_STATE_PAUSE) {
            mCurrentState = CURRENT_STATE_PLAYING;
        }
    }

    /**
     * Only pending prepare posts are dropped and the state reset in this stub; the real player
     * also releases its media engine.
     */
    public void release() {
        handler.removeCallbacksAndMessages(null);
        mCurrentState = CURRENT_STATE_NORMAL;
    }

    /** Plays in window fullscreen (this same view, marked fullscreen). */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // This stub builds no new view: it marks this same instance fullscreen and returns it. The
        // real library creates a second player in the window and returns that one.
        mIfCurrentIsFullscreen = true;
        GSYVideoManager.setFullPlayer(this);
        callback(Event.ENTER_FULLSCREEN);
        return this;
    }

    /** Called by GSYVideoManager.backFromWindowFull. */
    public void clearFullscreen() {
        if (mIfCurrentIsFullscreen) {
            mIfCurrentIsFullscreen = false;
            callback(Event.QUIT_FULLSCREEN);
        }
    }

    /** Follows a rotation: landscape enters window fullscreen, portrait leaves it. */
    public void onConfigurationChanged(Activity activity, Configuration newConfig, OrientationUtils orientationUtils,
                                       boolean hideActionBar, boolean hideStatusBar) {
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (!mIfCurrentIsFullscreen) {
                startWindowFullscreen(activity, hideActionBar, hideStatusBar);
            }
        } else if (mIfCurrentIsFullscreen) {
            GSYVideoManager.backFromWindowFull(activity);
        }
    }

    /** A tap on the player: shows or hides the controls. */
    protected void onClickUiToggle() {
        int visibility = mStartButton.getVisibility() == VISIBLE ? INVISIBLE : VISIBLE;
        mStartButton.setVisibility(visibility);
        mFullscreenButton.setVisibility(visibility);
    }

    /** A double tap on the player: pauses or resumes. */
    protected void touchDoubleUp() {
        clickStartIcon();
    }

    private enum Event {
        START_PREPARED, PREPARED, CLICK_START_ICON, CLICK_START_ERROR, CLICK_STOP, CLICK_STOP_FULLSCREEN,
        CLICK_RESUME, CLICK_RESUME_FULLSCREEN, PLAY_ERROR, ENTER_FULLSCREEN, QUIT_FULLSCREEN
    }

    /**
     * Only these eleven events are ever sent here. Completion, seek, touch-gesture and
     * small-window callbacks never fire in this stub, because nothing plays; the real player does
     * send them.
     */
    private void callback(Event event) {
        VideoAllCallBack cb = mVideoAllCallBack;
        if (cb == null) {
            return;
        }
        Object[] args = {mTitle, this};
        switch (event) {
            case START_PREPARED:
                cb.onStartPrepared(mUrl, args);
                break;
            case PREPARED:
                cb.onPrepared(mUrl, args);
                break;
            case CLICK_START_ICON:
                cb.onClickStartIcon(mUrl, args);
                break;
            case CLICK_START_ERROR:
                cb.onClickStartError(mUrl, args);
                break;
            case CLICK_STOP:
                cb.onClickStop(mUrl, args);
                break;
            case CLICK_STOP_FULLSCREEN:
                cb.onClickStopFullscreen(mUrl, args);
                break;
            case CLICK_RESUME:
                cb.onClickResume(mUrl, args);
                break;
            case CLICK_RESUME_FULLSCREEN:
                cb.onClickResumeFullscreen(mUrl, args);
                break;
            case PLAY_ERROR:
                cb.onPlayError(mUrl, args);
                break;
            case ENTER_FULLSCREEN:
                cb.onEnterFullscreen(mUrl, args);
                break;
            case QUIT_FULLSCREEN:
                cb.onQuitFullscreen(mUrl, args);
                break;
            default:
                break;
        }
    }
}
