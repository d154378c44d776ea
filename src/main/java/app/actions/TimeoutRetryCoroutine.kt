package app.actions

import app.handshake.HandshakeManager
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

internal class TimeoutRetryCoroutine(private val dataStore: HandshakeManager, completion: Any? = null) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

    // Flushes the repository every two minutes for as long as the coroutine lives.
    suspend fun run() {
        while (true) {
            // The wait comes first, so the first flush runs 120 s after start.
            delay(120_000)
            try {
                dataStore.flush()
            } catch (t: Throwable) {
                // failure is ignored; the next round retries
            }
        }
    }
}
