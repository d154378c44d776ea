package app.actions

import app.settings.SettingsStore
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Reads the saved settings again off the main thread, so what another store saved meanwhile shows. */
class SettingsLoadEffect(private val store: SettingsStore, completion: Any? = null) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

    suspend fun run() {
        store.settings.value = withContext(Dispatchers.IO) { store.load() }
    }
}
