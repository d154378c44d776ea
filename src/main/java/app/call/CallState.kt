package app.call

import app.groupcall.CallPhase

/** The 1:1 call as the UI sees it: IDLE with no call, else the peer, the phase and whether it has video. */
data class CallState(
    val peerId: String = "",
    val peerName: String = "",
    val phase: CallPhase = CallPhase.IDLE,
    val video: Boolean = false,
)
