/*
 * Drives one group call from this device through the phases IDLE, CONNECTING or RINGING, CONNECTED
 * and ENDED, held in one MutableStateFlow of CallSnapshot that every method reads and replaces
 * whole. An outgoing call goes through startCall, which sets the snapshot, builds a
 * GroupCallSession, switches audio into call mode and sends a signed GCALL_INVITE to each other
 * member; invite adds members later the same way. Incoming signals enter onSignal, which verifies
 * invites, queues offers, answers and candidates while ringing, and feeds them to the session's
 * peer connections once accept runs. endCall and reset stop the session and undo the audio changes
 * through restoreAudioMode, and a collector started in init reacts to each phase change.
 */
package app.groupcall

import android.content.Context
import android.media.AudioManager
import androidx.core.app.NotificationManagerCompat
import app.actions.AppComponents
import app.actions.PeerEventHandler
import app.alerts.Alerter
import app.calls.CallAction
import app.mesh.MeshManager
import app.settings.SettingsStore
import app.signaling.IncomingMessage
import app.signaling.KeyManager
import app.signaling.SignalMessage
import app.ui.callbacks.KeyExtractor
import app.vault.VaultManager
import com.example.securep2pmessenger.service.MessagingService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import org.webrtc.IceCandidate
import org.webrtc.MediaConstraints
import org.webrtc.SessionDescription
import java.util.UUID

/**
 * Runs the local side of a group call: invites, the live [GroupCallSession],
 * audio routing and the call state exposed as [callStateFlow].
 */
