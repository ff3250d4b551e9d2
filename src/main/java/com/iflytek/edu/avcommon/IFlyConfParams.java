/*
 * Mutable parameter bag for joining a room: addresses, a moderator flag, a time value and two
 * surface views. Nothing is validated or copied; setters store what they get and getters return it
 * as is.
 */
package com.iflytek.edu.avcommon;

import android.view.SurfaceView;

public class IFlyConfParams {
    private String ip;
    private String conferenceIp;
    /**
     * Defaults to false until setModerator is called.
     */
    private boolean moderator;
    private SurfaceView localSurfaceView;
    private SurfaceView confSurfaceView;

    public long getHwCtime() {
        return hwCtime;
    }

    public void setHwCtime(long hwCtime) {
        this.hwCtime = hwCtime;
    }

    /**
     * Defaults to 0 until setHwCtime is called; no unit is fixed here.
     */
    private long hwCtime;


    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getConferenceIp() {
        return conferenceIp;
    }

    public void setConferenceIp(String conferenceIp) {
        this.conferenceIp = conferenceIp;
    }

    public boolean isModerator() {
        return moderator;
    }

    public void setModerator(boolean moderator) {
        this.moderator = moderator;
    }

    public SurfaceView getLocalSurfaceView() {
        return localSurfaceView;
    }

    public void setLocalSurfaceView(SurfaceView localSurfaceView) {
        this.localSurfaceView = localSurfaceView;
    }

    public SurfaceView  getConfSurfaceView() {
        return confSurfaceView;
    }

    public void setConfSurfaceView(SurfaceView  confSurfaceView) {
        this.confSurfaceView = confSurfaceView;
    }
}
