package app.actions

import app.settings.Settings
import app.vault.VaultManager
import com.example.securep2pmessenger.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/** Applies each settings value to the activity's vault: kind 1 sets its auto-lock time (0 or less turns auto-lock off). */
class StartupAction(private val scope: CoroutineScope, private val activity: MainActivity, private val kind: Int) : FlowCollector<Settings> {
    override suspend fun emit(value: Settings) {
        val seconds = value.autoLockTimeout
        VaultManager.cache.getInstance(activity).autoLockMillis = if (seconds <= 0) 0L else seconds * 1000L
    }
}
