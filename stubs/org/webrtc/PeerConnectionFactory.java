// Stand-in for WebRTC (not served): makes peer connections; no native library is loaded.
package org.webrtc;

import android.content.Context;

import java.util.List;

/**
 * Unlike WebRTC, initialize loads no native library and only sets a flag; builder options and
 * codec factories never reach the factory, and dispose frees nothing.
 */
public class PeerConnectionFactory {

    private static boolean initialized;

    public static class InitializationOptions {
        final Context applicationContext;

        InitializationOptions(Context applicationContext) {
            this.applicationContext = applicationContext;
        }

        public static Builder builder(Context context) {
            return new Builder(context);
        }

        public static class Builder {
            private final Context context;

            Builder(Context context) {
                this.context = context;
            }

            public InitializationOptions createInitializationOptions() {
                return new InitializationOptions(context.getApplicationContext());
            }
        }
    }

    public static class Options {
        public int networkIgnoreMask;
        public boolean disableEncryption;
        public boolean disableNetworkMonitor;
    }

    public static class Builder {
        private Options options;
        private VideoEncoderFactory encoderFactory;
        private VideoDecoderFactory decoderFactory;

        Builder() {
        }

        public Builder setOptions(Options options) {
            this.options = options;
            return this;
        }

        public Builder setVideoEncoderFactory(VideoEncoderFactory factory) {
            this.encoderFactory = factory;
            return this;
        }

        public Builder setVideoDecoderFactory(VideoDecoderFactory factory) {
            this.decoderFactory = factory;
            return this;
        }

        public PeerConnectionFactory createPeerConnectionFactory() {
            if (!initialized) {
                throw new IllegalStateException("PeerConnectionFactory.initialize was not called before creating a PeerConnectionFactory.");
            }
            return new PeerConnectionFactory();
        }
    }

    private PeerConnectionFactory() {
    }

    public static void initialize(InitializationOptions options) {
        initialized = true;
    }

    public static Builder builder() {
        return new Builder();
    }

    public PeerConnection createPeerConnection(PeerConnection.RTCConfiguration configuration,
                                               PeerConnection.Observer observer) {
        // This always returns a new connection, whereas WebRTC's factory returns null when native
        // creation fails.
        return new PeerConnection(configuration, observer);
    }

    public PeerConnection createPeerConnection(List<PeerConnection.IceServer> iceServers,
                                               PeerConnection.Observer observer) {
        return new PeerConnection(new PeerConnection.RTCConfiguration(iceServers), observer);
    }

    public void dispose() {
    }
}
