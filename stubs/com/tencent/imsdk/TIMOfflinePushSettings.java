// Stand-in for the Tencent IM SDK (not served): account-wide offline push settings.
package com.tencent.imsdk;

import android.net.Uri;

public class TIMOfflinePushSettings {

    private boolean enabled;
    private Uri c2cSound;
    private Uri groupSound;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public Uri getC2cMsgRemindSound() {
        return c2cSound;
    }

    public void setC2cMsgRemindSound(Uri sound) {
        this.c2cSound = sound;
    }

    public Uri getGroupMsgRemindSound() {
        return groupSound;
    }

    public void setGroupMsgRemindSound(Uri sound) {
        this.groupSound = sound;
    }
}
