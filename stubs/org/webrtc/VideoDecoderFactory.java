// Stand-in for WebRTC (not served): source of video decoders.
package org.webrtc;

public interface VideoDecoderFactory {
}
