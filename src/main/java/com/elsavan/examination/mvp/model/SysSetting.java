/*
 * Holds push settings in a non-static inner PushSetting class.
 */
package com.elsavan.examination.mvp.model;

public class SysSetting {

    public PushSetting pushSetting;

    /**
     * Because this class is non-static, creating one needs an enclosing SysSetting instance.
     */
    public class PushSetting {

        public int practiseEnabled;
    }
}
