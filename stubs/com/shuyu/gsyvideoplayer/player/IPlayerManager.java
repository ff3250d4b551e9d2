// Stand-in for GSYVideoPlayer (not served): a media engine behind the player; nothing is decoded.
package com.shuyu.gsyvideoplayer.player;

public interface IPlayerManager {
}
