package app.actions

import app.vault.VaultManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

/** While the lock screen shows: publishes the stored lockout each second, so it holds across restarts and ends on time. */
class VaultInitEffect(private val vaultManager: VaultManager, completion: Any? = null) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

    suspend fun run() {
        while (true) {
            vaultManager.refreshLockout()
            delay(1_000)
        }
    }
}
