/*
 * Reacts to connection-state updates and ignores every state except Connected. On Connected it
 * flushes pending calendar sync, notifies the contact-request repository, and flushes the
 * handshake manager. It then reconfigures the conversation store with the relay settings currently
 * held in settingsStore.
 */
package app.actions

import androidx.compose.runtime.MutableState
import app.connection.ConnectionState
import app.handshake.HandshakeManager as ContactRepository
import app.identity.Identity as AppSettings
import app.sync.CalendarSyncHandler
import app.sync.ConversationStore as ChatRelayPort
import app.contacts.ContactRequestRepository as MeshClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class ConnectionStateHandler(private val scope: CoroutineScope, private val syncHandler: CalendarSyncHandler, private val meshClient: MeshClient, private val dataStore: ContactRepository, private val identityProvider: ChatRelayPort, private val settingsStore: MutableState<AppSettings>) : FlowCollector<ConnectionState> {
    override suspend fun emit(value: ConnectionState) {
        // A repeated Connected value reruns all four steps.
        if (value != ConnectionState.Connected) return
        // Each step runs even if an earlier one failed.
        try { syncHandler.flushOnConnect() } catch (t: Throwable) { }
        try { meshClient.onConnected() } catch (t: Throwable) { }
        try { dataStore.flush() } catch (t: Throwable) { }
        try {
            // The settings are read from the state at emit time, so they follow the latest value
            // rather than the one present at construction.
            identityProvider.configure(settingsStore.value.relayAddress, settingsStore.value.relayUser, settingsStore.value.relayPassword, settingsStore.value.relayToken)
        } catch (t: Throwable) { }
    }
}
