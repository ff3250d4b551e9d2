/*
 * Registers the geo plugin's error messages, codes 70016 to 70019 and 70033, in the shared
 * ErrorMessage table.
 */
package com.iflytek.hydra.framework.plugin.additional.geo;

import com.iflytek.hydra.framework.bridge.ErrorMessage;

/**
 * Geo plugin error messages.
 */
public class SysCode {

    public static void bindErrorMessage() {
        ErrorMessage.add(70016, "定位不可用，请打开GPS或网络");
        ErrorMessage.add(70017, "定位失败");
        ErrorMessage.add(70018, "正在查询地址，请稍后");
        ErrorMessage.add(70019, "位置上报未开启");
        ErrorMessage.add(70033, "定位服务未开启");
    }
}
