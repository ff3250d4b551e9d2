/*
 * Reports live-broadcast viewing time to the server from one shared instance. Callers set the live
 * id and replay flag, then restartAutoCollect starts a Timer that calls collectTimeData every 60
 * seconds after a first 60-second delay. stopAutoUpdateProgress cancels the timer and blanks the
 * times. Each report sends the span from startTime to now with a random playId. On success
 * startTime moves up to the sent end time, so the next report covers only the new span. On failure
 * the next report covers the longer span. The fields are read and written from the timer thread,
 * the request callbacks and the callers.
 */
package com.elsavan.examination.mvp.ui.activity.study.record;

import android.text.TextUtils;

import com.elsavan.examination.base.BaseResponse;
import com.elsavan.examination.base.simple_request.RequestHelper;
import com.elsavan.examination.base.simple_request.ServerCallback;
import com.elsavan.examination.utils.CommonUtils;
import com.elsavan.examination.utils.DateUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Response;

import timber.log.Timber;

/**
 * 直播进度记录
 * LiveProgressRecordHelper.getInstance().setLiveId()
 * LiveProgressRecordHelper.getInstance().restartAutoCollect();
 * LiveProgressRecordHelper.getInstance().stopAutoUpdateProgress();
 */
public class LiveProgressRecordHelper {
    private static final String TAG = LiveProgressRecordHelper.class.getSimpleName();
    /**
     * 自动提交播放进度间隔时间，单位毫秒
     */
    private final static long AUTO_UPDATE_INTERVAL = 60000L;

    private static LiveProgressRecordHelper instance;

    //是否正在记录
    private boolean isRecording = false;

    //直播id
    private String liveId;
    //是否回放
    private int isReplay;

    //自动提交定时器
    private Timer autoUpdateTimer;

    //记录对向后台发送进度的时刻
    private String startTime;
    private String endTime;

    /**
     * Creation happens under the class lock, so two threads calling at once still get one
     * instance.
     */
    public static LiveProgressRecordHelper getInstance() {
        synchronized (LiveProgressRecordHelper.class) {
            if (instance == null) {
                instance = new LiveProgressRecordHelper();
            }
        }
        return instance;
    }
    //开始记录
    private void startAutoCollect() {
        // Without a live id nothing is scheduled, and isRecording stays false, since
        // restartAutoCollect has just stopped the helper.
        if(TextUtils.isEmpty(liveId)){
            return;
        }
        isRecording = true;

        // A new Timer on each start. The previous one must already be cancelled, which
        // restartAutoCollect does by stopping first.
        autoUpdateTimer = new Timer();
        startTime = DateUtils.getCurTime("");
        autoUpdateTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                collectTimeData();
            }
        }, AUTO_UPDATE_INTERVAL, AUTO_UPDATE_INTERVAL);

    }
    //结束记录
    private void stopAutoCollect() {
        isRecording = false;
        if (autoUpdateTimer != null) {
            autoUpdateTimer.cancel();
            autoUpdateTimer = null;
        }
        // Blank times make any later collectTimeData call return without sending until the next
        // start.
        startTime ="";
        endTime ="";
    }
    //重新开始
    public void restartAutoCollect(){
        stopAutoCollect();
        startAutoCollect();
    }
    //结束
    public void stopAutoUpdateProgress() {
        stopAutoCollect();
    }
    //调用接口
    public void collectTimeData() {
        endTime = DateUtils.getCurTime("");
        // This returns when the helper was never started or has been stopped, because startTime is
        // then null or blank.
        if (TextUtils.isEmpty(startTime)||TextUtils.isEmpty(endTime)) {
            return;
        }
        //用于区分某一条数据的唯一标识
        Random random = new Random();
        // nextInt(1000000) gives 0 to 999999, so ranNum is always 1000000 to 1999999. The playId
        // is therefore the current millis, an "X", then seven digits.
        long ranNum = random.nextInt(1000000) + 1000000;
        String playId = System.currentTimeMillis() + "X" + ranNum;

        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("isReplay", isReplay);
        paramsMap.put("liveBroadcastId", liveId);
        paramsMap.put("playId", playId);
        paramsMap.put("studyEndTime", endTime);
        paramsMap.put("studyStartTime", startTime);
        // These copies let the callback tell whether startTime changed while the request was in
        // flight.
        final String sentStartTime = startTime;
        final String sentEndTime = endTime;

        RequestHelper.getInstance().collectTimeData(CommonUtils.generateRequestBody(paramsMap), new ServerCallback<BaseResponse>() {
            @Override
            public void onSuccess(Response<BaseResponse> response) {
                Timber.e(TAG+" http:collectTimeData onSuccess-->" + response.body().toString());
                // startTime advances only if it still holds the sent start. Example: a span T0–T1
                // is sent, then a restart sets startTime to T2 before the reply arrives. T2
                // differs from T0, so the new session keeps T2.
                if (TextUtils.equals(startTime, sentStartTime)) {
                    startTime = sentEndTime;
                }
            }

            @Override
            public void onError(int resultCode, String errorMsg) {
                Timber.e(TAG+" http:collectTimeData onError-->" + errorMsg);
            }
        });
    }
    /**
     * liveId is read at each start and at each report, so a change during recording shows up in
     * the next report.
     */
    public void setLiveId(String newLiveId){
        liveId=newLiveId;
    }
    public void setIsReplay(int newIsReplay){
        isReplay=newIsReplay;
    }
    //判断是否正在记录中
    public boolean isRecording(){
        return isRecording;
    }

}
