// Stand-in for WebRTC (not served): one negotiated media section (kind and direction).
package org.webrtc;

/**
 * Unlike WebRTC, this holds only a kind and a fixed direction, with no sender, receiver or native
 * object behind it.
 */
public class RtpTransceiver {

    public enum RtpTransceiverDirection {
        SEND_RECV, SEND_ONLY, RECV_ONLY, INACTIVE
    }

    public static final class RtpTransceiverInit {
        final RtpTransceiverDirection direction;

        public RtpTransceiverInit() {
            this(RtpTransceiverDirection.SEND_RECV);
        }

        public RtpTransceiverInit(RtpTransceiverDirection direction) {
            this.direction = direction;
        }
    }

    private final MediaStreamTrack.MediaType mediaType;
    private RtpTransceiverDirection direction;

    RtpTransceiver(MediaStreamTrack.MediaType mediaType, RtpTransceiverDirection direction) {
        this.mediaType = mediaType;
        this.direction = direction;
    }

    public MediaStreamTrack.MediaType getMediaType() {
        return mediaType;
    }

    public RtpTransceiverDirection getDirection() {
        return direction;
    }
}
