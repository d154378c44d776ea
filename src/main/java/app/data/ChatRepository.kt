package app.data

import app.signaling.KeyManager
import app.signaling.SignalMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The open chat's signals to its peer that are not messages: typing starts and stops (and the peers typing to this identity). */
class ChatRepository(private val signaling: KeyManager, private val selfId: String) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun sendTyping(peerId: String, typing: Boolean) {
        scope.launch { runCatching { signaling.send(SignalMessage("typing", selfId, peerId, mapOf("typing" to typing.toString()))) } }
    }

    companion object {
        /** The peers typing to this identity now. */
        @JvmField val typingPeers = MutableStateFlow(emptySet<String>())
        private val typingEnds = HashMap<String, Job>()

        /** A "typing" signal from [peerId]: it shows as typing until it stops, or for 6 seconds after its last signal. */
        fun onTyping(peerId: String, typing: Boolean, scope: CoroutineScope) = synchronized(typingEnds) {
            typingEnds.remove(peerId)?.cancel()
            typingPeers.update { if (typing) it + peerId else it - peerId }
            if (typing) typingEnds[peerId] = scope.launch { delay(6_000); typingPeers.update { it - peerId } }
        }
    }
}
