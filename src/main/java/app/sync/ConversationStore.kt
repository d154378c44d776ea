package app.sync

import android.content.Context
import app.contacts.ContactRepository
import com.example.securep2pmessenger.network.PinnedHttp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request
import org.json.JSONObject

/**
 * Peers' profiles: the display name each contact registered with the backend replaces the
 * placeholder name the contact was saved under.
 */
class ConversationStore(private val context: Context, private val contactRepository: ContactRepository) {
    private val baseUrl: String = System.getProperty("backend.url") ?: "https://ws.messenger.example"

    suspend fun refreshContact(peerId: String) {
        val name = withContext(Dispatchers.IO) {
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
}
