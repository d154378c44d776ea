package app.viewmodels

import app.chat.MessageRepository
import app.contacts.ContactRepository
import com.example.securep2pmessenger.model.PliusC3Contact
import kotlinx.coroutines.flow.StateFlow

/** The contacts of the home screen, as the repository keeps them. */
class ContactsViewModel(@JvmField val store: ContactRepository) : androidx.lifecycle.ViewModel(), MessageRepository {
    @JvmField val contacts: StateFlow<List<PliusC3Contact>> = store.contacts
}
