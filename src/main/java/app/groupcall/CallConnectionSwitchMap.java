package app.groupcall;

import org.webrtc.PeerConnection;

/** Connection states as the observers' switches number them: 1 connected, 2 failed, 3 closed, 4 disconnected. */
public final class CallConnectionSwitchMap {
    public static final int[] $SwitchMap$org$webrtc$PeerConnection$PeerConnectionState = new int[PeerConnection.PeerConnectionState.values().length];

    static {
        $SwitchMap$org$webrtc$PeerConnection$PeerConnectionState[PeerConnection.PeerConnectionState.CONNECTED.ordinal()] = 1;
        $SwitchMap$org$webrtc$PeerConnection$PeerConnectionState[PeerConnection.PeerConnectionState.FAILED.ordinal()] = 2;
        $SwitchMap$org$webrtc$PeerConnection$PeerConnectionState[PeerConnection.PeerConnectionState.CLOSED.ordinal()] = 3;
        $SwitchMap$org$webrtc$PeerConnection$PeerConnectionState[PeerConnection.PeerConnectionState.DISCONNECTED.ordinal()] = 4;
    }
}
