package app.actions

import app.contacts.ContactRepository
import com.example.securep2pmessenger.model.PliusC3Contact

class ContactBlockAction(private val contactRepository: ContactRepository, private val contact: PliusC3Contact) {
    suspend operator fun invoke() {
        // Blocking is done by rejecting the contact's id.
        contactRepository.rejectContact(contact.getId())
    }
}
