/*
 * A video player view built on JzvdStd that adds its own normal and fullscreen bottom bars, speed
 * and clarity pickers, a drifting watermark, and playback split into segments ("locations") with
 * start and end points in seconds. The caller passes CourseLocationBean entries to setSourceList,
 * then setLocation picks one entry's position list and a segment index, and playback seeks to that
 * segment's start. onProgress pauses and shows replay/next controls once playback crosses the
 * segment's end point. The two LocationSeekBars are kept in step on every progress, buffer, touch,
 * reset and completion callback. The watermark animation follows the player state through
 * onStatePlaying, onStatePause, onCompletion and onStateAutoComplete.
 */
package com.elsavan.examination.player;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.View;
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
import com.elsavan.examination.mvp.model.entity.responsebody.CourseLocationBean;
import com.elsavan.examination.mvp.model.entity.responsebody.LocationData;
import com.elsavan.examination.mvp.ui.activity.study.CourseErrorsReviewActivity;
import com.elsavan.examination.mvp.ui.widget.seekbar.LocationSeekBar;
import com.elsavan.examination.utils.CommonUtils;
import com.elsavan.examination.utils.NetWorkUtils;
import com.elsavan.examination.utils.SpUtils;
import com.elsavan.examination.utils.ViewUtils;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Timer;

public class JZLocationVideo extends JzvdStd {

    //全屏布局
    private LinearLayout layoutBottomFull;
    private ImageView flyStartFull;
    private TextView flyCurrentFull;
    /**
     * Fullscreen and normal seek bars; both get the same segment markers and the same progress
     * values, so either layout shows the same position.
     */
    private LocationSeekBar flyBottomSeekProgressFull;
    private LocationSeekBar flyBottomSeekProgress;
    private TextView flyTotalFull;
    private TextView flySpeed;
    private TextView flyQuality;
    private ImageView flyStart;//播放按钮
    private TextView flyCurrent;//播放时长
    private TextView flyTotal;//视频总时长
    private ImageView flyFullscreen;//全屏按钮
    private TextView tvFailure;//视频加载失败提示
    private LinearLayout llSpeedChoices;//倍数选择
    private TextView tv2_Speed, tv1_5_Speed, tv1_2_Speed, tv1_0_Speed,tv0_8_Speed;
    private LinearLayout vPlayController;//小屏幕任务点控制
    private LinearLayout cPlayController;//全屏幕任务点控制
    private LinearLayout vBtnReplay, vBtnPlayNext, cBtnReplay, cBtnPlayNext;
    private TextView tvWaterMark;
    /**
     * Filled on first use in onSpeedSelected; the order only affects the loop there, not which
     * view is chosen.
     */
    private List<TextView> speedViews = new ArrayList<>();
    /**
     * Segments of the entry chosen by setLocation; start and end points are seconds, compared
     * against the position divided by 1000 and multiplied by 1000 before seeking.
     */
    private List<LocationData> locationList = new ArrayList<>();
    /**
     * Segment whose end point onProgress watches; onProgress reads it without a null check, so
     * setLocation must run before progress callbacks arrive.
     */
    private LocationData curLocation;
    /**
     * Index of curLocation in locationList; -1 until setLocation assigns it.
     */
    private int curLocPosition = -1;
    /**
     * Duration in milliseconds cached when the segment markers are drawn.
     */
    private int duration = 0;
    /**
     * Entry index from the previous setLocation call; starts at -1 so the first call always counts
     * as a new entry and sets isInitial.
     */
    private int lastPosition = -1;
    private int lastChildPosition = -1;
    /**
     * True while the markers and first seek are still pending for the current source; setUp and
     * setLocation with a new entry set it, and the first callback that sees a nonzero duration
     * clears it.
     */
    private boolean isInitial = true;
    private FrameLayout layoutBottomNormal;
    /**
     * Last orientation passed to onScreenOrientationChanged; decides whether the v* or the c*
     * segment controller is shown.
     */
    private int orientation = Configuration.ORIENTATION_PORTRAIT;
    private View errorBg;
    /**
     * True while a segment controller is on screen; it blocks the end-point pause in onProgress so
     * it cannot fire again.
     */
    private boolean isLocationShow = false;

