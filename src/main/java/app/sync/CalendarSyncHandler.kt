package app.sync

import android.content.Context
import app.contacts.ContactRepository
import app.signaling.KeyManager
import app.signaling.SignalMessage
import com.example.securep2pmessenger.data.local.AppDatabase
import com.example.securep2pmessenger.data.local.DeliveryStatus
import com.example.securep2pmessenger.data.local.LocalStatus
import com.example.securep2pmessenger.data.local.MessageEntity
import com.example.securep2pmessenger.model.ContactStatus
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The message repository: stores the messages that arrive, and sends commands and notices to
 * contacts through the signalling client.
 */
class CalendarSyncHandler(
    private val context: Context,
    private val contactRepository: ContactRepository,
    private val signaling: KeyManager,
    private val profileRepository: ConversationStore,
) {
    @JvmField val dispatcher: CoroutineDispatcher = Dispatchers.IO

    private val selfId: String get() = app.identity.IdentityStore(context).currentIdentity().id

    /** Stores a message from [peerId] once; a second copy with the same client id is dropped. */
    suspend fun handleIncoming(peerId: String, ciphertext: String, clientMsgId: String, burnAfterSeconds: Int, conversationId: String?, messageId: String) {
        val dao = AppDatabase.Companion.get(context).messageDao()
        if (suspendCoroutineUninterceptedOrReturn<Any?> { dao.getByClientMsgId(clientMsgId, it) } != null) return
        val now = System.currentTimeMillis()
        val message = MessageEntity(messageId, clientMsgId, conversationId ?: peerId, peerId, ciphertext, now, now,
            LocalStatus.SENT, DeliveryStatus.DELIVERED, burnAfterSeconds)
        suspendCoroutineUninterceptedOrReturn<Any?> { dao.upsert(message, it) }
    }

    /** A command (a position, an RTK key) for [peerId]'s app, not shown as a chat message. */
    suspend fun sendCommand(peerId: String, text: String, label: String) {
        signaling.send(SignalMessage("command", selfId, peerId, mapOf("text" to text, "label" to label)))
    }

    /** Tells every active contact that this account is gone; one failed send doesn't stop the rest. */
    suspend fun notifyContactsAccountDeleted() {
        val me = selfId
        contactRepository.contacts.value.filter { it.status == ContactStatus.ACTIVE }.forEach {
            runCatching { signaling.send(SignalMessage("account_deleted", me, it.id, mapOf("pliusc3Id" to me))) }
        }
    }

    /** Forgets the conversation with a peer whose account is gone. */
    suspend fun logoutPeer(peerId: String) {
        val dao = AppDatabase.Companion.get(context).messageDao()
        suspendCoroutineUninterceptedOrReturn<Any?> { dao.deleteConversation(peerId, it) }
    }
}
