// Stand-in for the GSYVideoPlayer exo2 module (not served): the Exo cache choice; nothing is cached.
package tv.danmaku.ijk.media.exo2;

import com.shuyu.gsyvideoplayer.cache.ICacheManager;

public class ExoPlayerCacheManager implements ICacheManager {
}
