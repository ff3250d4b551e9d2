// Stand-in for WebRTC (not served): receiver of video frames.
package org.webrtc;

public interface VideoSink {
    void onFrame(VideoFrame frame);
}
