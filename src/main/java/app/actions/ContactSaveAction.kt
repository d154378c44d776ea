package app.actions

import app.contacts.ContactRepository
import app.sync.ConversationStore

class ContactSaveAction(private val contactRepository: ContactRepository, private val contactId: String, private val displayName: String, private val conversationStore: ConversationStore) {
    suspend operator fun invoke() {
        // A blank name is stored as "PliusC3 User", and only that case triggers the refresh below.
        val shownName = if (displayName.isBlank()) "PliusC3 User" else displayName
        contactRepository.addOutgoingRequest(contactId, shownName)
        // No name was given: refresh the contact, ignoring failures.
        if (displayName.isBlank()) {
            runCatching { conversationStore.refreshContact(contactId) }
        }
    }
}
