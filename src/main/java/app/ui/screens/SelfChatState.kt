package app.ui.screens

/** The name of the chat with oneself, as the self-chat page edits it (kept in prefs pliusc3_selfchat, "name"). */
object SelfChatState {
    @JvmField val name = U.b0_2("")
}
