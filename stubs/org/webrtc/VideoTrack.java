// Stand-in for WebRTC (not served): a remote video track.
package org.webrtc;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * A remote video track; a sink added to it gets one (blank) frame of the negotiated size, as
 * the first frame of the stream.
 */
public class VideoTrack extends MediaStreamTrack {

    private static final int WIDTH = 720;
    private static final int HEIGHT = 1280;

    private final List<VideoSink> sinks = new ArrayList<>();

    VideoTrack(String id) {
        super(id, "video");
    }

    public void addSink(final VideoSink sink) {
        if (sink == null || sinks.contains(sink)) {
            return;
        }
        sinks.add(sink);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (sinks.contains(sink) && enabled()) {
                sink.onFrame(new VideoFrame(WIDTH, HEIGHT));
            }
        });
    }

    public void removeSink(VideoSink sink) {
        sinks.remove(sink);
    }
}
