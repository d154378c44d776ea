// Stand-in for WebRTC's PeerConnectionFactory (native library only): makes the stand-in peer connections and placeholder tracks;
// its connections call their observers on the factory's one signalling thread, as the native library does.
package org.webrtc;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PeerConnectionFactory {
    private final ExecutorService signalingThread = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "signaling");
        thread.setDaemon(true);
        return thread;
    });

    public static class Builder {
        public PeerConnectionFactory createPeerConnectionFactory() {
            return new PeerConnectionFactory();
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    public PeerConnection createPeerConnection(List<PeerConnection.IceServer> iceServers, PeerConnection.Observer observer) {
        return new PeerConnection(observer, signalingThread);
    }

    public AudioSource createAudioSource(MediaConstraints constraints) {
        return new AudioSource();
    }

    public AudioTrack createAudioTrack(String id, AudioSource source) {
        return new AudioTrack(id);
    }

    public VideoSource createVideoSource(boolean isScreencast) {
        return new VideoSource();
    }

    public VideoTrack createVideoTrack(String id, VideoSource source) {
        return new VideoTrack(id);
    }

    public void dispose() {
        signalingThread.shutdown();
    }
}
