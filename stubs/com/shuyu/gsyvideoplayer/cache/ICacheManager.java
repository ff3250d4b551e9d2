// Stand-in for GSYVideoPlayer (not served): a media cache behind the player; nothing is cached.
package com.shuyu.gsyvideoplayer.cache;

public interface ICacheManager {
}
