package app.data

/** A chat picked in a list. */
data class ChatItem(val id: String)
