// Stand-in for WebRTC's PeerConnection (native library only): real SDP text and host candidates, traded through the app's signalling; connects once both descriptions and a remote candidate are in. Media are placeholders.
package org.webrtc;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

public class PeerConnection {
    public enum PeerConnectionState { NEW, CONNECTING, CONNECTED, DISCONNECTED, FAILED, CLOSED }

    public enum IceConnectionState { NEW, CHECKING, CONNECTED, COMPLETED, FAILED, DISCONNECTED, CLOSED }

    public enum IceGatheringState { NEW, GATHERING, COMPLETE }

    public enum SignalingState { STABLE, HAVE_LOCAL_OFFER, HAVE_LOCAL_PRANSWER, HAVE_REMOTE_OFFER, HAVE_REMOTE_PRANSWER, CLOSED }

    public static class IceServer {
        public final List<String> urls;

        public IceServer(List<String> urls) {
            this.urls = urls;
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

        default void onConnectionChange(PeerConnectionState newState) {
        }

        default void onAddTrack(RtpReceiver receiver, MediaStream[] mediaStreams) {
        }
    }

    private static final SecureRandom random = new SecureRandom();
    private final Observer observer;
    // The native library calls observers on its factory's signalling thread; so does this one.
    private final ExecutorService thread;
    private final List<MediaStreamTrack> localTracks = new ArrayList<>();
    private SessionDescription localDescription;
    private SessionDescription remoteDescription;
    private int remoteCandidates;
    private PeerConnectionState state = PeerConnectionState.NEW;

    PeerConnection(Observer observer, ExecutorService thread) {
        this.observer = observer;
        this.thread = thread;
    }

    public synchronized void addTrack(MediaStreamTrack track, List<String> streamIds) {
        localTracks.add(track);
    }

    public void createOffer(SdpObserver sdpObserver, MediaConstraints constraints) {
        create(sdpObserver, SessionDescription.Type.OFFER);
    }

    public void createAnswer(SdpObserver sdpObserver, MediaConstraints constraints) {
        create(sdpObserver, SessionDescription.Type.ANSWER);
    }

    private void create(SdpObserver sdpObserver, SessionDescription.Type type) {
        run(() -> {
            synchronized (this) {
                if (type == SessionDescription.Type.ANSWER && remoteDescription == null) {
                    sdpObserver.onCreateFailure("no remote offer");
                    return;
                }
                StringBuilder sdp = new StringBuilder("v=0\r\no=- ").append(Math.abs(random.nextLong()))
                        .append(" 2 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\na=fingerprint:sha-256 ").append(fingerprint()).append("\r\n");
                int mid = 0;
                for (MediaStreamTrack track : localTracks) {
                    sdp.append(track instanceof VideoTrack ? "m=video 9 UDP/TLS/RTP/SAVPF 96" : "m=audio 9 UDP/TLS/RTP/SAVPF 111")
                            .append("\r\na=mid:").append(mid++).append("\r\na=sendrecv\r\n");
                }
                sdpObserver.onCreateSuccess(new SessionDescription(type, sdp.toString()));
            }
        });
    }

    public void setLocalDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        run(() -> {
            synchronized (this) {
                if (state == PeerConnectionState.CLOSED) return;
                localDescription = sdp;
                sdpObserver.onSetSuccess();
                observer.onIceCandidate(new IceCandidate("0", 0,
                        "candidate:1 1 udp 2122260223 127.0.0.1 " + (49152 + random.nextInt(16000)) + " typ host"));
                connectIfReady();
            }
        });
    }

    public void setRemoteDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        run(() -> {
            synchronized (this) {
                if (state == PeerConnectionState.CLOSED) return;
                if (sdp == null || !sdp.description.startsWith("v=0")) {
                    sdpObserver.onSetFailure("invalid SDP");
                    return;
                }
                remoteDescription = sdp;
                sdpObserver.onSetSuccess();
                connectIfReady();
            }
        });
    }

    public boolean addIceCandidate(IceCandidate candidate) {
        run(() -> {
            synchronized (this) {
                if (state == PeerConnectionState.CLOSED || !candidate.sdp.startsWith("candidate:")) return;
                remoteCandidates++;
                connectIfReady();
            }
        });
        return true;
    }

    public synchronized SessionDescription getLocalDescription() {
        return localDescription;
    }

    public synchronized SessionDescription getRemoteDescription() {
        return remoteDescription;
    }

    public synchronized PeerConnectionState connectionState() {
        return state;
    }

    private void connectIfReady() {
        if (state != PeerConnectionState.NEW || localDescription == null || remoteDescription == null || remoteCandidates == 0) {
            return;
        }
        state = PeerConnectionState.CONNECTING;
        observer.onConnectionChange(state);
        state = PeerConnectionState.CONNECTED;
        observer.onConnectionChange(state);
        int index = 0;
        for (String line : remoteDescription.description.split("\r\n")) {
            if (line.startsWith("m=audio")) {
                observer.onAddTrack(new RtpReceiver(new AudioTrack("remote-audio-" + index++)), new MediaStream[0]);
            } else if (line.startsWith("m=video")) {
                observer.onAddTrack(new RtpReceiver(new VideoTrack("remote-video-" + index++)), new MediaStream[0]);
            }
        }
    }

    private static String fingerprint() {
        StringBuilder hex = new StringBuilder();
        for (int i = 0; i < 32; i++) {
            hex.append(i == 0 ? "" : ":").append(String.format("%02X", random.nextInt(256)));
        }
        return hex.toString();
    }

    // Not synchronized: a task holds its own connection's lock while it calls the observer, which may
    // hand a candidate or description to the other connection.
    private void run(Runnable task) {
        try {
            thread.execute(task);
        } catch (java.util.concurrent.RejectedExecutionException closed) {
            // closed
        }
    }

    public synchronized void close() {
        state = PeerConnectionState.CLOSED;
    }

    public void dispose() {
        close();
    }
}
