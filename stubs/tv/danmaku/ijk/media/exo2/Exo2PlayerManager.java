// Stand-in for the GSYVideoPlayer exo2 module (not served): the Exo media engine choice; nothing is decoded.
package tv.danmaku.ijk.media.exo2;

import com.shuyu.gsyvideoplayer.player.IPlayerManager;

public class Exo2PlayerManager implements IPlayerManager {
}
