package com.elsavan.examination.mvp.ui.activity.study.record;

import android.content.Context;
import android.text.TextUtils;

import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.base.simple_request.RequestHelper;
import com.elsavan.examination.base.simple_request.ServerCallback;
import com.elsavan.examination.mvp.model.entity.app.ReadyPlayInfo;
import com.elsavan.examination.mvp.ui.activity.study.CourseDetailActivity;
import com.elsavan.examination.utils.BackgroundTasks;
import com.elsavan.examination.utils.CommonUtils;
import com.elsavan.examination.utils.DateUtils;
import com.elsavan.examination.utils.SpUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Response;

import timber.log.Timber;

/**
 * 课件学习进度记录 (course detail screen).
 * While a courseware plays, the study time is reported as spans [studyStartTime, studyEndTime]
 * every 60 s and whenever the screen asks (collectProgress), to the endpoint of the page type:
 * study task platform/course/studyProgress, course centre platform/duration/submitCourseCenterDuration,
 * blended training platform/duration/submitBlendLearnCourseDuration. The play position goes
 * separately to platform/course/videoProgress (updateVideoProgress).
 * A report answered with data true means the server now counts the courseware as finished; the
 * course-finished listener gets it. A report refused because the course is now studied on another
 * device (CODE_OTHER_DEVICE) goes to the offline listener.
 */
public class RecordProgressHelper {
    private static final String TAG = RecordProgressHelper.class.getSimpleName();
    /**
     * 自动提交播放进度间隔时间，单位毫秒
     */
    private final static long AUTO_UPDATE_INTERVAL = 60000L;
    /**
     * The server's answer when this course is being studied on another device.
     */
    private static final int CODE_OTHER_DEVICE = 3010;

    private static RecordProgressHelper instance;

    private boolean isRecording = false;
    private int pageType = CourseDetailActivity.PAGE_STUDY_TASK;
    private ReadyPlayInfo readyPlayInfo;
    private Timer autoUpdateTimer;
    private String startTime;

    private OnUpdateListener onUpdateListener;
    private OnCourseFinishedListener onCourseFinishedListener;
    private OnOfflineListener onOfflineListener;

    /**
     * Asked every interval for the current play position, which the screen then hands to
     * updateVideoProgress.
     */
    public interface OnUpdateListener {
        void onUpdate();
    }

    public interface OnCourseFinishedListener {
        void onCourseFinished(boolean success);
    }

    public interface OnOfflineListener {
        void onOffline(String message);
    }

    /**
     * Told whether one collectProgress report reached the server.
     */
    public interface OnCollectListener {
        void onCollected(boolean success);
    }

