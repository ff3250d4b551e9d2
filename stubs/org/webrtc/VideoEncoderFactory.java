// Stand-in for WebRTC (not served): source of video encoders.
package org.webrtc;

public interface VideoEncoderFactory {
}
