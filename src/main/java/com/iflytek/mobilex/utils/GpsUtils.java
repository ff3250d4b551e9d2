/*
 * Reads provider switches from LocationManager; when the service is unavailable, both checks
 * report false.
 */
package com.iflytek.mobilex.utils;

import android.content.Context;
import android.location.LocationManager;

/**
 * Location provider state.
 */
public class GpsUtils {

    public static boolean isGPSOpen(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return lm != null && lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * True when location is switched on (GPS or network provider).
     */
    public static boolean isOpenLocService(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (lm == null) {
            return false;
        }
        // The network provider counts too, so location with GPS off still reports true.
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }
}
