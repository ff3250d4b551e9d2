// Stand-in for the vivo push SDK (not served): push switch result (0 = success).
package com.vivo.push;

public interface IPushActionListener {
    void onStateChanged(int state);
}
