/*
 * Tracks the device's newest location by registering one listener with the system LocationManager
 * for the GPS and network providers. Of the fixes it sees, it keeps the one with the latest
 * timestamp, seeding that value from each provider's last known fix when it starts. start() always
 * stops earlier updates first, and stop() unregisters only when a registration succeeded.
 * release() also drops the cached fix and the geocoder, which is otherwise created on first
 * request. Listener callbacks run on the main looper.
 */
package com.iflytek.croods.geo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import java.util.Locale;

/**
 * Device location from the system LocationManager (GPS and network providers) and a Geocoder for
 * addresses.
 */
public class LocationClient {

    private final Context mContext;
    private LocationManager mLocationManager;
    private Geocoder mGeocoder;
    private Location mLastLocation;
    private boolean mStarted;

    private final LocationListener mListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            if (isBetter(location)) {
                mLastLocation = location;
            }
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public LocationClient(Context context) {
        // Keeps the application context when there is one, so the client does not hold on to a
        // passed Activity.
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // This can be null, in which case start() returns false at once.
        mLocationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
    }

    public Geocoder getGeoCoder() {
        if (mGeocoder == null) {
            mGeocoder = new Geocoder(mContext, Locale.getDefault());
        }
        return mGeocoder;
    }

    /**
     * Starts location updates about every minTime ms from every enabled provider. False when no
     * provider can be used (switched off or no permission).
     */
    @SuppressLint("MissingPermission")
    public boolean start(long minTime) {
        if (mLocationManager == null) {
            return false;
        }
        // Clears any earlier registration, so calling start again with a new minTime replaces the
        // updates instead of adding a second set.
        stop();
        boolean any = false;
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            // A SecurityException (no permission) or an IllegalArgumentException (unknown
            // provider) skips only this provider; the other one is still tried.
            try {
                if (mLocationManager.isProviderEnabled(provider)) {
                    // A minimum distance of 0 means updates are limited only by time.
                    mLocationManager.requestLocationUpdates(provider, minTime, 0, mListener, Looper.getMainLooper());
                    Location last = mLocationManager.getLastKnownLocation(provider);
                    // The last known fix is accepted only if it is at least as new as the one
                    // held. A stale cached fix from one provider cannot replace a newer one from
                    // the other. Fixes from a previous run also survive, because stop() does not
                    // clear them.
                    if (last != null && isBetter(last)) {
                        mLastLocation = last;
                    }
                    any = true;
                }
            } catch (SecurityException | IllegalArgumentException ignored) {
            }
        }
        // Set only when at least one registration succeeded; stop() relies on this before calling
        // removeUpdates.
        mStarted = any;
        return any;
    }

    public void stop() {
        if (mStarted && mLocationManager != null) {
            mLocationManager.removeUpdates(mListener);
        }
        mStarted = false;
    }

    /**
     * The newest location seen since start, null if none yet.
     */
    public Location getLastLocation() {
        return mLastLocation;
    }

    public void release() {
        stop();
        mLastLocation = null;
        mGeocoder = null;
    }

    private boolean isBetter(Location location) {
        // Compares fix times only, not accuracy, and uses >=, so a fix with an equal time replaces
        // the held one; a GPS fix at time 1000 replaces a network fix at 1000.
        return mLastLocation == null || location.getTime() >= mLastLocation.getTime();
    }
}
