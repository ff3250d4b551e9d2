package com.elsavan.examination.player.custommedia;

import cn.jzvd.JZMediaSystem;
import cn.jzvd.Jzvd;

/**
 * Media engine the course players use on most devices. ExoPlayer is not on the class path, so it
 * plays through the platform MediaPlayer engine of the player library.
 */
public class JZMediaExo extends JZMediaSystem {

    public JZMediaExo(Jzvd jzvd) {
        super(jzvd);
    }
}