    /**
     * Replaces the stored entries with what CommonUtils.deepCopy returns; setLocation and the
     * wrong-question button read from this list.
     */
    public void setSourceList(List<CourseLocationBean> sourceList) {
        this.sourceList.clear();
        this.sourceList.addAll(CommonUtils.deepCopy(sourceList));
    }

    private List<CourseLocationBean> sourceList = new ArrayList<>();

    /**
     * Delay in milliseconds before the first progress tick; later ticks come every 300 ms (see
     * startProgressTimer).
     */
    private int progressDelay = 1000;

    public JZLocationVideo(Context context) {
        super(context);
    }

    public JZLocationVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * JzvdStd inflates this layout in init, so every id looked up below must exist in it.
     */
    @Override
    public int getLayoutId() {
        return R.layout.layout_ifly_location_video;
    }

    /**
     * super.init runs first so the layout is inflated before findViewById; initListener runs last
     * because it dereferences the fields set here.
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
        tvFailure = findViewById(R.id.tvFailure);
        llSpeedChoices = findViewById(R.id.llSpeedChoices);
        tv2_Speed = findViewById(R.id.tv2_Speed);
        tv1_5_Speed = findViewById(R.id.tv1_5_Speed);
        tv1_2_Speed = findViewById(R.id.tv1_2_Speed);
        tv1_0_Speed = findViewById(R.id.tv1_0_Speed);
        tv0_8_Speed = findViewById(R.id.tv0_8_Speed);
        vPlayController = findViewById(R.id.vPlayController);
        cPlayController = findViewById(R.id.cPlayController);
        vBtnReplay = findViewById(R.id.vBtnReplay);
        vBtnPlayNext = findViewById(R.id.vBtnPlayNext);
        cBtnReplay = findViewById(R.id.cBtnReplay);
        cBtnPlayNext = findViewById(R.id.cBtnPlayNext);
        tvWaterMark = findViewById(R.id.tvWaterMark);
        errorBg = findViewById(R.id.errorBg);
        tvCheckErrorQ = findViewById(R.id.tvCheckErrorQ);
        initListener();
    }

    public TextView tvCheckErrorQ;

    /**
     * This view is the listener for every button and for both seek bars, so all clicks end up in
     * onClick and all drags in onProgressChanged, routed by view id.
     */
    private void initListener() {
        flyStart.setOnClickListener(this);
        flyFullscreen.setOnClickListener(this);
        flyStartFull.setOnClickListener(this);
        flySpeed.setOnClickListener(this);
        flyQuality.setOnClickListener(this);
        tv2_Speed.setOnClickListener(this);
        tv1_5_Speed.setOnClickListener(this);
        tv1_2_Speed.setOnClickListener(this);
        tv1_0_Speed.setOnClickListener(this);
        tv0_8_Speed.setOnClickListener(this);
        vBtnReplay.setOnClickListener(this);
        cBtnReplay.setOnClickListener(this);
        vBtnPlayNext.setOnClickListener(this);
        cBtnPlayNext.setOnClickListener(this);
        vPlayController.setOnClickListener(this);
        cPlayController.setOnClickListener(this);
        flyBottomSeekProgress.setOnSeekBarChangeListener(this);
        flyBottomSeekProgressFull.setOnSeekBarChangeListener(this);
        tvCheckErrorQ.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The base class handles its own ids first; the branches below add behaviour for this
        // layout's views and for the surface.
        super.onClick(v);
        int i = v.getId();
        if (i == R.id.surface_container) {
            clickSurfaceContainer();
            // Tapping the video surface also closes the clarity popup and the speed list if they
            // are open.
            if (clarityPopWindow != null) {
                clarityPopWindow.dismiss();
            }
            llSpeedChoices.setVisibility(GONE);
        } else if (i == R.id.flyStart || i == R.id.flyStartFull) {//播放按钮
            playingOrPause();
        } else if (i == R.id.flyFullscreen) {//全屏按钮
            gotoFullscreen();
        } else if (i == R.id.flyQuality) {//清晰度按钮
            // After a clarity change the speed label is reset and 1.0 speed is applied, because
            // onSpeedSelected parses the tv1_0_Speed text and passes it to
            // mediaInterface.setSpeed.
            clickClarity();
            flySpeed.setText("倍速");
            onSpeedSelected(tv1_0_Speed);
            v.setClickable(true);
        } else if (i == R.id.flySpeed) {//倍数
            llSpeedChoices.setVisibility(VISIBLE);
            //点击倍速弹窗后，设置为播放状态
            changeUiToPlayingClear();
        } else if (i == R.id.tv2_Speed || i == R.id.tv1_5_Speed || i == R.id.tv1_2_Speed || i == R.id.tv1_0_Speed||i == R.id.tv0_8_Speed) {//倍数选择
            // Re-hides system UI after a choice, closes the list, then applies the chosen speed.
            JZUtils.hideSystemUI(jzvdContext);
            llSpeedChoices.setVisibility(GONE);
            onSpeedSelected(v);
        } else if (i == R.id.tvCheckErrorQ) {
            //查看错题
            if (sourceList != null && sourceList.size() > 0) {
                // The first entry's question id becomes currentId and the unique ids of all
                // entries form the array; the map is saved as JSON under "current_error_params"
                // for the review activity opened with type 1.
                int currentId = sourceList.get(0).getQuestionId();
                Map<String, Object> params = new HashMap<>();
                params.put("currentId", currentId);
                params.put("paperQuestionIdArray", removeDuplicateByRecordId(sourceList));
                params.put("type", 1);
                String s = new Gson().toJson(params);
                SpUtils.putBusinessData(getContext(), "current_error_params", s);
                Intent intent = new Intent(jzvdContext, CourseErrorsReviewActivity.class);
                intent.putExtra("type", 1);
                ArmsUtils.startActivity(intent);
            }


        } else if (i == R.id.vBtnReplay) {
            // Each replay or next button is disabled for 2000 ms so a double tap cannot seek
            // twice; the portrait (v) and other (c) variants behave the same.
            ViewUtils.disableViewForAWhile(v, 2000);
            playCurLocation();
        } else if (i == R.id.cBtnReplay) {
            ViewUtils.disableViewForAWhile(v, 2000);
            playCurLocation();
        } else if (i == R.id.vBtnPlayNext) {
            ViewUtils.disableViewForAWhile(v, 2000);
            playNextLocation();
        } else if (i == R.id.cBtnPlayNext) {
            ViewUtils.disableViewForAWhile(v, 2000);
            playNextLocation();
        } else if (i == R.id.vPlayController) {
            // Tapping the controller background hides it and toggles playback through clickStart,
            // resuming from where the segment ended.
            setLocationControllerVisible(orientation, false);
            clickStart();
        } else if (i == R.id.cPlayController) {
            setLocationControllerVisible(orientation, false);
            clickStart();
        }
    }

