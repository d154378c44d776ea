package app.actions

import android.content.Context
import app.mesh.CotBroadcaster
import app.mesh.MeshManager
import app.mesh.WifiAwareController
import app.state.BooleanState
import app.state.Profile
import app.state.Settings
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Starts or stops [MeshManager], Wi-Fi Aware, and the CoT broadcaster from a services-on setting. */
class MeshServiceToggle(
    private val appContext: Context,
    private val profileState: BooleanState<Profile>,
    private val settingsState: BooleanState<Settings>,
    completion: Any? = null,
) : g5.e_2 {
    override fun invoke(scope: Any?, completion: Any?): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

    suspend fun run() {
        val me = profileState.value
        // A blank callsign counts as disabled, so everything stops even when servicesEnabled is
        // true.
        val enabled = settingsState.value.servicesEnabled && me.callsign.isNotBlank()
        if (enabled) {
            MeshManager.start(appContext, me.callsign, profileState.value.displayName)
            WifiAwareController.start(appContext, me.callsign, profileState.value.displayName)
            CotBroadcaster.start(appContext)
        } else {
            // Stops in the reverse of start order: broadcaster first, mesh manager last.
            CotBroadcaster.stop()
            WifiAwareController.stop()
            MeshManager.stop()
        }
    }
}
