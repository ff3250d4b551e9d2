// Stand-in for WebRTC (not served): peer connection that negotiates SDP text only.
package org.webrtc;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * A peer connection that negotiates SDP text only. createOffer writes an offer with one
 * m-section per transceiver (plus OfferToReceiveAudio/Video sections); applying an answer
 * raises the remote tracks for the answer's sections that send media (onAddTrack, then
 * onAddStream) and reports ICE as connected. Callbacks run on the main thread; no media flows.
 */
public class PeerConnection {

    public enum SdpSemantics {
        PLAN_B, UNIFIED_PLAN
    }

    public enum SignalingState {
        STABLE, HAVE_LOCAL_OFFER, HAVE_LOCAL_PRANSWER, HAVE_REMOTE_OFFER, HAVE_REMOTE_PRANSWER, CLOSED
    }

    public enum IceConnectionState {
        NEW, CHECKING, CONNECTED, COMPLETED, FAILED, DISCONNECTED, CLOSED
    }

    public enum IceGatheringState {
        NEW, GATHERING, COMPLETE
    }

    public static class IceServer {
        public final List<String> urls;
        public final String username;
        public final String password;

        public IceServer(String uri) {
            this(uri, "", "");
        }

        public IceServer(String uri, String username, String password) {
            this.urls = Collections.singletonList(uri);
            this.username = username;
            this.password = password;
        }
    }

    public static class RTCConfiguration {
        public List<IceServer> iceServers;
        public SdpSemantics sdpSemantics = SdpSemantics.UNIFIED_PLAN;

        public RTCConfiguration(List<IceServer> iceServers) {
            this.iceServers = iceServers;
        }
    }

    public interface Observer {
        void onSignalingChange(SignalingState newState);

        void onIceConnectionChange(IceConnectionState newState);

        void onIceConnectionReceivingChange(boolean receiving);

        void onIceGatheringChange(IceGatheringState newState);

        void onIceCandidate(IceCandidate candidate);

        void onIceCandidatesRemoved(IceCandidate[] candidates);

        void onAddStream(MediaStream stream);

        void onRemoveStream(MediaStream stream);

        void onDataChannel(DataChannel dataChannel);

        void onRenegotiationNeeded();

        void onAddTrack(RtpReceiver receiver, MediaStream[] mediaStreams);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final RTCConfiguration configuration;
    private final Observer observer;
    private final List<RtpTransceiver> transceivers = new ArrayList<>();
    private final long sessionId = Math.abs(new Random().nextLong() % 1_000_000_000_000L);
    private SessionDescription localDescription;
    private SessionDescription remoteDescription;
    private MediaStream remoteStream;
    private boolean closed;

    PeerConnection(RTCConfiguration configuration, Observer observer) {
        this.configuration = configuration;
        this.observer = observer;
    }

    public RtpTransceiver addTransceiver(MediaStreamTrack.MediaType mediaType, RtpTransceiver.RtpTransceiverInit init) {
        RtpTransceiver transceiver = new RtpTransceiver(mediaType,
                init == null ? RtpTransceiver.RtpTransceiverDirection.SEND_RECV : init.direction);
        transceivers.add(transceiver);
        post(observer::onRenegotiationNeeded);
        return transceiver;
    }

