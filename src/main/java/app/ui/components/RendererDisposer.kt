package app.ui.components

import androidx.compose.runtime.DisposableEffectResult
import app.groupcall.GroupCallManager
import app.groupcall.Participant
import org.webrtc.SurfaceViewRenderer

/** onDispose of a participant's video tile: the renderer leaves the participant's track and is released. */
class RendererDisposer(private val callManager: GroupCallManager, private val participant: Participant, private val scope: U.D_2, private val renderer: SurfaceViewRenderer) : DisposableEffectResult {
    override fun dispose() {
        val peer = callManager.activeSession?.peerFor(participant.userId)
        if (peer != null && peer.renderer === renderer) {
            runCatching { peer.videoTrack?.removeSink(renderer) }
            peer.renderer = null
        }
        runCatching { renderer.release() }
    }
}
