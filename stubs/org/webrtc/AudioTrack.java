// Stand-in for WebRTC's AudioTrack (native library only): no sound, the volume is kept.
package org.webrtc;

public class AudioTrack extends MediaStreamTrack {
    public double volume = 1.0;

    public AudioTrack(String id) {
        super(id);
    }

    public void setVolume(double volume) {
        this.volume = volume;
    }
}
