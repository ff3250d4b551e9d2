/*
 * One user's network quality as an int; toString gives e.g. {userId : u1,quality : 3}.
 */
package com.iflytek.edu.avcommon;

import androidx.annotation.NonNull;

/**
 * 网络质量
 */
public class NetQuality {
    public String userId;
    public int quality;

    @NonNull
    @Override
    public String toString() {
        return "{" +
                "userId : " + userId +
                ",quality : " + quality +
                "}";
    }
}
