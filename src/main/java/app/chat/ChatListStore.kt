package app.chat

import app.chats.ChatPreview
import kotlinx.coroutines.flow.StateFlow

/** What the chats tab shows: the chat list view model that HomeScreen makes (ChatListViewModel) is one. */
interface ChatListStore {
    val items: StateFlow<List<ChatPreview>>
}
