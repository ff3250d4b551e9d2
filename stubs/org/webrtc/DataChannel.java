// Stand-in for WebRTC (not served): a data channel (none is ever opened by the remote side here).
package org.webrtc;

public class DataChannel {

    private final String label;

    DataChannel(String label) {
        this.label = label;
    }

    public String label() {
        return label;
    }
}
