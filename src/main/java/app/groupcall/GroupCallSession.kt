package app.groupcall

import android.content.Context
import org.webrtc.EglBase
import org.webrtc.IceCandidate
import org.webrtc.MediaConstraints
import org.webrtc.MediaSource
import org.webrtc.PeerConnectionFactory
import java.util.concurrent.ConcurrentHashMap

/**
 * The media side of a group call: the local audio (and video) track and one peer connection per remote member
 * (full mesh), each watched by a [TrackPeerObserver] that reports through the callbacks.
 */
class GroupCallSession(
    context: Context,
    private val background: Boolean,
    private val withVideo: Boolean,
    @JvmField val iceCandidateCallback: (String, IceCandidate) -> Any?,
    @JvmField val connectedCallback: (String) -> Any?,
    @JvmField val videoCallback: (String) -> Any?,
    @JvmField val disconnectedCallback: (String) -> Any?,
) {
    private val factory = PeerConnectionFactory.builder().createPeerConnectionFactory()
    // The microphone and camera sources, released when the call stops.
    private val sources = mutableListOf<MediaSource>()
    private val localAudio = factory.createAudioTrack("audio0", factory.createAudioSource(MediaConstraints()).also { sources.add(it) })
    private val localVideo = if (withVideo) factory.createVideoTrack("video0", factory.createVideoSource(false).also { sources.add(it) }) else null
    private val peers = ConcurrentHashMap<String, PeerSlot>()
    @JvmField val eglBase: EglBase? = if (withVideo) EglBase.create() else null
    @JvmField @Volatile var ended = false
    var started = false
        private set

    fun start() {
        started = true
    }

    fun setMuted(muted: Boolean) {
        localAudio.setEnabled(!muted)
    }

    /** The slot of [peerId], with its peer connection made on first use. */
    fun peerFor(peerId: String): PeerSlot = peers.getOrPut(peerId) {
        PeerSlot(peerId).also { slot ->
            slot.connection = factory.createPeerConnection(emptyList(), TrackPeerObserver(this, slot))
            slot.connection.addTrack(localAudio, listOf("call"))
            localVideo?.let { slot.connection.addTrack(it, listOf("call")) }
        }
    }

    /** Closes and forgets the connection to [peerId]. */
    fun remove(peerId: String) {
        peers.remove(peerId)?.connection?.dispose()
    }

    fun stop() {
        ended = true
        for (slot in peers.values) slot.connection?.dispose()
        peers.clear()
        sources.forEach { it.dispose() }
        eglBase?.release()
        factory.dispose()
    }
}
