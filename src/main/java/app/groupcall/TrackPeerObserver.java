/*
 * Receives WebRTC events for one peer of a GroupCallSession and reports them to the session's
 * callbacks, tagged with that peer's id. Remote audio gets its volume raised. Remote video is
 * stored on the PeerSlot and attached to the slot's renderer. ICE candidates are forwarded with
 * the peer id, and connection states are sorted into connected or disconnected. Every session
 * callback is skipped once the session's ended flag is set.
 */
package app.groupcall;

import org.webrtc.AudioTrack;
import org.webrtc.DataChannel;
import org.webrtc.IceCandidate;
import org.webrtc.MediaStream;
import org.webrtc.MediaStreamTrack;
import org.webrtc.PeerConnection;
import org.webrtc.RtpReceiver;
import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoTrack;
import kotlin.ResultKt;

public final class TrackPeerObserver implements PeerConnection.Observer {
    public final GroupCallSession this$0;
    /**
     * The slot this observer writes video into; its peerId labels every callback.
     */
    public final PeerSlot peer;

    public TrackPeerObserver(GroupCallSession callPeers, PeerSlot peerSlot) {
        this.this$0 = callPeers;
        this.peer = peerSlot;
    }

    @Override // org.webrtc.PeerConnection.Observer
    public final void onAddStream(MediaStream mediaStream) {
    }

    @Override // org.webrtc.PeerConnection.Observer
    public final void onAddTrack(RtpReceiver rtpReceiver, MediaStream[] streams) {
        MediaStreamTrack track = rtpReceiver != null ? rtpReceiver.track() : null;
        if (track instanceof AudioTrack) {
            // Applies a gain of 2.0 to remote audio. A throwable from the track is caught and
            // discarded, so it stays inside the callback.
            try {
                ((AudioTrack) track).setVolume(2.0d);
                return;
            } catch (Throwable error) {
                ResultKt.createFailure(error);
                return;
            }
        }
        if (track instanceof VideoTrack) {
            PeerSlot peerSlot = this.peer;
            // The track is stored and attached before the ended check, so the slot holds it even
            // after the session ends; only videoCallback is suppressed.
            peerSlot.videoTrack = (VideoTrack) track;
            SurfaceViewRenderer surfaceViewRenderer = peerSlot.renderer;
            if (surfaceViewRenderer != null) {
                // A failure while attaching the renderer is swallowed, and videoCallback still
                // runs.
                try {
                    ((VideoTrack) track).addSink(surfaceViewRenderer);
                } catch (Throwable error) {
                    ResultKt.createFailure(error);
                }
            }
            if (this.this$0.ended) {
                return;
            }
            this.this$0.videoCallback.invoke(this.peer.peerId);
        }
    }

    @Override // org.webrtc.PeerConnection.Observer
    public final void onConnectionChange(PeerConnection.PeerConnectionState peerConnectionState) {
        // A null state maps to -1. Case 1 reports connected, cases 2, 3 and 4 report disconnected,
        // and every other state is ignored.
        int stateCase = peerConnectionState == null ? -1 : CallPeersSwitchMap.$SwitchMap$org$webrtc$PeerConnection$PeerConnectionState[peerConnectionState.ordinal()];
        if (stateCase == 1) {
            if (this.this$0.ended) {
                return;
            }
            this.this$0.connectedCallback.invoke(this.peer.peerId);
            return;
        }
        if (stateCase != 2 && stateCase != 3 && stateCase != 4) {
            return;
        }
        if (this.this$0.ended) {
            return;
        }
        this.this$0.disconnectedCallback.invoke(this.peer.peerId);
    }

    @Override // org.webrtc.PeerConnection.Observer
    public final void onDataChannel(DataChannel dataChannel) {
    }

    @Override // org.webrtc.PeerConnection.Observer
    public final void onIceCandidate(IceCandidate iceCandidate) {
        // Null candidates and candidates gathered after the session ends are dropped.
        if (iceCandidate == null || this.this$0.ended) {
            return;
        }
        this.this$0.iceCandidateCallback.invoke(this.peer.peerId, iceCandidate);
    }

    @Override // org.webrtc.PeerConnection.Observer
    public final void onIceCandidatesRemoved(IceCandidate[] candidates) {
    }

    @Override // org.webrtc.PeerConnection.Observer
    public final void onIceConnectionChange(PeerConnection.IceConnectionState iceConnectionState) {
    }

    @Override // org.webrtc.PeerConnection.Observer
    public final void onIceConnectionReceivingChange(boolean receiving) {
    }

    @Override // org.webrtc.PeerConnection.Observer
    public final void onIceGatheringChange(PeerConnection.IceGatheringState iceGatheringState) {
    }

    @Override // org.webrtc.PeerConnection.Observer
    public final void onRemoveStream(MediaStream mediaStream) {
    }

    @Override // org.webrtc.PeerConnection.Observer
    public final void onRenegotiationNeeded() {
    }

    @Override // org.webrtc.PeerConnection.Observer
    public final void onSignalingChange(PeerConnection.SignalingState signalingState) {
    }
}
