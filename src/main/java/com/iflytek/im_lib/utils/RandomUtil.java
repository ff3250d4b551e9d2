/*
 * Returns a random UUID as 32 hex characters with the hyphens removed.
 */
package com.iflytek.im_lib.utils;

import java.util.UUID;

/**
 * Desc:随机数工具类
 */
public class RandomUtil {

    /**
     * 获取uuid(去掉-)
     */
    public static String getTrimUUID(){
        return UUID.randomUUID().toString().replace("-","");
    }
}
