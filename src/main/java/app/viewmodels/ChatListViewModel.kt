package app.viewmodels

import app.contacts.ContactRepository
import com.example.securep2pmessenger.model.PliusC3Contact
import kotlinx.coroutines.flow.StateFlow

/** The chats of the home screen: one a contact, as the repository keeps them. */
class ChatListViewModel(repository: ContactRepository) : androidx.lifecycle.c0_2() {
    val items: StateFlow<List<PliusC3Contact>> = repository.contacts
}