class GroupCallManager(
    @JvmField internal val context: Context,
    private val signaling: KeyManager,
    @JvmField internal val localUserId: String,
) {
    /**
     * SupervisorJob keeps one failed child, such as a send or an offer coroutine, from cancelling
     * the others or the phase collector; all of this work runs on the IO dispatcher.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val _callState = MutableStateFlow(CallSnapshot())
    /**
     * Internal callers get the mutable flow itself and can write it; public callers only see
     * callStateFlow. Writers replace the whole snapshot, usually with copy, so collectors always
     * see a consistent value.
     */
    @JvmField internal val callState = _callState

    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    private val ringer = Alerter(context, 5)
    @JvmField internal val vibrator = Alerter(context, 4)
    /**
     * Id of the call notification that endCall and accept cancel.
     */
    @JvmField internal val notificationId = 11782674

    // Audio mode to restore when the call ends.
    private var previousAudioMode = 0
    // Peers invited to the current call.
    @JvmField var members: List<String> = emptyList()
    /**
     * Null outside a call. startCall and accept set it, and endCall and reset stop and clear it.
     * While it is null, onSignal drops WebRTC messages.
     */
    @JvmField internal var activeSession: GroupCallSession? = null
    // Pending return from ENDED to idle.
    private var endJob: Job? = null

    /**
     * Reacts only to phase changes. collectLatest cancels the handling of the old phase when a new
     * one arrives, so a pending wait is dropped as soon as the phase moves on.
     */
    init {
        scope.launch {
            _callState
                .map { it.phase }
                .distinctUntilChanged()
                .collectLatest { phase ->
                    when (phase) {
                        CallPhase.CONNECTING, CallPhase.RINGING, CallPhase.CONNECTED -> {
                            if (phase == CallPhase.CONNECTED) ringer.stop()
                            // In each active phase, runCallWatchdog runs with endCall as its
                            // action. If it is still suspended when the phase changes,
                            // collectLatest cancels it. On CONNECTED the ringer started by
                            // enterCallAudioMode is stopped first.
                            runCallWatchdog { endCall() }
                        }
                        // endCall also schedules a guarded reset after the same 800 ms. Whichever
                        // runs first sets IDLE, and reset returns early once the phase is IDLE.
                        CallPhase.ENDED -> delay(800).also { reset() }
                        CallPhase.IDLE -> Unit
                    }
                }
        }
    }

    /**
     * The local user is never added to the roster. Duplicates are found by userId, so a repeated
     * join with a new name keeps the first entry.
     */
    internal fun addParticipant(userId: String, name: String) {
        if (userId == localUserId) return
        // Idempotent: skip a peer we already count.
        val current = _callState.value
        if (current.members.any { it.userId == userId }) return
        _callState.value =
            current.copy(
                members = current.members + Participant(userId, name, false, false),
            )
    }

    /**
     * MODE_IN_COMMUNICATION is forced before routing so the speaker flag applies to call audio.
     * The volume boost has its own catch, so if it fails, the routing change still stands.
     */
    internal fun setSpeakerphone(on: Boolean) {
        try {
            if (audioManager.mode != AudioManager.MODE_IN_COMMUNICATION) {
                audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
            }
            audioManager.isSpeakerphoneOn = on
            try {
                audioManager.setStreamVolume(
                    AudioManager.STREAM_VOICE_CALL,
                    audioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL),
                    0,
                )
            } catch (_: Throwable) {
                // best-effort loudness boost
            }
        } catch (_: Throwable) {
            // best-effort; never crash the call over an audio-routing quirk
        }
    }

    /** Dismiss the call notification. */
    private fun cancelNotification() {
        try {
            NotificationManagerCompat.from(context).cancel(notificationId)
        } catch (_: Throwable) {
            // best-effort
        }
    }

    /**
     * Read-only view of the same flow for UI and other public callers.
     */
    val callStateFlow: StateFlow<CallSnapshot> =
        this._callState

    fun endCall() {
        // Idempotent: ending while already idle does nothing.
        val current = _callState.value
        // The snapshot is captured once, so the roster used for the leave messages below is the
        // one in force at the time of the call.
        if (current.phase == CallPhase.IDLE) return
        // Stop the alert and remove the notification
        vibrator.cancel()
        cancelNotification()
        // Tell every roster member that we left.
        for (member in current.members) {
            // The leave messages go to the Participant roster in the snapshot, not to the members
            // invite list. Each send is launched asynchronously, so it may go out after the
            // session below has stopped.
            sendSignal(member.userId, "GCALL_LEAVE", mapOf("callId" to current.callId))
        }
        activeSession?.stop()
        activeSession = null
        restoreAudioMode()
        // Stay in ENDED briefly, then return to idle.
        _callState.value = CallSnapshot(phase = CallPhase.ENDED)
        // Any earlier delayed reset is cancelled, so only one is pending. The phase check stops it
        // from wiping state that has already moved away from ENDED.
        endJob?.cancel()
        endJob =
            scope.launch {
                delay(800)
                if (_callState.value.phase == CallPhase.ENDED) reset()
            }
    }

    /**
     * The fallback to localUserId covers three cases: the identity lookup throws, returns null, or
     * has a blank userId.
     */
    private fun getLocalName(): String {
        val id =
            try {
                AppComponents.identityStore.currentIdentity()
            } catch (t: Throwable) {
                null
            }
        return id?.userId?.takeIf { it.isNotBlank() } ?: localUserId
    }

    private fun createSession(): GroupCallSession {
        // If reading the settings throws, the default is true. A session runs in the background
        // only when this value is true and MeshManager is not running.
        val localFirstName =
            try {
                SettingsStore(context).settings.value.backgroundCallsEnabled
            } catch (t: Throwable) {
                true
            }
        // withVideo is read from the current snapshot, so callers must write the new snapshot
        // before calling this method, as startCall and accept do.
        return GroupCallSession(
            context = context,
            background = localFirstName && !MeshManager.running,
            withVideo = _callState.value.video,
            iceCandidateCallback = PeerEventHandler(2, this),
            connectedCallback = CallAction(this, 1),
            videoCallback = KeyExtractor(15),
            disconnectedCallback = CallAction(this, 2),
        )
    }

    /** Tear down the (ended) session and return state to IDLE immediately. */
    fun reset() {
        // The pending end job is cancelled even when the phase is already IDLE.
        endJob?.cancel()
        if (_callState.value.phase == CallPhase.IDLE) return
        activeSession?.stop()
        activeSession = null
        restoreAudioMode()
        _callState.value = CallSnapshot()
    }

    /**
     * This is fire-and-forget: runCatching swallows any failure from signaling.send, so callers
     * are never told of it. Sends to different peers may finish in any order.
     */
    fun sendSignal(toUserId: String, type: String, payload: Map<String, String?>) {
        scope.launch {
            runCatching {
                signaling.send(SignalMessage(type, localUserId, toUserId, payload))
            }
        }
    }

    // Switch audio into call mode and mark the app as busy in a call.
    fun enterCallAudioMode() {
        try {
            // The old mode is saved before setSpeakerphone changes it, because restoreAudioMode
            // puts it back. If reading the mode throws, the value from before is kept.
            previousAudioMode = audioManager.mode
        } catch (_: Throwable) {
            // ignore
        }
        setSpeakerphone(_callState.value.speakerOn)
        ringer.start()
        try {
            MessagingService.setCallActive(context, true)
        } catch (_: Throwable) {
            // service not yet bound / non-app process — leave defaults
        }
        try {
            val prefs = VaultManager.getInstance(context)
            prefs.busy = true
        } catch (_: Throwable) {
            // best-effort; never crash the call over prefs
        }
    }

    /** Start a group call and send an invite to every other member. */
    fun startCall(
        groupId: String,
        groupName: String,
        memberUserIds: List<String>,
        shadowTokens: Map<String, String?>,
        video: Boolean = false,
        muted: Boolean = false,
    ) {
        // Only one call runs at a time. A start during any other phase, including ENDED, is
        // ignored.
        if (_callState.value.phase != CallPhase.IDLE) return
        val callId = UUID.randomUUID().toString()
        val others = memberUserIds.filter { it != localUserId }
        // A member list that holds only the local user starts nothing and changes no state.
        if (others.isEmpty()) return
        members = others
        val resolvedName = groupName.ifBlank { "Group" }
        // speakerOn is true when muted or video is set. For example, push-to-talk (muted=true) or
        // a video call starts on the speaker, and a plain audio call starts on the earpiece.
        _callState.value =
            CallSnapshot(
                callId = callId,
                groupId = groupId,
                groupName = resolvedName,
                phase = CallPhase.CONNECTING,
                members = emptyList(),
                muted = muted,
                speakerOn = muted || video,
                video = video,
                pushToTalk = muted,
            )
        // Build the local session; push-to-talk starts muted.
        val session = createSession()
        activeSession = session
        if (muted) session.setMuted(true)
        if (video) {
            // Start video capture up front.
            val active = activeSession
            // The started check avoids starting capture twice. A failure here is ignored, and the
            // call goes on.
            if (active != null && !active.started) {
                try {
                    active.start()
                } catch (_: Throwable) {
                    // best-effort
                }
            }
        }
        enterCallAudioMode()
        // The CSV covers the whole member list, the caller included. The signed string
        // groupId:memberCsv must match the one the receiver rebuilds from the groupId and members
        // fields in onSignal.
        val memberCsv = memberUserIds.joinToString(",")
        // Sign the invite payload.
        val (authKey, signature) =
            SdpSignatures.createSignedSdp(callId, "ginvite", "$groupId:$memberCsv")
        // Each invitee gets the same callId and signature. callType is "ptt" whenever muted is
        // set, even if video is set too.
        for (target in others) {
            sendSignal(
                target,
                "GCALL_INVITE",
                mapOf(
                    "callId" to callId,
                    "groupId" to groupId,
                    "groupName" to resolvedName,
                    "fromName" to getLocalName(),
                    "members" to memberCsv,
                    "callType" to if (muted) "ptt" else if (video) "video" else "audio",
                    "authKey" to authKey,
                    "sig" to signature,
                ),
            )
        }
    }

    /** Invite [userId] into the running call, signed like the invites that started it. */
    fun invite(userId: String, name: String) {
        val current = _callState.value
        // A new invite is refused in four cases: no call is running, the call has ended, the user
        // is the local user, or the user was already invited.
        if (current.phase == CallPhase.IDLE || current.phase == CallPhase.ENDED || userId == localUserId || userId in members) return
        members = members + userId
        // The signed list is rebuilt as the local user followed by every invitee, so this invite
        // lists this call's caller and all members invited so far.
        val memberCsv = (listOf(localUserId) + members).joinToString(",")
        val (authKey, signature) = SdpSignatures.createSignedSdp(current.callId, "ginvite", "${current.groupId}:$memberCsv")
        sendSignal(
            userId,
            "GCALL_INVITE",
            mapOf(
                "callId" to current.callId, "groupId" to current.groupId, "groupName" to current.groupName,
                "fromName" to getLocalName(), "members" to memberCsv,
                "callType" to if (current.pushToTalk) "ptt" else if (current.video) "video" else "audio",
                "authKey" to authKey, "sig" to signature,
            ),
        )
    }

    // Offers and candidates that came while the invite rang, taken up once it is accepted.
    private val pendingSignals = mutableListOf<IncomingMessage>()

    /** Takes a group-call signal: a signed invite rings, offers are answered, candidates applied, a leave drops its peer. */
    @Synchronized
    fun onSignal(message: IncomingMessage) {
        val current = _callState.value
        fun text(key: String) = payloadString(message, key)
        val callId = text("callId")
        when (message.type) {
            "GCALL_INVITE" -> {
                // An invite whose signature does not verify against its sender is dropped without
                // any state change.
                if (!SdpSignatures.verifySdp(callId, "ginvite", "${text("groupId")}:${text("members")}", text("authKey"), text("sig"), message.fromUserId)) return
                // Signals queued for an earlier ring are cleared only when idle, so they are not
                // replayed into this call.
                if (current.phase == CallPhase.IDLE) pendingSignals.clear()
                val action = IncomingCallAction(null, message, text("members"), callId, text("authKey"), text("groupName"), this, text("callType") == "video", text("callType") == "ptt")
                // UNDISPATCHED runs the action on this thread until its first suspension, so its
                // opening steps run while the monitor is still held.
                scope.launch(start = CoroutineStart.UNDISPATCHED, block = action as suspend CoroutineScope.() -> Unit)
            }
            "GCALL_LEAVE" -> if (callId == current.callId) {
                // Only a leave for the current callId is honoured. The peer is removed from the
                // session and from the roster in the snapshot.
                activeSession?.remove(message.fromUserId)
                _callState.value = current.copy(members = current.members.filterNot { it.userId == message.fromUserId })
            }
            "GRTC_OFFER", "GRTC_ANSWER", "GRTC_ICE" -> {
                // Messages for any other call are ignored.
                if (callId != current.callId) return
                // While ringing there is no session yet, so messages are queued for accept to
                // replay.
                if (current.phase == CallPhase.RINGING) {
                    pendingSignals += message
                    return
                }
                // A message that arrives with no active session is dropped.
                val connection = activeSession?.peerFor(message.fromUserId)?.connection ?: return
                when (message.type) {
                    "GRTC_OFFER" -> {
                        connection.setRemoteDescription(SdpResultObserver(null, 1), SessionDescription(SessionDescription.Type.OFFER, text("sdp")))
                        scope.launch {
                            // The answer is created off this thread, then set locally and sent
                            // back to the offering peer.
                            val answer = suspendCancellableCoroutine<SessionDescription> { connection.createAnswer(SdpResultObserver(it, 1), MediaConstraints()) }
                            connection.setLocalDescription(SdpResultObserver(null, 1), answer)
                            sendSignal(message.fromUserId, "GRTC_ANSWER", mapOf("callId" to callId, "sdp" to answer.description))
                        }
                    }
                    "GRTC_ANSWER" -> connection.setRemoteDescription(SdpResultObserver(null, 2), SessionDescription(SessionDescription.Type.ANSWER, text("sdp")))
                    else -> connection.addIceCandidate(IceCandidate(text("sdpMid"), text("sdpMLineIndex").toIntOrNull() ?: 0, text("candidate")))
                }
            }
        }
    }

    /** Joins the ringing call: offers a connection to each member that hasn't offered one while it rang, then answers those. */
    @Synchronized
    fun accept() {
        val current = _callState.value
        // Only a ringing call can be accepted, so repeated taps do nothing.
        if (current.phase != CallPhase.RINGING) return
        vibrator.cancel()
        cancelNotification()
        // The phase leaves RINGING before the queue is replayed, so onSignal handles the queued
        // messages instead of queuing them again.
        _callState.value = current.copy(phase = CallPhase.CONNECTING)
        val session = createSession()
        activeSession = session
        if (current.muted) session.setMuted(true)
        enterCallAudioMode()
        // Example: with members A, B and C, if B sent an offer while the call rang, offers go to A
        // and C only, and B's offer is answered during the replay.
        for (member in members - pendingSignals.filter { it.type == "GRTC_OFFER" }.map { it.fromUserId }.toSet()) {
            val connection = session.peerFor(member).connection
            scope.launch {
                // Each offer is sent before it is set as the local description.
                val offer = suspendCancellableCoroutine<SessionDescription> { connection.createOffer(SdpResultObserver(it, 0), MediaConstraints()) }
                sendSignal(member, "GRTC_OFFER", mapOf("callId" to current.callId, "sdp" to offer.description))
                connection.setLocalDescription(SdpResultObserver(null, 0), offer)
            }
        }
        // The queue is copied and cleared before the replay. Each message re-enters onSignal,
        // which is possible because the JVM monitor is reentrant.
        pendingSignals.toList().also { pendingSignals.clear() }.forEach { onSignal(it) }
    }

    fun restoreAudioMode() {
        try {
            audioManager.isSpeakerphoneOn = false
            // This restores the mode saved by enterCallAudioMode and always turns the speaker off.
            // Each step below fails on its own without stopping the rest.
            audioManager.mode = previousAudioMode
        } catch (_: Throwable) {
            // ignore
        }
        ringer.stop()
        try {
            MessagingService.setCallActive(context, false)
        } catch (_: Throwable) {
            // ignore
        }
        try {
            val prefs = VaultManager.getInstance(context)
            prefs.busy = false
        } catch (_: Throwable) {
            // ignore
        }
    }

    fun toggleMute() {
        val current = _callState.value
        val muted = !current.muted
        // With no session, only the flag in state flips; a session created later picks up the
        // muted flag through the checks in startCall and accept.
        activeSession?.setMuted(muted)
        _callState.value = current.copy(muted = muted)
    }

    fun toggleSpeaker() {
        val current = _callState.value
        val speakerOn = !current.speakerOn
        // Routing changes before state, so the snapshot records the requested value even if
        // routing failed.
        setSpeakerphone(speakerOn)
        _callState.value = current.copy(speakerOn = speakerOn)
    }

    /**
     * A missing key or a value that is not a string gives the same result as an empty field.
     */
    companion object {
        /** The payload value under [key] when it is a string, else an empty string. */
        fun payloadString(message: IncomingMessage, key: String): String =
            message.payload[key] as? String ?: ""
    }
}
