/*
 * Runs the messaging startup steps in a fixed order. It loads the auth repository, flushes pending
 * calendar sync, and configures the conversation store with the relay settings. It then registers
 * a push token with the key manager and starts MessagingService. Every step except the first
 * swallows its own failure.
 */
package app.actions

import android.content.Context
import androidx.compose.runtime.MutableState
import app.signaling.KeyManager as IdentityProvider
import app.auth.AuthRepository as PeerRegistry
import app.identity.Identity as AppSettings
import app.sync.CalendarSyncHandler
import app.sync.ConversationStore as ChatRelayPort
import com.example.securep2pmessenger.service.MessagingService
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

internal class MessagingStartupCoroutine(private val peerRegistry: PeerRegistry, private val syncHandler: CalendarSyncHandler, private val meshClient: ChatRelayPort, private val settingsState: MutableState<AppSettings>, private val identityProvider: IdentityProvider, private val appContext: Context, completion: Any? = null) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)


    suspend fun run() {
        // This step is not guarded, so if load throws, none of the later steps run.
        peerRegistry.load()
        try { syncHandler.flushOnConnect() } catch (t: Throwable) {
            // failure is ignored
        }
        try {
            meshClient.configure(settingsState.value.relayAddress, settingsState.value.relayUser, settingsState.value.relayPassword, settingsState.value.relayToken)
        } catch (t: Throwable) {
            // failure is ignored
        }
        try {
            // A blank in-memory token such as "" or " " falls back to the token saved in settings;
            // the saved value is passed unchecked.
            identityProvider.register(
                PushTokenHolder.token.takeIf { it.isNotBlank() } ?: settingsState.value.savedToken,
            )
        } catch (t: Throwable) {
            // failure is ignored
        }
        // The service is started last, after relay configuration and token registration have been
        // attempted.
        try { MessagingService.start(appContext) } catch (t: Throwable) {
            // failure is ignored
        }
    }
}
