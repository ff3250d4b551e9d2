/*
 * Bridges JavaScript calls to location services. open checks GPS, network and location-service
 * state, then starts periodic reporting through a SendLocTask. If fine-location permission is
 * missing, the start is deferred to onRequestPermissionsResult. getLocation runs reverse geocoding
 * as a SendAddrTask on the engine. close stops the reporting task. Both task types answer through
 * the TaskCallback methods, which reply to the JsMessage saved by the matching call. A page change
 * stops every task, releases the LocationClient and replaces it.
 */
package com.iflytek.hydra.framework.plugin.additional.geo;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;

import com.iflytek.croods.geo.LocationClient;
import com.iflytek.hydra.framework.HydraEngine;
import com.iflytek.hydra.framework.HydraPlugin;
import com.iflytek.hydra.framework.bridge.JsMessage;
import com.iflytek.hydra.framework.bridge.JsResult;
import com.iflytek.logger.UnicLog;
import com.iflytek.mobilex.utils.GpsUtils;
import com.iflytek.mobilex.utils.NetworkUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * geo相关服务插件
 */
public class GeoPlugin extends HydraPlugin implements TaskCallback{
    private static final String PLUGIN_NAME = "GeoPlugin";

    static {
        // Runs once when the class loads, so it always precedes any error code sent by an
        // instance.
        SysCode.bindErrorMessage();
    }

    /**
     * Message of the pending getLocation call; getLocCallback replies to whatever is stored here.
     */
    private JsMessage mGetLocJsMessage;
    /**
     * Message of the latest open call, answered by openCallback and by a permission denial.
     */
    private JsMessage mOpenLocJsMessage;
    private LocationClient mLocationClient = null;
    private SendLocTask mSendLocTask = null;
    private SendAddrTask mSendAddrTask = null;

    private static final String PARAM_INTERVAL = "interval";
    private static final String PARAM_LAT = "lat";
    private static final String PARAM_LNG = "lng";

    /**
     * Kept in a field so onRequestPermissionsResult can start reporting with the interval open
     * received.
     */
    private long mInterval;
    private static final int REQUEST_PERMISSIONS_LOCATION = 9529;