    /**
     * Writes the offer straight from the transceivers and the OfferToReceive constraints, with
     * fixed codecs (opus 111, VP8 96), ICE credentials made from sessionId and no DTLS
     * fingerprint, while WebRTC's offer comes from its media engine.
     */
    public void createOffer(final SdpObserver sdpObserver, MediaConstraints constraints) {
        List<String[]> sections = new ArrayList<>();
        boolean audio = false;
        boolean video = false;
        for (RtpTransceiver t : transceivers) {
            boolean isAudio = t.getMediaType() == MediaStreamTrack.MediaType.MEDIA_TYPE_AUDIO;
            audio |= isAudio;
            video |= !isAudio;
            sections.add(new String[]{isAudio ? "audio" : "video", direction(t.getDirection())});
        }
        if (!audio && wants(constraints, "OfferToReceiveAudio")) {
            sections.add(new String[]{"audio", "recvonly"});
        }
        if (!video && wants(constraints, "OfferToReceiveVideo")) {
            sections.add(new String[]{"video", "recvonly"});
        }
        StringBuilder sdp = new StringBuilder();
        sdp.append("v=0\r\n")
                .append("o=- ").append(sessionId).append(" 2 IN IP4 127.0.0.1\r\n")
                .append("s=-\r\n")
                .append("t=0 0\r\n");
        if (!sections.isEmpty()) {
            sdp.append("a=group:BUNDLE");
            for (int i = 0; i < sections.size(); i++) {
                sdp.append(' ').append(i);
            }
            sdp.append("\r\n");
        }
        sdp.append("a=msid-semantic: WMS\r\n");
        for (int i = 0; i < sections.size(); i++) {
            boolean isAudio = "audio".equals(sections.get(i)[0]);
            sdp.append("m=").append(sections.get(i)[0]).append(" 9 UDP/TLS/RTP/SAVPF ")
                    .append(isAudio ? "111" : "96").append("\r\n")
                    .append("c=IN IP4 0.0.0.0\r\n")
                    .append("a=rtcp:9 IN IP4 0.0.0.0\r\n")
                    .append("a=ice-ufrag:").append(String.format("%016x", sessionId).substring(12)).append("\r\n")
                    .append("a=ice-pwd:").append(String.format("%016x", sessionId)).append("00000000\r\n")
                    .append("a=setup:actpass\r\n")
                    .append("a=mid:").append(i).append("\r\n")
                    .append("a=").append(sections.get(i)[1]).append("\r\n")
                    .append("a=rtcp-mux\r\n")
                    .append(isAudio ? "a=rtpmap:111 opus/48000/2\r\n" : "a=rtpmap:96 VP8/90000\r\n");
        }
        final SessionDescription offer = new SessionDescription(SessionDescription.Type.OFFER, sdp.toString());
        post(() -> sdpObserver.onCreateSuccess(offer));
    }

    public void setLocalDescription(final SdpObserver sdpObserver, SessionDescription sdp) {
        if (closed || sdp == null) {
            post(() -> sdpObserver.onSetFailure("SessionDescription is NULL or the connection is closed."));
            return;
        }
        localDescription = sdp;
        final int sections = count(sdp.description, "m=");
        post(() -> {
            sdpObserver.onSetSuccess();
            observer.onSignalingChange(sdp.type == SessionDescription.Type.OFFER
                    ? SignalingState.HAVE_LOCAL_OFFER : SignalingState.STABLE);
            observer.onIceGatheringChange(IceGatheringState.GATHERING);
            // One fixed loopback host candidate is reported and gathering completes at once;
            // WebRTC gathers real candidates from the network and the ICE servers.
            if (sections > 0) {
                observer.onIceCandidate(new IceCandidate("0", 0,
                        "candidate:1 1 udp 2122260223 127.0.0.1 9 typ host generation 0"));
            }
            observer.onIceGatheringChange(IceGatheringState.COMPLETE);
        });
    }

