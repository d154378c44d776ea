package app.actions

import androidx.compose.runtime.MutableState
import app.identity.Identity
import app.connection.ConnectionState
import app.contacts.ContactRequestRepository
import app.handshake.HandshakeManager
import app.signaling.KeyManager
import app.sync.CalendarSyncHandler
import app.sync.ConversationStore
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay

/** Once the signalling client is there, runs what a new connection asks for (ConnectionStateHandler), then takes the relay's stored messages every 3 seconds. */
class HandshakeEventEffect(
    private val signalingClient: KeyManager,
    private val messageRepository: CalendarSyncHandler,
    private val contactRequestRepository: ContactRequestRepository,
    private val handshakeManager: HandshakeManager,
    private val profileRepository: ConversationStore,
    private val identityState: MutableState<Identity>,
    completion: Any? = null,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

    suspend fun run() = coroutineScope {
        ConnectionStateHandler(this, messageRepository, contactRequestRepository, handshakeManager, profileRepository, identityState)
            .emit(ConnectionState.Connected)
        while (true) {
            runCatching { messageRepository.syncMessages() }
            delay(3_000)
        }
    }
}
