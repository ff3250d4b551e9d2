// Stand-in for WebRTC (not served): the default encoder choice; nothing is encoded.
package org.webrtc;

public class DefaultVideoEncoderFactory implements VideoEncoderFactory {

    public DefaultVideoEncoderFactory(EglBase.Context eglContext, boolean enableIntelVp8Encoder,
                                      boolean enableH264HighProfile) {
    }
}
