package app.viewmodels

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.actions.ItemMapper
import app.chat.ChatListStore
import app.chats.ChatPreview
import app.contacts.ContactRepository
import com.example.securep2pmessenger.data.local.AppDatabase
import com.example.securep2pmessenger.data.local.MessageEntity
import com.example.securep2pmessenger.model.ContactStatus
import com.example.securep2pmessenger.model.PliusC3Contact
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

/** The chats of the home screen: each conversation with stored messages, newest first, then the 1:1 chat of each active contact; a contact's chat is named by the contact. */
class ChatListViewModel(repository: ContactRepository) : androidx.lifecycle.ViewModel(), ChatListStore {
    private val database = AppDatabase.Companion.get(repository.contactsById as Context)

    // Every stored message, read again whenever the messages table changes (the DAO's own export query).
    @Suppress("UNCHECKED_CAST")
    private val messages = storage.AppKeyStore.createFlow(database, arrayOf("messages"), ItemMapper(11, database.messageDao())) as Flow<List<MessageEntity>>

    override val items: StateFlow<List<ChatPreview>> = combine(repository.contacts, messages, ::previews)
        .stateIn(viewModelScope, SharingStarted.Eagerly, previews(repository.contacts.value, emptyList()))

    private fun previews(contacts: List<PliusC3Contact>, messages: List<MessageEntity>) =
        (messages.sortedByDescending { it.sentAt }.map { it.conversationId } + contacts.filter { it.status == ContactStatus.ACTIVE }.map { it.id })
            .distinct().map { id -> ChatPreview(id, null, contacts.firstOrNull { it.id == id }?.displayName) }
}
