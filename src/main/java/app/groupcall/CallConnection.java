package app.groupcall;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

import org.webrtc.IceCandidate;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoTrack;

import C0.TimeoutTask;

/** The peer connection of a 1:1 call and what its observer reports to. */
public final class CallConnection {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable onConnected;
    public final Runnable onFailed;
    public final Runnable onRemoteVideo;
    public final Consumer<IceCandidate> iceSender;
    public final PeerConnection peerConnection;
    public volatile boolean ended;
    public TimeoutTask timeoutTask;
    public VideoTrack remoteVideoTrack;
    public SurfaceViewRenderer remoteRenderer;

    public CallConnection(PeerConnectionFactory factory, Runnable onConnected, Runnable onFailed, Runnable onRemoteVideo, Consumer<IceCandidate> iceSender) {
        this.onConnected = onConnected;
        this.onFailed = onFailed;
        this.onRemoteVideo = onRemoteVideo;
        this.iceSender = iceSender;
        this.peerConnection = factory.createPeerConnection(java.util.Collections.emptyList(), new CallPeerObserver(this));
    }
}
