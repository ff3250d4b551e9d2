/*
 * Location message body: longitude, latitude and a position text on top of the common
 * IMMessageBody fields.
 */
package com.iflytek.im_lib.model.message;

import com.google.gson.annotations.SerializedName;
import com.iflytek.im_lib.model.message.base.IMMessageBody;

public class LocationMessageBody extends IMMessageBody {

    /**
     * Coordinates are doubles with no range check. A missing "lo" or "la" key leaves 0.0, which
     * cannot be told apart from a real zero coordinate.
     */
    @SerializedName("lo")
    private double longitude;
    @SerializedName("la")
    private double latitude;
    @SerializedName("p")
    private String position;

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }
}
