package app.sync

import android.content.Context
import app.contacts.ContactRepository
import com.example.securep2pmessenger.data.local.AppDatabase
import com.example.securep2pmessenger.data.local.ConversationEntity
import com.example.securep2pmessenger.network.PinnedHttp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import okhttp3.Request
import org.json.JSONObject

/**
 * Peers' profiles: the display name each contact registered with the backend replaces the
 * placeholder name the contact was saved under.
 */
class ConversationStore(private val appContext: Context, private val contactRepository: ContactRepository) {
    /** Where the profile fetches run. */
    val context: CoroutineContext = Dispatchers.IO

    private val baseUrl: String = System.getProperty("backend.url") ?: "https://ws.messenger.example"

    suspend fun refreshContact(peerId: String) {
        val name = withContext(context) {
            val request = Request.Builder().url("$baseUrl/api/profile/$peerId").get().build()
            PinnedHttp.client.newCall(request).execute().use { resp ->
                if (resp.isSuccessful) JSONObject(resp.body?.string().orEmpty()).optString("displayName") else null
            }
        }
        contactRepository.resolveContact(peerId, name)
    }

    /** Refreshes each contact; one failing doesn't stop the rest. */
    suspend fun syncContacts(peerIds: List<String>) {
        peerIds.forEach { runCatching { refreshContact(it) } }
    }

    suspend fun refresh() = syncContacts(contactRepository.contacts.value.map { it.id })

    /** Makes sure a conversation with [peerId] exists, keeping one that does. */
    suspend fun openConversation(peerId: String) {
        val dao = AppDatabase.Companion.get(appContext).conversationDao()
        if (suspendCoroutineUninterceptedOrReturn<Any?> { dao.getById(peerId, it) } == null) {
            suspendCoroutineUninterceptedOrReturn<Any?> { dao.upsert(ConversationEntity(peerId), it) }
        }
    }
}
