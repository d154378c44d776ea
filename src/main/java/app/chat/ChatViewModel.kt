package app.chat

import androidx.lifecycle.ViewModel
import app.actions.AppComponents
import app.data.ChatRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

/** The open chat with one peer. */
class ChatViewModel(@JvmField val peerId: String) : ViewModel() {
    /** True while nothing may be sent to the peer. */
    var isSendingDisabled = false

    /** No typing signals go to a peer nothing may be sent to. */
    val isTypingDisabled: Boolean get() = isSendingDisabled

    /** The last failure the chat shows, null when there is none. */
    @JvmField val error = MutableStateFlow<String?>(null)

    @JvmField val repository = ChatRepository(AppComponents.getSignalingClient(), AppComponents.localUserId)

    /** When the last "typing" signal went out, 0 once typing stopped. */
    @JvmField var lastTypingSentAt = 0L

    /** The newest TypingTimeoutTask, which stops typing after a pause. */
    @JvmField var typingJob: Job? = null

    /** Tells the peer typing stopped, if it was told typing started, and drops the timeout. */
    fun stopTyping() {
        if (lastTypingSentAt != 0L) repository.sendTyping(peerId, false)
        lastTypingSentAt = 0L
        typingJob?.cancel()
        typingJob = null
    }
}
