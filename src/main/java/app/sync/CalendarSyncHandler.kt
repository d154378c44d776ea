package app.sync

import android.content.Context
import app.actions.ActionCallback
import app.contacts.ContactRepository
import app.settings.SettingsStore
import app.signaling.KeyManager
import app.signaling.SignalMessage
import com.example.securep2pmessenger.data.local.AppDatabase
import com.example.securep2pmessenger.data.local.CalendarEventEntity
import com.example.securep2pmessenger.data.local.GroupEntity
import com.example.securep2pmessenger.data.local.DeliveryStatus
import com.example.securep2pmessenger.data.local.LocalStatus
import com.example.securep2pmessenger.data.local.MessageEntity
import com.example.securep2pmessenger.data.local.ReceiptEntity
import com.example.securep2pmessenger.model.ContactStatus
import com.example.securep2pmessenger.model.PliusC3Contact
import com.example.securep2pmessenger.network.BackendMessageRequest
import com.example.securep2pmessenger.network.StoreAndForwardApi
import java.util.UUID
import kotlinx.coroutines.flow.first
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

    /** The store-and-forward client (mesh first, else the relay) with the stored session token. */
    private val relay: StoreAndForwardApi get() = StoreAndForwardApi(ActionCallback(4))

    /**
     * Stores a message from [peerId] once; a second copy with the same client id is dropped. A 1:1
     * message names its recipient, this identity, as its conversation: it goes to the chat with [peerId].
     */
    suspend fun handleIncoming(peerId: String, ciphertext: String, clientMsgId: String, burnAfterSeconds: Int, conversationId: String?, messageId: String) {
        val dao = AppDatabase.Companion.get(context).messageDao()
        if (dao.getByClientMsgId(clientMsgId) != null) return
        val now = System.currentTimeMillis()
        val message = MessageEntity(messageId, clientMsgId, conversationId?.takeUnless { it.equals(selfId, ignoreCase = true) } ?: peerId, peerId, ciphertext, now, now,
            LocalStatus.SENT, DeliveryStatus.DELIVERED, burnAfterSeconds)
        dao.upsert(message)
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
        dao.deleteConversation(peerId)
    }

    /** Sends [body] to [contactQuery]'s conversation with the disappearing-messages time: stored as sending, then sent or failed. */
    suspend fun sendContactMessage(contactQuery: String, body: String) {
        val id = UUID.randomUUID().toString()
        val message = MessageEntity(id, id, contactQuery, selfId, body, System.currentTimeMillis(),
            burnAfterSeconds = SettingsStore(context).load().disappearingSeconds)
        val dao = AppDatabase.Companion.get(context).messageDao()
        dao.upsert(message)
        deliver(message)
    }

    private suspend fun deliver(message: MessageEntity) {
        val dao = AppDatabase.Companion.get(context).messageDao()
        try {
            val sent = relay.sendMessage(BackendMessageRequest(message.conversationId, message.clientMsgId, message.ciphertext,
                message.sentAt, message.conversationId, message.burnAfterSeconds.toLong(), false))
            dao.markSent(message.clientMsgId, sent.messageId, sent.serverReceivedAt, LocalStatus.SENT)
        } catch (e: Exception) {
            dao.markFailed(message.id, LocalStatus.FAILED)
            throw e
        }
    }

    /** Sends again this identity's messages that are still sending or failed; one failure doesn't stop the rest. */
    suspend fun flushOnConnect() {
        val dao = AppDatabase.Companion.get(context).messageDao()
        val me = selfId
        @Suppress("UNCHECKED_CAST")
        val all = dao.getAllForExport() as List<MessageEntity>
        all.filter { it.senderId == me && it.localStatus != LocalStatus.SENT }.forEach { runCatching { deliver(it) } }
    }

    /**
     * Takes what the relay kept for this identity since the last sync: its messages are acknowledged as
     * delivered and stored, and receipts for this identity's messages set their delivery status.
     */
    suspend fun syncMessages() {
        val prefs = context.getSharedPreferences("pliusc3_sync", Context.MODE_PRIVATE)
        val relay = relay
        val sync = relay.syncSince(prefs.getLong("since", 0L))
        if (sync.messages.isNotEmpty()) relay.sendReceipts(sync.messages.map { it.id }, "delivered")
        sync.messages.forEach { handleIncoming(it.senderId, it.ciphertext, it.clientMsgId, it.burnAfterSeconds, it.conversationId, it.id) }
        val db = AppDatabase.Companion.get(context)
        for (receipt in sync.receipts) {
            db.receiptDao().upsert(ReceiptEntity(receipt.id, receipt.messageId, receipt.userId, receipt.status, receipt.updatedAt))
            db.messageDao().updateDeliveryStatus(receipt.messageId, if (receipt.status == "read") DeliveryStatus.READ else DeliveryStatus.DELIVERED)
        }
        (sync.messages.map { it.serverReceivedAt } + sync.receipts.map { it.updatedAt }).maxOrNull()?.let { prefs.edit().putLong("since", it).apply() }
    }

    /** Marks received messages read and tells their senders through the relay (not told while it can't be reached). */
    suspend fun markRead(ids: List<String>) {
        val dao = AppDatabase.Companion.get(context).messageDao()
        ids.forEach { dao.updateDeliveryStatus(it, DeliveryStatus.READ) }
        runCatching { relay.sendReceipts(ids, "read") }
    }

    /** Resends what is waiting and refreshes every contact's profile. */
    suspend fun syncAll() {
        flushOnConnect()
        profileRepository.refresh()
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun fetchChat(conversationId: String): List<MessageEntity> =
        AppDatabase.Companion.get(context).messageDao().observeForConversation(conversationId).first() as List<MessageEntity>

    fun contactExists(peerId: String): Boolean = contactRepository.get(peerId) != null

    suspend fun deleteContact(peerId: String) = contactRepository.removeContact(peerId)

    /** The group's members by name (contacts' display names, else their ids), "You" for this identity. */
    fun resolveParticipantNames(messageGroupId: String, fingerprints: List<String>): String? {
        val me = selfId
        val names = fingerprints.map { id ->
            if (id.equals(me, ignoreCase = true)) "You" else contactRepository.get(id)?.displayName?.ifBlank { null } ?: id
        }
        return names.takeIf { it.isNotEmpty() }?.joinToString(", ")
    }

    /**
     * Tells a group's (or shared event's) members its membership: added and removed members by id,
     * as a "<prefix>_membership" signal to each; with no lists given, the members stored on the
     * group or event row are told.
     */
    suspend fun broadcastMembership(messageGroupId: String, memberContacts: List<Any?>, removedContacts: List<Any?>, wireTypePrefix: String) {
        fun ids(list: List<*>) = list.map { (it as? PliusC3Contact)?.id ?: it.toString() }
        val db = AppDatabase.Companion.get(context)
        val members = ids(memberContacts).ifEmpty {
            val group = db.groupDao().getById(messageGroupId) as GroupEntity?
            val event = db.calendarEventDao().getById(messageGroupId) as CalendarEventEntity?
            (group?.membersCsv ?: event?.members).orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() }
        }
        val removed = ids(removedContacts)
        val name = (db.groupDao().getById(messageGroupId) as GroupEntity?)?.name ?: (db.calendarEventDao().getById(messageGroupId) as CalendarEventEntity?)?.title
        val me = selfId
        (members + removed).filter { !it.equals(me, ignoreCase = true) }.distinct().forEach {
            runCatching {
                signaling.send(SignalMessage("${wireTypePrefix}_membership", me, it,
                    mapOf("groupId" to messageGroupId, "name" to name.orEmpty(), "members" to members.joinToString(","), "removed" to removed.joinToString(","))))
            }
        }
    }

    /** A group this identity was added to waits as an invite (pending) until accepted; one it was removed from goes. */
    suspend fun applyMembership(from: String, payload: Map<String, Any?>) {
        val groups = AppDatabase.Companion.get(context).groupDao()
        val groupId = payload["groupId"] as String
        val members = payload["members"] as String
        val group = groups.getById(groupId) as GroupEntity?
        if ((payload["removed"] as? String).orEmpty().split(',').any { it.equals(selfId, ignoreCase = true) }) groups.delete(groupId)
        else if (group != null) groups.upsert(group.copy(membersCsv = members))
        else groups.upsert(GroupEntity(groupId, (payload["name"] as? String).orEmpty().ifEmpty { members }, members, pending = true, ownerPliusC3Id = from))
    }

    /** A member who left a group ("group_leave") is taken off its roster. */
    suspend fun applyLeave(from: String, groupId: String) {
        val groups = AppDatabase.Companion.get(context).groupDao()
        val group = groups.getById(groupId) as GroupEntity? ?: return
        groups.upsert(group.copy(membersCsv = group.membersCsv.split(',').filter { !it.trim().equals(from, ignoreCase = true) }.joinToString(",")))
    }

    /** The id of the group of exactly these members and this identity; a new group is stored and announced to them. */
    suspend fun findOrCreateGroup(name: String?, memberIds: List<String>): String {
        val me = selfId
        val members = (memberIds + me).map { it.uppercase() }.toSet()
        val dao = AppDatabase.Companion.get(context).groupDao()
        @Suppress("UNCHECKED_CAST")
        val groups = dao.getAll() as List<GroupEntity>
        groups.firstOrNull { g -> g.membersCsv.split(',').map { it.trim().uppercase() }.filter { it.isNotEmpty() }.toSet() == members }
            ?.let { return it.groupId }
        val groupId = UUID.randomUUID().toString()
        val title = name ?: memberIds.joinToString(", ") { contactRepository.get(it)?.displayName?.ifBlank { null } ?: it }
        dao.upsert(GroupEntity(groupId, title, (memberIds + me).distinct().joinToString(","), ownerPliusC3Id = me))
        broadcastMembership(groupId, (memberIds + me).distinct(), emptyList<String>(), "group")
        return groupId
    }
}
