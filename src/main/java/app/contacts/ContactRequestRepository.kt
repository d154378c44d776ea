package app.contacts

import android.content.Context
import com.example.securep2pmessenger.data.local.AppDatabase
import com.example.securep2pmessenger.data.local.ContactRequestEntity

/**
 * Incoming contact requests, kept in the contact_requests table. A request is named by its id
 * ("inv_" and the sender's id) or by the sender's id alone; both find it.
 */
class ContactRequestRepository(context: Context) {
    private val dao = AppDatabase.Companion.get(context).contactRequestDao()

    suspend fun saveIncomingRequest(id: String, fromUserId: String, fromDisplayName: String, createdAt: Long) {
        dao.upsert(ContactRequestEntity(id, fromUserId, fromDisplayName, "pending", createdAt))
    }

    suspend fun acceptRequest(idOrUserId: String) {
        val request = find(idOrUserId) ?: return
        dao.upsert(request.copy(status = "accepted"))
    }

    suspend fun removeRequest(idOrUserId: String) {
        dao.deletePendingFrom(find(idOrUserId)?.fromUserId ?: idOrUserId)
    }

    /** Once connected, saves the requests the backend kept for this identity. */
    suspend fun onConnected() {
        val api = app.actions.AppComponents.container?.contactRequestsApi ?: return
        api.fetchRequests().forEach { (from, name, at) -> saveIncomingRequest("inv_$from", from, name, at) }
    }

    private suspend fun find(idOrUserId: String): ContactRequestEntity? =
        dao.getById(idOrUserId) ?: dao.listPendingFrom(idOrUserId)
}