    /**
     * 根据questionId去重
     */
    private List<Integer> removeDuplicateByRecordId(List<CourseLocationBean> source) {
        List<Integer> resultList = new ArrayList<>();
        for (int i = 0; i < source.size(); i++) {
            Integer currentId = source.get(i).getQuestionId();
            if (resultList.contains(currentId)) {
                continue;
            }
            resultList.add(currentId);
        }

        return resultList;
    }

    /**
     * 倍数选择:
     *
     * @param v 被选中的视图
     */
    private void onSpeedSelected(View v) {
        if (!CommonUtils.hasData(speedViews)) {
            speedViews = new ArrayList<>();
            speedViews.add(tv2_Speed);
            speedViews.add(tv1_5_Speed);
            speedViews.add(tv1_2_Speed);
            speedViews.add(tv1_0_Speed);
            speedViews.add(tv0_8_Speed);
        }
        for (int i = 0; i < speedViews.size(); i++) {
            if (v.getId() == speedViews.get(i).getId()) {
                speedViews.get(i).setTextColor(getResources().getColor(R.color.main_green_color));
                String s = speedViews.get(i).getText().toString();
                flySpeed.setText(s);
                float speed = Float.valueOf(s.replace("X", ""));
                mediaInterface.setSpeed(speed);
            } else {
                speedViews.get(i).setTextColor(getResources().getColor(R.color.white));
            }
        }

    }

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

