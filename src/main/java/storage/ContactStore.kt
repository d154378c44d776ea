package storage

import android.content.Context
import com.example.securep2pmessenger.model.ContactStatus
import com.example.securep2pmessenger.model.PliusC3Contact
import java.time.Instant
import kotlinx.coroutines.flow.MutableStateFlow
import org.json.JSONArray
import org.json.JSONObject

/**
 * The contact list, kept as JSON in the "pliusc3_contacts" preferences and shown through
 * [contacts]. Each change is saved before the flow gets the new list.
 */
class ContactStore(context: Context) {
    private val prefs = context.applicationContext.getSharedPreferences("pliusc3_contacts", Context.MODE_PRIVATE)

    val contacts = MutableStateFlow(load())

    fun getById(id: String): PliusC3Contact? = contacts.value.firstOrNull { it.id == id }

    @Synchronized
    fun upsert(contact: PliusC3Contact) {
        val list = contacts.value
        val index = list.indexOfFirst { it.id == contact.id }
        save(if (index < 0) list + contact else list.toMutableList().also { it[index] = contact })
    }

    @Synchronized
    fun updateStatus(id: String, status: ContactStatus, atMillis: Long) {
        val contact = getById(id) ?: return
        upsert(contact.copy(status = status, updatedAt = Instant.ofEpochMilli(atMillis)))
    }

    @Synchronized
    fun updateRequest(id: String, note: String?, attempts: Int) {
        val contact = getById(id) ?: return
        upsert(contact.copy(requestNote = note, requestAttempts = attempts))
    }

    @Synchronized
    fun delete(id: String) {
        save(contacts.value.filter { it.id != id })
    }

    /** Forgets every contact (deleting the account). */
    @Synchronized
    fun clear() = save(emptyList())

    private fun save(list: List<PliusC3Contact>) {
        val array = JSONArray()
        list.forEach { c ->
            array.put(JSONObject()
                .put("id", c.id).put("displayName", c.displayName).put("avatarUri", c.avatarUri)
                .put("publicKey", c.publicKey).put("identityFingerprint", c.identityFingerprint)
                .put("status", c.status.name).put("createdAt", c.createdAt.toEpochMilli())
                .put("updatedAt", c.updatedAt.toEpochMilli()).put("lastSeenAt", c.lastSeenAt.toEpochMilli())
                .put("requestNote", c.requestNote).put("requestAttempts", c.requestAttempts).put("blocked", c.blocked))
        }
        prefs.edit().putString("list", array.toString()).apply()
        contacts.value = list
    }

    private fun load(): List<PliusC3Contact> {
        val array = JSONArray(prefs.getString("list", "[]"))
        return (0 until array.length()).map { i ->
            val o = array.getJSONObject(i)
            fun text(key: String) = if (o.isNull(key)) null else o.getString(key)
            PliusC3Contact(
                o.getString("id"), o.getString("displayName"), text("avatarUri"), text("publicKey"),
                text("identityFingerprint"), ContactStatus.valueOf(o.getString("status")),
                Instant.ofEpochMilli(o.getLong("createdAt")), Instant.ofEpochMilli(o.getLong("updatedAt")),
                Instant.ofEpochMilli(o.getLong("lastSeenAt")), text("requestNote"), o.optInt("requestAttempts"),
                o.optBoolean("blocked"),
            )
        }
    }
}