    public GeoPlugin(HydraEngine hydraEngine) {
        super(hydraEngine);
        //初始化组件
        mLocationClient = new LocationClient(mContext);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Ignores results for other request codes; an empty grantResults array is treated as a
        // denial.
        if (REQUEST_PERMISSIONS_LOCATION == requestCode) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startLoc(mInterval);
            } else {
                sendError(mOpenLocJsMessage, 60002);
            }
        }
    }

    /**
     * 关闭定位
     */
    public void close(JsMessage jsMessage) {
        // Succeeds only while a reporting task exists and is not over, so a second close in a row
        // gets 70019.
        if (null != mSendLocTask && !mSendLocTask.isOver()) {
            mSendLocTask.tearDown();
            sendResult(jsMessage, JsResult.success());
        }else {
            sendError(jsMessage, 70019);
        }
    }

    /**
     * 根据经纬度获取地址
     */
    public void getLocation(JsMessage jsMessage) throws JSONException {
        JSONObject params = jsMessage.parameters;
        // A network model of 0 fails the call before any parameter is read.
        if (NetworkUtils.getNetworkModel(mContext) == 0) {
            sendError(jsMessage, 70002);
            return;
        }

        // isNull is also true for a missing key; the name of the first absent coordinate goes with
        // code 20004.
        if (params.isNull(PARAM_LAT)) {
            sendError(jsMessage, 20004, PARAM_LAT);
            return;
        } else if (params.isNull(PARAM_LNG)) {
            sendError(jsMessage, 20004, PARAM_LNG);
            return;
        }

        double latitude = params.getDouble(PARAM_LAT);
        double longitude = params.getDouble(PARAM_LNG);

        // Only one reverse geocode runs at a time; an overlapping call gets 70018 and the running
        // one keeps its message.
        if (null != mSendAddrTask && mSendAddrTask.isAlive()) {
            sendError(jsMessage, 70018);
            return;
        }
        // Must be set before submit, because the task replies through getLocCallback, which reads
        // this field.
        mGetLocJsMessage = jsMessage;
        mSendAddrTask = new SendAddrTask(this, mLocationClient, latitude, longitude);
        mEngine.submit(mSendAddrTask);
    }

    /**
     * 开启位置信息上报
     * @param jsMessage 业务相关数据
     */
    public void open(JsMessage jsMessage) throws JSONException {
        mOpenLocJsMessage = jsMessage;
        JSONObject params = jsMessage.parameters;
        // Falls back to 5000 when interval is absent or null.
        mInterval = params.isNull(PARAM_INTERVAL) ? 5000L : params.getLong(PARAM_INTERVAL);

        // Fails only when GPS is off and the network model is also 0; either one alone lets the
        // call continue.
        if (!GpsUtils.isGPSOpen(mContext) && NetworkUtils.getNetworkModel(mContext) == 0) {
            sendError(jsMessage, 70016);
            return;
        }
        if (!GpsUtils.isOpenLocService(mContext)) {
            sendError(jsMessage, 70033);
            return;
        }

        if (!hasPermission()) {
            requestPermissions(REQUEST_PERMISSIONS_LOCATION, new String[]{Manifest.permission.ACCESS_FINE_LOCATION});
        }else {
            startLoc(mInterval);
        }
    }

    private void startLoc(long interval) {
        // Stops an unfinished previous task, so repeated open calls restart reporting with the new
        // interval instead of running two tasks.
        if (null != mSendLocTask && !mSendLocTask.isOver()) {
            mSendLocTask.stopSendingLocation();
            mSendLocTask = null;
        }
        mSendLocTask = new SendLocTask(this, mLocationClient, interval);
        mSendLocTask.startLoc();
    }

    /**
     * 检查是否有操作权限
     * @return true：有权限，false：无权限
     */
    public boolean hasPermission() {
        int result = ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION);
        UnicLog.i(PLUGIN_NAME,"Request permission result:" + result);
        if (result == PackageManager.PERMISSION_GRANTED) {
            return true;
        }else {
            return false;
        }
    }

    /**
     * 停止当前任务并回收资源
     */
    private void stopCurrentTask() {
        // Tasks are stopped before the shared client is released, and the fields are nulled so
        // close and getLocation see no task.
        if (null != mSendLocTask) {
            mSendLocTask.tearDown();
            mSendLocTask = null;
        }
        if (null != mSendAddrTask) {
            mEngine.cancel(mSendAddrTask);
            mSendAddrTask = null;
        }
        if (null != mLocationClient) {
            mLocationClient.release();
            mLocationClient = null;
        }
        mOpenLocJsMessage = null;
        mGetLocJsMessage = null;
    }

    @Override
    public void onPageChanged(String url) {
        super.onPageChanged(url);
        stopCurrentTask();
        // Recreated because stopCurrentTask nulled the client, which would leave the next page's
        // calls without one.
        mLocationClient = new LocationClient(mContext);
    }

    @Override
    public void openCallback(int errorCode, String body, int retry) {
        // 10000 is the only code forwarded with body and retry; any other code becomes an error,
        // and body and retry are dropped.
        if (10000 == errorCode) {
            sendResult(mOpenLocJsMessage, new JsResult(errorCode, body, retry));
        } else {
            sendError(mOpenLocJsMessage, errorCode);
        }
    }

    @Override
    public void getLocCallback(int errorCode, String body, int retry) {
        if (10000 == errorCode) {
            sendResult(mGetLocJsMessage, new JsResult(errorCode, body, retry));
        } else {
            sendError(mGetLocJsMessage, errorCode);
        }
    }
}
