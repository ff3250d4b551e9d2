/*
 * Drives periodic location reports to the page. startLoc starts the LocationClient with the
 * interval and schedules the first report one interval later on the main thread. Each report reads
 * the client's last known location, sends it through openCallback when there is one, and
 * reschedules itself until mOver is set. stopSendingLocation and tearDown both set mOver, remove
 * the pending report and stop the client. Only tearDown also sends a closing status 0 reply, and
 * only if reporting was still running.
 */
package com.iflytek.hydra.framework.plugin.additional.geo;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.iflytek.croods.geo.LocationClient;
import com.iflytek.logger.UnicLog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reports the device location to the page every interval ms ({"lat","lng","accuracy","time"},
 * status 1) until it is stopped.
 */
public class SendLocTask {
    private static final String TAG = "SendLocTask";

    private final TaskCallback mCallback;
    private final LocationClient mLocationClient;
    private final long mInterval;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Set when the client fails to start or the task is stopped, and never cleared. A later
     * startLoc therefore posts a report that returns at once.
     */
    private boolean mOver = false;

    private final Runnable mReport = new Runnable() {
        @Override
        public void run() {
            if (mOver) {
                return;
            }
            Location location = mLocationClient.getLastLocation();
            // A null last location skips only this report; polling goes on.
            if (location != null) {
                report(location);
            }
            mHandler.postDelayed(this, mInterval);
        }
    };

    public SendLocTask(TaskCallback callback, LocationClient locationClient, long interval) {
        mCallback = callback;
        mLocationClient = locationClient;
        mInterval = interval;
    }

    public void startLoc() {
        // If the client refuses to start, error 70017 goes out with status 0 and nothing is
        // scheduled.
        if (!mLocationClient.start(mInterval)) {
            mOver = true;
            mCallback.openCallback(70017, null, 0);
            return;
        }
        mHandler.postDelayed(mReport, mInterval);
    }

    private void report(Location location) {
        JSONObject json = new JSONObject();
        try {
            json.put("lat", location.getLatitude());
            json.put("lng", location.getLongitude());
            json.put("accuracy", location.getAccuracy());
            json.put("time", location.getTime());
        } catch (JSONException e) {
            UnicLog.e(TAG, e.getMessage());
        }
        mCallback.openCallback(10000, json.toString(), 1);
    }

    public boolean isOver() {
        return mOver;
    }

    /**
     * Stops reporting and the location updates.
     */
    public void stopSendingLocation() {
        mOver = true;
        mHandler.removeCallbacks(mReport);
        mLocationClient.stop();
    }

    /**
     * Stops like {@link #stopSendingLocation()} and tells the page the reports are over.
     */
    public void tearDown() {
        // This must be read before stopping, because stopSendingLocation sets mOver. A second
        // tearDown, or one after a failed start, therefore sends no extra final reply.
        boolean wasRunning = !mOver;
        stopSendingLocation();
        if (wasRunning) {
            mCallback.openCallback(10000, "{}", 0);
        }
    }
}
