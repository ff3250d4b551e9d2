// Stand-in for WebRTC (not served): an audio track; its playout volume is kept, no sound is played.
package org.webrtc;

public class AudioTrack extends MediaStreamTrack {

    private double volume = 1;

    AudioTrack(String id) {
        super(id, "audio");
    }

    public void setVolume(double volume) {
        this.volume = volume;
    }

    public double getVolume() {
        return volume;
    }
}
