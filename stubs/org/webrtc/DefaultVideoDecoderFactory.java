// Stand-in for WebRTC (not served): the default decoder choice; nothing is decoded.
package org.webrtc;

public class DefaultVideoDecoderFactory implements VideoDecoderFactory {

    public DefaultVideoDecoderFactory(EglBase.Context eglContext) {
    }
}
