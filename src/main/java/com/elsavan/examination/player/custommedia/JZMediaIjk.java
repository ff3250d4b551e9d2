package com.elsavan.examination.player.custommedia;

import cn.jzvd.JZMediaSystem;
import cn.jzvd.Jzvd;

/**
 * Media engine the course player uses on devices where the default one fails (CourseDetailActivity
 * picks it for "MI 5C"). ijkplayer is not on the class path, so it plays through the platform
 * MediaPlayer engine of the player library.
 */
public class JZMediaIjk extends JZMediaSystem {

    public JZMediaIjk(Jzvd jzvd) {
        super(jzvd);
    }
}
