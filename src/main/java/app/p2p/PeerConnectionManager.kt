package app.p2p

import android.content.Context
import app.signaling.KeyManager
import app.signaling.SignalMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import org.webrtc.IceCandidate
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Where a received file goes: a chat, or nowhere. */
sealed interface TransferTarget

/** A received file for the chat [chatId]. */
class ChatTarget(@JvmField val chatId: String) : TransferTarget

/** A received file that no chat waits for. */
object NoTarget : TransferTarget

/** The AES key a sender announced for its next file. */
class TransferKeys(@JvmField val key: ByteArray?)

/** The header of a file on the wire: its transfer session and name. */
class FileHeader(@JvmField val sessionId: String, @JvmField val name: String)

enum class TransferDirection { SEND, RECEIVE }

/** One finished transfer, as the transfer log shows it. */
data class TransferRecord(val endpointId: String, val peerName: String?, val name: String, val direction: TransferDirection, val path: String?, val sessionId: String)

/**
 * The direct peer connections that carry files: ICE candidates wait in [pendingCandidates] until their peer is in
 * [connectedPeers]; a received file is decrypted (AES-GCM, IV then ciphertext and tag) into the app's files, handed to
 * its target chat and logged.
 */
class PeerConnectionManager(private val context: Context, private val signaling: KeyManager, private val selfId: String) {
    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    @JvmField val connectedPeers: MutableSet<String> = ConcurrentHashMap.newKeySet()
    @JvmField val pendingCandidates = ConcurrentHashMap<String, MutableList<IceCandidate>>()
    @JvmField val transferKeys = ConcurrentHashMap<String, TransferKeys>()
    @JvmField val pendingTargets = ConcurrentHashMap<String, TransferTarget>()
    @JvmField val lastTargets = ConcurrentHashMap<String, String>()
    @JvmField val transfers = MutableStateFlow<List<TransferRecord>>(emptyList())
    /** The received files a chat shows, by chat id. */
    @JvmField val delivered = MutableStateFlow<Map<String, List<String>>>(emptyMap())

    fun decryptReceivedFile(tmpFile: File, header: FileHeader, key: ByteArray?): String {
        val data = tmpFile.readBytes()
        val plain = if (key == null) data else Cipher.getInstance("AES/GCM/NoPadding").run {
            init(Cipher.DECRYPT_MODE, SecretKeySpec(key, "AES"), GCMParameterSpec(128, data, 0, 12))
            doFinal(data, 12, data.size - 12)
        }
        val dir = File(context.filesDir, "received").apply { mkdirs() }
        val base = File(header.name).name.ifEmpty { header.sessionId }
        var out = File(dir, base)
        var n = 1
        while (!out.createNewFile()) out = File(dir, "${n++}_$base")
        out.writeBytes(plain)
        return out.absolutePath
    }

    fun recordTransfer(endpointId: String, peerName: String?, name: String, direction: TransferDirection, path: String?, sessionId: String) {
        transfers.value = transfers.value + TransferRecord(endpointId, peerName, name, direction, path, sessionId)
    }

    suspend fun sendCandidate(callId: String, peerId: String, candidate: IceCandidate) = signaling.send(
        SignalMessage("P2P_ICE", selfId, peerId, mapOf("callId" to callId, "candidate" to candidate.sdp, "sdpMid" to (candidate.sdpMid ?: ""),
            "sdpMLineIndex" to candidate.sdpMLineIndex.toString()))
    )
}

/** Sends one ICE candidate to a connected peer. */
class SendCandidateJob(private val manager: PeerConnectionManager, private val callId: String, private val peerId: String, private val candidate: IceCandidate, completion: Any? = null) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? =
        suspend { manager.sendCandidate(callId, peerId, candidate) }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
}

/** Hands a received file to the chat it was sent to. */
class DeliverFileJob(private val manager: PeerConnectionManager, private val path: String, private val target: TransferTarget, private val sessionId: String, completion: Any? = null) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? {
        if (target is ChatTarget) {
            val files = manager.delivered.value
            manager.delivered.value = files + (target.chatId to (files[target.chatId].orEmpty() + path))
        }
        return Unit
    }
}
