/*
 * Read-only holder of a room's RTMP play URL; nothing in the class sets it.
 */
package com.elsavan.examination.mvp.ui.activity.live.model;

public class RoomInfoBean {
    private String playUrlRtmp;

    public String getPlayUrlRtmp() {
        return playUrlRtmp;
    }
}
