// Stand-in for GSYVideoPlayer (not served): the cache class players use.
package com.shuyu.gsyvideoplayer.cache;

public class CacheFactory {

    private static Class<? extends ICacheManager> cacheManager;

    public static void setCacheManager(Class<? extends ICacheManager> manager) {
        cacheManager = manager;
    }

    public static Class<? extends ICacheManager> getCacheManager() {
        return cacheManager;
    }
}
