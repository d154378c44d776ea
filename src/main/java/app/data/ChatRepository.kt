package app.data

import app.signaling.KeyManager
import app.signaling.SignalMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/** The open chat's signals to its peer that are not messages: typing starts and stops. */
class ChatRepository(private val signaling: KeyManager, private val selfId: String) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun sendTyping(peerId: String, typing: Boolean) {
        scope.launch { runCatching { signaling.send(SignalMessage("typing", selfId, peerId, mapOf("typing" to typing.toString()))) } }
    }
}
