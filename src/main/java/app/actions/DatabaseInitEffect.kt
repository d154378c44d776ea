package app.actions

import android.content.Context
import androidx.compose.runtime.MutableState
import app.vault.VaultManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/** Opens the database with the unlocked vault's key, trying again each second until it opens; then the home screen shows. */
class DatabaseInitEffect(
    private val vaultManager: VaultManager,
    private val context: Context,
    private val ready: MutableState<Boolean>,
    completion: Any? = null,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

    suspend fun run() {
        while (!withContext(Dispatchers.IO) { vaultManager.unlocked.value && AppComponents.INSTANCE.ensureDatabaseReady(context) }) {
            delay(1_000)
        }
        ready.value = true
    }
}
