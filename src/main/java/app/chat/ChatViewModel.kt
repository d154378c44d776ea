package app.chat

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** The open chat with one peer. */
class ChatViewModel(@JvmField val peerId: String) : ViewModel() {
    /** True while nothing may be sent to the peer. */
    var isSendingDisabled = false

    /** The last failure the chat shows, null when there is none. */
    @JvmField val error = MutableStateFlow<String?>(null)
}