    /**
     * 播放或暂停
     */
    public void playingOrPause() {
        clickStart();
    }

    /**
     * 清除本地视频播放记录
     */
    public void clearSaveInfo() {
        //获取SharedPreferences对象
        Context ctx = jzvdContext;
        SharedPreferences sp = ctx.getSharedPreferences("JZVD_PROGRESS", Context.MODE_PRIVATE);
        //清除数据
        SharedPreferences.Editor editor = sp.edit();
        editor.clear();
        editor.commit();
    }

    @Override
    public void updateStartImage() {
        super.updateStartImage();
        if (state == STATE_PLAYING) {
            flyStart.setImageResource(R.mipmap.icon_play);
            flyStartFull.setImageResource(R.mipmap.icon_play);
        } else if (state == STATE_AUTO_COMPLETE) {
            flyStart.setImageResource(R.mipmap.icon_stop);
            flyStartFull.setImageResource(R.mipmap.icon_stop);
            replayTextView.setVisibility(View.GONE);
        } else {
            flyStart.setImageResource(R.mipmap.icon_stop);
            flyStartFull.setImageResource(R.mipmap.icon_stop);
            replayTextView.setVisibility(View.GONE);
        }

        // hide start button
        startButton.setVisibility(View.GONE);
    }

    /**
     * Position in whole seconds at the previous progress tick; comparing it with the new position
     * makes the end-point pause fire only on the tick that crosses the end point.
     */
    private int lastTime = 0;

    @Override
    public void onProgress(int progress, long position, long duration) {
        super.onProgress(progress, position, duration);
        if (!mTouchingProgressBar) {
            if (seekToManulPosition != -1) {
                if (seekToManulPosition > progress) {
                    return;
                } else {
                    seekToManulPosition = -1;
                }
            } else {
                // A progress of 0 is not written, so a zero tick cannot reset bars that already
                // show a position.
                if (progress != 0) {
                    flyBottomSeekProgress.setProgress(progress);
                    flyBottomSeekProgressFull.setProgress(progress);
                }
            }
        }
        if (position != 0) {
            flyCurrent.setText(JZUtils.stringForTime(position));
            flyCurrentFull.setText(JZUtils.stringForTime(position));
        }
        flyTotal.setText(JZUtils.stringForTime(duration));
        flyTotalFull.setText(JZUtils.stringForTime(duration));
        final int endPoint = curLocation.getEndPoint();
        // The division is on a long, so it truncates to whole seconds before rounding, e.g. 12999
        // ms gives 12.
        final int currentPosition = Math.round(getCurrentPositionWhenPlaying()/1000);
        //若存在停止点，则暂停播放
        if (!isLocationShow && lastTime < endPoint && currentPosition >= endPoint) {
           clickStart();
           this.setLocationControllerVisible(orientation, true);
        }
        lastTime = currentPosition;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        super.onProgressChanged(seekBar, progress, fromUser);
        long duration = mediaInterface == null ? 0 : getDuration();
        if (fromUser) {
            int percent = progress;
            if (progress > 100) {
                percent = 100;
            }
            flyCurrent.setText(JZUtils.stringForTime(percent * duration / 100));
            flyCurrentFull.setText(JZUtils.stringForTime(percent * duration / 100));
        }
        reLocate();
    }

