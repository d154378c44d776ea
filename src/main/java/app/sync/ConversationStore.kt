package app.sync

import android.content.Context
import app.contacts.ContactRepository
import com.example.securep2pmessenger.data.local.AppDatabase
import com.example.securep2pmessenger.data.local.ConversationEntity
import com.example.securep2pmessenger.network.PinnedHttp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import okhttp3.Request
import org.json.JSONObject
import storage.ContactStore
import java.time.Instant

/**
 * Peers' profiles: the display name each contact registered with the backend replaces the
 * placeholder name the contact was saved under.
 */
class ConversationStore(private val appContext: Context, private val contactRepository: ContactRepository) {
    /** Where the profile fetches run. */
    val context: CoroutineContext = Dispatchers.IO

    private var baseUrl: String = System.getProperty("backend.url") ?: "https://ws.messenger.example"
    private var authorization: String? = null

    /** Fetches profiles from the relay the user set up, with its token or user and password; a blank address keeps the default. */
    fun configure(relayAddress: String?, relayUser: String?, relayPassword: String?, relayToken: String?) {
        if (relayAddress.isNullOrBlank()) return
        baseUrl = relayAddress.trimEnd('/')
        authorization = when {
            !relayToken.isNullOrBlank() -> "Bearer $relayToken"
            !relayUser.isNullOrBlank() -> okhttp3.Credentials.basic(relayUser, relayPassword.orEmpty())
            else -> null
        }
    }

    /** Replaces the contact's placeholder name (blank, "PliusC3 User" or its id) only; its status waits for the peer's contact_accept. */
    suspend fun refreshContact(peerId: String) {
        val name = withContext(context) { fetchProfile(peerId).displayName }?.takeIf { it.isNotBlank() } ?: return
        val store = contactRepository.contactIds as ContactStore
        val contact = store.getById(peerId) ?: return
        if (contact.displayName.isBlank() || contact.displayName == "PliusC3 User" || contact.displayName == peerId) {
            store.upsert(contact.copy(displayName = name, updatedAt = Instant.now()))
        }
    }

    /** GET /api/profile/{peerId}; blocks, so callers run it on [context]. */
    fun fetchProfile(peerId: String): Profile {
        val builder = Request.Builder().url("$baseUrl/api/profile/$peerId").get()
        authorization?.let { builder.header("Authorization", it) }
        PinnedHttp.client.newCall(builder.build()).execute().use { resp ->
            val name = if (resp.isSuccessful) JSONObject(resp.body?.string().orEmpty()).optString("displayName") else null
            return Profile(name, resp.isSuccessful)
        }
    }

    /** A peer's profile: [status] is whether the backend knows the peer. */
    class Profile(val displayName: String?, val status: Boolean)

    /** Refreshes each contact; one failing doesn't stop the rest. */
    suspend fun syncContacts(peerIds: List<String>) {
        peerIds.forEach { runCatching { refreshContact(it) } }
    }

    suspend fun refresh() = syncContacts(contactRepository.contacts.value.map { it.id })

    /** Makes sure a conversation with [peerId] exists, keeping one that does. */
    suspend fun openConversation(peerId: String) {
        val dao = AppDatabase.Companion.get(appContext).conversationDao()
        if (dao.getById(peerId) == null) {
            dao.upsert(ConversationEntity(peerId))
        }
    }
}
