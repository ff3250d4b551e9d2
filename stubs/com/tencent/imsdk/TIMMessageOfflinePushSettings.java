// Stand-in for the Tencent IM SDK (not served): offline push text of one message.
package com.tencent.imsdk;

public class TIMMessageOfflinePushSettings {

    private boolean enabled = true;
    private String title;
    private String descr;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescr() {
        return descr;
    }

    public void setDescr(String descr) {
        this.descr = descr;
    }
}
