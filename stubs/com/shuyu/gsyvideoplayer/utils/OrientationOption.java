// Stand-in for GSYVideoPlayer (not served): orientation tuning; the defaults are used.
package com.shuyu.gsyvideoplayer.utils;

public class OrientationOption {
}
