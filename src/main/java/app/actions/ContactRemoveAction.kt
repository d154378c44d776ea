package app.actions

import app.contacts.ContactRepository
import com.example.securep2pmessenger.model.PliusC3Contact

class ContactRemoveAction(private val contactRepository: ContactRepository, private val contact: PliusC3Contact) {
    suspend operator fun invoke() {
        // Only the contact's id is used for removal.
        contactRepository.removeContact(contact.getId())
    }
}
