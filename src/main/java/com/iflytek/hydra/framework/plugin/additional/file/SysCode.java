/*
 * Registers the four unzip error messages of the file plugin, codes 70045 to 70048, in the shared
 * ErrorMessage table.
 */
package com.iflytek.hydra.framework.plugin.additional.file;

import com.iflytek.hydra.framework.bridge.ErrorMessage;

/**
 * File plugin error messages.
 */
public class SysCode {

    public static void bindErrorMessage() {
        ErrorMessage.add(70045, "正在解压，请稍后");
        ErrorMessage.add(70046, "不是有效的压缩文件");
        ErrorMessage.add(70047, "解压密码错误");
        ErrorMessage.add(70048, "解压失败");
    }
}
