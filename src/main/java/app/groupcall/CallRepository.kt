package app.groupcall

import android.content.Context
import app.call.CallState
import app.identity.IdentityStore
import app.signaling.IncomingMessage
import app.signaling.KeyManager
import app.signaling.SignalMessage
import com.example.securep2pmessenger.data.local.AppDatabase
import com.example.securep2pmessenger.data.local.CallHistoryEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import org.webrtc.IceCandidate
import org.webrtc.MediaConstraints
import org.webrtc.MediaSource
import org.webrtc.PeerConnectionFactory
import org.webrtc.SessionDescription
import java.util.UUID

/**
 * 1:1 calls of [localUserId], signalled through [signaling]: the caller sends a CALL_OFFER signed like a group invite,
 * the callee rings and answers with CALL_ANSWER, ICE candidates follow as CALL_ICE, and CALL_DECLINE or CALL_END close it;
 * each side then records the call in call_history.
 */
class CallRepository(private val context: Context, private val signaling: KeyManager, private val localUserId: String) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val factory = PeerConnectionFactory.builder().createPeerConnectionFactory()
    private val callState = MutableStateFlow(CallState())
    private var callId = ""
    private var connection: CallConnection? = null
    // The ringing call, with the offer it brought and the candidates that came before it was accepted.
    private var incoming: WaitingCall? = null
    private var offerSdp = ""
    private val pendingCandidates = mutableListOf<IceCandidate>()
    // The microphone and camera sources of the running call, released when it closes.
    private val sources = mutableListOf<MediaSource>()
    // What call_history keeps of the call: who placed it, when it began and when it was answered (0 until then).
    private var outgoing = false
    private var startedAt = 0L
    private var answeredAt = 0L

    /** Starts a group call (its name, members and whether it has video): what [invite] turns this call into. */
    @JvmField var onGroupCall: ((String, List<String>, Boolean) -> Unit)? = null

    fun getCallState(): StateFlow<CallState> = callState

    /** Takes this user's call signals until the caller's scope ends. */
    suspend fun start() {
        signaling.incoming().collect { if (it.type.startsWith("CALL_")) runCatching { handle(it) } }
    }

    /** Calls [peerId]; only while no call is on. */
    @Synchronized
    fun upsert(peerId: String, name: String, video: Boolean, pushToTalk: Boolean) {
        if (callState.value.phase != CallPhase.IDLE || peerId == localUserId) return
        val id = UUID.randomUUID().toString()
        callId = id
        outgoing = true
        startedAt = System.currentTimeMillis()
        answeredAt = 0L
        callState.value = CallState(peerId, name, CallPhase.CONNECTING, video)
        val conn = connect(peerId)
        scope.launch {
            val offer = suspendCancellableCoroutine<SessionDescription> { conn.peerConnection.createOffer(SdpResultObserver(it, 0), MediaConstraints()) }
            val (authKey, sig) = SdpSignatures.createSignedSdp(id, "offer", offer.description)
            val fromName = runCatching { IdentityStore(context).currentIdentity().displayName }.getOrDefault("")
            send(peerId, "CALL_OFFER", mapOf("callId" to id, "fromName" to fromName, "sdp" to offer.description, "video" to video.toString(),
                "ptt" to pushToTalk.toString(), "authKey" to authKey, "sig" to sig))
            // Set after the offer is queued, so the candidates it brings follow the offer.
            conn.peerConnection.setLocalDescription(SdpResultObserver(null, 0), offer)
        }
    }

    /** Answers the ringing call. */
    @Synchronized
    fun accept() {
        val call = incoming ?: return
        incoming = null
        answeredAt = System.currentTimeMillis()
        callState.value = callState.value.copy(phase = CallPhase.CONNECTING)
        val conn = connect(call.fromUserId)
        conn.peerConnection.setRemoteDescription(SdpResultObserver(null, 1), SessionDescription(SessionDescription.Type.OFFER, offerSdp))
        pendingCandidates.forEach { conn.peerConnection.addIceCandidate(it) }
        pendingCandidates.clear()
        scope.launch {
            val answer = suspendCancellableCoroutine<SessionDescription> { conn.peerConnection.createAnswer(SdpResultObserver(it, 1), MediaConstraints()) }
            send(call.fromUserId, "CALL_ANSWER", mapOf("callId" to call.callId, "sdp" to answer.description))
            conn.peerConnection.setLocalDescription(SdpResultObserver(null, 1), answer)
        }
    }

    /** Turns down the ringing call. */
    fun decline() = end("CALL_DECLINE")

    fun hangUp() = end("CALL_END")

    /** Makes the running call a group call of its peer, this user and [id]. */
    fun invite(id: String, name: String) {
        val state = callState.value
        val groupCall = onGroupCall ?: return
        if (state.phase != CallPhase.CONNECTED) return
        hangUp()
        groupCall("${state.peerName.ifBlank { state.peerId }}, $name", listOf(localUserId, state.peerId, id), state.video)
    }

    @Synchronized
    private fun end(type: String) {
        val state = callState.value
        if (state.phase == CallPhase.IDLE) return
        send(state.peerId, type, mapOf("callId" to callId))
        close(type == "CALL_DECLINE")
    }

    @Synchronized
    private fun close(declined: Boolean = false) {
        record(callState.value, declined)
        connection?.let { it.ended = true; it.peerConnection.dispose() }
        sources.forEach { it.dispose() }
        sources.clear()
        connection = null
        incoming = null
        pendingCandidates.clear()
        callState.value = CallState()
    }

    // Stores the call in call_history while the vault is open: answered with its length, else declined by the callee or
    // missed; a missed incoming call stays unseen until the calls tab is opened.
    private fun record(state: CallState, declined: Boolean) {
        if (state.phase == CallPhase.IDLE) return
        val answered = answeredAt != 0L
        val entry = CallHistoryEntity(UUID.randomUUID().toString(), state.peerId, state.peerName, if (outgoing) "outgoing" else "incoming",
            if (answered) "answered" else if (declined) "declined" else "missed", startedAt,
            if (answered) ((System.currentTimeMillis() - answeredAt) / 1000).toInt() else 0, outgoing || answered)
        scope.launch { runCatching { AppDatabase.Companion.get(context).callHistoryDao().upsert(entry) } }
    }

    private fun connect(peerId: String): CallConnection {
        val id = callId
        val conn = CallConnection(factory,
            // Called on the peer connection's thread: the state moves without taking this object's lock.
            { callState.update { if (callId == id && it.phase == CallPhase.CONNECTING) it.copy(phase = CallPhase.CONNECTED) else it } },
            { scope.launch { if (callId == id) end("CALL_END") } },
            {},
            { send(peerId, "CALL_ICE", mapOf("callId" to id, "candidate" to it.sdp, "sdpMid" to (it.sdpMid ?: ""), "sdpMLineIndex" to it.sdpMLineIndex.toString())) })
        // The local microphone (and camera for a video call) go out on the connection, as in a group call's.
        conn.peerConnection.addTrack(factory.createAudioTrack("audio0", factory.createAudioSource(MediaConstraints()).also { sources.add(it) }), listOf("call"))
        if (callState.value.video) conn.peerConnection.addTrack(factory.createVideoTrack("video0", factory.createVideoSource(false).also { sources.add(it) }), listOf("call"))
        connection = conn
        return conn
    }

    @Synchronized
    private fun handle(message: IncomingMessage) {
        val p = message.payload
        fun text(key: String) = p[key] as? String ?: ""
        val state = callState.value
        val current = text("callId") == callId && message.fromUserId == state.peerId
        when (message.type) {
            "CALL_OFFER" -> {
                if (state.phase != CallPhase.IDLE) {
                    send(message.fromUserId, "CALL_DECLINE", mapOf("callId" to text("callId")))
                    return
                }
                if (!SdpSignatures.verifySdp(text("callId"), "offer", text("sdp"), text("authKey"), text("sig"), message.fromUserId)) return
                callId = text("callId")
                outgoing = false
                startedAt = System.currentTimeMillis()
                answeredAt = 0L
                offerSdp = text("sdp")
                val name = text("fromName").ifBlank { message.fromUserId }
                incoming = WaitingCall(callId, message.fromUserId, name, text("video") == "true", text("ptt") == "true", text("authKey"), text("sig"))
                callState.value = CallState(message.fromUserId, name, CallPhase.RINGING, text("video") == "true")
            }
            "CALL_ANSWER" -> if (current) {
                answeredAt = System.currentTimeMillis()
                connection?.peerConnection?.setRemoteDescription(SdpResultObserver(null, 2), SessionDescription(SessionDescription.Type.ANSWER, text("sdp")))
            }
            "CALL_ICE" -> if (current) {
                val candidate = IceCandidate(text("sdpMid"), text("sdpMLineIndex").toIntOrNull() ?: 0, text("candidate"))
                connection?.peerConnection?.addIceCandidate(candidate) ?: pendingCandidates.add(candidate)
            }
            "CALL_DECLINE", "CALL_END" -> if (current) close(message.type == "CALL_DECLINE")
        }
    }

    // Signals leave one at a time, in the order they were queued.
    private val outbox = Channel<SignalMessage>(Channel.UNLIMITED).also { queue ->
        scope.launch { for (message in queue) runCatching { signaling.send(message) } }
    }

    private fun send(to: String, type: String, payload: Map<String, String?>) {
        outbox.trySend(SignalMessage(type, localUserId, to, payload))
    }
}