    public static RecordProgressHelper getInstance() {
        synchronized (RecordProgressHelper.class) {
            if (instance == null) {
                instance = new RecordProgressHelper();
            }
        }
        return instance;
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    public ReadyPlayInfo getReadyPlayInfo() {
        return readyPlayInfo;
    }

    public boolean isRecording() {
        return isRecording;
    }

    public void setRecording(boolean recording) {
        isRecording = recording;
    }

    public void setOnUpdateListener(OnUpdateListener onUpdateListener) {
        this.onUpdateListener = onUpdateListener;
    }

    public void setOnCourseFinishedListener(OnCourseFinishedListener onCourseFinishedListener) {
        this.onCourseFinishedListener = onCourseFinishedListener;
    }

    public void setOnOfflineListener(OnOfflineListener onOfflineListener) {
        this.onOfflineListener = onOfflineListener;
    }

    /**
     * Starts recording the given courseware: its span starts now and is reported every interval.
     * A running timer is replaced, so a restart never leaves two timers reporting.
     */
    public void startAutoUpdateProgress(ReadyPlayInfo playInfo) {
        if (playInfo == null) {
            return;
        }
        cancelTimer();
        readyPlayInfo = playInfo;
        isRecording = true;
        startTime = DateUtils.getCurTime("");
        autoUpdateTimer = new Timer();
        autoUpdateTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                BackgroundTasks.getInstance().runOnUiThread(() -> {
                    collectProgress(null);
                    if (onUpdateListener != null) {
                        onUpdateListener.onUpdate();
                    }
                });
            }
        }, AUTO_UPDATE_INTERVAL, AUTO_UPDATE_INTERVAL);
    }

    /**
     * Stops the periodic reports. The last span must be sent first with collectProgress.
     */
    public void stopAutoUpdateProgress() {
        cancelTimer();
        isRecording = false;
        startTime = "";
    }

    private void cancelTimer() {
        if (autoUpdateTimer != null) {
            autoUpdateTimer.cancel();
            autoUpdateTimer = null;
        }
    }

    /**
     * Reports the span since the last successful report. The next span starts where this one
     * ended only on success, so a failed span is covered again by the next report. Without a
     * running span the listener is told true at once.
     */
    public void collectProgress(OnCollectListener listener) {
        String endTime = DateUtils.getCurTime("");
        if (readyPlayInfo == null || TextUtils.isEmpty(startTime)) {
            if (listener != null) {
                listener.onCollected(true);
            }
            return;
        }
        final String spanStart = startTime;
        // Unique per report, e.g. "1700000000000X1234567", so a retried report is not counted twice.
        long ranNum = new Random().nextInt(1000000) + 1000000;
        String playId = System.currentTimeMillis() + "X" + ranNum;

        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("courseId", readyPlayInfo.getCourseId());
        paramsMap.put("studyId", readyPlayInfo.getStudyId());
        paramsMap.put("chapterId", readyPlayInfo.getChapterId());
        paramsMap.put("coursewareId", readyPlayInfo.getCourseWareId());
        paramsMap.put("playId", playId);
        paramsMap.put("studyStartTime", spanStart);
        paramsMap.put("studyEndTime", endTime);

        ServerCallback<BaseResponse> callback = new ServerCallback<BaseResponse>() {
            @Override
            public void onSuccess(Response<BaseResponse> response) {
                Timber.i(TAG + " collectProgress onSuccess");
                if (spanStart.equals(startTime)) {
                    startTime = endTime;
                }
                if (listener != null) {
                    listener.onCollected(true);
                }
                Object data = response.body().getData();
                if (onCourseFinishedListener != null && Boolean.TRUE.equals(data)) {
                    onCourseFinishedListener.onCourseFinished(true);
                }
            }

            @Override
            public void onError(int resultCode, String errorMsg) {
                Timber.e(TAG + " collectProgress onError-->" + errorMsg);
                if (resultCode == CODE_OTHER_DEVICE && onOfflineListener != null) {
                    onOfflineListener.onOffline(errorMsg);
                }
                if (listener != null) {
                    listener.onCollected(false);
                }
            }
        };
        switch (pageType) {
            case CourseDetailActivity.PAGE_COURSE_CENTER:
                RequestHelper.getInstance().recordCourseProgress(CommonUtils.generateRequestBody(paramsMap), callback);
                break;
            case CourseDetailActivity.PAGE_MIX_TRAIN:
                RequestHelper.getInstance().recordHybirdProgress(CommonUtils.generateRequestBody(paramsMap), callback);
                break;
            case CourseDetailActivity.PAGE_STUDY_TASK:
            default:
                RequestHelper.getInstance().recordStudyProgress(CommonUtils.generateRequestBody(paramsMap), callback);
                break;
        }
    }

    /**
     * Saves where the video stands, in whole seconds, so the course resumes there. 2 is what the
     * screen sends once the video has been watched to the end.
     */
    public void updateVideoProgress(Context context, int progress) {
        if (readyPlayInfo == null) {
            return;
        }
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("courseId", readyPlayInfo.getCourseId());
        paramsMap.put("studyId", readyPlayInfo.getStudyId());
        paramsMap.put("chapterId", readyPlayInfo.getChapterId());
        paramsMap.put("coursewareId", readyPlayInfo.getCourseWareId());
        paramsMap.put("progress", progress);
        String token = String.valueOf(SpUtils.get(context, "authCode", ""));
        RequestHelper.getInstance().recordVideoProgress(token, CommonUtils.generateRequestBody(paramsMap), new ServerCallback<BaseResponse>() {
            @Override
            public void onSuccess(Response<BaseResponse> response) {
                Timber.i(TAG + " updateVideoProgress onSuccess");
            }

            @Override
            public void onError(int resultCode, String errorMsg) {
                Timber.e(TAG + " updateVideoProgress onError-->" + errorMsg);
            }
        });
    }
}
