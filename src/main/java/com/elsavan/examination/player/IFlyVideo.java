/*
 * Extends the JzvdStd video player with a custom layout that has two bottom bars, one for normal
 * and one for fullscreen. Both bars, plus an optional external SeekBar, mirror the base player's
 * progress, time, buffer and play state. Base-class playback callbacks reach overrides that update
 * these bars, notify the optional OnPlayingListener and OnSeekProgressListener, and drive a
 * scrolling watermark that starts on playing, pauses on pause and is discarded on completion. When
 * markers are enabled through setShowPoints and setLocationList, the seek bars are marked once a
 * non-zero duration is known. Each progress tick then checks whether the current second hits a
 * marker and briefly shows a button that opens the error review screen. While the loading
 * indicator is visible, a Timer refreshes a network speed label.
 */
package com.elsavan.examination.player;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.jzvd.JZDataSource;
import cn.jzvd.JZUtils;
import cn.jzvd.JzvdStd;

import com.google.gson.Gson;
import com.elsavan.examination.R;
import com.elsavan.examination.mvp.model.entity.responsebody.WrongPositionBean;
import com.elsavan.examination.mvp.ui.activity.study.CourseErrorsReviewActivity;
import com.elsavan.examination.mvp.ui.widget.seekbar.StartLocationsSeekBar;
import com.elsavan.examination.notch.utils.ScreenUtil;
import com.elsavan.examination.utils.BackgroundTasks;
import com.elsavan.examination.utils.CommonUtils;
import com.elsavan.examination.utils.NetWorkUtils;
import com.elsavan.examination.utils.SpUtils;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class IFlyVideo extends JzvdStd{

    private static final String TAG = "IFlyVideo";
    private LinearLayout llLoading;
    private FrameLayout layoutBottomNormal;
    private ImageView flyStart;
    private TextView flyCurrent;
    private TextView flyTotal;
    private StartLocationsSeekBar flyBottomSeekProgress;
    private ImageView flyFullscreen;
    private LinearLayout layoutBottomFull;
    private ImageView flyStartFull;
    private TextView flyCurrentFull;
    private TextView flyTotalFull;
    private StartLocationsSeekBar flyBottomSeekProgressFull;
    private TextView flySpeed;
    private TextView flyQuality;
    private FrameLayout flFullBottom;
    private TextView tvFailure;
    private TextView tvLoadingSpeed;
    private OnTouchedListener onTouchedListener;
    private LinearLayout llSpeedChoices;
    private TextView tv2_Speed;
    private TextView tv1_5_Speed;
    private TextView tv1_2_Speed;
    private TextView tv1_0_Speed;
    private TextView tv0_8_Speed;
    private float[] speedArr = new float[]{2,1.5f,1.2f,1,0.8f};
    private List<TextView> speedViews = new ArrayList<>();
    private OnPlayingListener onPlayingListener;
    /**
     * When false, touchActionMove ignores drag gestures on the video surface; setDragSpeedEnable
     * also uses it to enable or disable both seek bars.
     */
    private boolean draggable = false;
    private Timer speedTimer;
    private TimerTask speedTask;
    private SeekBar fakeSeekbar;
    private TextView tvCheckErrorQ;
    private View errorBg;
    /**
     * Marker entries matched by startPoint, in whole seconds, against the playback position; this
     * list is kept as its own copy and is refilled only through setLocationList.
     */
    private List<WrongPositionBean> locationList = new ArrayList<>();
    private List<Integer> locationProgress = new ArrayList<>();
    /**
     * Enables marker drawing, marker hit checks and the fixed 5000 ms auto-hide timer in
     * startDismissControlViewTimer.
     */
    private boolean isShowPoints = false;
    /**
     * Media duration in milliseconds, cast to int and refreshed from getDuration whenever markers
     * are placed or checked.
     */
    private int duration = 0;
    /**
     * True while the markers still have to be placed on the seek bars; the first onStatePlaying or
     * onVideoSizeChanged with a non-zero duration places them and clears it.
     */
    private boolean isInitial = true;
    /**
     * Index into locationList of the last marker hit, set by isProgressPoint; -1 means no hit yet,
     * and the review button does nothing then.
     */
    private int curIndex = -1;
    /**
     * Second of the previous progress tick, so one marker second triggers the review button only
     * once; -1 means no tick since the last clearLocation.
     */
    private long lastProgress = -1;
    private TextView tvWaterMark;
    /**
     * Running watermark animation; null means none exists, and restartWaterMark then builds a new
     * one.
     */
    private AnimatorSet animatorSet;
    /**
     * When false, restartWaterMark never starts or resumes the watermark, although pause and stop
     * still act on an existing animation.
     */
    private boolean isShowWaterMark = true;
    private TextView tvRef;

    public void setShowWaterMark(boolean showWaterMark) {
        isShowWaterMark = showWaterMark;
    }

    public IFlyVideo(Context context) {
        super(context);
    }

    public IFlyVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_ifly_jz_video;
    }

    /**
     * Runs the base init, which inflates getLayoutId, before looking up the custom views, so every
     * findViewById here depends on those ids existing in layout_ifly_jz_video; initListener must
     * come last because it dereferences these views.
     */
    @Override
    public void init(Context context) {
        super.init(context);
        layoutBottomNormal = findViewById(R.id.layout_bottom_fly);
        flyStart = findViewById(R.id.flyStart);
        flyCurrent = findViewById(R.id.flyCurrent);
        flyTotal = findViewById(R.id.flyTotal);
        flyBottomSeekProgress = findViewById(R.id.fly_bottom_seek_progress);
        flyFullscreen = findViewById(R.id.flyFullscreen);
        layoutBottomFull = findViewById(R.id.layout_bottom_full);
        flyStartFull = findViewById(R.id.flyStartFull);
        flyCurrentFull = findViewById(R.id.flyCurrentFull);
        flyTotalFull = findViewById(R.id.flyTotalFull);
        flyBottomSeekProgressFull = findViewById(R.id.fly_bottom_seek_progress_full);
        flySpeed = findViewById(R.id.flySpeed);
        flyQuality = findViewById(R.id.flyQuality);
        flFullBottom = findViewById(R.id.flFullBottom);

        tvFailure = findViewById(R.id.tvFailure);
        llSpeedChoices = findViewById(R.id.llSpeedChoices);
        tv2_Speed = findViewById(R.id.tv2_Speed);
        tv1_5_Speed = findViewById(R.id.tv1_5_Speed);
        tv1_2_Speed = findViewById(R.id.tv1_2_Speed);
        tv1_0_Speed = findViewById(R.id.tv1_0_Speed);
        tv0_8_Speed = findViewById(R.id.tv0_8_Speed);
        tvCheckErrorQ = findViewById(R.id.tvCheckErrorQ);
        tvRef = findViewById(R.id.tvRef);
        tvWaterMark = findViewById(R.id.tvWaterMark);
        errorBg = findViewById(R.id.errorBg);

        llLoading = findViewById(R.id.llLoading);
        tvLoadingSpeed = findViewById(R.id.tvLoadingSpeed);
        initListener();
    }

    /**
     * Routes clicks and seek bar changes of the custom controls into this class's own onClick and
     * onProgressChanged, the same handlers the base player uses for its built-in controls.
     */
    private void initListener() {
        flyStart.setOnClickListener(this);
        flyFullscreen.setOnClickListener(this);
        flyStartFull.setOnClickListener(this);
        flySpeed.setOnClickListener(this);
        flyQuality.setOnClickListener(this);
        tvCheckErrorQ.setOnClickListener(this);
        tv2_Speed.setOnClickListener(this);
        tv1_5_Speed.setOnClickListener(this);
        tv1_2_Speed.setOnClickListener(this);
        tv1_0_Speed.setOnClickListener(this);
        tv0_8_Speed.setOnClickListener(this);
        flyBottomSeekProgress.setOnSeekBarChangeListener(this);
        flyBottomSeekProgressFull.setOnSeekBarChangeListener(this);
    }

    /**
     * Surface drag gestures for seeking, volume or brightness reach the base handling only when
     * dragging was enabled through setDragSpeedEnable.
     */
    @Override
    protected void touchActionMove(float xPosition, float yPosition) {
        if (draggable) {
            super.touchActionMove(xPosition, yPosition);
        }
    }

    /**
     * The touched listener is told about every touch event, before the base class handles it,
     * whatever the event action is.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (onTouchedListener != null) {
            onTouchedListener.onTouched();
        }
        return super.onTouch(v, event);
    }

    public void setOnTouchedListener(OnTouchedListener onTouchedListener) {
        this.onTouchedListener = onTouchedListener;
    }

    @Override
    public void onClick(View v) {
        // Base handling runs first, so built-in controls keep working; the switch below only adds
        // behavior for this layout's ids.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tvCheckErrorQ:
                // The button uses the marker most recently hit during playback; before any hit,
                // curIndex is -1 and the click is ignored.
                int id = this.curIndex;
                if(id == -1){
                    return;
                }
                id = locationList.get(id).paperQuestionId;
                // The review screen gets the full marker list with one entry per paperQuestionId,
                // plus the id of the current marker, serialized as JSON.
                List<WrongPositionBean> positionBeans = new ArrayList<>();
                positionBeans.addAll(removeDuplicateByRecordId(locationList));
                WrongPositionBean[] beans = new WrongPositionBean[positionBeans.size()];
                positionBeans.toArray(beans);
                Map<String,Object> value = new HashMap<>();
                value.put("currentId",id);
                value.put("paperQuestionIdArray",beans);
                value.put("type",0);
                String object = new Gson().toJson(value);
                // The parameters are handed over through SpUtils under the key
                // current_error_params rather than as intent extras, since startActivity gets only
                // the class.
                SpUtils.putBusinessData(getContext(), "current_error_params",object);
                ArmsUtils.startActivity(CourseErrorsReviewActivity.class);
                break;
            case R.id.surface_container:
                // Tapping the video surface also closes the clarity popup and the speed list, so
                // no menu stays open over the video.
                clickSurfaceContainer();
                if (clarityPopWindow != null) {
                    clarityPopWindow.dismiss();
                }
                llSpeedChoices.setVisibility(GONE);
                break;
            case R.id.flyFullscreen:
                gotoFullscreen();
                break;
            case R.id.flyQuality:
                // After a clarity change the speed label goes back to its default text and speed
                // 1.0 is selected and applied through onSpeedSelected.
                clickClarity();
                flySpeed.setText("倍速");
                onSpeedSelected(tv1_0_Speed);
                v.setClickable(true);
                break;
            case R.id.flySpeed:
                llSpeedChoices.setVisibility(VISIBLE);
                // Shows the speed list while hiding the other playing controls.
                changeUiToPlayingClear();
                break;
            case R.id.flyStart:
            case R.id.flyStartFull:
                playingOrPause();
                break;
            case R.id.tv0_8_Speed:
            case R.id.tv1_0_Speed:
            case R.id.tv1_2_Speed:
            case R.id.tv1_5_Speed:
            case R.id.tv2_Speed:
                // Picking a speed hides the system UI again and closes the list before applying
                // the speed.
                JZUtils.hideSystemUI(jzvdContext);
                llSpeedChoices.setVisibility(GONE);
                onSpeedSelected(v);
                break;
            default:
                break;
        }
    }

    /**
     * Keeps the first entry for each paperQuestionId, in the original order; for ids [5, 7, 5],
     * entries 0 and 1 are kept. The contains check makes this quadratic in list size.
     */
    private List<WrongPositionBean> removeDuplicateByRecordId(List<WrongPositionBean> responses){
        List<Integer> list = new ArrayList<>();
        List<WrongPositionBean>  dataEntityList = new ArrayList<>();
        for (int i=0;i<responses.size();i++) {
            int recordId = responses.get(i).paperQuestionId;
            if(!list.contains(recordId)){
                list.add(recordId);
                dataEntityList.add(responses.get(i));
            }
        }
        return dataEntityList;
    }

    @Override
    public void gotoFullscreen() {
        super.gotoFullscreen();
    }

    /**
     * The chosen view turns green and its label is copied to the speed button, and all others turn
     * white. The speed comes from the label with X removed, so "1.5X" becomes 1.5f and is passed
     * to mediaInterface.setSpeed. A label that is not a number once X is stripped makes
     * Float.valueOf throw.
     */
    private void onSpeedSelected(View v) {
        // The list of speed views is built lazily, in the order 2, 1.5, 1.2, 1.0 and 0.8, the
        // first time hasData reports it has no data.
        if (!CommonUtils.hasData(speedViews)) {
            speedViews = new ArrayList<>();
            speedViews.add(tv2_Speed);
            speedViews.add(tv1_5_Speed);
            speedViews.add(tv1_2_Speed);
            speedViews.add(tv1_0_Speed);
            speedViews.add(tv0_8_Speed);
        }
        for (int i=0;i<speedViews.size();i++) {
            if(v.getId() == speedViews.get(i).getId()){
                speedViews.get(i).setTextColor(getResources().getColor(R.color.main_green_color));
                String speedStr = speedViews.get(i).getText().toString();
                flySpeed.setText(speedStr);
                float speed = Float.valueOf(speedStr.replace("X",""));
                mediaInterface.setSpeed(speed);
                continue;
            }
            speedViews.get(i).setTextColor(getResources().getColor(R.color.white));
        }

    }

    /**
     * The base class creates clarityPopWindow; attaching a dismiss listener afterwards hides the
     * system UI again when the popup closes.
     */
    @Override
    protected void clickClarity() {
        super.clickClarity();
        if (clarityPopWindow != null) {
            clarityPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    JZUtils.hideSystemUI(jzvdContext);
                }
            });
        }
    }

    public void playingOrPause() {
        clickStart();
    }

    /**
     * Clears the entire JZVD_PROGRESS preferences file, so every saved position is dropped, not
     * only this video's; commit writes synchronously.
     */
    public void clearSaveInfo(){
        //清空播放位置
        SharedPreferences spn = jzvdContext.getSharedPreferences("JZVD_PROGRESS", Context.MODE_PRIVATE);
        spn.edit().clear().commit();
    }

    /**
     * Keeps the custom start buttons of both bars in sync with the state: icon_play while playing,
     * icon_stop in every other state except error, where both icons stay unchanged.
     */
    @Override
    public void updateStartImage() {
        super.updateStartImage();
        if (state == STATE_PLAYING) {
            flyStart.setImageResource(R.mipmap.icon_play);
            flyStartFull.setImageResource(R.mipmap.icon_play);
        } else if (state == STATE_ERROR) {
        } else if (state == STATE_AUTO_COMPLETE) {
            flyStart.setImageResource(R.mipmap.icon_stop);
            flyStartFull.setImageResource(R.mipmap.icon_stop);
            replayTextView.setVisibility(View.GONE);
        } else {
            flyStart.setImageResource(R.mipmap.icon_stop);
            flyStartFull.setImageResource(R.mipmap.icon_stop);
            replayTextView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onProgress(int progress, long position, long duration) {
        super.onProgress(progress, position, duration);
        // 设置进度
        if (!mTouchingProgressBar) {
            if (seekToManulPosition == -1) {
                if (progress != 0) {
                    if(fakeSeekbar != null){
                        fakeSeekbar.setProgress(progress);
                    }
                    flyBottomSeekProgress.setProgress(progress);
                    flyBottomSeekProgressFull.setProgress(progress);
                }
            }
        }
        // The position is capped at the duration before formatting, and a zero position leaves the
        // current time text as it was.
        if (position > duration) position = duration;
        if (position != 0) {
            flyCurrent.setText(JZUtils.stringForTime(position));
            flyCurrentFull.setText(JZUtils.stringForTime(position));
        }
        flyTotal.setText(JZUtils.stringForTime(duration));
        flyTotalFull.setText(JZUtils.stringForTime(duration));
        if (onSeekProgressListener != null) {
            onSeekProgressListener.onSeekProgress(flyCurrent.getText().toString(),flyTotal.getText().toString(),progress);
        }
        // Position is in milliseconds; progressing turns it into whole seconds to look for
        // markers.
        progressing(position);
    }

    @Override
    public void cancelProgressTimer() {
        super.cancelProgressTimer();
    }

    /**
     * Replaces the base hiding with one that hides the top bar, bottom bar and start button but
     * shows the thin bottom progress bar outside tiny mode. post runs it on the view's UI thread,
     * because the dismiss timer fires on a Timer thread. Nothing is hidden in normal, error or
     * auto-complete states.
     */
    @Override
    public void dissmissControlView() {
        if (state != STATE_NORMAL
                && state != STATE_ERROR
                && state != STATE_AUTO_COMPLETE) {
            post(() -> {
                bottomContainer.setVisibility(View.INVISIBLE);
                topContainer.setVisibility(View.INVISIBLE);
                startButton.setVisibility(View.INVISIBLE);
                if (screen != SCREEN_TINY) {
                    bottomProgressBar.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    @Override
    public void startDismissControlViewTimer() {
        // With markers on, a fixed 5000 ms dismiss timer replaces the base one, which matches the
        // 5000 ms fade of the review button in progressing.
        if (isShowPoints) {
            cancelDismissControlViewTimer();
            DISMISS_CONTROL_VIEW_TIMER = new Timer();
            mDismissControlViewTimerTask = new DismissControlViewTimerTask();
            DISMISS_CONTROL_VIEW_TIMER.schedule(mDismissControlViewTimerTask, 5000);
            return;
        }
        super.startDismissControlViewTimer();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        super.onProgressChanged(seekBar, progress, fromUser);
        if (fromUser) {
            long duration = getDuration();
            if(progress>100){
                progress = 100;
            }
            flyCurrent.setText(JZUtils.stringForTime(progress * duration / 100));
            flyCurrentFull.setText(JZUtils.stringForTime(progress * duration / 100));
            if (onSeekProgressListener != null) {
                onSeekProgressListener.onSeekProgress(flyCurrent.getText().toString(),flyTotal.getText().toString(),progress);
            }
        }

        // The playing listener gets a time for every change, user-driven or not, including those
        // set from onProgress and from the external seek bar.
        if (onPlayingListener != null) {
            onPlayingListener.onProgressingTime(progress * getDuration() / 100);
        }
    }

    @Override
    public void onStatePreparingPlaying() {
        super.onStatePreparingPlaying();
    }

    /**
     * onStartPlaying fires only when the state was not already playing before super updates it, so
     * repeated calls, such as from onInfo 702, do not fire it again.
     */
    @Override
    public void onStatePlaying() {
        if (onPlayingListener != null) {
            if (state != STATE_PLAYING) {
                onPlayingListener.onStartPlaying();
            }
        }
        // A start position from the four-argument setUp is applied on the first playing state and
        // then reset to 0, so it seeks only once.
        if (seekToInAdvance != 0) {
            mediaInterface.seekTo(seekToInAdvance);
            seekToInAdvance = 0;
        }
        super.onStatePlaying();
        restartWaterMark();
        errorBg.setVisibility(GONE);
        // The markers need a non-zero duration, so placing them waits here or in
        // onVideoSizeChanged, whichever first sees a duration other than 0.
        if(isShowPoints && isInitial && CommonUtils.hasData(locationList)){
            duration = (int) getDuration();
            if(duration != 0){
                isInitial = false;
                flyBottomSeekProgress.setLocation(duration,locationList);
                flyBottomSeekProgressFull.setLocation(duration,locationList);
            }
        }
    }

    @Override
    public void onStatePause() {
        super.onStatePause();
        pauseWaterMark();
        if (onPlayingListener != null) {
            onPlayingListener.onPlayPaused();
        }
    }

    /**
     * The watermark is discarded before the base completion runs, so the next play builds a new
     * one.
     */
    @Override
    public void onCompletion() {
        stopWaterMark();
        if (onPlayingListener != null) {
            onPlayingListener.onPlayComplete();
        }
        super.onCompletion();
    }

    @Override
    public void setBufferProgress(int bufferProgress) {
        super.setBufferProgress(bufferProgress);
        if (bufferProgress != 0) {
            if(fakeSeekbar != null){
                fakeSeekbar.setSecondaryProgress(bufferProgress);
            }
            flyBottomSeekProgress.setSecondaryProgress(bufferProgress);
            flyBottomSeekProgressFull.setSecondaryProgress(bufferProgress);
        }
    }

    @Override
    public void onStateError() {
        super.onStateError();
        errorBg.setVisibility(VISIBLE);
        if (onPlayingListener != null) {
            onPlayingListener.onPlayPaused();
        }
    }

    @Override
    public void onStateNormal() {
        super.onStateNormal();
    }

    @Override
    public void onStatePreparing() {
        super.onStatePreparing();
    }

    @Override
    public void onError(int what, int extra) {
        super.onError(what, extra);
        errorBg.setVisibility(VISIBLE);
    }

    /**
     * Info code 804 becomes a pause while the network is reachable and an error when it is not;
     * info code 702 goes back to the playing state.
     */
    @Override
    public void onInfo(int what, int extra) {
        super.onInfo(what, extra);
        if (what == 804) {
            if (NetWorkUtils.IsNetWorkEnable(jzvdContext)) {
                onStatePause();
            } else {
                onStateError();
            }
        } else if (what == 702) {
            onStatePlaying();
        }
    }

    @Override
    public void onPrepared() {
        super.onPrepared();
    }

    @Override
    public void onSeekComplete() {
        super.onSeekComplete();
    }

    /**
     * After a surface drag seek, the bars jump to the target. With mSeekTimePosition 30000 and
     * duration 120000, progress is 25. A zero duration is treated as 1 to avoid dividing by zero.
     */
    @Override
    protected void touchActionUp() {
        super.touchActionUp();
        if (mChangePosition) {
            long duration = getDuration();
            if(duration == 0){duration = 1;}
            int currentPositionProgress = (int) (mSeekTimePosition * 100 / duration);
            if(fakeSeekbar != null){
                fakeSeekbar.setProgress(currentPositionProgress);
            }
            flyBottomSeekProgress.setProgress(currentPositionProgress);
            flyBottomSeekProgressFull.setProgress(currentPositionProgress);
        }
    }

    @Override
    public void resetProgressAndTime() {
        super.resetProgressAndTime();
        if(fakeSeekbar != null){
            fakeSeekbar.setProgress(0);
        }

        flyBottomSeekProgress.setProgress(0);
        flyBottomSeekProgress.setSecondaryProgress(0);
        flyBottomSeekProgressFull.setProgress(0);
        flyBottomSeekProgressFull.setSecondaryProgress(0);

        flyCurrent.setText(JZUtils.stringForTime(0));
        flyTotal.setText(JZUtils.stringForTime(0));
        flyCurrentFull.setText(JZUtils.stringForTime(0));
        flyTotalFull.setText(JZUtils.stringForTime(0));
    }

    /**
     * Forces every bar to 100 and copies the total time into the current time labels, since the
     * last onProgress tick may stop short of the end. onCompletion also calls onPlayComplete on
     * the listener.
     */
    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        if(fakeSeekbar != null){
            fakeSeekbar.setProgress(100);
        }

        flyBottomSeekProgress.setProgress(100);
        flyBottomSeekProgressFull.setProgress(100);
        flyCurrent.setText(flyTotal.getText());
        flyCurrentFull.setText(flyTotalFull.getText());
        if (onPlayingListener != null) {
            onPlayingListener.onPlayComplete();
        }
    }

    /**
     * The quality label shows the current source key only when the data source has more than one
     * URL.
     */
    @Override
    public void changeUrl(JZDataSource jzDataSource, long seekToInAdvance) {
        super.changeUrl(jzDataSource, seekToInAdvance);
        if (jzDataSource != null && jzDataSource.urlsMap.size() > 1) {
            flyQuality.setText(jzDataSource.getCurrentKey().toString());
        }
        titleTextView.setText(jzDataSource.title);
    }

    @Override
    public void setUp(JZDataSource jzDataSource, int screen, Class mediaInterfaceClass) {
        super.setUp(jzDataSource, screen, mediaInterfaceClass);
        titleTextView.setText(jzDataSource.title);
    }

    /**
     * The start position is stored before setUp, and onStatePlaying seeks there once playback
     * starts.
     */
    public void setUp(JZDataSource jzDataSource, int screen, Class mediaInterfaceClass, long startPosition) {
        this.seekToInAdvance = startPosition;
        setUp(jzDataSource,screen,mediaInterfaceClass);
    }

    /**
     * Fullscreen swaps in the full bottom bar and hides the base clarity control. flyQuality is
     * shown with the current key only when there is more than one URL.
     */
    @Override
    public void setScreenFullscreen() {
        super.setScreenFullscreen();
        layoutBottomNormal.setVisibility(GONE);
        layoutBottomFull.setVisibility(VISIBLE);
        clarity.setVisibility(GONE);
        if (jzDataSource.urlsMap.size() > 1) {
            flyQuality.setText(jzDataSource.getCurrentKey().toString());
            flyQuality.setVisibility(VISIBLE);
        }
    }

    @Override
    public void setScreenNormal() {
        super.setScreenNormal();
        layoutBottomNormal.setVisibility(VISIBLE);
        layoutBottomFull.setVisibility(GONE);
    }


    public void setOnPlayingListener(OnPlayingListener onPlayingListener) {
        this.onPlayingListener = onPlayingListener;
    }


    /**
     * Disabling turns off both seek bars and surface drags and hides the speed button. Enabling
     * re-enables the bars and drags but does not show the speed button again.
     */
    public void setDragSpeedEnable(boolean draggable) {
        this.draggable = draggable;
        flyBottomSeekProgress.setEnabled(draggable);
        flyBottomSeekProgressFull.setEnabled(draggable);
        if (!draggable) {
            flySpeed.setVisibility(GONE);
        }
    }

    /**
     * onStartPlaying comes from onStatePlaying, onProgressingTime from onProgressChanged,
     * onPlayPaused from pause and error states, and onPlayComplete from both onCompletion and
     * onStateAutoComplete.
     */
    public interface OnPlayingListener {
        void onStartPlaying();

        void onProgressingTime(long currentTime);

        void onPlayPaused();

        void onPlayComplete();
    }

    public interface OnTouchedListener{
        void onTouched();
    }

    private OnSeekProgressListener onSeekProgressListener;

    public void setOnSeekProgressListener(OnSeekProgressListener onSeekProgressListener) {
        this.onSeekProgressListener = onSeekProgressListener;
    }

    /**
     * Called on each playback tick and on each user drag with the formatted current and total
     * times and the 0 to 100 progress.
     */
    public interface OnSeekProgressListener {
        void onSeekProgress(String currentTimeText, String fullTimeText, int progress);
    }

    /**
     * Audio mode hides the speed and quality buttons and changes the failure text; video mode
     * shows both buttons again.
     */
    public void isAudio(boolean isAudio){
        if(isAudio){
            flySpeed.setVisibility(GONE);
            flyQuality.setVisibility(GONE);
            tvFailure.setText("音频加载失败");
        }else {
            flySpeed.setVisibility(VISIBLE);
            flyQuality.setVisibility(VISIBLE);
            tvFailure.setText("视频加载失败");
        }

    }

    public void setErrorHint(String hint){
        tvFailure.setText(hint);
    }


    /**
     * The watermark text is the stored nickName and workNumber. It scrolls left from just past the
     * right edge to -500 over 10000 ms and repeats forever. The first pass uses a random height
     * between 80 and the measured height. On each repeat, the Y listener picks a new height
     * between 0 and the measured height, so the text jumps rows.
     */
    public void startWaterMarkMarquee(){
        if(tvWaterMark == null){
            return;
        }
        String nickName = (String)SpUtils.get(getContext(), "nickName","");
        String workNumber = (String)SpUtils.get(getContext(), "workNumber","");
        tvWaterMark.setText(nickName+" "+workNumber);

        // Measured sizes are read now, so the animation is built for the current layout;
        // onScreenOrientationChanged rebuilds it when the size changes.
        int maxHeight = getMeasuredHeight();
        int topMargin = 80;
        int curH = new Random().nextInt(maxHeight+1 - topMargin) + topMargin;
        int width = getMeasuredWidth();
        int endPos = width + tvWaterMark.getWidth();

        ObjectAnimator animatorX = ObjectAnimator.ofFloat(tvWaterMark, "translationX", endPos, -500);
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(tvWaterMark, "translationY", curH, curH);
        animatorX.setRepeatCount(ObjectAnimator.INFINITE);
        animatorY.setRepeatCount(ObjectAnimator.INFINITE);
        animatorX.setRepeatMode(ObjectAnimator.RESTART);
        animatorY.setRepeatMode(ObjectAnimator.RESTART);
        animatorSet = new AnimatorSet();
        animatorSet.playTogether(animatorX, animatorY);
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.setDuration(10000);
        animatorSet.start();
        animatorY.addListener(new AnimatorListenerAdapter(){
            @Override
            public void onAnimationRepeat(Animator animation) {
                super.onAnimationRepeat(animation);
                int curH = new Random().nextInt(maxHeight+1);
                animatorY.setFloatValues(curH,curH);
            }
        });
    }

    public void pauseWaterMark(){
        if(animatorSet != null && animatorSet.isRunning()){
            animatorSet.pause();
        }
    }

    /**
     * Resumes a paused watermark, or builds one when none exists; a running watermark is left
     * alone.
     */
    public void restartWaterMark(){
        if(!isShowWaterMark){
            return;
        }
        if(animatorSet != null && animatorSet.isPaused()){
            animatorSet.resume();
        }else if(animatorSet == null){
            startWaterMarkMarquee();
        }
    }

    /**
     * Cancelling and setting the field to null lets restartWaterMark start a new marquee with
     * fresh sizes.
     */
    public void stopWaterMark(){
        if(animatorSet == null){
            return;
        }
        animatorSet.cancel();
        if(tvWaterMark != null) {
            tvWaterMark.clearAnimation();
        }
        animatorSet = null;
    }

    /**
     * Moves the review button over the seek bar shown in the new orientation. A running watermark
     * is rebuilt for the new size; a paused or missing one is only dropped and rebuilt on the next
     * playing state.
     */
    public void onScreenOrientationChanged(@NonNull Configuration newConfig) {
        if(isShowPoints){
            setCheckErrorViewMargin();
        }
        if(animatorSet != null && animatorSet.isRunning()){
            stopWaterMark();
            restartWaterMark();
        }else {
            stopWaterMark();
        }
    }

    public void setLiveReviewUi(){
        flyQuality.setVisibility(INVISIBLE);
    }

    /**
     * The loading overlay follows the base loading visibility, and the speed timer runs only while
     * that overlay is visible.
     */
    @Override
    public void setAllControlsVisiblity(int topCon, int bottomCon, int startBtn, int loadingPro, int thumbImg, int coverImg, int bottomPro) {
        super.setAllControlsVisiblity(topCon, bottomCon, startBtn, loadingPro, thumbImg, coverImg, bottomPro);
        llLoading.setVisibility(loadingPro);
        if(loadingPro == VISIBLE){
            tvLoadingSpeed.setText("正在缓冲中... ");
            startSpeedTimer();
        }else {
            stopSpeedTimer();
        }
    }

    /**
     * Any old timer is stopped first so only one runs. The task starts after 2000 ms and repeats
     * every 2000 ms. It runs on a Timer thread, so the label update is sent to the UI thread
     * through BackgroundTasks.
     */
    private synchronized void startSpeedTimer(){
        stopSpeedTimer();
        speedTimer = new Timer();
        speedTask = new TimerTask() {
            @Override
            public void run() {
                BackgroundTasks.getInstance().runOnUiThread(()->{
                    tvLoadingSpeed.setText("正在缓冲中... "+CommonUtils.getNetSpeed(jzvdContext));
                });
            }
        };
        speedTimer.schedule(speedTask,2000,2000);
    }

    /**
     * Synchronized with startSpeedTimer so a start and a stop from different threads cannot leave
     * an extra timer running.
     */
    private synchronized void stopSpeedTimer(){
        if (speedTimer != null) {
            speedTimer.cancel();
            speedTimer = null;
        }
        if(speedTask != null){
            speedTask.cancel();
            speedTask = null;
        }
    }

    /**
     * Returns "00:00" when the view does not exist yet.
     */
    public String getCurrentTimeText() {
        return flyCurrent != null ? flyCurrent.getText().toString() : "00:00";
    }

    public String getFullTimeText() {
        return flyTotal != null ? flyTotal.getText().toString() : "00:00";
    }

    /**
     * Makes an outside SeekBar follow the same progress and buffer updates as the built-in bars.
     * Its drags come back through this class's seek listener methods.
     */
    public void setSeekChangeListener(SeekBar seekBar) {
        this.fakeSeekbar = seekBar;
        this.fakeSeekbar.setOnSeekBarChangeListener(this);
    }

    @Override
    public void onVideoSizeChanged(int width, int height) {
        super.onVideoSizeChanged(width, height);
        if(isShowPoints && isInitial && CommonUtils.hasData(locationList)){
            duration = (int) getDuration();
            if(duration != 0){
                isInitial = false;
                flyBottomSeekProgress.setLocation(duration,locationList);
                flyBottomSeekProgressFull.setLocation(duration,locationList);
            }
        }
    }

    /**
     * The markers are copied, not held by reference. Without a media interface, or while the
     * duration is still 0, drawing waits for onStatePlaying or onVideoSizeChanged. When drawn
     * here, isInitial is set to true, so those callbacks draw them again.
     */
    public void setLocationList(List<WrongPositionBean> locationList) {
        this.locationList.clear();
        this.locationList.addAll(locationList);
        if(mediaInterface == null){
            return;
        }
        duration = (int) getDuration();
        if(duration != 0){
            isInitial = true;
            flyBottomSeekProgress.setLocation(duration,this.locationList);
            flyBottomSeekProgressFull.setLocation(duration,this.locationList);
        }
    }

    /**
     * Resets every marker state so the next list is drawn from scratch and any second can trigger
     * again; the review button is hidden.
     */
    public void clearLocation(){
        isInitial = true;
        lastProgress = -1;
        locationList.clear();
        locationProgress.clear();
        tvCheckErrorQ.setVisibility(INVISIBLE);
    }

    /**
     * Centers the review button over the thumb of the visible seek bar. With bar x 40, padding 10,
     * tvRef width 60, bar width 600, progress 25 and button width 80, offset is 150 and leftMargin
     * is 40 - 10 - 60 + 150 - 40 = 80.
     */
    private void setCheckErrorViewMargin(){
        StartLocationsSeekBar seekBar = ScreenUtil.isPortrait(getContext()) ?  flyBottomSeekProgress : flyBottomSeekProgressFull;
        int[] locations = new int[2];
        seekBar.getLocationOnScreen(locations);
        int seekBarWidth = seekBar.getWidth();
        int offset = seekBarWidth * seekBar.getProgress() / 100;
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) tvCheckErrorQ.getLayoutParams();
        params.leftMargin = locations[0] - layoutBottomNormal.getPaddingLeft() - tvRef.getWidth() + offset - tvCheckErrorQ.getWidth()/2;
        tvCheckErrorQ.setLayoutParams(params);
    }

    /**
     * Matches the current second against marker startPoint values. The first match becomes
     * curIndex. When there are no markers or the duration is 0, nothing matches, and curIndex
     * keeps its old value.
     */
    private boolean isProgressPoint(int startPoint){
        duration = (int) getDuration();
        if(!CommonUtils.hasData(locationList) || duration == 0){
            return false;
        }

        for (int i=0;i<locationList.size();i++) {
            if(locationList.get(i).startPoint == startPoint){
                curIndex = i;
                return true;
            }
        }
        return false;
    }

    public void setShowPoints(boolean visible){
        isShowPoints = visible;
    }

    private void progressing(long progress){
        // The cast applies before the division, so 12345 ms gives second 12.
        int startPoint = (int) progress / 1000;
        if(isShowPoints && isProgressPoint(startPoint)){
            // Several ticks fall within one second; because lastProgress is updated on every call,
            // only the first tick of a marker second shows the button.
            if(lastProgress != -1 && (lastProgress == startPoint)){
                return;
            }
            setCheckErrorViewMargin();
            tvCheckErrorQ.setVisibility(VISIBLE);
            // The bottom bar is forced visible so the button shows above the seek bar. The 5000 ms
            // fade and the dismiss timer then hide both together.
            bottomContainer.setVisibility(VISIBLE);
            ObjectAnimator animator = ObjectAnimator.ofFloat(tvCheckErrorQ,"alpha",1f,0F);
            animator.setDuration(5000);
            animator.start();
            startDismissControlViewTimer();
            animator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    tvCheckErrorQ.setVisibility(INVISIBLE);
                    bottomContainer.setVisibility(INVISIBLE);
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        }
        lastProgress = startPoint;
    }
}