    public void setRemoteDescription(final SdpObserver sdpObserver, final SessionDescription sdp) {
        // Only checks that the text starts with v=; WebRTC parses the whole SDP and also rejects a
        // description that does not fit the signaling state, such as an answer with no local
        // offer.
        if (closed || sdp == null || sdp.description == null || !sdp.description.trim().startsWith("v=")) {
            post(() -> sdpObserver.onSetFailure("Failed to parse SessionDescription."));
            return;
        }
        remoteDescription = sdp;
        final MediaStream stream = new MediaStream("remote_" + sessionId);
        final List<RtpReceiver> receivers = new ArrayList<>();
        String kind = null;
        String dir = null;
        int index = 0;
        for (String raw : (sdp.description + "\nm=end").split("\r?\n")) {
            String line = raw.trim();
            if (line.startsWith("m=")) {
                if (kind != null && (dir == null || "sendrecv".equals(dir) || "sendonly".equals(dir))) {
                    // Ids are the kind plus a count of the sending sections so far, e.g. audio0
                    // then video1, not the track ids the SDP declares as in WebRTC.
                    String id = kind + index;
                    MediaStreamTrack track;
                    if ("audio".equals(kind)) {
                        AudioTrack a = new AudioTrack(id);
                        stream.audioTracks.add(a);
                        track = a;
                    } else {
                        VideoTrack v = new VideoTrack(id);
                        stream.videoTracks.add(v);
                        track = v;
                    }
                    receivers.add(new RtpReceiver(track));
                    index++;
                }
                String rest = line.substring(2);
                int sp = rest.indexOf(' ');
                kind = sp < 0 ? rest : rest.substring(0, sp);
                if (!"audio".equals(kind) && !"video".equals(kind)) {
                    kind = null;
                }
                dir = null;
            } else if (line.equals("a=sendrecv") || line.equals("a=sendonly")
                    || line.equals("a=recvonly") || line.equals("a=inactive")) {
                dir = line.substring(2);
            }
        }
        remoteStream = receivers.isEmpty() ? null : stream;
        post(() -> {
            sdpObserver.onSetSuccess();
            observer.onSignalingChange(sdp.type == SessionDescription.Type.OFFER
                    ? SignalingState.HAVE_REMOTE_OFFER : SignalingState.STABLE);
            for (RtpReceiver receiver : receivers) {
                observer.onAddTrack(receiver, new MediaStream[]{stream});
            }
            if (!receivers.isEmpty()) {
                observer.onAddStream(stream);
            }
            // ICE is reported connected as soon as the remote description is set, without any
            // candidate exchange or connectivity checks.
            observer.onIceConnectionChange(IceConnectionState.CHECKING);
            observer.onIceConnectionReceivingChange(true);
            observer.onIceConnectionChange(IceConnectionState.CONNECTED);
        });
    }

    public SessionDescription getLocalDescription() {
        return localDescription;
    }

    public SessionDescription getRemoteDescription() {
        return remoteDescription;
    }

    public void close() {
        if (closed) {
            return;
        }
        closed = true;
        handler.removeCallbacksAndMessages(null);
        final MediaStream stream = remoteStream;
        remoteStream = null;
        if (stream != null) {
            observer.onRemoveStream(stream);
        }
        observer.onIceConnectionChange(IceConnectionState.CLOSED);
        observer.onSignalingChange(SignalingState.CLOSED);
    }

    public void dispose() {
        close();
    }

    /**
     * Callbacks run later on the main thread and are dropped after close(); WebRTC calls the
     * observer on its own signaling thread.
     */
    private void post(Runnable r) {
        handler.post(() -> {
            if (!closed) {
                r.run();
            }
        });
    }

    private static boolean wants(MediaConstraints constraints, String key) {
        if (constraints == null) {
            return false;
        }
        for (MediaConstraints.KeyValuePair p : constraints.mandatory) {
            if (key.equals(p.getKey())) {
                return "true".equalsIgnoreCase(p.getValue());
            }
        }
        for (MediaConstraints.KeyValuePair p : constraints.optional) {
            if (key.equals(p.getKey())) {
                return "true".equalsIgnoreCase(p.getValue());
            }
        }
        return false;
    }

    private static String direction(RtpTransceiver.RtpTransceiverDirection d) {
        switch (d) {
            case SEND_ONLY:
                return "sendonly";
            case RECV_ONLY:
                return "recvonly";
            case INACTIVE:
                return "inactive";
            default:
                return "sendrecv";
        }
    }

    private static int count(String text, String prefix) {
        int n = 0;
        for (String line : text.split("\r?\n")) {
            if (line.startsWith(prefix)) {
                n++;
            }
        }
        return n;
    }
}
