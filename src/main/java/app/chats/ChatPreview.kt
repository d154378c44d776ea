package app.chats

/** One line of the chat list: the peer, the thread (null for the 1:1 chat) and the thread's name. */
data class ChatPreview(@JvmField val peerId: String, @JvmField val threadId: String?, @JvmField val threadName: String?)
