package app.actions

import app.contacts.ContactRepository
import app.sync.ConversationStore
import com.example.securep2pmessenger.data.local.ContactRequestEntity
import kotlinx.coroutines.CoroutineScope

// Adds the requester as a contact, then opens a conversation with them.
// A failure while opening the conversation is ignored.
class AcceptContactRequestAction(
    private val repository: ContactRepository,
    private val request: ContactRequestEntity,
    private val service: ConversationStore,
) {
    /**
     * The contact is synced before the conversation opens. An exception from openConversation is
     * swallowed, so the contact stays added.
     */
    suspend fun run(scope: CoroutineScope) {
        repository.syncContact(request.fromUserId, request.fromDisplayName)
        runCatching {
            service.openConversation(request.fromUserId)
        }
    }
}
