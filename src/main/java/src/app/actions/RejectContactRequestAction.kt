package app.actions

import app.contacts.ContactRepository
import com.example.securep2pmessenger.data.local.ContactRequestEntity

// Removes the declined request.
class RejectContactRequestAction(
    private val repository: ContactRepository,
    private val request: ContactRequestEntity,
) {
    suspend fun run() {
        // This passes the request's own id, not the requester's user id.
        repository.removeContact(request.id)
    }
}
