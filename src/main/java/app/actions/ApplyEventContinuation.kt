package app.actions

import app.contacts.ContactRepository
import app.contacts.ContactRequestRepository
import app.data.ChatRepository
import app.handshake.HandshakeManager
import app.mesh.CotBroadcaster
import app.mesh.NtripRelay
import app.requests.ContactRequestsViewModel
import app.signaling.IncomingMessage
import app.signaling.KeyManager
import app.sync.ConversationStore
import com.example.securep2pmessenger.model.ContactInvitePayload
import com.example.securep2pmessenger.model.ContactStatus
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Applies the contact signals that arrive (invites, answers, deleted accounts) to the contacts; chat messages are
 * stored as the mesh's are, file offers go to the file transfers, a contact's shared position and RTK stream key to
 * the mesh. Each sender's signals are applied in order, one job after the other; [sessionMap] keeps each sender's last job.
 */
class ApplyEventContinuation(
    private val signalingClient: KeyManager,
    private val contactRepository: ContactRepository,
    private val sessionMap: MutableMap<String, Job>,
    private val handshakeManager: HandshakeManager,
    private val scope: CoroutineScope,
    private val profileRepository: ConversationStore,
    private val contactRequestRepository: ContactRequestRepository,
    private val requestsViewModel: ContactRequestsViewModel,
    completion: Any? = null,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

    suspend fun run() {
        signalingClient.incoming().collect { message ->
            val previous = sessionMap[message.fromUserId]
            sessionMap[message.fromUserId] = scope.launch {
                previous?.join()
                runCatching { apply(message) }
            }
        }
    }

    suspend fun apply(message: IncomingMessage) {
        val from = message.fromUserId
        val displayName = message.payload["displayName"] as? String
        when (message.type) {
            "contact_invite" -> contactRepository.handleInvite(from, ContactInvitePayload(displayName))
            "contact_accept" -> {
                contactRepository.resolveContact(from, displayName)
                profileRepository.refreshContact(from)
                handshakeManager.flush()
            }
            "msg" -> TaskContinuation(0, null, null)(from, JSONObject(message.payload))
            "typing" -> ChatRepository.onTyping(from, message.payload["typing"] == "true", scope)
            "file_offer" -> AppComponents.fileTransferManager.onSignal(message)
            "GCALL_INVITE", "GCALL_LEAVE", "GRTC_OFFER", "GRTC_ANSWER", "GRTC_ICE" -> AppComponents.groupCallManager.onSignal(message)
            "group_membership" -> AppComponents.messageRepository.applyMembership(from, message.payload)
            "command" -> {
                val text = message.payload["text"] as String
                // A shared position or RTK stream key is taken from an active, unblocked contact only.
                val contact = contactRepository.get(from)?.takeIf { it.status == ContactStatus.ACTIVE && !it.blocked }
                when (message.payload["label"]) {
                    "group_leave" -> AppComponents.messageRepository.applyLeave(from, text)
                    "position" -> if (contact != null) CotBroadcaster.putPosition(contact, text.removePrefix("__PliusC3_POS__"))
                    "rtk key" -> if (contact != null) NtripRelay.putStreamKey(contact, text.removePrefix("__PliusC3_RTK__"))
                }
            }
            "contact_reject", "account_deleted" -> {
                contactRequestRepository.removeRequest(from)
                contactRepository.removeContact(from)
            }
        }
    }
}