    /**
     * 拖动后重新定位到当前所属的位置
     */
    private void reLocate() {
        // Segment bounds are inclusive, so a position on a point shared by two segments picks the
        // earlier one; with no match curLocation stays unchanged and the listener receives -1.
        final int currentPosition = Math.round(getCurrentPositionWhenPlaying() / 1000);

        int index = -1;
        for (int i = 0; i < locationList.size(); i++) {
            final int startPoint = locationList.get(i).getStartPoint();
            final int endPoint = locationList.get(i).getEndPoint();
            if (currentPosition >= startPoint && currentPosition <= endPoint) {
                curLocation = locationList.get(i);
                curLocPosition = i;
                index = i;
                break;
            }
        }
        if (onProgressChangedListener != null) {
            onProgressChangedListener.onProgressChanged(index);
        }
    }

    public void setOnProgressChangedListener(OnProgressChangedListener onProgressChangedListener) {
        this.onProgressChangedListener = onProgressChangedListener;
    }

    private OnProgressChangedListener onProgressChangedListener;

    /**
     * Receives the index in locationList of the segment that contains the position after a
     * seek-bar change, or -1 if none.
     */
    public interface OnProgressChangedListener {
        void onProgressChanged(int seekOfLocIndex);
    }

    /**
     * 重定位时，根据不同的屏幕方向，设置任务点播放的界面和状态
     *
     * @param orientation
     */
    private void setLocationControllerVisible(int orientation, boolean show) {
        isLocationShow = show;
        if (show) {
            textureViewContainer.setEnabled(false);
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                vPlayController.setVisibility(VISIBLE);
                cPlayController.setVisibility(GONE);
                if (curLocPosition == locationList.size()) {
                    vBtnPlayNext.setVisibility(GONE);
                } else {
                    vBtnPlayNext.setVisibility(VISIBLE);
                }
                vBtnReplay.setVisibility(VISIBLE);
            } else {
                cPlayController.setVisibility(VISIBLE);
                vPlayController.setVisibility(GONE);
                if (curLocPosition == locationList.size()) {
                    cBtnPlayNext.setVisibility(GONE);
                } else {
                    cBtnPlayNext.setVisibility(VISIBLE);
                }
                cBtnReplay.setVisibility(VISIBLE);
            }
            if (curLocPosition == locationList.size() - 1) {
                cBtnPlayNext.setVisibility(GONE);
                vBtnPlayNext.setVisibility(GONE);
            }
        } else {
            cancelProgressTimer();
            textureViewContainer.setEnabled(true);
            vPlayController.setVisibility(GONE);
            cPlayController.setVisibility(GONE);
        }

    }

    @Override
    public void startProgressTimer() {
        cancelProgressTimer();
        UPDATE_PROGRESS_TIMER = new Timer();
        mProgressTimerTask = new ProgressTimerTask();
        UPDATE_PROGRESS_TIMER.schedule(mProgressTimerTask, progressDelay, 300);
    }

    @Override
    public void startVideo() {
        super.startVideo();
    }

    @Override
    public void onVideoSizeChanged(int width, int height) {
        super.onVideoSizeChanged(width, height);
        // Same block as in onStatePlaying; whichever callback first sees a nonzero duration draws
        // the markers and seeks to the segment start. Start 90 s of 600000 ms gives 90000 × 100 /
        // 600000 = 15 percent on both bars.
        if (isInitial && CommonUtils.hasData(locationList)) {
            duration = (int) getDuration();
            if (duration != 0) {
                isInitial = false;
                flyBottomSeekProgress.setLocation(duration, locationList);
                flyBottomSeekProgressFull.setLocation(duration, locationList);
                mediaInterface.seekTo(curLocation.getStartPoint() * 1000);
                long totalTime = getDuration();
                int seekPisition = (int) (curLocation.getStartPoint() * 1000 * 100 / (totalTime == 0 ? 1 : totalTime));
                flyBottomSeekProgress.setProgress(seekPisition);
                flyBottomSeekProgressFull.setProgress(seekPisition);
            }
        }
    }

    @Override
    public long getCurrentPositionWhenPlaying() {
        long position = 0;
        // 3: preparing to play
        if (state == STATE_PLAYING || state == STATE_PAUSE || state == 3) {
            try {
                position = mediaInterface.getCurrentPosition();
            } catch (IllegalStateException e) {
                e.printStackTrace();
                return 0;
            }
        }
        return position;
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        restartWaterMark();
        errorBg.setVisibility(GONE);
        if (isInitial && CommonUtils.hasData(locationList)) {
            duration = (int) getDuration();
            if (duration != 0) {
                isInitial = false;
                flyBottomSeekProgress.setLocation(duration, locationList);
                flyBottomSeekProgressFull.setLocation(duration, locationList);
                mediaInterface.seekTo(curLocation.getStartPoint() * 1000);
                long totalTime = getDuration();
                int seekPisition = (int) (curLocation.getStartPoint() * 1000 * 100 / (totalTime == 0 ? 1 : totalTime));
                flyBottomSeekProgress.setProgress(seekPisition);
                flyBottomSeekProgressFull.setProgress(seekPisition);
            }
        }
    }

    @Override
    public void onStatePause() {
        state = STATE_PAUSE;
        changeUiToPauseShow();
        cancelDismissControlViewTimer();
        cancelProgressTimer();
        pauseWaterMark();
    }

    @Override
    public void onCompletion() {
        stopWaterMark();
        super.onCompletion();
        startButton.setVisibility(VISIBLE);
    }

    @Override
    public void setBufferProgress(int bufferPercentage) {
        super.setBufferProgress(bufferPercentage);
        if (bufferPercentage != 0) {
            flyBottomSeekProgress.setSecondaryProgress(bufferPercentage);
            flyBottomSeekProgressFull.setSecondaryProgress(bufferPercentage);
        }
    }

    @Override
    public void cancelProgressTimer() {
        super.cancelProgressTimer();
    }

    @Override
    public void dissmissControlView() {
        if (state != STATE_NORMAL
                && state != STATE_ERROR
                && state != STATE_AUTO_COMPLETE) {
            // The visibility changes are posted to the view's message queue so they run on the UI
            // thread; the bottom progress bar stays visible except on the tiny screen.
            post(new Runnable() {
                @Override
                public void run() {
                    bottomContainer.setVisibility(INVISIBLE);
                    topContainer.setVisibility(INVISIBLE);
                    startButton.setVisibility(INVISIBLE);
                    if (screen != SCREEN_TINY) {
                        bottomProgressBar.setVisibility(VISIBLE);
                    }
                }
            });
        }
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

    }

    @Override
    public void onStateError() {
        super.onStateError();
        // Both the error state and error callbacks show the error background; onStatePlaying hides
        // it again.
        errorBg.setVisibility(VISIBLE);
    }

    @Override
    public void onError(int what, int extra) {
        super.onError(what, extra);
        errorBg.setVisibility(VISIBLE);
    }

    /**
     * 处理暂停和错误状态的切换
     *
     * @param what
     * @param extra
     */
    @Override
    public void onInfo(int what, int extra) {
        super.onInfo(what, extra);
        // For this info code, an enabled network moves the player to the paused state and a
        // disabled one to the error state; the other code below runs the playing-state handling.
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
    protected void touchActionUp() {
        super.touchActionUp();
        // After a horizontal gesture seek, the target in milliseconds becomes a percent for both
        // bars, e.g. 30000 of 120000 ms gives 25.
        if (mChangePosition) {
            long duration = getDuration();
            int progress = (int) (mSeekTimePosition * 100 / (duration == 0 ? 1 : duration));
            flyBottomSeekProgress.setProgress(progress);
            flyBottomSeekProgressFull.setProgress(progress);
        }

    }

    @Override
    public void resetProgressAndTime() {
        // Zeroes both bars' primary and secondary progress and all four time labels in addition to
        // the base reset.
        super.resetProgressAndTime();
        flyBottomSeekProgress.setProgress(0);
        flyBottomSeekProgress.setSecondaryProgress(0);
        flyBottomSeekProgressFull.setProgress(0);
        flyBottomSeekProgressFull.setSecondaryProgress(0);
        flyCurrent.setText(JZUtils.stringForTime(0));
        flyTotal.setText(JZUtils.stringForTime(0));

        flyCurrentFull.setText(JZUtils.stringForTime(0));
        flyTotalFull.setText(JZUtils.stringForTime(0));

    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        // Both bars go to 100; the normal current label first takes the fullscreen label's last
        // text, then the fullscreen one is set to the total; the watermark is cancelled and the
        // start button shown.
        flyBottomSeekProgress.setProgress(100);
        flyBottomSeekProgressFull.setProgress(100);
        flyCurrent.setText(flyCurrentFull.getText());
        flyCurrentFull.setText(flyTotalFull.getText());
        stopWaterMark();
        startButton.setVisibility(VISIBLE);
    }

    @Override
    public void setUp(JZDataSource jzDataSource, int screen, Class mediaInterfaceClass) {
        super.setUp(jzDataSource, screen, mediaInterfaceClass);
        // The quality label shows the current clarity key only when the source has more than one
        // URL; isInitial is reset so the new source gets markers and a first seek again.
        if (jzDataSource != null && jzDataSource.urlsMap.size() > 1) {
            flyQuality.setText(jzDataSource.getCurrentKey().toString());
        }
        isInitial = true;
        titleTextView.setText(jzDataSource.title);
    }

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

    public void isAudio(boolean isAudio) {
        // The speed button is always shown; audio hides the quality button and sets an audio
        // failure message, video shows it and sets a video failure message.
        flySpeed.setVisibility(VISIBLE);

        if (isAudio) {
            flyQuality.setVisibility(GONE);
            tvFailure.setText("音频加载失败");
        } else {
            flyQuality.setVisibility(VISIBLE);
            tvFailure.setText("视频加载失败");
        }
    }

    @Override
    protected void touchActionMove(float deltaX, float deltaY) {
        super.touchActionMove(deltaX, deltaY);
    }

    private AnimatorSet animatorSet;

    /**
     * 开启水印的流动动画
     */
    public void startWaterMarkMarquee() {
        // The text is the stored nickName and workNumber; y is in 80..maxY because nextInt's bound
        // is maxY − 79, which must be positive, so the view needs to be measured at least 80
        // pixels tall.
        if (tvWaterMark == null) return;
        String nickName = (String) SpUtils.get(getContext(), "nickName", "");
        String workNumber = (String) SpUtils.get(getContext(), "workNumber", "");
        tvWaterMark.setText(nickName + " " + workNumber);
        final int maxY = getMeasuredHeight();
        Random random = new Random();
        int y = random.nextInt(maxY + 1 - 80) + 80;
        //从当前组件的宽到左边消失的宽
        final int width = getMeasuredWidth() + tvWaterMark.getWidth();

        // Moves linearly from just off the right edge to -500 over 10000 ms and restarts without
        // end; the vertical animator holds a fixed y.
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(tvWaterMark, "translationX", width, -500);
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(tvWaterMark, "translationY", y, y);
        animator1.setRepeatCount(ValueAnimator.INFINITE);
        animator2.setRepeatCount(ValueAnimator.INFINITE);
        animator1.setRepeatMode(ValueAnimator.RESTART);
        animator2.setRepeatMode(ValueAnimator.RESTART);
        animatorSet = new AnimatorSet();
        animatorSet.playTogether(animator1, animator2);
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.setDuration(10000);
        animatorSet.start();

        animator2.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(Animator animation) {
                super.onAnimationRepeat(animation);
                Random random = new Random();
                int y = random.nextInt(maxY + 1);
                animator2.setFloatValues(y, y);
            }
        });
    }

    /**
     * 暂停水印的流动动画
     */
    public void pauseWaterMark() {
        if (animatorSet != null && animatorSet.isRunning()) {
            animatorSet.pause();
        }
    }

    /**
     * 重新开启水印的流动动画
     */
    public void restartWaterMark() {
        // A paused animation resumes; a new one is built only when none exists, and a running one
        // is left alone.
        if (animatorSet != null && animatorSet.isPaused()) {
            animatorSet.resume();
        } else if (animatorSet == null) {
            startWaterMarkMarquee();
        }
    }

    /**
     * 停止水印的流动动画
     */
    public void stopWaterMark() {
        // Cancels and drops the animation so the next restartWaterMark builds a new one with the
        // current view size.
        if (animatorSet == null) return;
        animatorSet.cancel();
        if (tvWaterMark != null) tvWaterMark.clearAnimation();
        animatorSet = null;
    }

    public void onScreenOrientationChanged(@NonNull Configuration newConfig) {
        orientation = newConfig.orientation;
        // An open controller is shown again in the layout for the new orientation; a running
        // watermark is rebuilt for the new size, and a paused one is dropped and rebuilt on the
        // next playing state.
        if (isLocationShow) {
            this.setLocationControllerVisible(orientation, true);
        }
        if (animatorSet != null && animatorSet.isRunning()) {
            stopWaterMark();
            restartWaterMark();
        } else {
            stopWaterMark();
        }
    }

    /**
     * 设置播放地址,自动定位
     *
     * @param parentPosition
     * @param childPosition
     */
    public void setLocation(int parentPosition, int childPosition) {
        // Loads the segments of entry parentPosition and selects childPosition; both must be valid
        // indexes. Repeating the previous entry clears isInitial so the seek happens now, while a
        // new entry leaves it to onVideoSizeChanged or onStatePlaying.
        locationList.clear();
        locationList.addAll(sourceList.get(parentPosition).getPositionList());
        curLocPosition = childPosition;
        curLocation = locationList.get(curLocPosition);
        isInitial = (lastPosition == parentPosition) ? false : true;
        lastPosition = parentPosition;
        playCurLocation();

    }

    /**
     * 设置播放地址,自动定位
     *
     * @param childPosition
     */
    public void setLocation(int childPosition) {
        // Reuses the entry from the last two-argument call; before any such call lastPosition is
        // -1, and sourceList.get(-1) throws.
        this.setLocation(lastPosition, childPosition);
    }

    private void seekToCurStart() {
        // Stops the progress timer and hides the controller; the seek happens here only once the
        // first setup is done, then playback starts if not playing, or the timer restarts if
        // already playing.
        cancelProgressTimer();
        final int seek = curLocation.getStartPoint() * 1000;
        setLocationControllerVisible(orientation, false);
        if (!isInitial) {
            mediaInterface.seekTo(seek);
            long totalTime = getDuration();
            // The same percent formula as the first setup, e.g. 45000 ms of 180000 ms gives 25 on
            // the base bar and both location bars.
            int seekPisition = (int) (seek * 100 / (totalTime == 0 ? 1 : totalTime));
            progressBar.setProgress(seekPisition);
            flyBottomSeekProgress.setProgress(seekPisition);
            flyBottomSeekProgressFull.setProgress(seekPisition);
        }
        if (state != STATE_PLAYING) {
            playingOrPause();
        } else {
            startProgressTimer();
        }
    }

    /**
     * 设置播放的位置
     */
    private void playCurLocation() {
        seekToCurStart();
    }

    /**
     * 播放下一个任务点
     */
    private void playNextLocation() {
        // Advances one segment but clamps to the last index, so on the last segment this replays
        // it; with 3 segments and index 2, it becomes 3 and is set back to 2.
        if (curLocPosition < locationList.size()) {
            curLocPosition += 1;
            if (curLocPosition == locationList.size()) {
                curLocPosition -= 1;
            }
            curLocation = locationList.get(curLocPosition);
            playCurLocation();
        }
    }

}
