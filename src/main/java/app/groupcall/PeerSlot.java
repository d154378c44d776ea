package app.groupcall;

import org.webrtc.PeerConnection;
import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoTrack;

/** One remote member of a group call: its connection, and its video once it arrives. */
public final class PeerSlot {
    public final String peerId;
    public PeerConnection connection;
    public VideoTrack videoTrack;
    public SurfaceViewRenderer renderer;

    public PeerSlot(String peerId) {
        this.peerId = peerId;
    }
}
