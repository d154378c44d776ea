/*
 * Records an outgoing contact request under a shown name, then asks the conversation store to
 * refresh that contact, but only when no name was given. The two-argument invoke starts the body
 * on the passed continuation.
 */
package app.actions

import app.contacts.ContactRepository
import app.sync.ConversationStore
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class ContactSaveAction(private val contactRepository: ContactRepository, private val contactId: String, private val displayName: String, private val conversationStore: ConversationStore, completion: Any? = null) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? =
        suspend { invoke() }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

    suspend operator fun invoke() {
        // A blank name such as "  " is stored as "PliusC3 User". displayName itself stays blank,
        // so the refresh below still runs.
        val shownName = if (displayName.isBlank()) "PliusC3 User" else displayName
        contactRepository.addOutgoingRequest(contactId, shownName)
        // No name was given: refresh the contact, ignoring failures.
        if (displayName.isBlank()) {
            runCatching { conversationStore.refreshContact(contactId) }
        }
    }
}
