package app.viewmodels

import androidx.lifecycle.viewModelScope
import app.chat.ChatListStore
import app.chats.ChatPreview
import app.contacts.ContactRepository
import com.example.securep2pmessenger.model.ContactStatus
import com.example.securep2pmessenger.model.PliusC3Contact
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/** The chats of the home screen: the 1:1 chat of each active contact. */
class ChatListViewModel(repository: ContactRepository) : androidx.lifecycle.c0_2(), ChatListStore {
    override val items: StateFlow<List<ChatPreview>> = repository.contacts
        .map(::previews)
        .stateIn(viewModelScope, SharingStarted.Eagerly, previews(repository.contacts.value))

    private fun previews(contacts: List<PliusC3Contact>) =
        contacts.filter { it.status == ContactStatus.ACTIVE }.map { ChatPreview(it.id, null, null) }
}
