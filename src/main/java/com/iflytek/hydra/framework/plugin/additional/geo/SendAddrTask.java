/*
 * Runnable that reverse-geocodes one latitude/longitude pair on a worker thread and reports the
 * outcome through TaskCallback.getLocCallback. GeoPlugin.getLocation builds and submits it, and
 * checks isAlive to refuse overlapping requests.
 */
package com.iflytek.hydra.framework.plugin.additional.geo;

import android.location.Address;
import android.location.Geocoder;

import com.iflytek.croods.geo.LocationClient;
import com.iflytek.logger.UnicLog;
import com.iflytek.mobilex.utils.JsonUtil;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

/**
 * 获取地址，耗时操作放到外部工作线程
 */
public class SendAddrTask implements Runnable {
    private final static String TAG = "SendAddrTask";

    private double mLat = 0;
    private double mLnt = 0;

    private TaskCallback mCallback;

    private LocationClient mLocationClient;

    /**
     * Volatile because the worker thread clears it while GeoPlugin reads it on another thread. It
     * starts true, so a task that has been submitted but not yet run already counts as busy.
     */
    private volatile boolean mIsAlive = true;

    public SendAddrTask(TaskCallback callback, LocationClient locationClient, double latitude, double longitude) {
        mCallback = callback;
        mLocationClient = locationClient;
        mLat = latitude;
        mLnt = longitude;
    }

    @Override
    public void run() {
        Geocoder geocoder = mLocationClient.getGeoCoder();
        try {
            // Asks for at most one match; only the first element is used.
            List<Address> addrs = geocoder.getFromLocation(mLat,mLnt,1);
            UnicLog.i(TAG,"addrs=" + (addrs == null ? "null" : Arrays.toString(addrs.toArray())));
            if (addrs != null && !addrs.isEmpty()) {
                Address addr = addrs.get(0);

                AddressParams addressParams = new AddressParams();
                // Address fields may be null and are copied as they are into the JSON body.
                addressParams.setNation(addr.getCountryName());
                addressParams.setProvince(addr.getAdminArea());
                addressParams.setCity(addr.getLocality());
                addressParams.setDistrict(addr.getSubLocality());
                addressParams.setStreet(addr.getThoroughfare());
                addressParams.setStreetNum(addr.getSubThoroughfare());
                mCallback.getLocCallback(10000,JsonUtil.toJson(addressParams),0);

            }else {
                // A null or empty result list yields 50006 with no body.
                mCallback.getLocCallback(50006,null,0);
            }
        }catch (IOException e) {
            UnicLog.i(TAG,"IO Error.");
            mCallback.getLocCallback(30001,null,0);
        }catch (IllegalArgumentException e) {
            UnicLog.i(TAG,"Invalid coordinates.");
            // Geocoder throws IllegalArgumentException for latitude or longitude out of range.
            mCallback.getLocCallback(20003,null,0);
        }finally {
            // Runs whatever the branch, so the plugin reference is dropped and a new request is
            // accepted afterwards.
            mCallback = null;
            mIsAlive = false;
        }
    }

    public boolean isAlive() {
        return mIsAlive;
    }

}
