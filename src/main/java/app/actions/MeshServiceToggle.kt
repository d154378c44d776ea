package app.actions

import android.content.Context
import app.mesh.CotBroadcaster
import app.mesh.MeshManager
import app.mesh.WifiAwareController
import androidx.compose.runtime.State as BooleanState
import app.identity.Identity as Profile
import app.settings.Settings
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Starts or stops [MeshManager], Wi-Fi Aware, and the CoT broadcaster from a services-on setting. */
class MeshServiceToggle(
    private val appContext: Context,
    private val profileState: BooleanState<Profile>,
    private val settingsState: BooleanState<Settings>,
    completion: Any? = null,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

    suspend fun run() {
        val me = profileState.value
        // A blank user id counts as disabled, so everything stops even when meshEnabled is
        // true.
        val enabled = settingsState.value.meshEnabled && me.id.isNotBlank()
        if (enabled) {
            MeshManager.start(appContext, me.id, profileState.value.displayName)
            WifiAwareController.instance.start(appContext, me.id, profileState.value.displayName)
            CotBroadcaster.start(appContext)
        } else {
            // Stops in the reverse of start order: broadcaster first, mesh manager last.
            CotBroadcaster.stop()
            WifiAwareController.instance.stop()
            MeshManager.stop()
        }
    }
}
