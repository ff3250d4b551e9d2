/*
 * Holds constants shared across the hydra framework: storage paths built from the external storage
 * root, a resource prefix, and event-type and API parameter names. Two functions map between the
 * string "backbutton" and KeyEvent.KEYCODE_BACK. The paths are computed once, when the class is
 * initialized.
 */
package com.iflytek.hydra.framework;

import android.os.Environment;
import android.view.KeyEvent;

/**
 * hydra框架一些共用的常量定义
 * @Description: HydraConstants
 */
public class HydraConstants {

    /**
     * sdcard 一级目录
     */
    public static final String SDCARD_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/";

    /**
     * hydra 根路径
     */
    public static final String ROOT_PATH = SDCARD_PATH + "iflytek/croods/hydra/";

    /**
     * dex优化输出路径
     */
    public static final String DEX_OPTIMIZED_PATH = SDCARD_PATH + "iflytek/croods/hydra/dex";

    /**
     * hydra 资源前缀
     */
    public static final String RESOURCE_PREFIX = "hydra";

    /**
     * 事件类型：KEY
     */
    public static final String EVENT_TYPE_KEY = "KeyEvent";
    /**
     * 事件类型：touch
     */
    public static final String EVENT_TYPE_TOUCH = "TouchEvent";
    /**
     * api调用参数：action
     */
    public static final String PARAM_ACTION = "action";
    /**
     * api调用参数：keycode
     */
    public static final String PARAM_KEYCODE = "keycode";
    /**
     * api调用参数：EventType
     */
    public static final String PARAM_EVENT_TYPE = "EventType";
    public static final String PARAM_EVENT_VALUE = "EventValue";

    /**
     * This key string is used in both directions by getKeyCode and getKeyStr.
     */
    public static final String KEY_STRING_BACK = "backbutton";

    public static int getKeyCode(String keyStr) {
        // The call runs on the constant, so a null keyStr simply gives -1 for any string other
        // than "backbutton".
        if (KEY_STRING_BACK.equals(keyStr))
            return KeyEvent.KEYCODE_BACK;
        else
            return -1;
    }

    /**
     * Reverses getKeyCode for the back key only; any other key code gives null.
     */
    public static String getKeyStr(int keyCode) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                return KEY_STRING_BACK;
        }
        return null;
    }

}
