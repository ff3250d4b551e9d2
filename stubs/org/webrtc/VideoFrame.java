// Stand-in for WebRTC (not served): one decoded video frame (size only).
package org.webrtc;

public class VideoFrame {

    private final int width;
    private final int height;

    public VideoFrame(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getRotatedWidth() {
        return width;
    }

    public int getRotatedHeight() {
        return height;
    }
}
