// Stand-in for GSYVideoPlayer (not served): tracks the player shown in window fullscreen.
package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class GSYVideoManager {

    private static GSYBaseVideoPlayer fullPlayer;

    public static void setFullPlayer(GSYBaseVideoPlayer player) {
        fullPlayer = player;
    }

    /** Leaves window fullscreen; true when a player was in it. */
    public static boolean backFromWindowFull(Context context) {
        GSYBaseVideoPlayer player = fullPlayer;
        if (player == null) {
            return false;
        }
        fullPlayer = null;
        player.clearFullscreen();
        return true;
    }
}
