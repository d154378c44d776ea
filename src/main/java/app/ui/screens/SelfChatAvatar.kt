package app.ui.screens

/** The avatar of the chat with oneself: whether one is set, and its bitmap (files/selfchat_avatar.jpg). */
object SelfChatAvatar {
    @JvmField val avatarState = U.b0_2<Any?>(null)
    @JvmField val avatarBitmap = U.b0_2<Any?>(null)
}
