/*
 * Receives WebRTC peer-connection events for one CallConnection and turns them into updates on
 * that connection. Remote audio tracks get their volume raised. Remote video tracks are stored on
 * the connection and attached to its remote renderer. ICE candidates go to the connection's
 * iceSender. Connection-state changes either cancel or arm the connection's timeout task, and fire
 * onConnected or onFailed. The user-facing callbacks are skipped once the connection's ended flag
 * is set, so late events may still update fields but notify nobody.
 */
package app.groupcall;

import java.util.Objects;

import org.webrtc.AudioTrack;
import org.webrtc.DataChannel;
import org.webrtc.IceCandidate;
import org.webrtc.MediaStream;
import org.webrtc.MediaStreamTrack;
import org.webrtc.PeerConnection;
import org.webrtc.RtpReceiver;
import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoTrack;

import C0.TimeoutTask;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.text.StringsKt;

public final class CallPeerObserver implements PeerConnection.Observer {
    public final CallConnection this$0;

    public CallPeerObserver(CallConnection callConnection) {
        this.this$0 = callConnection;
    }

    @Override // org.webrtc.PeerConnection.Observer
    public final void onAddStream(MediaStream mediaStream) {
    }

    @Override // org.webrtc.PeerConnection.Observer
    public final void onAddTrack(RtpReceiver rtpReceiver, MediaStream[] streams) {
        // A null receiver gives a null track, which matches neither instanceof test below, so the
        // event is ignored.
        MediaStreamTrack track = rtpReceiver != null ? rtpReceiver.track() : null;
        if (track instanceof AudioTrack) {
            this.this$0.getClass();
            try {
                ((AudioTrack) track).setVolume(2.0d);
                return;
            } catch (Throwable error) {
                ResultKt.createFailure(error);
                return;
            }
        }
        if (track instanceof VideoTrack) {
            CallConnection callConnection = this.this$0;
            // The track is stored before the ended check, so this field is updated even for a
            // finished call.
            callConnection.remoteVideoTrack = (VideoTrack) track;
            SurfaceViewRenderer surfaceViewRenderer = callConnection.remoteRenderer;
            if (surfaceViewRenderer != null) {
                // The sink is attached only if a renderer already exists. A failure while adding
                // the sink is swallowed, and onRemoteVideo still runs.
                try {
                    ((VideoTrack) track).addSink(surfaceViewRenderer);
                } catch (Throwable error) {
                    ResultKt.createFailure(error);
                }
            }
            if (this.this$0.ended) {
                return;
            }
            this.this$0.onRemoteVideo.run();
        }
    }

    @Override // org.webrtc.PeerConnection.Observer
    public final void onConnectionChange(PeerConnection.PeerConnectionState peerConnectionState) {
        Objects.toString(peerConnectionState);
        // The switch map turns the state's ordinal into a case number. A null state gives -1,
        // which matches no case and leaves everything unchanged.
        switch (peerConnectionState == null ? -1 : CallConnectionSwitchMap.$SwitchMap$org$webrtc$PeerConnection$PeerConnectionState[peerConnectionState.ordinal()]) {
            case 1:
                CallConnection callConnection = this.this$0;
                // Cancels any pending timeout before reporting the connection, and clears the
                // field so that case 4 can arm a fresh timeout later.
                TimeoutTask timeoutTask = callConnection.timeoutTask;
                if (timeoutTask != null) {
                    callConnection.handler.removeCallbacks(timeoutTask);
                }
                this.this$0.timeoutTask = null;
                if (!this.this$0.ended) {
                    this.this$0.onConnected.run();
                }
                break;
            case 2:
            case 3:
                // Cases 2 and 3 report failure without touching the timeout task.
                if (!this.this$0.ended) {
                    this.this$0.onFailed.run();
                    break;
                }
                break;
            case 4:
                CallConnection pendingConnection = this.this$0;
                // Only one timeout is armed at a time. If a task is already pending or the call
                // has ended, this state changes nothing; otherwise a new task is posted with a
                // delay of 8000.
                if (pendingConnection.timeoutTask == null && !pendingConnection.ended) {
                    TimeoutTask newTimeoutTask = new TimeoutTask(25, pendingConnection);
                    pendingConnection.timeoutTask = newTimeoutTask;
                    pendingConnection.handler.postDelayed(newTimeoutTask, 8000L);
                    break;
                }
                break;
        }
    }

    @Override // org.webrtc.PeerConnection.Observer
    public final void onDataChannel(DataChannel dataChannel) {
    }

    @Override // org.webrtc.PeerConnection.Observer
    public final void onIceCandidate(IceCandidate iceCandidate) {
        if (iceCandidate != null) {
            CallConnection callConnection = this.this$0;
            String sdp = iceCandidate.sdp;
            Intrinsics.checkNotNullExpressionValue(sdp, "sdp");
            p5.i_2.I0(StringsKt.substringAfter(sdp, "typ ", "?"), ' ');
            // Null candidates are dropped by the outer check, and candidates arriving after the
            // call ends are not sent.
            if (callConnection.ended) {
                return;
            }
            callConnection.iceSender.accept(iceCandidate);
        }
    }

    @Override // org.webrtc.PeerConnection.Observer
    public final void onIceCandidatesRemoved(IceCandidate[] candidates) {
    }

    @Override // org.webrtc.PeerConnection.Observer
    public final void onIceConnectionChange(PeerConnection.IceConnectionState iceConnectionState) {
        Objects.toString(iceConnectionState);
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
