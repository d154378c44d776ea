package app.chatstate

/** The chat that is open on screen, so that its notifications are not shown. */
object ActiveChatState {
    @JvmField @Volatile var openChatId: String? = null
}
